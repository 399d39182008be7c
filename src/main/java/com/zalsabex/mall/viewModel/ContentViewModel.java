/*
 * Drives the skin list's clicks and results. Click handlers record stat events, open exchange
 * dialogs and ask the SkinModel to load or change data. The result methods (exchangeSkinResult,
 * collectionLogic, getCoinsCompleted, refreshPage) take result beans, then update the last clicked
 * item binding or pass lists to the MallCallback. Each click stores the tapped binding in
 * mItemClickbinding or mGridItemClickBinding before any request, so a result can find its row.
 * mIsFavorite, mId and mGameName hold the last list request and decide which list responses
 * refreshPage passes on.
 */
package com.zalsabex.mall.viewModel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.zalsabex.cdk.ui.CDKActivity;
import com.zalsabex.mall.bean.ExchangeResultBean;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.GetRewardBean;
import com.zalsabex.mall.bean.LikeBean;
import com.zalsabex.mall.databinding.MallContentGridItemLayoutBinding;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;
import com.zalsabex.mall.dialog.MallSkinExchange;
import com.zalsabex.mall.dialog.MallSkinExchangeSuccess;

import lib.core.support.stat.StatConstants;
import lib.core.support.stat.StatHelper;
import lib.app.helper.tools.ErrorLogger;
import lib.core.common.toast.ToastUtils;
import app.skin.mall.model.SkinManager;
import app.skin.mall.model.SkinModel;

import java.util.Calendar;

public class ContentViewModel extends BaseLiveDataViewModel<SkinModel> {

    /**
     * Set only by initModel. The dialog code casts it to FragmentActivity, so it must be such an
     * activity before any exchange or success dialog is shown.
     */
    public Context mContext;
    /**
     * Last list-row binding passed to onILikeClick or onExchangeClick. exchangeSkinResult and
     * collectionLogic update this row. Nothing here clears it, so it keeps pointing at the earlier
     * row until another click replaces it.
     */
    public MallContentItemLayoutBinding mItemClickbinding;
    public MallContentGridItemLayoutBinding mGridItemClickBinding;
    /**
     * The exchange dialog most recently opened. The confirm listener reads this field, not a
     * captured local, when it dismisses.
     */
    public MallSkinExchange dialog;

    @Override
    public SkinModel createModel() {
        return new SkinModel();
    }

    /**
     * Only stores the context; the model comes from createModel or instantiateModel.
     */
    public void initModel(Context context) {
        mContext = context;
    }

    /**
     * Creates the model lazily so collectCoins and continueCoins still work while mModel is null;
     * most other methods skip their work in that case.
     */
    public void instantiateModel() {
        if (mModel == null) {
            mModel = new SkinModel();
        }
    }

    /**
     * Status 1 or 3 opens the exchange confirmation, and status 0 requests a reward. Any other
     * status does nothing, but a click that passes the 400 ms check still updates lastClickTime.
     */
    public void onExchangeClick(GameSkinListBean.DataBean dataBean) {
        long time = Calendar.getInstance().getTimeInMillis();
        // 防止重复点击
        if (time - lastClickTime < 400) {
            return;
        }
        switch (dataBean.getStatus()) {
            case 1:
            case 3:
                try {
                    // The event name depends on whether the last list request was the favourites
                    // list.
                    if (mIsFavorite == 1) {
                        //点击皮肤兑换
                        StatHelper.onEvent(mContext, StatConstants.EXCHANGE_CLICK_FAVORITE);
                    } else {
                        StatHelper.onEvent(mContext, StatConstants.EXCHANGE_CLICK);
                    }

                    // A non-numeric reward makes Integer.valueOf throw; the catch below prints it
                    // and no dialog appears.
                    int reward = Integer.valueOf(dataBean.getSkinReward());
                    String skin = dataBean.getSkin();

                    MallSkinExchange exchange = new MallSkinExchange();
                    exchange.setContent(skin);
                    exchange.setType(18);
                    exchange.setId(dataBean.getId());
                    exchange.setReward(reward);
                    exchange.setContext((FragmentActivity) mContext);
                    // Confirming captures dataBean and reward, starts the exchange request, and
                    // then dismisses whatever dialog the field holds at that moment.
                    exchange.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            exchangeSkin(dataBean.getId(), String.valueOf(reward));
                            MallSkinExchange dialog = ContentViewModel.this.dialog;
                            if (dialog != null) {
                                dialog.disMissDialog();
                            }
                        }
                    });
                    // Stored before the transaction so the listener can find it.
                    // commitAllowingStateLoss still adds the dialog after the activity has saved
                    // its state.
                    dialog = exchange;
                    ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                            .add(dialog, "exchangeDialog").commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                if (mIsFavorite == 1) {
                    StatHelper.onEvent(mContext, StatConstants.GET_COINS_CLICK_FAVORITE);
                } else {
                    StatHelper.onEvent(mContext, StatConstants.GET_COINS_CLICK);
                }
                if (mModel != null) {
                    mModel.loadReward();
                }
                break;

