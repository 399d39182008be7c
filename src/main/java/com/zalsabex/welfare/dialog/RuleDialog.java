/*
 * Dialog that shows either the activity rules or the invite rules, chosen by ruleMode, using text
 * fetched from a rule endpoint. show builds the dialog through the two-argument constructor, which
 * also stores ruleMode in the arguments, and adds it to the activity's fragment manager. initView
 * then restores ruleMode, binds it to the layout, wires the close button and starts loadRules. The
 * callback joins the chosen list's lines and renders them as HTML, or shows a failure message on
 * error.
 */
package com.zalsabex.welfare.dialog;

import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.adbase.base.BaseAdDialog;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.zalsabex.welfare.R;
import com.zalsabex.welfare.bean.RuleBean;
import com.zalsabex.welfare.databinding.WelRuleDialogLayoutBinding;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import base.net.request.BaseRequest;
import base.utils.UrlUtils;

/**
 * 规则说明
 */
public class RuleDialog extends BaseAdDialog<WelRuleDialogLayoutBinding> {

    public boolean ruleMode; //false=邀请规则，true=活动规则

    /**
     * Used when the dialog is recreated; initView then takes ruleMode back from the arguments.
     */
    public RuleDialog() {
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wel_rule_dialog_layout;
    }

    @Override
    public void initView() {

        if (getArguments() != null) {
            // The current field value serves as the default, so a missing key keeps what the
            // constructor set, which is false after the no-argument constructor.
            ruleMode = getArguments().getBoolean("ruleMode", ruleMode);
        }
        dataBinding.setBool(ruleMode);
        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());

        // loadRules is called here, after dataBinding has been set up; each run of initView sends
        // a new request.
        loadRules();
    }

    /**
     * Only ruleMode is kept, in the arguments too so that it outlives a recreation; the activity
     * argument is not stored.
     */
    public RuleDialog(FragmentActivity activity, boolean ruleMode) {
        this.ruleMode = ruleMode;
        Bundle arguments = new Bundle();
        arguments.putBoolean("ruleMode", ruleMode);
        setArguments(arguments);
    }

    public static void show(FragmentActivity activity, boolean ruleMode) {
        RuleDialog dialog = new RuleDialog(activity, ruleMode);
        // commitAllowingStateLoss lets show run even after the activity has saved its state, at
        // the cost that the added dialog may be lost if the activity is later restored.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialog, "rule")
                .commitAllowingStateLoss();
    }

    public void loadRules() {
        // Each call sends a fresh uncached POST; no earlier response is reused.
        String requestUrl = "https://monetization.example/rule/v1/calculate/nobleplayer-ruleCopy-prod" + UrlUtils.getCommonParams(false);

        BaseRequest calculateRequest = HttpManager.post(requestUrl);
        calculateRequest.cacheMode(CacheMode.NO_CACHE);
        calculateRequest.execute(new HttpCallback<RuleBean>() {
            @Override
            public void onSuccess(RuleBean ruleBean) {
                // The response may arrive after the view is gone, so a null dataBinding ends the
                // callback without touching views. A null body or a null rule list leaves the
                // current text unchanged.
                if (dataBinding == null || ruleBean == null) {
                    return;
                }
                StringBuilder content = new StringBuilder();
                if (ruleMode) {//活动规则展示
                    if (ruleBean.getActivityrule() == null) {
                        return;
                    }
                    for (int i = 0; i < ruleBean.getActivityrule().size(); i++) {
                        // Each line gets a trailing "\n"; for a list ["a", "b"] the text becomes
                        // "a\nb\n". An empty list yields an empty string.
                        content.append(ruleBean.getActivityrule().get(i) + "\n");
                    }
                } else { //邀请规则
                    if (ruleBean.getInviterule() == null) {
                        return;
                    }
                    for (int i = 0; i < ruleBean.getInviterule().size(); i++) {
                        content.append(ruleBean.getInviterule().get(i) + "\n");
                    }
                }

                // The joined text is parsed as HTML, so tags inside the rule strings are rendered
                // rather than shown literally.
                dataBinding.tvRuleContent.setText(Html.fromHtml(String.valueOf(content)));
            }

            @Override
            public void onError(ApiException e) {
                // This uses the same guard as onSuccess; otherwise a fixed failure message
                // replaces the content.
                if (dataBinding == null) return;
                dataBinding.tvRuleContent.setText("加载失败！");
            }
        });
    }
}
