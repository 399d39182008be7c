/*
 * Shows a tabbed mall screen: once the fragment is lazily loaded, initView sets up the view model,
 * pager adapter, search click, optional lottery button and a login callback. Game titles are
 * requested through the view model when the screen resumes or a login succeeds, but only while no
 * pages exist yet. The view model reports back through loadFinish, and bindGameTitles then builds
 * one ContentFragment per title plus a matching tab navigator bound to the pager. onDestroy undoes
 * the route binding and the login callback registered in initView.
 */
package com.zalsabex.mall;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.CommonNavigator;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.common.contract.AppConfigHelp;
import com.obvadex.common.contract.AppconfigBean;
import com.obvadex.common.contract.LoginHelp;
import com.zalsabex.mall.adapter.MallFragmentPagerAdapter;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.GameTitleBean;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;
import com.zalsabex.mall.databinding.MallFragmentLayoutBinding;
import com.zalsabex.mall.ui.ContentFragment;
import com.zalsabex.mall.ui.SearchActivity;
import com.zalsabex.mall.viewModel.MallViewModel;

import lib.core.support.stat.StatConstants;
import lib.core.support.stat.StatHelper;
import lib.core.tab.magic.indicator.helper.TabBindHelper;
import lib.skin.mall.adapter.GameTitleNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/Home")
public class MallFragment extends MvvmLazyLiveDataFragment<MallFragmentLayoutBinding,
        com.zalsabex.mall.viewModel.MallViewModel>
        implements GameTitleNavigatorAdapter.OnTitleClickListener, MallViewModel.MallCallback {

    public MallFragmentPagerAdapter mPagerAdapter;
    /**
     * Stays null until the first title list is bound, so onResume and the login callback both read
     * null as "titles not loaded yet" and request them again.
     */
    public List<Fragment> mFragments = null;
    /**
     * Last title list that was bound; bindGameTitles compares incoming titles against it id by id
     * to decide whether pages must be rebuilt.
     */
    public List<GameTitleBean.DataBean> mGameTitles = null;

    @Override
    public int getLayoutId() {
        return R.layout.mall_fragment_layout;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // View setup runs on the lazy-load hook, so bindings, adapter and callbacks exist only
        // after the fragment is first loaded.
        initView();
    }

    /**
     * 初始化搜索事件
     */
    public final void initListener() {
        mDataBinding.tvSearchText.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
    }

    public final void initView() {
        // Without both the view model and the binding there is nothing to wire, so setup is
        // skipped entirely.
        if (mViewModel == null || mDataBinding == null) {
            return;
        }
        mViewModel.initModel(getActivity());
        mViewModel.setCallBack(this);
        // The key string must match the one passed to unBind in onDestroy, or the binding would
        // not be removed.
        ARouteHelper.bind("com.zalsabex.mall.viewModel.MallViewModel", mViewModel);
        mPagerAdapter = new MallFragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        mDataBinding.cvContentView.setAdapter(mPagerAdapter);
        initListener();
        AppconfigBean configBean = AppConfigHelp.getInstance().getAppconfigBean();
        // The lottery button is made visible and clickable only when config exists and its show
        // flag is true; otherwise it keeps its layout visibility.
        if (configBean != null) {
            if (configBean.isLuckLotteryIsShow()) {
                mDataBinding.ivLuckBtn.setVisibility(View.VISIBLE);
                mDataBinding.ivLuckBtn.setOnClickListener(v -> {
                    if (getActivity() != null) {
                        StatHelper.onEvent(getActivity(), StatConstants.LUCK_LOTTERY_CLICK);
                    }
                    ARouter.getInstance().build("/llottery/LuckLotteryActivity")
                            .navigation();
                });
            }
        }
        // On a successful login the titles are requested only if no pages have been built yet,
        // which avoids reloading an already populated pager.
        LoginHelp.getInstance().setResultCallBack(isLogin -> {
            if (isLogin) {
                if (mFragments == null) {
                    if (mViewModel != null) {
                        mViewModel.getGameTitle();
                    }
                }
            }
        });
    }

    /**
     * 启动抽奖按钮的动画
     */
    public void startLuckButtonAnimation() {
        if (mDataBinding != null) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.doublod_btn_anim_bg);
            // Clearing first makes the animation restart from its beginning on every resume
            // instead of continuing a running one.
            mDataBinding.ivLuckBtn.clearAnimation();
            mDataBinding.ivLuckBtn.startAnimation(animation);
        }
    }

    @Override
    public void loadFinish(Object object) {
        // Results of any other type are ignored here.
        if (object instanceof GameTitleBean) {
            GameTitleBean gameTitleBean = (GameTitleBean) object;
            bindGameTitles(gameTitleBean.getData());
        }
    }

    @Override
    public void onTitleClick(int titlePosition) {
        // Tab clicks move the pager to the same index, since tabs and pages are built from the
        // same list in the same order.
        mDataBinding.cvContentView.setCurrentItem(titlePosition);
    }

    @Override
    public void onItemViewUpdate(int position, Object object) {
        // item更新状态
    }


    /**
     * @param dataBean 游戏标题
     */
    public void bindGameTitles(List<GameTitleBean.DataBean> dataBean) {
        // Titles count as unchanged only when the count matches and every id matches at the same
        // index; old ids [1,2,3] against new [1,2,3] keep the pages, while [1,3,2] or a first load
        // with no stored titles rebuilds them.
        boolean titlesUnchanged = true;
        if (mGameTitles != null && mGameTitles.size() == dataBean.size()) {
            for (int i = 0; i < mGameTitles.size(); i++) {
                GameTitleBean.DataBean bean = dataBean.get(i);
                if (bean.getId() != mGameTitles.get(i).getId()) {
                    titlesUnchanged = false;
                    break;
                }
            }
        } else {
            titlesUnchanged = false;
        }
        // titlesUnchanged 为 true 表示标题未变化，无需重新创建页面
        if (!titlesUnchanged) {
            mGameTitles = dataBean;
            // Each page gets the title's game, id and its index in the list.
            mFragments = new ArrayList<>();
            for (int i = 0; i < dataBean.size(); i++) {
                ContentFragment fragment = new ContentFragment();
                fragment.setGame(dataBean.get(i).getGame());
                fragment.setId(dataBean.get(i).getId());
                fragment.setPosition(i);
                mFragments.add(fragment);
            }

            if (mPagerAdapter != null) {
                mPagerAdapter.setData(mFragments, dataBean);
                // After new pages are installed the pager returns to the first page.
                mDataBinding.cvContentView.setCurrentItem(0);
            }

            // A fresh navigator is built for the new titles with a scroll pivot of 0.25, and
            // TabBindHelper then ties the tab layout to the pager.
            CommonNavigator commonNavigator = new CommonNavigator(getHostContext());
            commonNavigator.setScrollPivotX(0.25F);
            GameTitleNavigatorAdapter adapter = new GameTitleNavigatorAdapter(mGameTitles);
            adapter.setOnTitleClickListener(this);
            commonNavigator.setAdapter(adapter);
            mDataBinding.tabLayout.setNavigator(commonNavigator);
            TabBindHelper.bind(mDataBinding.tabLayout, mDataBinding.cvContentView);
        }
    }

    @Override
    public void onDestroy() {
        ARouteHelper.unBind("com.zalsabex.mall.viewModel.MallViewModel");
        // Clears the login callback set in initView so later login results are not delivered to
        // this fragment.
        LoginHelp.getInstance().setResultCallBack(null);
        super.onDestroy();
    }

    @Override
    public void onSkinListRefreshed(List<GameSkinListBean.DataBean> gameSkinListBean, boolean isRefresh, boolean refreshAMatcher) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Titles are requested again on each resume until a title list has been bound.
        if (mFragments == null) {
            if (mViewModel != null) {
                mViewModel.getGameTitle();
            }
        }
        startLuckButtonAnimation();
    }

    @Override
    public void onNotifyMessage(String message) {

    }

    @Override
    public void onRewardClaimed() {

    }

    @Override
    public void onItemGuide(MallContentItemLayoutBinding skinListItemLayoutBinding) {

    }
}
