/*
 * Shows a paged list of CDK skins under a header with the user's diamonds, and wires CDKViewModel
 * in once the lazy fragment first loads. Model results come back through onSuccessData, which
 * hands page beans to the view model. The view model then calls onSkinListLoaded, which fills the
 * adapter and advances the page counter that both classes read. Scrolling to the end asks for the
 * next page with that counter, and each resume refreshes the quota and restarts the header
 * animation. showGuide and showExchangeGuide run two guides in a chain and share guideController.
 */
package com.zalsabex.cdk.ui;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.zalsabex.cdk.adapter.CDKListAdapter;
import com.zalsabex.cdk.bean.CDKExchangeBean;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBinding;
import com.zalsabex.mall.databinding.MallCdkFragmentLayoutBinding;

import core.mall.data.callback.ResultCallback;

import java.util.List;

/**
 * 描述：cdk Fragment
 */

@Route(path = "/home/cdk")
public class CDKFragment extends MvvmLazyLiveDataFragment<MallCdkFragmentLayoutBinding, CDKViewModel> implements CDKViewModel.CallBack, ResultCallback {

    //适配器
    public CDKListAdapter adapter = null;

    /**
     * 新手指南控制器
     */
    public Controller guideController;

    /**
     * Page 1 replaces the list and later pages append to it. A null or empty batch (e.g. the page
     * after a total that is a multiple of the page size) ends the loading and returns before the
     * page counter moves.
     */
    @Override
    public void onSkinListLoaded(List<CDKPageBean.SkinListBean> skinList) {

        if (skinList == null || skinList.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        // The counter still names the page just received, because it moves only at the end of this
        // method; 1 means a first load or a reload after an exchange, and its rows replace the old
        // ones.
        if (mViewModel.getPage() == 1) {
            adapter.setNewData(skinList);
        } else {
            adapter.addData(skinList);
        }


        // A short batch means there is nothing more to fetch: with count 10, a batch of 7 ends
        // loading, while a batch of 10 leaves the footer ready for another request.
        if (skinList.size() < mViewModel.getCount()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

        // Advancing after the data is applied makes the next onLoadMore ask for the following
        // page; after page 1 arrives, the listener asks for page 2.
        mViewModel.setPage(mViewModel.getPage() + 1);

    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_cdk_fragment_layout;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initView();
    }

    public final void initView() {

        // onLazyLoad may run before the binding or the view model exists; in that case nothing is
        // wired and no request is sent.
        if (mViewModel == null
                || mDataBinding == null) {
            return;
        }

        // The view model is bound both by instance and under its class name, and onDestroy
        // releases both forms.
        ARouteHelper.bind(mViewModel);
        ARouteHelper.bind("com.zalsabex.cdk.viewModel.CDKViewModel", mViewModel);

        // The context, list callback, result callback and binding are all set before the first
        // request below, so its answer has a context, a binding and a listener to reach.
        adapter = new CDKListAdapter(mViewModel);
        mViewModel.initModel(getActivity());
        mViewModel.setCallBack(this);
        mViewModel.setResultCallback(this);
        mViewModel.setDataBinding(mDataBinding);
        // Asks for page 1 with a fixed size of 10 and leaves the page counter alone; the counter
        // starts at 1, so this answer replaces the list.
        mViewModel.cdkPageInfo();



        mDataBinding.cdkRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.cdkRecyclerview.setHasFixedSize(true);
        mDataBinding.cdkRecyclerview.setNestedScrollingEnabled(false);
        mDataBinding.cdkRecyclerview.setFocusable(false);
        mDataBinding.cdkRecyclerview.setAdapter(adapter);



        //跳转到攻略页面
        mDataBinding.includeOne.cdkBanner.setOnClickListener(v -> {
            // Opens the tutorial screen directly by class, not through the router.
            Intent cdkIntent = new Intent(getActivity(), CDKeyTutorialsActivity.class);
            startActivity(cdkIntent);
        });


        //跳转到兑换记录
        mDataBinding.includeOne.cdkRecording.setOnClickListener(v -> {

            // Exchange records are a web page opened through the router's web activity, with the
            // title and url passed as extras.
            ARouter.getInstance()
                    .build("/web/webActivity")
                    .withString("title", "兑换记录")
                    .withString("url", "https://recharge.example/player/index.html#/exRecord")
                    .navigation();

        });


        // Auto load-more calls onLoadMore as the list nears its end; the request uses the shared
        // page counter that onSkinListLoaded advances, and the same size of 10 that getCount is
        // compared against.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.cdkPageInfo(10, mViewModel.getPage(), 2);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mViewModel != null) {
            // Undoes the ARouteHelper.binds made in initView and onResume.
            ARouteHelper.unBind(mViewModel);
            ARouteHelper.unBind("com.zalsabex.cdk.viewModel.CDKViewModel");
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        if (mDataBinding != null) {
            // The old animation is cleared before the new one starts, so each return to the
            // fragment restarts it from the beginning.
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.doublod_btn_anim_bg);
            mDataBinding.includeOne.ivCdkGetDiamond.clearAnimation();
            mDataBinding.includeOne.ivCdkGetDiamond.startAnimation(animation);

        }

        if (mViewModel != null) {
            // The page shown takes the get-diamonds route back from any CDK page closed before.
            ARouteHelper.bind(mViewModel);
            // The quota is fetched again on every resume; the UserQuotaBean comes back through
            // onSuccessData and goes straight into the binding.
            mViewModel.getUserQuota();
        }

    }

    @Override
    public void onSuccessData(Object object) {
        // Page data and exchange results go to the view model for processing, and quota data is
        // bound directly; any other object, including null, is ignored.
        if (object instanceof CDKPageBean) {
            CDKPageBean cdkPageBean = (CDKPageBean) object;
            mViewModel.pageDataProcess(cdkPageBean);
        } else if (object instanceof CDKExchangeBean) {
            mViewModel.exchangeProcess((CDKExchangeBean) object);
        } else if (object instanceof UserQuotaBean) {
            UserQuotaBean userQuotaBean = (UserQuotaBean) object;
            mDataBinding.setUserQuotaBean(userQuotaBean);
        }
    }

    /**
     * 获取钻石
     *
     */
    @Override
    public void showGuide(MallCdkAdapterItemLayoutBinding itemBinding) {
        // The guide highlights a header view, so nothing can be shown before the binding exists.
        if (mDataBinding == null){
            return;
        }

        HighlightOptions.Builder optionsBuilder = new HighlightOptions.Builder();

        // A click on the highlighted area starts the get-diamond flow, then removes whichever
        // controller guideController holds at that moment.
        optionsBuilder.setOnClickListener(view -> {
            if (mViewModel != null) {
                mViewModel.getDiamondClick();
                if (this.guideController != null) {
                    guideController.remove();
                }

            }
        });

        final HighlightOptions component = optionsBuilder.build();



        // The label, together with setShowCounts(1) and alwaysShow(false), ties how often this
        // guide appears to v10guide3.
        final Builder builder = NewbieGuide.with(getActivity());
        builder.setLabel("v10guide3");
        builder.setShowCounts(1);
        builder.alwaysShow(false);
        GuidePage guide = GuidePage.newInstance();
        // Highlights the header's get-diamond area; the click options above make that area act as
        // the get-diamond button while the guide is up.
        guide.addHighLight(this.mDataBinding.includeOne.rlCdkGetDiamond, HighLight.Shape.ROUND_RECTANGLE, 25, 5, component);
        guide.setLayoutRes(R.layout.mall_cdk_guide_get_reward);

        builder.addGuidePage(guide);

        // onRemoved chains straight into the exchange guide for the same item; onShowed does
        // nothing.
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onRemoved(Controller controller) {

                showExchangeGuide(itemBinding);
            }

            @Override
            public void onShowed(Controller controller) {

            }
        });

        // The controller is kept so the highlight click can remove the guide, and that removal
        // triggers onRemoved.
        guideController = builder.show();
    }


    /**
     * 兑换流程引导
     */
    public void showExchangeGuide(MallCdkAdapterItemLayoutBinding itemBinding) {

        // Uses its own label, v10guide7, so its showings are counted apart from the first guide.
        final Builder builder = NewbieGuide.with(getActivity());
        builder.setLabel("v10guide7");
        builder.setShowCounts(1);
        builder.alwaysShow(false);


        GuidePage guide = GuidePage.newInstance();
        // The item's exchange button is highlighted with no options, so no click handler is
        // attached, and the guide layout is anchored to that button's id.
        guide.addHighLight(itemBinding.tvCdkItemBtn, HighLight.Shape.ROUND_RECTANGLE, 25, 5, null);
        guide.setLayoutRes(R.layout.mall_cdk_guide_exchange, itemBinding.tvCdkItemBtn.getId());
        builder.addGuidePage(guide);

        // When reached from onRemoved, this replaces the controller of the first guide, which has
        // already been removed.
        guideController = builder.show();
    }
}
