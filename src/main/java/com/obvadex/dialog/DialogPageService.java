package com.obvadex.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.network.exception.ApiException;

import java.util.List;
import java.util.function.Consumer;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import lib.core.common.toast.ToastUtils;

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

    // main screen

    public TextView redPacketView;

    /**
     * Shows the floating red packet over the activity when the server's config says so; tapping it
     * opens its page.
     */
    public void redPacket(Activity activity) {
        HttpManager.postRule("redPacket", new HttpCallback<RedPacketBean>() {
            @Override
            public void onSuccess(RedPacketBean bean) {
                if (bean == null || !bean.show || activity.isFinishing()) {
                    return;
                }
                redPacketView = new TextView(activity);
                redPacketView.setText(bean.title);
                redPacketView.setTextColor(Color.WHITE);
                redPacketView.setBackgroundColor(Color.RED);
                redPacketView.setPadding(24, 16, 24, 16);
                redPacketView.setOnClickListener(v -> ARouter.getInstance().build("/web/webActivity")
                        .withString("title", bean.title).withString("url", bean.url).navigation());
                ((ViewGroup) activity.getWindow().getDecorView()).addView(redPacketView,
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.END | Gravity.CENTER_VERTICAL));
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    public void onRedPacketPause() {
        if (redPacketView != null) {
            redPacketView.setVisibility(View.GONE);
        }
    }

    public void onRedPacketResume() {
        if (redPacketView != null) {
            redPacketView.setVisibility(View.VISIBLE);
        }
    }

    public static class RedPacketBean {
        public boolean show;
        public String title;
        public String url;
    }

    // CDK tab

    public void sendRewards(int reward, Context context, int type) {
        show(context, "新人奖励", "恭喜获得" + reward + "钻石", "知道了", null);
    }

    public void lackOfDiamonds(int type, int videoNum, int wantAge, Context context) {
        diamondsDialog(context, "钻石不足", videoNum, wantAge);
    }

    public void getDiamonds(int type, int videoNum, int wantAge, Context context) {
        diamondsDialog(context, "获取钻石", videoNum, wantAge);
    }

    /**
     * Tells the shortfall; the video gives diamonds, received by the CDK page's view model.
     */
    private static void diamondsDialog(Context context, String title, int videoNum, int wantAge) {
        show(context, title, (wantAge > 0 ? "还差" + wantAge + "钻石，" : "") + "看视频可得" + videoNum + "钻石", "看视频领钻石",
                () -> playVideo(context, () -> ARouteHelper.build("/CDKey/cDKViewModel/receiveDiamonds").invoke()));
    }

    // mall tab: the get-coins dialog; after the video the page that asked (bound by ContentFragment)
    // collects the coins
    public void skinGetCoins(int type, Context context, int reward, int id, String text) {
        show(context, "获取金币", "观看视频可获得" + reward + "金币", "看视频领金币", () -> playVideo(context, () ->
                ARouteHelper.invoke("com.zalsabex.mall.viewModel.ContentViewModel", "collectCoins", reward)));
    }

    // mine tab

    /**
     * The reward of a task: the gold it added.
     */
    public void tasksListGetGold(String score, Activity activity) {
        show(activity, "恭喜获得", "+" + score + "金币", "知道了", null);
    }

    /**
     * A video task: the video, then the task's score asked of the server through the mine page's
     * view model, whose answer opens the reward.
     */
    public void onRequestAdVideo(Context context, int type, int times, int taskId, String extra) {
        playVideo(context, () -> ARouteHelper.invoke("com.dn.projectb.fragment.mine.viewmodel.MineViewModel", "onScoreAdd", taskId, times));
    }

    public void customerService(Context context) {
        show(context, "联系客服", "工作时间：每天 9:00-21:00", "知道了", null);
    }

    /**
     * The server's sign-in days; signing in for today adds that day's gold.
     */
    public void signInListDialog(Context context) {
        signIn(context, "sign/list", list -> {
            StringBuilder days = new StringBuilder();
            for (int i = 0; i < list.days.size(); i++) {
                days.append("第").append(i + 1).append("天 +").append(list.days.get(i)).append("金币")
                        .append(i < list.signed ? " 已签到\n" : "\n");
            }
            show(context, "每日签到", days.toString().trim(), list.signedToday ? "今日已签到" : "签到", list.signedToday ? null
                    : () -> signIn(context, "sign/in", done -> ToastUtils.show(context, "签到成功 +" + done.days.get(done.signed - 1) + "金币")));
        });
    }

    private static void signIn(Context context, String path, Consumer<SignInList> then) {
        HttpManager.post(BuildConfig.TASK_URL + path).execute(new HttpCallback<SignInList>() {
            @Override
            public void onSuccess(SignInList list) {
                then.accept(list);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.show(context, e.getMessage());
            }
        });
    }

    public static class SignInList {
        public List<Integer> days;
        public int signed;
        public boolean signedToday;
    }
}
