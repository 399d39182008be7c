/*
 * Sets up the app's main screen: a four-page pager of fragments fetched by route path, with a tab
 * navigator, per-tab red dots and per-tab status bar colours. onCreate adapts the screen, records
 * the open time, then initConfig builds the fragments, the pager and navigator, and the red dots
 * in that order, binds this activity to ARouteHelper and fires route service calls for the red
 * packet, an ad preload, the update check, the ad switch and a web preload. updateLogic either
 * shows the UpdateDialog or goes on to newcomer welfare and then the sign-in list. Tab changes
 * come back through currentItem, which restyles the bars, logs a stat event and clears that tab's
 * red dot. Red dot flags are stored in MMKV.
 */
package com.synevia.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.sdk.bean.RequestInfo;
import com.synevia.main.R;
import base.utils.UrlUtils;
import com.synevia.main.databinding.MainActivityMainBinding;
import com.synevia.main.dialog.NewUserRedeDialog;
import com.obvadex.adhelperpool.GetPermissionLock;
import com.obvadex.adhelperpool.activity.PmMvvmBaseActivity;
import com.obvadex.app.library.magictablayout.adapter.MainPagerAdapter;
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.CommonNavigator;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.updatedialog.UpdateDialog;
import com.gyf.immersionbar.ImmersionBar;

