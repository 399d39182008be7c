package com.obvadex.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;

/**
 * The dialogs other modules open by name through ARouteHelper ("/dialog/dialogPage").
 */
@Route(path = "/dialog/dialogPage")
public class DialogPageService implements IProvider {

    @Override
    public void init(Context context) {
    }

    /**
     * The plainest dialog: a title, a message, and a button that runs the action (or only closes
     * when there is none) beside a close button.
     */
    public static AlertDialog show(Context context, String title, String message, String button, Runnable action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (action != null) {
            builder.setPositiveButton(button, (dialog, which) -> action.run()).setNegativeButton("关闭", null);
        } else {
            builder.setPositiveButton(button, null);
        }
        return builder.show();
    }

    /**
     * Plays a reward video, then runs what it was watched for.
     */
    public static void playVideo(Context context, Runnable afterVideo) {
        AdLoadManager.getInstance().loadRewardVideo((Activity) context, new RequestInfo("reward-video"), new AdVideoListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
                afterVideo.run();
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * An exchange the server or the page refused: status 17 is too little activity, any other
     * status too few coins.
     */
    public void exchangeFailure(int type, Context context, int status, String text) {
        show(context, "兑换失败", status == 17 ? "活跃度不足，暂时无法兑换" : "金币不足，暂时无法兑换", "知道了", null);
    }

    // mall tab: the get-coins dialog; after the video the page that asked (bound by ContentFragment)
    // collects the coins
    public void skinGetCoins(int type, Context context, int reward, int id, String text) {
        show(context, "获取金币", "观看视频可获得" + reward + "金币", "看视频领金币", () -> playVideo(context, () ->
                com.dn.drouter.ARouteHelper.invoke("com.zalsabex.mall.viewModel.ContentViewModel", "collectCoins", reward)));
    }
}
