package com.obvadex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.obvadex.common.R;
import com.obvadex.common.contract.GuessType;

/**
 * Shown after the video of a finished round: what it was given, the feed ad of the drawed page
 * (2), and a button that closes it to start the next round.
 */
public class GuessStartNextDialog extends GuessBaseAdDialog<ViewDataBinding> {
    public int type;
    public int page = 2;
    public String message;
    public String button = "开始下一题";
    public Runnable action;

    public static void showStartNextDialog(FragmentActivity activity, @GuessType int type, int guessType) {
        GuessStartNextDialog dialog = new GuessStartNextDialog();
        dialog.type = type;
        dialog.message = "本题完成\n游戏 " + type + " · 任务 " + guessType;
        dialog.show(activity.getSupportFragmentManager(), "GuessStartNextDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.guess_dialog_layout;
    }

    @Override
    public boolean isUseDataBinding() {
        return false;
    }

    @Override
    public void initView() {
        View view = requireView();
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        TextView ok = view.findViewById(R.id.btn_ok);
        ok.setText(button);
        ok.setOnClickListener(v -> {
            disMissDialog();
            if (action != null) {
                action.run();
            }
        });
        loadAd(type, page, view.findViewById(R.id.fl_ad_container));
    }
}
