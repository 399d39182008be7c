/*
 * Confirmation dialog for spending coins on a skin. The caller fills the fields through the
 * setters and then shows the dialog. initView reads content, reward and the confirm listener, so
 * they must be set before the view is created. The show helper fills the title, the text and the
 * confirm action, and the success dialog reuses it.
 */
package com.zalsabex.mall.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.zalsabex.mall.R;

/**
 * Asks whether to exchange the skin (content) for its reward in coins; confirm runs the listener.
 */
public class MallSkinExchange extends AbstractFragmentDialog<ViewDataBinding> {
    public String content;
    public int type;
    public int id;
    public int reward;
    public FragmentActivity context;
    /**
     * Runs when confirm is tapped. If it is never set, confirm has no action.
     */
    public View.OnClickListener onConfirmListener;

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setContext(FragmentActivity context) {
        this.context = context;
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_skin_exchange_dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        // The views are looked up with findViewById instead of through a binding.
        return false;
    }

    @Override
    public void initView() {
        // Example: reward 300 and content X give the text 确定花费300金币兑换「X」吗？.
        show("兑换皮肤", "确定花费" + reward + "金币兑换「" + content + "」吗？", onConfirmListener);
        // Cancel only closes the dialog; it does not call the confirm listener.
        getView().findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> disMissDialog());
    }

    /**
     * This replaces any earlier confirm listener on the button, so a subclass can reuse the layout
     * with its own action.
     */
    public void show(String title, String text, View.OnClickListener onConfirm) {
        ((TextView) getView().findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) getView().findViewById(R.id.tv_dialog_content)).setText(text);
        getView().findViewById(R.id.tv_dialog_confirm).setOnClickListener(onConfirm);
    }
}