            default:
                break;
        }
        lastClickTime = time;
    }

    /**
     * 跳转兑换结果界面
     */
    public void exchangeSkinResult(ExchangeResultBean exchangeResultBean) {
        // On status 0 the clicked row is marked 2 and a success dialog is shown. Statuses 2 and 17
        // open the same failure dialog, and any other status does nothing.
        if (exchangeResultBean.getStatus() == 0) {
            // The row is matched by skin name, not by id. Setting the same bean again rebinds it
            // so the layout shows the new status.
            if (mItemClickbinding != null && mItemClickbinding.getDataBean() != null &&
                    exchangeResultBean.getSkin().equals(mItemClickbinding.getDataBean().getSkin())) {
                mItemClickbinding.getDataBean().setStatus(2);
                mItemClickbinding.setDataBean(mItemClickbinding.getDataBean());
                if (mCallBack != null) {
                    mCallBack.onItemViewUpdate(mItemClickbinding.getDataBean().getPosition(),
                            mItemClickbinding.tvOperatingBtn);
                }
            } else if (mGridItemClickBinding == null) {
                getGameSkinList(mId, mIsFavorite, mGameName, 1, 10, true, true);
            }
            // This grid check runs on its own, so when both bindings are set and both match, both
            // updates happen.
            if (mGridItemClickBinding != null && mGridItemClickBinding.getDataBean() != null
                    && exchangeResultBean.getSkin().equals(mGridItemClickBinding.getDataBean().getSkin())) {
                SkinManager.getInstance().onSkinExchanged(mGridItemClickBinding.getDataBean().getGame(), mGridItemClickBinding.getDataBean().getId());
                // getFavoriteList also switches mIsFavorite to 1 and mGameName to "收藏", which changes how
                // refreshPage filters later responses.
                getFavoriteList(1, "收藏");
            }
            // Shown after any status 0 result, whether or not a row matched.
            MallSkinExchangeSuccess successDialog = new MallSkinExchangeSuccess();
            successDialog.setType(0);
            successDialog.setContext((FragmentActivity) mContext);
            successDialog.setContent(exchangeResultBean.getSkin());
            ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                    .add(successDialog, "successDialog2").commitAllowingStateLoss();

        } else if (exchangeResultBean.getStatus() == 2) {
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "exchangeFailure",
                    new Object[]{18, mContext, exchangeResultBean.getStatus(), ""});
        } else if (exchangeResultBean.getStatus() == 17) {
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "exchangeFailure",
                    new Object[]{18, mContext, exchangeResultBean.getStatus(), ""});
        }
    }

    /**
     * Creates the model first, so the reward request is never dropped for want of a model.
     */
    public void collectCoins(int reward) {
        instantiateModel();
        if (mModel != null) {
            mModel.collectCoins(reward);
        }
    }

    public void continueCoins(int reward) {
        instantiateModel();
        if (mModel != null) {
            mModel.continueCoins(reward);
        }
    }

    //点赞逻辑
    public void collectionLogic(LikeBean likeBean) {
        //0：取消收藏，1：收藏
        if (mContext != null && likeBean.getStatus() == 0) {
            StatHelper.onEvent(mContext, StatConstants.UNFAVORITE_SKIN);
        } else if (mContext != null && likeBean.getStatus() == 1) {
            StatHelper.onEvent(mContext, StatConstants.FAVORITE_SKIN);
        }
        // A grid change notifies SkinManager and reloads the favourites list, but does not change
        // mIsFavorite or mGameName. A list-row change writes the new favourite flag into the bean
        // and asks the callback to redraw that row's like icon. Both branches run when both
        // bindings are set.
        if (mGridItemClickBinding != null && mGridItemClickBinding.getDataBean() != null) {
            SkinManager.getInstance().onFavoriteChanged(mGridItemClickBinding.getDataBean().getGame(),
                    mGridItemClickBinding.getDataBean().getId());
            if (mModel != null) {
                mModel.loadFavoriteList();
            }
        }
        if (mItemClickbinding != null && mItemClickbinding.getDataBean() != null) {
            mItemClickbinding.getDataBean().setFavorite(likeBean.getStatus());
            if (mCallBack != null) {
                mCallBack.onItemViewUpdate(mItemClickbinding.getDataBean().getPosition(),
                        mItemClickbinding.ivILike);
            }
        }
    }

    //弹出个领取成功
    public void getCoinsCompleted(GetRewardBean rewardBean) {
        // When isIsSeeVideo is true, the reward and id go to the routed dialog; otherwise only the
        // toast is shown.
        if (rewardBean.isIsSeeVideo()) {
            int reward = rewardBean.getReward();
            int id = rewardBean.getId();
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "skinGetCoins",
                    new Object[]{28, mContext, reward, id, ""});
        } else {
            ToastUtils.show(mContext, "当日获取金币次数已达上线!");
        }
    }

    /*
     *  点赞
     */
    public void onILikeClick(MallContentItemLayoutBinding mBinding) {
        // The binding is stored before the request so that collectionLogic can update this row
        // when the result arrives.
        mItemClickbinding = mBinding;
        GameSkinListBean.DataBean item = mBinding.getDataBean();
        if (mModel != null && item != null) {
            mModel.toggleFavorite(item.getId());
        }
    }

    /**
     * CDK 点击
     */
    public void onItemCDKClick() {
        // 进入 CDK 列表界面
        StatHelper.onEvent(mContext, StatConstants.CDK_CLICK);
        mContext.startActivity(new Intent(mContext, CDKActivity.class));
    }

    /**
     * head 点击
     */
    public void onItemHeadClick(String item) {
        StatHelper.onEvent(mContext, StatConstants.HEAD_CLICK, StatConstants.HEAD_CLICK);
        // Opens the web route through ARouter with a fixed url and title.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/web/webActivity")
                .withString("url", "https://recharge-web.example/nobleplayer/index.html#/snapUp")
                .withString("title", "限时抢皮肤").navigation();
    }

    public void itemGuide(MallContentItemLayoutBinding mBinding) {
        if (mCallBack != null) {
            mCallBack.onItemGuide(mBinding);
        }
    }

    //兑换皮肤
    public void exchangeSkin(int skinId, String skinPrice) {
        if (mModel != null) {
            // Builds the request with 0 as the second argument and passes the price through as a
            // string.
            mModel.exchangeSkin(mModel.buildExchangeParams(skinId, 0), skinPrice);
        }
    }

    public void getReward() {
        if (mModel != null) {
            mModel.loadReward();
        }
    }

    public void getUserQuota() {
        if (mModel != null) {
            mModel.loadUserQuota();
        }
    }

    public void getSkinQuota(int skinId) {
        if (mModel != null) {
            mModel.loadSkinQuota(skinId);
        }
    }

    public void getRewardQuota(int reward) {
        if (mModel != null) {
            mModel.loadRewardQuota(reward);
        }
    }

    public void getNotifyList(String type) {
        if (mModel != null) {
            mModel.loadNotifyList(type);
        }
    }

    /**
     * 皮肤列表
     */
    public void getFavoriteList(int isFavorite, String gameName) {
        // The filter state is updated even when there is no model, which changes how refreshPage
        // filters later responses.
        mIsFavorite = isFavorite;
        mGameName = gameName;
        if (mModel != null) {
            mModel.loadFavoriteList();
        }
    }

    /**
     * 刷新皮肤列表
     */
    public void refreshPage(GameSkinListBean gameSkinListBean) {
        // Returns early if no list was ever requested, if there is no response, or if the response
        // has no data list.
        if (mGameName == null) {
            return;
        }
        if (gameSkinListBean == null) {
            return;
        }
        if (gameSkinListBean.getData() == null) {
            return;
        }

        // An empty list counts as the same game and is still passed on. Otherwise only the first
        // item's game is compared: with mGameName "A" and a first item of "B", the response is
        // dropped unless the favourites list was requested.
        boolean sameGame = true;
        if (gameSkinListBean.getData().size() > 0) {
            sameGame = mGameName.equals(gameSkinListBean.getData().get(0).getGame());
        }
        if (mIsFavorite == 1 || sameGame) {
            if (mCallBack != null) {
                mCallBack.onSkinListRefreshed(gameSkinListBean.getData(),
                        gameSkinListBean.isRefresh(), gameSkinListBean.isRefreshAMatcher());
            }
        }
    }

    /**
     * 秒杀
     */
    public void panicbuy() {
        if (mModel != null) {
            mModel.panicBuy();
        }
    }

    /**
     * Last list request, written by getFavoriteList and both getGameSkinList overloads.
     */
    public int mIsFavorite;
    public int mId;
    public String mGameName;

    /**
     * 分页列表
     */
    public void getGameSkinList(int id, int isFavorite, String gameName, int pageNum, int pageLimit,
                                boolean refresh) {
        // This six-argument form always sends refreshAMatcher as false.
        mIsFavorite = isFavorite;
        mGameName = gameName;
        mId = id;
        if (mModel != null) {
            mModel.loadGameSkinList(id, isFavorite, gameName, pageNum, pageLimit, refresh, false);
        }
    }

    public void getGameSkinList(int id, int isFavorite, String gameName, int pageNum, int pageLimit,
                                boolean refresh, boolean refreshAMatcher) {
        mIsFavorite = isFavorite;
        mGameName = gameName;
        mId = id;
        if (mModel != null) {
            mModel.loadGameSkinList(id, isFavorite, gameName, pageNum, pageLimit, refresh, refreshAMatcher);
        }
    }

    /**
     * Result target for both this view model and its SkinModel.
     */
    public MallViewModel.MallCallback mCallBack;

    /**
     * Passed to the model only if one exists now; a model created later by instantiateModel does
     * not get it from here.
     */
    public void setCallBack(MallViewModel.MallCallback callBack) {
        mCallBack = callBack;
        if (mModel != null) {
            mModel.setCallBack(callBack);
        }
    }

    /**
     * Time of the last accepted click from onExchangeClick or onClickItem, in epoch milliseconds.
     */
    public long lastClickTime = 0L;

    /**
     * 皮肤列表点击事件
     */
    public void onClickItem(GameSkinListBean.DataBean item) {
        long click = Calendar.getInstance().getTimeInMillis();
        // 防止重复点击
        if (click - lastClickTime < 400) {
            return;
        }
        // Only status 0 triggers a quota request. If the reward is not numeric, the error is
        // logged and a quota for 0 is requested.
        if (item.getStatus() == 0) {
            int reward = 0;
            try {
                reward = Integer.valueOf(item.getSkinReward());
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            getRewardQuota(reward);
        }
        lastClickTime = click;
    }

    /**
     * 皮肤列表兑换事件
     */
    public void onExchangeClick(GameSkinListBean.DataBean dataBean, MallContentGridItemLayoutBinding mBinding) {
        // Records which grid cell was clicked, so exchangeSkinResult can update it, then runs the
        // shared handler.
        mGridItemClickBinding = mBinding;
        onExchangeClick(dataBean);
    }

    /**
     * 皮肤列表兑换事件
     */
    public void onExchangeClick(GameSkinListBean.DataBean dataBean, MallContentItemLayoutBinding mBinding) {
        // Same as the grid overload, but for a list row.
        mItemClickbinding = mBinding;
        onExchangeClick(dataBean);
    }

    /**
     * 点赞逻辑
     */
    public void onILikeClick(MallContentGridItemLayoutBinding mBinding) {
        // Grid version of the like click; collectionLogic later treats this binding through its
        // SkinManager branch.
        mGridItemClickBinding = mBinding;
        GameSkinListBean.DataBean item = mBinding.getDataBean();
        if (mModel != null && item != null) {
            mModel.toggleFavorite(item.getId());
        }
    }

    /**
     * 获取皮肤状态显示
     */
    public String statusText(int status) {
        // Uses the same status groups as onExchangeClick: 0 asks for coins, 1 and 3 allow an
        // exchange, 2 is done, and any other status gets an empty label.
        switch (status) {
            case 0:
                return "获取金币";

            case 1:
            case 3:
                return "立即兑换";

            case 2:
                return "已兑换";

            default:
                return "";
        }
    }
}
