/*
 * Backs the "mine" screen. It stores a Context and a view callback, and passes data requests such
 * as refresh, coin details, user activity, WeChat binding, task lists, task updates and coin saves
 * on to mModel, a MineModel that createModel builds. It handles clicks by logging a StatHelper
 * event and then opening an ARouter page or a dialog service. initModel should run before any
 * click handler, because every handler passes mContext on. setCallBack also passes the callback to
 * the model, so the model's results reach the view through ViewCallBack.
 */
package com.dn.projectb.fragment.mine.viewmodel;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.contract.LoginHelp;

import support.business.content.launch.ContentLauncher;
import support.business.mine.data.repository.model.MineModel;
import app.log.LogUtils;
import lib.core.support.stat.StatConstants;
import lib.core.support.stat.StatHelper;
import lib.core.support.utils.SpUtils;

public class MineViewModel extends BaseLiveDataViewModel<MineModel> {

    /**
     * Set only by initModel and null until then. It goes unchanged into stat events,
     * dialog-service arguments and navigation calls.
     */
    public Context mContext;
    /**
     * Also held here, not only in the model, so that signIn can reach the view even when there is
     * no model.
     */
    public ViewCallBack mCallBack;


    /**
     * Despite the name, this only stores the context and never touches mModel.
     */
    public void initModel(Context context) {
        mContext = context;
    }


    public void setCallBack(ViewCallBack callBack) {
        mCallBack = callBack;
        // The callback is stored before this check, so it is kept even without a model, but the
        // model only receives it if one exists at call time.
        if (isModelNull()){
            return;
        }
        mModel.setCallBack(callBack);
    }


    /**
     * 刷新数据
     */
    public void getRefresh() {
        // Each data request here does nothing at all when there is no model, rather than throwing.
        if (isModelNull()){
            return;
        }
        mModel.getRefresh();
    }
    /**
     * 获取金币明细
     */
    public void getCoinDetail() {
        if (isModelNull()){
            return;
        }
        mModel.getCoinDetail();
    }


    /**
     * 获取用户活跃信息
     */
    public void getUserActive() {
        if (isModelNull()){
            return;
        }
        mModel.getUserActive();
    }

    /**
     * 绑定微信
     */
    public void bindWeChat() {
        if (isModelNull()){
            return;
        }
        mModel.bindWeChat();
    }

    /**
     * 获取任务列表
     */
    public void getTaskList(String type) {
        if (isModelNull()){
            return;
        }
        mModel.getTaskList(type);
    }


    /**
     * 更新任务
     */
    public void onUpdateTask(int type, int id) {
        if (isModelNull()){
            return;
        }
        mModel.updateTask(type, id);
    }

    /**
     * The model uses this to report back to the view: a finished request's result, loading on or
     * off, and toast text.
     */
    public interface ViewCallBack {


        /**
         * 请求回调
         *
         * @param object
         */
        void loadFinish(Object object);

        /**
         * @param success 是否显示加载状态
         */
        void setLoading(boolean success);



        /**
         * 提示信息展示
         *
         * @param toast
         */
        void showToast(String toast);
    }



