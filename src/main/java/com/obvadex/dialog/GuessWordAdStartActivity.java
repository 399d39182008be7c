/*
 * Static helpers, in a class that extends nothing, that read the public config from PublicHelp to
 * decide which ad pages and reward videos the guess games show. They also route each result by a
 * status code. onRequestVideo either plays a reward video or calls onVideoFinish at once. When the
 * video closes, it reports the view to the task server and then dispatches by status to the next
 * dialog, or to the guessword model's dialogCallBack through ARouteHelper. closeTime is static
 * state shared by every request and is used to ignore repeated closes.
 */
package com.obvadex.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.common.contract.AdPopupBean;
import com.obvadex.common.contract.DrawedBean;
import com.obvadex.common.contract.GuessType;
import com.obvadex.common.contract.PublicConfigBean;
import com.obvadex.common.contract.PublicHelp;
import com.obvadex.common.contract.SignInHelp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import lib.core.support.stat.StatHelper;
import lib.app.helper.tools.DeviceHelper;
import lib.app.helper.tools.ErrorLogger;
import base.net.HttpManager;
import base.net.callback.HttpCallback;
import base.net.request.BaseRequest;

import java.util.Calendar;

import org.json.JSONObject;

public class GuessWordAdStartActivity {

    /**
     * Both onFragmentStart and onStartTwoActivity use this request code.
     */
    public static final int START_ONE_RESULT = 1000;
    public static final int START_TWO_RESULT = 1001;
    public static final int START_OK_RESULT = 1003;
    public static final int START_CANCEL_RESULT = 1004;



    /**
     * Only guessType 8 reads config, from the luckGold entry; any other type, or no config, gives
     * false. For example, getOnePage(8, 3) returns luckGold's page flag.
     */
    public static boolean getOnePage(int guessType, int page) {
        PublicConfigBean configBean = PublicHelp.getInstance().getPublicConfigBean();
        if (configBean == null) {
            return false;
        }
        if (guessType != 8) {
            return false;
        }
        return getPageShow(configBean.getLuckGold(), page);
    }

    public static DrawedBean getTemPage(int type, int page) {
        PublicConfigBean configBean = PublicHelp.getInstance().getPublicConfigBean();
        if (configBean == null) {
            return null;
        }
        switch (type) {
            case 0:
                return getPageTempShow(configBean.getGuessWord(), page);
            case 1:
                return getPageTempShow(configBean.getGuessIdiom(), page);
            default:
                return null;
        }
    }

    public static DrawedBean getPageTempShow(AdPopupBean adPopupBean, int page) {
        if (adPopupBean == null) {
            return null;
        }
        switch (page) {
            case 1:
                return adPopupBean.getDrawing();
            case 2:
                return adPopupBean.getDrawed();
            default:
                return null;
        }
    }

    /**
     * Pages 1, 2 and 3 map to the gold, video and page flags; any other page, or a null bean,
     * gives false.
     */
    public static boolean getPageShow(AdPopupBean adPopupBean, int page) {
        if (adPopupBean == null) {
            return false;
        }
        switch (page) {
            case 1:
                return adPopupBean.isGold();
            case 2:
                return adPopupBean.isVideo();
            case 3:
                return adPopupBean.isPage();
            default:
                return false;
        }
    }

    /**
     * @param fragment 用于打开页面的fragment
     */
    public static void onFragmentStart(Activity activity, Fragment fragment, int rewardLevel, int guessType,
                                       int status) {
        Intent intent = new Intent(activity, ReceiveDialogActivity.class);
        intent.putExtra("rewardId", rewardLevel);
        intent.putExtra("taskId", guessType);
        intent.putExtra("status", status);
        // Started from the fragment so the result arrives in that fragment's onActivityResult.
        fragment.startActivityForResult(intent, START_ONE_RESULT);
    }

    /**
     * 第二界面弹窗
     */
    public static void onStartTwoActivity(Activity activity, int rewardLevel, int guessType,
                                          int status, String onEventData) {
        // Statuses 8, 9 and 10 never open the second dialog. Other statuses open it only when
        // getOnePage passes, which needs guessType 8. For example, guessType 5 with status 1 opens
        // nothing.
        switch (status) {
            case 8:
            case 9:
            case 10:
                return;
            default:
                if (getOnePage(guessType, 3)) {
                    Intent intent = new Intent(activity, ReceiveTwoDialogActivity.class);
                    intent.putExtra("rewardId", rewardLevel);
                    intent.putExtra("taskId", guessType);
                    intent.putExtra("status", status);
                    intent.putExtra("onEventData", onEventData);
                    activity.startActivityForResult(intent, START_ONE_RESULT);
                }
                break;
        }
    }

    public static void loadVideo(FragmentActivity activity, @GuessType int type, int rewardLevel,
                                 int guessType, int status, IVideoListener listener) {
        onRequestVideo(activity, type, rewardLevel, guessType, "", status, listener);
    }

    public static void loadVideo(FragmentActivity activity, @GuessType int type, int state) {
        // With no listener, a failed video is routed to onVideoError.
        onRequestVideo(activity, type, 0, 0, "", state, null);
    }

    /**
     * Time in milliseconds of the last close that was handled. It is 0 until the first one, so the
     * first close always passes the 5-second check.
     */
    public static long closeTime;

