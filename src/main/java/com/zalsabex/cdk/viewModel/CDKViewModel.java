/*
 * Drives the CDK page by sending page, quota, exchange, payment and diamond requests through
 * CDKModel and turning the results into binding updates, list callbacks and routed dialogs.
 * Results arrive either through onLoadFinish or through the fragment's ResultCallback, and both
 * dispatch by result type. page and count are shared paging state: the fragment advances page
 * after each batch, and a successful exchange resets it to 1 before reloading. initModel,
 * setCallBack and setDataBinding are expected to run before requests, because results use the
 * context, callback and binding they store.
 */
package com.zalsabex.cdk.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.contract.LoginHelp;
import com.zalsabex.cdk.bean.CDKExchangeBean;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.dialog.ExchangeSuccessDialog;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBinding;
import com.zalsabex.mall.databinding.MallCdkFragmentLayoutBinding;

import core.base.mvvm.model.AbstractModel;
import lib.core.support.stat.StatConstants;
import lib.core.support.stat.StatHelper;
import core.mall.data.callback.ResultCallback;
import core.mall.data.model.CDKModel;

import java.util.List;

public class CDKViewModel extends BaseLiveDataViewModel<CDKModel> implements IModelListener{

    public Context mContext;
    public MallCdkFragmentLayoutBinding mDataBinding;
    public CallBack mCallBack;
    public String wechatOrderID;

    public int page = 1;
    public int count = 10;

    @Override
    public CDKModel createModel() {
        return new CDKModel();
    }

    @Override
    public void onLoadFinish(AbstractModel model, Object object) {
        // Uses the same dispatch by type as the fragment's onSuccessData, for results delivered
        // through the listener interface.
        if (object instanceof CDKPageBean) {
            CDKPageBean cdkPageBean = (CDKPageBean) object;
            pageDataProcess(cdkPageBean);
        } else if (object instanceof CDKExchangeBean) {
            CDKExchangeBean cdkExchangeBean = (CDKExchangeBean) object;
            exchangeProcess(cdkExchangeBean);
        } else if (object instanceof UserQuotaBean) {
            UserQuotaBean userQuotaBean = (UserQuotaBean) object;
            mDataBinding.setUserQuotaBean(userQuotaBean);
        }
    }

