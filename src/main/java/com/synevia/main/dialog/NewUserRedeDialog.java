/*
 * Shows the newcomer reward dialog and claims the reward when its button is pressed, either
 * directly or from the callback given to DialogPageService.playVideo. The claim is a post to the
 * task server, and its result appears as a toast. onClose runs whenever the dialog is dismissed,
 * whether or not the reward was claimed.
 */
package com.synevia.main.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.dialog.BuildConfig;
import com.obvadex.dialog.DialogPageService;
import com.obvadex.network.exception.ApiException;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import lib.core.common.toast.ToastUtils;
import lib.reward.dialog.sign.helper.RewardDialogHelper;

/**
 * The newcomer welfare: received at once, or after a video; closing the dialog goes on to onClose.
 */
public class NewUserRedeDialog {
    public static void show(FragmentActivity activity, boolean isLoadVideo, Runnable onClose) {
        DialogPageService.show(activity, "新人福利", "新用户专享金币奖励", isLoadVideo ? "看视频领取" : "立即领取", () -> {
            if (isLoadVideo) {
                // In the video case the claim is sent only from this callback, so it happens only
                // if playVideo invokes it.
                DialogPageService.playVideo(activity, () -> receive(activity));
            } else {
                receive(activity);
            }
        }).setOnDismissListener(dialog -> onClose.run());
    }

    static void receive(Context context) {
        // Posts to TASK_URL plus newcomer/receive. On success the toast shows the bean's reward in
        // coins; on failure it shows the ApiException's message.
        HttpManager.post(BuildConfig.TASK_URL + "newcomer/receive").execute(new HttpCallback<RewardDialogHelper.NewcomerBean>() {
            @Override
            public void onSuccess(RewardDialogHelper.NewcomerBean bean) {
                ToastUtils.show(context, "领取成功 +" + bean.reward + "金币");
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.show(context, e.getMessage());
            }
        });
    }
}
