/*
 * Drives MainActivity through Robolectric, launching it fresh in each test and then polling with
 * waitFor or idleFor until asynchronous loads settle before asserting. Tests shape the answers by
 * editing the JSON in server().state, such as the red packet and update rules, or by setting
 * singletons like AdSwitchManager and LoginHelp, and these edits must come before launch() to be
 * seen. The small helpers reach into view internals: the navigator's title container for tabs and
 * red dots, and the framework message view of AlertDialogs. Some tests launch a second activity to
 * check state carried over from the first, such as the red-dot flag in KvStorage or an already
 * received newcomer reward.
 */
package com.synevia.main.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.projectb.fragment.mine.MineFragment;
import com.google.gson.JsonObject;
import com.obvadex.adhelperpool.PermissionLockHelper;
import com.obvadex.common.AppGlobalConfigManager;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.updatedialog.UpdateDialog;
import com.obvadex.web.WebResourceService;
import com.synevia.main.R;
import com.zalsabex.cdk.ui.CDKFragment;
import com.zalsabex.mall.MallFragment;
import com.zalsabex.welfare.WelfareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.adswitch.AdSwitchManager;
import app.ixtevia.IxteViaLoader;
import lib.core.common.storage.KvStorage;

import static com.synevia.main.TestMainApplication.idleFor;
import static com.synevia.main.TestMainApplication.server;
import static com.synevia.main.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as the launcher starts it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs the activity through create, start and resume with setup() and returns only the
     * instance, so later lifecycle steps cannot be driven on it.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads the body through the android.R.id.message view; a dialog without that view gives null
     * here and the call throws.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Looks up the view tagged red_dot inside the tab at index tab; a tab without one gives null,
     * which fails any visibility check on it.
     */
    private static View redDot(MainActivity activity, int tab) {
        return activity.mNavigationController.mNavigator.mTitleContainer.getChildAt(tab).findViewWithTag("red_dot");
    }

    /**
     * Returns the update rule object held inside server().state itself, so properties added to it
     * change what the next launch is answered with.
     */
    private static JsonObject update() {
        return server().state.getAsJsonObject("rules").getAsJsonObject("nobleplayer-appUpdate-prod");
    }

    @Test
    public void startShowsTheFourTabsAndLoadsWhatTheAppRunsWith() {
        // Clearing the ad switch first means the later non-null check proves it was loaded after
        // this launch.
        AdSwitchManager.getInstance().adSwitchDto = null;
        MainActivity activity = launch();
        assertTrue(activity.fragments.get(0) instanceof MallFragment);
        assertTrue(activity.fragments.get(1) instanceof WelfareFragment);
        assertTrue(activity.fragments.get(2) instanceof CDKFragment);
        assertTrue(activity.fragments.get(3) instanceof MineFragment);
        // Each tab must hold exactly one view with its own title, checked in tab order from 0 to
        // 3.
        String[] titles = {"商城", "活跃", "礼包", "我的"};
        for (int i = 0; i < 4; i++) {
            ArrayList<View> found = new ArrayList<>();
            activity.mNavigationController.mNavigator.mTitleContainer.getChildAt(i).findViewsWithText(found, titles[i], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
        WebResourceService preload = ARouter.getInstance().navigation(WebResourceService.class);
        // Waits for every startup load at once: ad switch, permission lock, tips, exactly two
        // preloaded pages and a refresh interval of 120 from the global config.
        waitFor(() -> AdSwitchManager.getInstance().adSwitchDto != null && PermissionLockHelper.getInstance().permissionLock
                && IxteViaLoader.IxteViaHolder.tipsBean != null && preload.resources.size() == 2
                && AppGlobalConfigManager.getInstance().getConfig().refreshInterval == 120);
        // each listed page is loaded into a WebView of its own
        for (String url : preload.resources) {
            assertEquals(url, shadowOf(preload.pages.get(url)).getLastLoadedUrl());
        }
        // The content pager starts on the first tab, index 0.
        assertEquals(0, activity.viewDataBinding.cvContentView.getCurrentItem());
    }

    @Test
    public void theRedPacketShowsByConfigOpensItsPageAndHidesWhilePaused() {
        // Keeps the controller, unlike launch(), so pause and resume can be driven later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ArrayList<View> found = new ArrayList<>();
        // The packet appears only after its rule arrives, so the search repeats until a view with
        // that text is found.
        waitFor(() -> {
            controller.get().getWindow().getDecorView().findViewsWithText(found, "红包", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        View packet = found.get(0);
        // The click starts an activity whose url extra is the red packet page.
        packet.performClick();
        assertEquals("https://recharge-web.example/nobleplayer/index.html#/redPacket",
                shadowOf(controller.get()).getNextStartedActivity().getStringExtra("url"));
        // Pausing hides the same packet view and resuming shows it again.
        controller.pause();
        assertEquals(View.GONE, packet.getVisibility());
        controller.resume();
        assertEquals(View.VISIBLE, packet.getVisibility());

        // With the rule's show flag off, a fresh launch must keep the packet out of the view tree;
        // an absence cannot be polled for, so idleFor(500) gives the rule time to arrive first.
        server().state.getAsJsonObject("rules").getAsJsonObject("nobleplayer-redPacket-prod").addProperty("show", false);
        MainActivity off = launch();
        idleFor(500);
        found.clear();
        off.getWindow().getDecorView().findViewsWithText(found, "红包", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.isEmpty());
    }

    @Test
    public void tabsShowTheirPagesAndRedDotsStayUntilVisited() {
        MainActivity activity = launch();
        // With nothing stored yet, only tab 1 shows its dot.
        assertEquals(View.VISIBLE, redDot(activity, 1).getVisibility());
        assertEquals(View.GONE, redDot(activity, 2).getVisibility());
        // Visiting tab 1 switches the pager, sets the status bar to that tab's color and hides its
        // dot, storing false under tab_two_little_red_dot.
        activity.mNavigationController.mNavigator.mTitleContainer.getChildAt(1).performClick();
        assertEquals(1, activity.viewDataBinding.cvContentView.getCurrentItem());
        assertEquals(activity.getColor(R.color.main_fragment_two), activity.getWindow().getStatusBarColor());
        assertEquals(View.GONE, redDot(activity, 1).getVisibility());
        assertFalse(KvStorage.getInstance().getMmkv().getBoolean("tab_two_little_red_dot", true));
        // a past-the-end index is ignored
        activity.onHomeItemView(4);
        assertEquals(1, activity.viewDataBinding.cvContentView.getCurrentItem());

        // A second launch reads that stored flag: tab 1 stays without a dot while tab 2 now shows
        // one.
        MainActivity next = launch();
        assertEquals(View.GONE, redDot(next, 1).getVisibility());
        assertEquals(View.VISIBLE, redDot(next, 2).getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = launch();
        // The first press only shows the toast and records the press time in mLastBackPressTime.
        activity.onBackPressed();
        assertEquals("再按一次退出！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // a press outside the window asks again
        activity.mLastBackPressTime = System.currentTimeMillis() - 2500;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Pressing again at once falls inside the window and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewerVersionIsDownloadedFromTheUpdateDialog() {
        // A raised version_code in the update rule is what makes this launch offer an update.
        update().addProperty("version_code", 10003);
        MainActivity activity = launch();
        // The dialog is created only after the rule arrives, so wait until it exists and is
        // showing.
        waitFor(() -> activity.updateDialog != null && activity.updateDialog.isShowing());
        UpdateDialog dialog = activity.updateDialog;
        assertEquals("1. 新增皮肤兑换\n2. 修复已知问题", dialog.binding.tvUpdateDialogTextA.getText().toString());
        // The no button closes a dialog that is not forced.
        dialog.binding.btnUpdateNo.performClick();
        assertFalse(dialog.isShowing());

        // Reopening the same dialog and confirming starts the download and shows the horizontal
        // progress bar.
        dialog.show();
        dialog.binding.btnUpdateSure.performClick();
        assertEquals(View.VISIBLE, dialog.binding.progressBarH.getVisibility());
        // The dialog closes by itself once the download ends, leaving progress at 100 and the
        // label at 100%.
        waitFor(() -> !dialog.isShowing());
        assertEquals(100, dialog.binding.progressBarH.getProgress());
        assertEquals("100%", dialog.binding.tvProgress.getText().toString());
        // The latest toast carries the saved file path; the name ends in the version code 10003
        // and the file holds 65536 bytes.
        File apk = new File(ShadowToast.getTextOfLatestToast());
        assertEquals("nobleplayer-10003.apk", apk.getName());
        assertEquals(65536, apk.length());
        // a dialog never shown can be dismissed too
        new UpdateDialog(activity, "", 0, false).dismiss();
    }

    @Test
    public void aForcedUpdateCannotBeCancelled() {
        // force_upgrade set to 1 together with the newer version_code makes the dialog forced.
        update().addProperty("version_code", 10003);
        update().addProperty("force_upgrade", 1);
        MainActivity activity = launch();
        waitFor(() -> activity.updateDialog != null && activity.updateDialog.isShowing());
        // A forced dialog hides its no button.
        assertEquals(View.GONE, activity.updateDialog.binding.btnUpdateNo.getVisibility());
        // A full back key press, down then up, is sent to the dialog, which must still be showing
        // afterwards.
        activity.updateDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.updateDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.updateDialog.isShowing());
    }

    @Test
    public void aNewUserGetsTheNewcomerDialogThenTheSignInList() {
        // Setting a fresh UserInfoBean before launch is what leads this launch to the newcomer
        // dialog.
        LoginHelp.getInstance().userInfoBean = new UserInfoBean();
        launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog newcomer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新用户专享金币奖励", message(newcomer));
        // Accepting claims the reward; the toast reports +100 and the sign-in list, whose message
        // starts with day 1, follows.
        newcomer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "领取成功 +100金币".equals(ShadowToast.getTextOfLatestToast()) && message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("第1天"));
        // The server's gold balance reads 450 after the claim.
        assertEquals(450, server().user().get("gold").getAsInt());

        // received: the next launch goes straight to the sign-in list
        ShadowDialog.reset();
        // Resetting the recorded dialogs beforehand means any dialog found now comes from this
        // launch.
        launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("第1天"));
    }
}