    /**
     * 请求广告
     *
     * @param activity
     * @param type
     */
    public static void onRequestVideo(FragmentActivity activity, @GuessType int type, int rewardLevel,
                                      int guessType, String onEventData, int status, IVideoListener listener) {
        // Statuses 2, 4 and 6 always need a video; other statuses follow guessWord's video flag,
        // whatever the game type.
        if (!needPlayVideo(status)) {
            //无需视频,直接回调结果
            onVideoFinish(activity, type, rewardLevel, guessType, onEventData, status);
            return;
        }
        String testPosId = "<reward-video-position-id>";
        AdLoadManager.getInstance().loadRewardVideo(activity,
                new RequestInfo(testPosId), new AdVideoListener() {
                    @Override
                    public void onAdClose() {
                        long timeInMillis = Calendar.getInstance().getTimeInMillis();
                        // A close within 5000 ms of the last handled one is dropped, so closes at
                        // 10000 and 13000 handle only the first. closeTime advances only for
                        // handled closes.
                        if ((timeInMillis - closeTime) < 5000) {
                            return;
                        }
                        ErrorLogger.log("广告关闭了");
                        // The report is sent before the result is dispatched, and each happens
                        // once per handled close.
                        onAdReport();
                        onVideoFinish(activity, type, rewardLevel, guessType, onEventData, status);
                        if (!TextUtils.isEmpty(onEventData)) {
                            // The event name is the prefix plus a suffix, e.g. level becomes
                            // level_video_finish.
                            StatHelper.onEvent(activity, String.format("%s_video_finish",
                                    onEventData));
                        }
                        closeTime = timeInMillis;
                    }

                    @Override
                    public void onError(int code, String message) {
                        ErrorLogger.log("广告出错啦" + message);
                        // With a listener, errors are only logged here; from this callback the
                        // listener hears only videoShow.
                        if (listener == null) {
                            onVideoError(activity, type, guessType, status);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.videoShow();
                        }
                        ErrorLogger.log("广告展示了");
                        if (!TextUtils.isEmpty(onEventData)) {
                            StatHelper.onEvent(activity, String.format("%s_video",
                                    onEventData));
                        }
                    }
                });
    }

    /**
     * 视频播放完成回调
     *
     * @param type 游戏类型
     */
    public static void onVideoFinish(FragmentActivity activity, @GuessType int type, int rewardLevel,
                                     int guessType, String onEventData, int status) {
        // Status 2 opens the next-round dialog, and 4 and 7 both send 4 to dialogCallBack. Status
        // 5 shows GuessRightDialog or sends 1, 6 sends 6, and any other status does nothing.
        switch (status) {
            case 2:
                GuessStartNextDialog.showStartNextDialog(activity, type, guessType);
                break;
            case 4:
            case 7:
                ARouteHelper.build("com.obvadex.guessword.model.GuessWorldModel.dialogCallBack")
                        .invoke(4);
                break;
            case 5:
                //继续挑战支持点金券奖励
                if (getOnePage(8, 3)) {
                    GuessRightDialog.showGuessRightDialog(activity, type, rewardLevel,
                            guessType, null, "继续挑战", 1);
                } else {
                    ARouteHelper.build("com.obvadex.guessword.model.GuessWorldModel.dialogCallBack")
                            .invoke(1);
                }
                break;
            case 6:
                ARouteHelper.build("com.obvadex.guessword.model.GuessWorldModel.dialogCallBack")
                        .invoke(status);
                break;
            default:
                break;
        }
    }

    /**
     * 判断 当前页面的是否需要视频
     *
     * @param state 当前状态
     * @return 是否需要视频
     */
    public static boolean needPlayVideo(int state) {
        if (state == 2 || state == 4
                || state == 6) {
            return true;
        }
        // Reached only for statuses other than 2, 4 and 6; missing config or a missing word entry
        // means no video.
        PublicConfigBean configBean = PublicHelp.getInstance().getPublicConfigBean();
        if (configBean == null) {
            return false;
        }
        AdPopupBean guessWord = configBean.getGuessWord();
        if (guessWord == null) {
            return false;
        }
        return guessWord.isVideo();
    }


    /**
     * 视频加载失败
     *
     * @param type 游戏类型
     */
    public static void onVideoError(FragmentActivity activity, int type, int rewardLevel, int state) {
        // All parameters are ignored; every failure sends 11 to dialogCallBack.
        ARouteHelper.build("com.obvadex.guessword.model.GuessWorldModel.dialogCallBack")
                .invoke(11);
    }


    /**
     * 广告上报
     */
    public static void onAdReport() {
        // The body carries the device unique_id and an empty event_name. If building it throws,
        // the fields already put are still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            String uniqueId = DeviceHelper.getUniqueId(8);
            jsonObject.put("unique_id", uniqueId);
            jsonObject.put("event_name", "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        BaseRequest request = HttpManager
                .post(BuildConfig.TASK_URL + "report/add_ad");
        request.setBody(jsonObject.toString());
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object model) {
                // A successful report lowers SignInHelp's sign video count by one; an error leaves
                // it unchanged.
                SignInHelp.getInstance().setSignVideoNumb(SignInHelp.getInstance().
                        getSignVideoNumb() - 1);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