import com.dn.sdk.AdLoadManager;
import app.adswitch.AdSwitchLoader;
import lib.reward.dialog.sign.helper.RewardDialogHelper;
import lib.core.tab.magic.indicator.adapter.TabNavigatorAdapter;
import lib.core.tab.magic.indicator.helper.TabBindHelper;
import lib.core.common.app.AppExitHelper;
import lib.core.common.app.AppStateManager;
import lib.core.common.storage.KvStorage;
import lib.core.common.toast.ToastUtils;
import lib.core.common.viewmodel.MainViewModel;
import lib.core.ui.screen.ScreenAdapter;
import lib.core.support.stat.StatConstants;
import lib.core.support.stat.StatHelper;
import lib.core.support.utils.AppUtils;
import lib.core.support.utils.SpUtils;
import nav.bottom.tab.NavigationController;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/Main")
public class MainActivity extends
        PmMvvmBaseActivity<MainActivityMainBinding, MainViewModel> implements TabNavigatorAdapter.TabSelectListener {

    /**
     * Null until initView creates it. redPaintLogic returns early while it is null, but
     * closeRedPaint uses it without a check.
     */
    public NavigationController mNavigationController;
    /**
     * Holds the pages by position: 0 home, 1 welfare, 2 cdk, 3 User_other. getTitleList and
     * getTabResourses must keep the same order.
     */
    public List<Fragment> fragments;
    public long mLastBackPressTime = 0;
    public MainPagerAdapter adapter;
    /**
     * Set only by progressDialog. downLoadEnd dismisses it, so that callback needs a dialog to
     * have been shown first.
     */
    public UpdateDialog updateDialog;
    /**
     * These MMKV keys are read with a default of true, so a tab's dot shows until closeRedPaint
     * stores false for it.
     */
    public final String TAB_TWO_LITTLE_RED_DOT = "tab_two_little_red_dot";
    public final String TAB_THREE_LITTLE_RED_DOT = "tab_three_little_red_dot";
    public final String TAB_FOUR_LITTLE_RED_DOT = "tab_four_little_red_dot";

    /**
     * tab 上 小红点
     */
    public boolean tabTwoRedDotIsShow = false;
    /**
     * Like tabTwoRedDotIsShow, each flag is set only when redPaintLogic reaches its tab. Otherwise
     * it stays false and closeRedPaint leaves that tab alone.
     */
    public boolean tabthreeRedDotIsShow = false;
    public boolean tabfourRedDotIsShow = false;


    /**
     * Stores "first" as false in MMKV before it launches the activity.
     */
    public static void start(Context context) {
        KvStorage.getInstance().getMmkv().encode("first", false);
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public MainViewModel getViewModel() {
        return null;
    }

    @Override
    public void loadRewardVideo() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate. initConfig comes after it because initView reads
        // viewDataBinding from the base class.
        ScreenAdapter.adapt(this, 375.0F);
        writeOpenTime(getApplicationContext());
        super.onCreate(savedInstanceState);
        initConfig();
    }

    /**
     * 初始化 参数
     */
    private void initConfig() {
        //fragment
        initFragment();
        //view
        initView(0);
        UrlUtils.getCommonParams(false);
        // Applies the first page's bar colours and stat event directly for the page shown at
        // start.
        toggleStatusBar(0);
        redPaintLogic();
        // The key is the class name as a string. onDestroy unbinds with the same string, so the
        // two must stay equal.
        ARouteHelper.bind("com.synevia.main.ui.MainActivity", this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //是否显示悬浮红包
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "redPacket", new Object[]{this});
        //预加载数据
        AdLoadManager.getInstance().loadAd(this, new RequestInfo("61674"), null);
        updateApply();
        GetPermissionLock.getPermissionLock();
        //广告加载
        AdSwitchLoader.loadAdSwitch();
        //预加载H5
        List<Object> listData = new ArrayList<>();
        listData.add(MainActivity.this);
        // The argument array is [this activity, URL], in that order.
        listData.add("https://monetization.example/rule/v1/calculate/app-webviewResource-prod");
        ARouteHelper.routeAccessServiceForResult("/webPreload/webResource", "preLoadWebResource", listData.toArray());
    }

    /**
     * 检查版本更新
     */
    public void updateApply() {
        // Asks the settings service for update data and passes no arguments.
        ARouteHelper.routeAccessServiceForResult("/mina/stting", "getUpdateData",null);
    }

    /**
     * 判断是否更新
     */
    public void updateLogic(ApplyUpdataBean upData) {
        // Newcomer welfare runs only when no update is offered. Example: remote 12 against
        // installed 11 shows the update dialog and skips welfare, while 11 against 11 goes to
        // newcomerWelfare.
        if (upData.getVersion_code() > AppUtils.getVersionCode()) {
            //更新
            progressDialog(upData);
        } else {
            //判断 新手 是否需要 领取 新手 签到
            newcomerWelfare();
        }
    }


    /**
     * 版本更新
     */
    public void progressDialog(ApplyUpdataBean applyUpdataBean) {
        if (applyUpdataBean == null) {
            return;
        }
        // force_upgrade is passed both as its raw value and as a boolean that is true only when it
        // equals 1.
        updateDialog = new UpdateDialog(this, applyUpdataBean.getUpgrade_info(),
                applyUpdataBean.getForce_upgrade(), applyUpdataBean.getForce_upgrade() == 1);
        updateDialog.setOnClickBottomListener(new UpdateDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                updateDialog.showDownloadProgress(applyUpdataBean);
                // The confirm button is disabled once the download starts, so a second tap cannot
                // start another downLoadApk.
                updateDialog.setSureEnabled(false);
                downLoadApk(applyUpdataBean);
            }

            @Override
            public void onNegtiveClick() {
                updateDialog.dismiss();
            }
        });
        updateDialog.show();
    }

    /**
     * 下载更新
     */
    public void downLoadApk(ApplyUpdataBean updata) {
        List<Object> listData = new ArrayList<>();
        listData.add(this);
        listData.add(updata);
        // Arguments are [this activity, update bean]. downLoadEnd handles the finished download.
        ARouteHelper.routeAccessServiceForResult("/mina/stting", "downloadApk", listData.toArray());
    }

    /**
     * 下载完成回调
     */
    public void downLoadEnd(String dir) {
        // Formatting with "%s" turns a null dir into the text "null" instead of throwing.
        ToastUtils.show(this, String.format("%s", dir));
        updateDialog.dismiss();
    }

    /**
     * 新手福利
     */
    public void newcomerWelfare() {
        RewardDialogHelper.requestNewcomerWelfare(new RewardDialogHelper.VideoShowListener() {
            @Override
            public void isShowVideo(boolean isLoadVideo) {
                // The dialog path applies only to a user who is not logged in and whom the user
                // info marks as new. Anyone else goes straight to signInList.
                if ((!LoginHelp.getInstance().isLogin()) && LoginHelp.getInstance().getUserInfoBean().isIsNew()) {
                    // The local flag defaults to true. A new user whose flag has been stored as
                    // false gets neither the dialog nor signInList here.
                    boolean is_new = SpUtils.getBoolean("user_is_new", true);
                    if (is_new) {
                        // signInList is passed as the dialog's follow-up, so the sign-in list
                        // comes after the newcomer dialog.
                        NewUserRedeDialog.show(MainActivity.this, isLoadVideo, MainActivity.this::signInList);
                        // Stores a deadline 24 hours ahead: now plus 1000 × 60 × 60 × 24 =
                        // 86,400,000 ms.
                        SpUtils.putLong("new_user_time_end", System.currentTimeMillis() + (1000L * 60L * 60L * 24L));
                    }
                } else {
                    signInList();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onRedPacketResume in onResume, so the floating red packet pauses and resumes
        // with the activity.
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketResume");
    }

    /**
     * 签到列表
     */
    public void signInList() {
        RewardDialogHelper.requestSignInList(null, new RewardDialogHelper.SignInListener() {
            @Override
            public void setSignInfo(boolean isSign) {
                // The sign-in list dialog opens only when the listener reports true.
                if (isSign) {
                    ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "signInListDialog", new Object[]{MainActivity.this});
                }
            }
        });
    }


    /**
     * 结合布局 处理底部切换 相关逻辑
     */
    private void redPaintLogic() {
        if (mNavigationController == null) {
            return;
        }
        //对操作过的数据，进行一次缓存，对数据进行判断展示
        tabTwoRedDotIsShow = KvStorage.getInstance().getMmkv().getBoolean(TAB_TWO_LITTLE_RED_DOT, true);
        if (tabTwoRedDotIsShow) {
            //对应 tab 进行展示 小红点
            KvStorage.getInstance().getMmkv().putBoolean(TAB_TWO_LITTLE_RED_DOT, true);
            mNavigationController.setRedDotVisible(1, true);
            return;
        }
        tabthreeRedDotIsShow = KvStorage.getInstance().getMmkv().getBoolean(TAB_THREE_LITTLE_RED_DOT, true);
        if (tabthreeRedDotIsShow) {
            //对应 tab 进行展示 小红点
            KvStorage.getInstance().getMmkv().putBoolean(TAB_THREE_LITTLE_RED_DOT, true);
            mNavigationController.setRedDotVisible(2, true);
            return;
        }
        tabfourRedDotIsShow = KvStorage.getInstance().getMmkv().getBoolean(TAB_FOUR_LITTLE_RED_DOT, true);
        if (tabfourRedDotIsShow) {
            //对应 tab 进行展示 小红点
            KvStorage.getInstance().getMmkv().putBoolean(TAB_FOUR_LITTLE_RED_DOT, true);
            mNavigationController.setRedDotVisible(3, true);
        }
    }

    /**
     * 关闭小红点展示 逻辑处理
     *
     * @param currentItem pager position
     */
    private void closeRedPaint(int currentItem) {
        // The positions match the pager and navigator indices. Position 0 has no dot, so it falls
        // to default.
        switch (currentItem) {
            case 1:
                if (tabTwoRedDotIsShow) {
                    tabTwoRedDotIsShow = false;
                    // Stores false, so redPaintLogic skips this tab on later launches and moves on
                    // to the next one.
                    KvStorage.getInstance().getMmkv().putBoolean(TAB_TWO_LITTLE_RED_DOT, false);
                    mNavigationController.setRedDotVisible(1, false);
                }
                break;
            case 2:
                if (tabthreeRedDotIsShow) {
                    tabthreeRedDotIsShow = false;
                    KvStorage.getInstance().getMmkv().putBoolean(TAB_THREE_LITTLE_RED_DOT, false);
                    mNavigationController.setRedDotVisible(2, false);
                }
                break;
            case 3:
                if (tabfourRedDotIsShow) {
                    tabfourRedDotIsShow = false;
                    KvStorage.getInstance().getMmkv().putBoolean(TAB_FOUR_LITTLE_RED_DOT, false);
                    mNavigationController.setRedDotVisible(3, false);
                }
                break;
            default:
        }
    }

    /**
     * 对当前 tab 的状态 以及 颜色进行 状态栏显示隐藏
     *
     * @param currentItem :pager 页面对应的position
     */
    private void toggleStatusBar(int currentItem) {
        // Each position logs its own stat event and sets its own status bar colour. Positions 1 to
        // 3 also clear their red dot.
        switch (currentItem) {
            case 0:
                StatHelper.onEvent(this, StatConstants.PAGE_ONE);
                // Only position 0 goes through ImmersionBar, which also sets the navigation bar
                // colour and dark status bar icons. The other positions set the status bar colour
                // on the Window directly.
                ImmersionBar immersionBar = ImmersionBar.with(this);
                immersionBar.statusBarColor(R.color.main_fragment_first);
                immersionBar.navigationBarColor(R.color.main_fragment_first);
                immersionBar.statusBarDarkFont(true);
                immersionBar.init();
                break;
            case 1:
                StatHelper.onEvent(this, StatConstants.PAGE_TWO, StatConstants.PAGE_TWO);
                closeRedPaint(currentItem);
                // setStatusBarColor exists only from API 21, so older devices keep whatever colour
                // was there before.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    //设置状态栏颜色
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.main_fragment_two));
                }
                break;
            case 2:
                StatHelper.onEvent(this, StatConstants.PAGE_THREE, StatConstants.PAGE_THREE);
                closeRedPaint(currentItem);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    //设置状态栏颜色
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.main_fragment_three));
                }
                break;
            case 3:
                StatHelper.onEvent(this, StatConstants.PAGE_FOUR, StatConstants.PAGE_FOUR);
                closeRedPaint(currentItem);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    //设置状态栏颜色
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.main_fragment_four));
                }
                break;
            default:
        }
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // ARouter's navigation returns an Object for the route, which is cast to Fragment.
        Fragment fragmentHome = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
        Fragment fragmentWel = (Fragment) ARouter.getInstance().build("/welfare/Welfare").navigation();
        Fragment fragmentCdk = (Fragment) ARouter.getInstance().build("/home/cdk").navigation();
        Fragment fragmentMine = (Fragment) ARouter.getInstance().build("/usermine/User_other").navigation();
        fragments.add(fragmentHome);
        fragments.add(fragmentWel);
        fragments.add(fragmentCdk);
        fragments.add(fragmentMine);
    }


    private List<String> getTitleList() {
        List<String> titles = new ArrayList<>();
        // Titles are in the same order as fragments and the tab icons.
        titles.add("商城");
        titles.add("活跃");
        titles.add("礼包");
        titles.add("我的");
        return titles;
    }

    private List<Integer> getTabResourses() {
        List<Integer> resourceIds = new ArrayList<>();
        resourceIds.add(R.drawable.selector_navigation_view_home_tab);
        resourceIds.add(R.drawable.selector_navigation_view_discovery_tab);
        resourceIds.add(R.drawable.selector_navigation_view_collect_tab);
        resourceIds.add(R.drawable.selector_navigation_view_mine_tab);
        return resourceIds;
    }

    /**
     * 初始化 view
     */
    private void initView(int currentItem) {
        // With this behaviour only the visible fragment reaches the resumed state, even though all
        // pages stay alive.
        MainPagerAdapter fragmentPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A limit of 4 is more than the other 3 pages, so no page's fragment is destroyed when
        // switching tabs.
        viewDataBinding.cvContentView.setOffscreenPageLimit(4);
        fragmentPagerAdapter.setFragments(fragments);
        viewDataBinding.cvContentView.setAdapter(fragmentPagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        TabNavigatorAdapter adapter = new TabNavigatorAdapter(getTitleList(), viewDataBinding.cvContentView, getTabResourses());
        //处理点击事件
        adapter.setTabSelectListener(this);
        navigator.setAdapter(adapter);
        viewDataBinding.mt.setNavigator(navigator);
        // Red dot changes go through this wrapper, which redPaintLogic and closeRedPaint call by
        // tab position.
        mNavigationController = new NavigationController(navigator);
        // Links the tab indicator to the pager so that swiping moves the indicator.
        TabBindHelper.bind(viewDataBinding.mt, viewDataBinding.cvContentView);
        viewDataBinding.cvContentView.setCurrentItem(currentItem);
        // Marks the main screen as active with state 2. onBackPressed and onDestroy set the state
        // to -1.
        AppStateManager.getInstance().setState(2);
    }

    @Override
    public void currentItem(int currentItem) {
        toggleStatusBar(currentItem);
    }

    @Override
    public void onBackPressed() {
        // A second back press within 2000 ms of the first exits. Example: pressing at 10000 and
        // then at 11500 gives 1500 < 2000, so the app exits. Pressing again at 12500 instead shows
        // the toast again and restarts the window. Because mLastBackPressTime starts at 0, the first
        // press always lands in the toast branch.
        if (System.currentTimeMillis() - mLastBackPressTime < 2000) {
            // The state is set to -1 before the exit helper runs, which is the same value
            // onDestroy sets.
            AppStateManager.getInstance().setState(-1);
            StatHelper.onEvent(this, StatConstants.PAGE_EXIT);
            AppExitHelper.getInstance().exit();
            this.finish();
        } else {
            Toast.makeText(getApplicationContext(), "再按一次退出！", Toast.LENGTH_SHORT).show();
            mLastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        ARouteHelper.unBind("com.synevia.main.ui.MainActivity");
        ImmersionBar.destroy(this, null);
        AppStateManager.getInstance().setState(-1);
        super.onDestroy();
    }

    public void onHomeItemView() {
        // Guards against being called before the binding exists.
        if (viewDataBinding != null && viewDataBinding.cvContentView != null) {
            viewDataBinding.cvContentView.setCurrentItem(0);
        }
    }

    public void onHomeItemView(int index) {
        // Pages are changed only for an index below the adapter's count. With 4 pages, index 4 is
        // ignored and index 3 selects the last page.
        if (viewDataBinding != null && viewDataBinding.cvContentView != null
                && viewDataBinding.cvContentView.getAdapter() != null
                && viewDataBinding.cvContentView.getAdapter().getCount() > index
        ) {
            viewDataBinding.cvContentView.setCurrentItem(index);
        }
    }

    public void onWelfareItemView() {
        if (viewDataBinding != null && viewDataBinding.cvContentView != null) {
            // Position 1 is the welfare page in fragments.
            viewDataBinding.cvContentView.setCurrentItem(1);
        }
    }

    private void writeOpenTime(Context context) {
        // This stores the current time in ms each time the activity is created.
        KvStorage.getInstance().getMmkv().encode("key_notifyopen_time", System.currentTimeMillis());
    }

}