    /**
     * 签到
     */
    public void signIn() {
        // The sign-in dialog service receives the context as its only argument.
        StatHelper.onEvent(mContext, StatConstants.SIGN_IN);
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "signInListDialog", new Object[]{mContext});
        if (mCallBack != null) {
            // Turns the loading state off right after the dialog is requested, without waiting for
            // a result.
            mCallBack.setLoading(false);
        }
    }

    public void onClickGoldText() {
        StatHelper.onEvent(mContext, StatConstants.GOLD_DETAIL);
        ARouter.getInstance().build("/web/webActivity").withString("title", "金币明细")
                .withString("url", "https://recharge.example/nobleplayer/index.html#/goldDetails").navigation();
    }

    public void exchangeRecord() {
        StatHelper.onEvent(mContext, StatConstants.EXCHANGE_RECORD);
        ARouter.getInstance().build("/web/webActivity").withString("title", "兑换记录")
                .withString("url", "https://recharge.example/nobleplayer/index.html#/exRecord").navigation();
    }

    /**
     * Unlike the other web entries, this one logs no stat event.
     */
    public void gotoH5ExchangeSkin() {
        ARouter.getInstance().build("/web/webActivity").withString("title", "兑换皮肤")
                .withString("url", "https://recharge.example/nobleplayer/index.html#/exCode").navigation();
    }


    /**
     * 获取金币
     */
    public void onScoreAdds(int adId) {
        // These onScoreAdds overloads skip isModelNull, so a null model throws
        // NullPointerException here.
        LogUtils.log("onScoreAdds:" + adId);
        int score = mModel.computeScore(adId);
        // Passes the computed score as the second argument, the slot where onUpdateTask passes an
        // id.
        mModel.updateTask(adId, score);
    }

    public void onScoreAdds(int adId, int times) {
        StatHelper.onEvent(mContext, StatConstants.SCORE_ADDS);
        // Element 0 is the ad id to report and element 1 is the score, so a result of {5, 20}
        // becomes updateTask(5, 20).
        int[] ints = mModel.resolveAdScore(adId, times);
        int returnAdId = ints[0];
        int score = ints[1];
        mModel.updateTask(returnAdId, score);
    }

    public void onScoreAdds(int adId, int times, int maxNum, int type) {
        // Same pairing as above, but the model also gets maxNum and type. No stat event is logged.
        int[] ints = mModel.resolveAdScoreWithLimit(adId, times, maxNum, type);
        int returnAdId = ints[0];
        int score = ints[1];
        mModel.updateTask(returnAdId, score);
    }
    /**
     * 存储金币信息
     */
    public void onScoreAdd(int adId, int times) {
        if (isModelNull()){
            return;
        }
        // Hands the raw ad id and times to the model, whereas onScoreAdds first works out a score.
        mModel.onScoreAdd(adId, times);
    }

    /**
     * 客服
     */
    public void onClickCustomerService() {
        StatHelper.onEvent(mContext, StatConstants.CUSTOMER_SERVICE);
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "customerService", new Object[]{mContext});
    }

    /**
     * 任务点击
     *
     * @param item
     */
    public void taskItemClick(TasksListBean.TasksBean item) {
        // A null item is ignored.
        if (item == null) {
            return;
        }

        /*
         1、视频
         2、APP链接
         3、邀请好友
         4、视频入口
         5、新闻入口
         7、绑定微信入口
         18、竞猜
         21、打开应用
         */
        switch (item.getAction()) {
            // For actions 0, 1, 3 and 7, status 0 starts the task and status 2 claims its reward
            // through onScoreAdd with times 0. Any other status does nothing.
            case 0:
                switch (item.getStatus()) {
                    case 0:
                        // Only a task with this exact name opens the main screen's welfare view;
                        // other status-0 basic tasks do nothing.
                        if (item.getName().equals("填写邀请码")) {
                            ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "onWelfareItemView");
                        }
                        break;

                    case 2:
                        StatHelper.onEvent(mContext, StatConstants.BASIC_TASK_REWARD);
                        mModel.onScoreAdd(item.getId(), 0);
                        break;
                }
                break;
            case 1:
                //视频
                switch (item.getStatus()) {
                    case 0:
                        // The dialog service receives the context, 24, 0, the task id and an empty
                        // string, in that order.
                        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "onRequestAdVideo",
                                new Object[]{this.mContext, 24, 0, item.getId(), ""});
                        break;

                    case 2:
                        StatHelper.onEvent(mContext, StatConstants.VIDEO_TASK_REWARD);
                        mModel.onScoreAdd(item.getId(), 0);
                        break;
                }
                break;
            case 2:
                //app 链接
                ARouter.getInstance().build("/web/webActivity").withString("title", "").withString("url", item.getLocation()).navigation();
                break;
            case 3:
                //邀请好友
                switch (item.getStatus()) {
                    case 0:
                        // Status 0 here opens the invitation web page.
                        inviteFriends();
                        break;

                    case 2:
                        StatHelper.onEvent(mContext, StatConstants.INVITE_TASK_REWARD);
                        mModel.onScoreAdd(item.getId(), 0);
                        break;
                }
                break;
            case 4:
                // Actions 4 and 5 open content regardless of status.
                showVideo();
                break;
            case 5:
                showNews();
                break;

            case 7:
                switch (item.getStatus()) {
                    case 0:
                        //去绑定
                        bindWeChat();
                        break;
                    case 2:
                        StatHelper.onEvent(mContext, StatConstants.WECHAT_TASK_REWARD);
                        mModel.onScoreAdd(item.getId(), 0);
                        break;
                }
                break;

            case 18:
                //竞猜
                ARouter.getInstance().build("/guess/GuessActivity").navigation(mContext);
                break;

            case 21:
                //打开应用
                if (item.getLocation().equals("luck_lottery")) {
                    //跳入转盘页面
                    ARouter.getInstance().build("/llottery/LuckLotteryActivity").navigation();

                } else if (item.getLocation().equals("game-video-wangzhe")) {
                    //打开游戏视频
                    if (mContext != null) {
                        // The game name is saved under "gameName" before the video page opens.
                        SpUtils.putString("gameName", "王者");
                        ARouter.getInstance().build("/video/voidActivity").withString("game", "王者").navigation(mContext);
                    }

                } else if (item.getLocation().equals("game-video-heping")) {
                    //打开游戏视频
                    if (mContext != null) {
                        SpUtils.putString("gameName", "和平精英");
                        // This branch also requires mContext, but navigates without passing it.
                        ARouter.getInstance().build("/video/voidActivity").withString("game", "和平精英").navigation();
                    }
                }
                break;
        }
    }

    /**
     * 显示视频
     */
    public void showVideo() {
        StatHelper.onEvent(mContext, StatConstants.SHOW_VIDEO);
        // The user id comes from preferences and defaults to "0" when it is missing.
        ContentLauncher.openVideo(mContext, SpUtils.getString("userId", "0"));
    }


    public void goToSetting() {
        ARouter.getInstance().build("/setting/setting_pager").navigation(mContext);
    }

    /**
     * 邀请好友
     */
    public void inviteFriends() {
        StatHelper.onEvent(mContext, StatConstants.INVITE_FRIENDS);
        ARouter.getInstance().build("/web/webActivity").withString("title", "邀请好友")
                .withString("url", "https://recharge.example/nobleplayer/index.html#/invitation").navigation();
    }

    /**
     * 显示新闻
     */
    public void showNews() {
        StatHelper.onEvent(mContext, StatConstants.SHOW_NEWS);
        ContentLauncher.openNews(mContext, SpUtils.getString("userId", "0"));
    }

    public void onClickInfoLogin(View view) {
        // Opens the login page when the user is logged out, otherwise the user center.
        // greenChannel makes ARouter skip its interceptors for the login route.
        if (!LoginHelp.getInstance().isLogin()) {
            ARouter.getInstance().build("/login/Login").greenChannel().navigation(mContext);
        } else {
            ARouter.getInstance().build("/usercenter/mainpager").navigation(mContext);
        }
    }

    /**
     * 数据模型是否为空
     *
     * @return
     */
    private boolean isModelNull() {
        return mModel == null;
    }

    @Override
    public MineModel createModel() {
        // Returns a new MineModel on every call.
        return new MineModel();
    }



}