    /**
     * 页面数据处理
     */
    public void pageDataProcess(CDKPageBean cdkPageBean) {

        // A bean without user diamond info is dropped whole, which also keeps getDiamondClick's
        // read of the bound bean's diamond info from seeing null.
        if (cdkPageBean == null || cdkPageBean.getUserDiamondInfo() == null) {
            return;
        }

        if (mDataBinding == null) {
            return;
        }

        // Binding the bean first lets getDiamondClick and lackOfDiamonds read the video reward and
        // minimum diamonds from the binding later.
        mDataBinding.setCdkPageBean(cdkPageBean);

        List<CDKPageBean.SkinListBean> skinList = cdkPageBean.getSkinList();
        // An empty page reaches the callback too, so that it ends the loading.
        if (mCallBack != null) {
            mCallBack.onSkinListLoaded(skinList);
        }

        // New users get the sendRewards dialog through the dialog route, passed the reward, the
        // context and 0.
        if (cdkPageBean.isNewUser()) {
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "sendRewards", new Object[]{cdkPageBean.getReward(), mContext, 0});
        }
    }

    /**
     * 兑换结果处理
     */
    public void exchangeProcess(CDKExchangeBean cdkExchangeBean) {

        if (cdkExchangeBean == null) {
            return;
        }

        // 进行用户的钻石情况进行查询
        if (cdkExchangeBean.isStatus()) {
            // Resetting before reloading page 1 makes onSkinListLoaded replace the list instead of
            // appending, after which the counter moves to 2.
            setPage(1);
            cdkPageInfo(10, 1, 2);
            // The quota is refreshed so the header shows the diamonds left after the exchange.
            getUserQuota();

            if (mContext != null) {
                StatHelper.onEvent(mContext, StatConstants.EXCHANGE_SUCCESS);
            }
            //展示兑换成功弹框
            ExchangeSuccessDialog.showDialog((FragmentActivity) mContext, cdkExchangeBean);
            return;
        }
        if (mContext != null) {
            StatHelper.onEvent(mContext, StatConstants.EXCHANGE_FAILURE);
        }
        // A failed status is shown as a diamond shortage, using the server's wantage figure.
        lackOfDiamonds(cdkExchangeBean);
    }

    /**
     * 获取CDK页面数据
     */
    public void cdkPageInfo() {
        if (mModel != null) {
            // A first-page request of 10 items with page type 2; unlike load-more, it does not
            // read the page counter.
            mModel.requestCdkPage(10, 1, 2);
        }
    }

    @Override
    public void onLoadFail(AbstractModel model, String errorMsg) {

    }

    /**
     * CDK分页数据获取
     * @param count
     * @param page
     */
    public void cdkPageInfo(int count, int page, int pageType) {
        // Load-more calls this with the current counter, and a successful exchange calls it with
        // page 1.
        if (mModel != null) {
            mModel.requestCdkPage(count, page, pageType);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 设置页面数据
     */
    public void setDataBinding(MallCdkFragmentLayoutBinding dataBinding) {
        this.mDataBinding = dataBinding;
        // Setting the view model on the binding lets layout expressions reach this class.
        mDataBinding.setViewModel(this);
    }

    /**
     * 设置界面数据回调
     */
    public void setResultCallback(ResultCallback resultCallback) {
        // There is no null check here, so the model must already exist when this runs.
        mModel.setResultCallback(resultCallback);
    }

    /**
     * 模型初始化
     */
    public void initModel(Context context) {
        this.mContext = context;
    }


    /**
     * CDKey的兑换item点击
     */
    public void onCDKItemExchangeClick(MallCdkAdapterItemLayoutBinding itemBinding) {

        CDKPageBean.SkinListBean bean = itemBinding.getSkinListBean();

        // Items whose attributes equal the gift-pack string are checked locally for both activity
        // and diamonds and then opened as a web page; other items are checked only for activity
        // before the server exchange, which reports shortfalls itself.
        int skinId = bean.getId();

        //判断是否是周边礼包
        if ("周边礼包".equals(bean.getSkinAttributes())){
            //判断是否满足活跃度
            if (LoginHelp.getInstance().getUserInfoBean().getUserActive() < bean.getSkinActive()) {
                if (mContext != null){
                    StatHelper.onEvent(mContext,StatConstants.PERIPHERY_FAILURE);
                }
                ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage","exchangeFailure",new Object[]{18,mContext,17,""});
                return;
            }
            //判断是否满足钻石要求
            if (LoginHelp.getInstance().getUserInfoBean().getUserDiamond() < bean.getDiamond()){
                // Without bound page data, no dialog is shown and the click ends silently.
                if (mDataBinding != null && mDataBinding.getCdkPageBean() != null) {
                    if (mContext != null){
                        StatHelper.onEvent(mContext,StatConstants.PERIPHERY_FAILURE);
                    }
                    // The deficit uses the locally held user diamonds: an item costing 300 with
                    // 120 held gives a wantAge of 180, shown with the video reward in the
                    // lackOfDiamonds dialog.
                    int videoNum = mDataBinding.getCdkPageBean().getPlayVideoReward();
                    //周边还差钻石数
                    int wantAge = bean.getDiamond() - LoginHelp.getInstance().getUserInfoBean().getUserDiamond();
                    ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage","lackOfDiamonds",new Object[]{26,videoNum,wantAge,mContext});
                }
                return;
            }
            if (mContext != null){
                StatHelper.onEvent(mContext,StatConstants.PERIPHERY_EXCHANGE);
            }

            // The skin id is passed as a parameter string to append, so id 42 gives &skinId=42.
            ARouter.getInstance().build("/web/webActivity")
                    .withString("url","https://recharge.example/player/index.html#/periphery")
                    .withString("parameter","&skinId=" + skinId)
                    .navigation();
        }else {
            //判断是否满足活跃度
            if (LoginHelp.getInstance().getUserInfoBean().getUserActive() < bean.getSkinActive()) {
                if (mContext != null){
                    StatHelper.onEvent(mContext,StatConstants.EXCHANGE_FAILURE);
                }
                ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage","exchangeFailure",new Object[]{18,mContext,17,""});
                return;
            }
            if (mModel != null) {
                // The outcome returns as a CDKExchangeBean and is handled in exchangeProcess.
                mModel.exchange(skinId);
            }
        }
    }

    /**
     * 钻石兑换引导
     */
    public void guide(MallCdkAdapterItemLayoutBinding itemBinding) {
        if (mCallBack == null || itemBinding == null) {
            return;
        }

        mCallBack.showGuide(itemBinding);
    }

    /**
     * 点击获取钻石按钮
     */
    public void getDiamondClick() {

        // Needs bound page data for the video reward, the minimum diamonds and the user's current
        // diamonds.
        if (mDataBinding == null || mDataBinding.getCdkPageBean() == null) {
            return;
        }


        StatHelper.onEvent(mContext, StatConstants.GET_DIAMOND_CLICK);


        int videoNum = mDataBinding.getCdkPageBean().getPlayVideoReward();
        int diamond = mDataBinding.getCdkPageBean().getMinDiamond();
        int userDiamond = mDataBinding.getCdkPageBean().getUserDiamondInfo().getCurrentDiamond();
        //还差多少钻石开下限
        int wantAge = 0;
        // wantAge is the gap to the minimum diamond price and is never negative: a minimum of 500
        // with 320 held gives 180, while 500 or 600 held gives 0.
        if (userDiamond <= diamond) {
            wantAge = diamond - userDiamond;
        }


        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage","getDiamonds",new Object[]{26, videoNum, wantAge, mContext});

    }

    /**
     * 钻石不足弹框
     */
    public void lackOfDiamonds(CDKExchangeBean cdkExchangeBean) {

        if (mDataBinding == null || mDataBinding.getCdkPageBean() == null) {
            return;
        }

        int videoNum = mDataBinding.getCdkPageBean().getPlayVideoReward();
        //周边还差钻石数（真实相差）
        int wantAge = cdkExchangeBean.getWantage();
        // The server's wantage is clamped at zero, so -5 becomes 0 before the dialog opens.
        if (wantAge < 0) {
            wantAge = 0;
        }
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage","lackOfDiamonds",new Object[]{26,videoNum,wantAge,mContext});

    }

    /**
     * 设置页面数据回调接口抽象
     */
    public interface CallBack {
        void onSkinListLoaded(List<CDKPageBean.SkinListBean> skinList);

        void showGuide(MallCdkAdapterItemLayoutBinding itemBinding);
    }

    /**
     * 设置界面数据回调
     */
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * 获取当前页
     */
    public int getPage() {
        // This is the shared page counter: the fragment reads it for load-more and advances it
        // after each non-empty batch.
        return page;
    }

    /**
     * 设置当前页
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 设置每页有多少条数据
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 获取每页有多少条数据
     */
    public int getCount() {
        // The fragment compares each batch size with this value to decide whether more pages
        // exist; the requests themselves pass 10 directly.
        return count;
    }

    /**
     * 拉取用户的服务器端的配额信息
     */
    public void getUserQuota() {
        if (mModel != null) {
            mModel.requestUserQuota();
        }
    }

    /**
     * 发起支付请求
     */
    public void payOrder(String goodsId, String payType, int type, String str) {

        // wechatOrderID records payType, or an empty string when payType is null or empty, before
        // the request is sent.
        if (!TextUtils.isEmpty(payType)) {
            wechatOrderID = payType;
        } else {
            wechatOrderID = "";
        }

        if (mModel != null) {
            mModel.payOrder(goodsId, payType, type, str);
        }
    }


    //领取钻石
    @DNMethodRoute("/CDKey/cDKViewModel/receiveDiamonds")
    public void receiveDiamonds(){
        // Resetting the counter means the next batch that onSkinListLoaded handles replaces the
        // list instead of appending to it.
        setPage(1);
        if (mModel != null){
            mModel.receiveDiamonds();
        }
    }

}
