/*
 * Drives CDKActivity and its CDKFragment through Robolectric against the answers held in
 * server().state, asserting on the adapter, the quota text, the latest dialog and started intents.
 * start() builds a fresh activity, waits for the first ten items, then pauses and resumes so the
 * quota is fetched again and matches the server's diamond count; each test begins with it. The
 * controller field always holds the newest activity, so tests that start twice keep the earlier
 * controller themselves. Tests edit server().state or call view model methods directly to reach
 * branches, and some destroy the activity to check what is released or remembered on the next
 * start.
 */
package com.zalsabex.cdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.core.Controller;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dn.drouter.ARouteHelper;
import com.google.gson.JsonArray;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.web.WebActivity;
import com.zalsabex.cdk.ui.CDKActivity;
import com.zalsabex.cdk.ui.CDKFragment;
import com.zalsabex.cdk.ui.CDKeyTutorialsActivity;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallCdkFragmentLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static com.synevia.main.TestMainApplication.idleFor;
import static com.synevia.main.TestMainApplication.server;
import static com.synevia.main.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The CDK page as a new user with 13 items, 70 diamonds (50 of them the new-user reward)
 * and activity 35 sees it.
 */
@RunWith(RobolectricTestRunner.class)
public class CDKTest {
    /**
     * Controller of the most recent start(); a second start() replaces it.
     */
    private ActivityController<CDKActivity> controller;

    private CDKFragment start() {
        controller = Robolectric.buildActivity(CDKActivity.class).setup();
        CDKFragment fragment = (CDKFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The first batch holds ten items, so the adapter counts as ready once it has exactly ten.
        waitFor(() -> fragment.adapter != null && fragment.adapter.getData().size() == 10);
        // the quota asked at the first resume may be answered before the page and its new-user reward
        controller.pause().resume();
        // The expected prefix is the server's current diamonds followed by a space, so 70 cannot
        // match a quota that begins with 700.
        String diamonds = "我的钻石：" + server().user().get("userDiamond").getAsInt() + " ";
        waitFor(() -> quota(fragment).startsWith(diamonds));
        return fragment;
    }

    private static String quota(CDKFragment fragment) {
        // Reads the first bound text view of the generated binding, which carries both the
        // diamonds and the activity value.
        return ((MallCdkFragmentLayoutBindingImpl) fragment.mDataBinding).mboundView1.getText().toString();
    }

    private static String message() {
        // Takes whatever dialog was shown last and casts it; a dialog of another type would throw
        // here.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void tapItem(CDKFragment fragment, int position) {
        RecyclerView list = fragment.mDataBinding.cdkRecyclerview;
        // Scrolls first so the row gets bound, then idles 100 ms for layout;
        // findViewHolderForAdapterPosition gives null for a row that is not bound.
        list.scrollToPosition(position);
        idleFor(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_cdk_item_btn).performClick();
    }

    @Test
    public void pageLoadsTenThenTheShortRestRewardsTheNewUserAndRefreshesQuotaOnResume() {
        CDKFragment fragment = start();
        // The reward dialog is the latest one and the quota already shows 70 diamonds, so the 50
        // reward is counted in it.
        assertEquals("恭喜获得50钻石", message());
        assertEquals("我的钻石：70    活跃度：35", quota(fragment));
        // The page counter reads 2 after the first batch and 3 after the second.
        assertEquals(2, fragment.mViewModel.getPage());

        RecyclerView list = fragment.mDataBinding.cdkRecyclerview;
        // Scrolling to the last row triggers load-more; the next batch adds 3, 13 in all, and the
        // status then reads End.
        list.scrollToPosition(fragment.adapter.getItemCount() - 1);
        waitFor(() -> fragment.adapter.getData().size() == 13);
        assertEquals(LoadMoreStatus.End, fragment.adapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals(3, fragment.mViewModel.getPage());
        // an empty batch leaves the page where it is
        fragment.onSkinListLoaded(new ArrayList<>());
        assertEquals(3, fragment.mViewModel.getPage());

        // Raising the server balance to 500 and cycling pause and resume shows the quota being
        // refreshed on resume.
        server().user().addProperty("userDiamond", 500);
        controller.pause().resume();
        waitFor(() -> quota(fragment).startsWith("我的钻石：500"));

        // ten items in all: the empty page after them ends the loading
        controller.pause().stop().destroy();
        // Removes the entry at index 10 until only the first ten skins remain.
        JsonArray skins = server().state.getAsJsonObject("cdk").getAsJsonArray("skins");
        while (skins.size() > 10) {
            skins.remove(10);
        }
        CDKFragment exact = start();
        // Scrolling past the tenth item triggers the follow-up request that comes back empty.
        exact.mDataBinding.cdkRecyclerview.scrollToPosition(10);
        waitFor(() -> exact.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(10, exact.adapter.getData().size());
    }

    @Test
    public void exchangeTakesEachBranch() {
        CDKFragment fragment = start();
        // Item 2 is refused on activity, and the message is shown at once without waiting.
        tapItem(fragment, 2);
        assertEquals("活跃度不足，暂时无法兑换", message());
        // periphery gift: too few diamonds, then enough (opens its web page)
        tapItem(fragment, 1);
        assertEquals("还差130钻石，看视频可得30钻石", message());
        tapItem(fragment, 4);
        // The gift opens WebActivity through the application, so the intent is read from the
        // application shadow, with skinId 105 in the parameter extra.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("&skinId=105", web.getStringExtra("parameter"));
        // the server finds too few diamonds
        tapItem(fragment, 3);
        waitFor(() -> message().equals("还差80钻石，看视频可得30钻石"));

        // Exchanging item 0 shows its CDKey and lowers the diamonds to 10 both on screen and in
        // LoginHelp, while the list stays at ten items.
        tapItem(fragment, 0);
        waitFor(() -> message().startsWith("CDKey：CDK101-1") && quota(fragment).startsWith("我的钻石：10 "));
        assertEquals(10, LoginHelp.getInstance().getUserInfoBean().getUserDiamond());
        assertEquals(10, fragment.adapter.getData().size());
    }

    @Test
    public void getDiamondsTellsTheShortfallAndTheVideoGivesDiamonds() {
        CDKFragment fragment = start();
        // With 70 diamonds the entry reports a shortfall of 30, so 100 is the amount it compares
        // against here.
        fragment.mDataBinding.includeOne.rlCdkGetDiamond.performClick();
        assertEquals("还差30钻石，看视频可得30钻石", message());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the video adds 30, taking the page bean and the quota from 70 to 100.
        waitFor(() -> fragment.mDataBinding.getCdkPageBean().getUserDiamondInfo().getCurrentDiamond() == 100
                && quota(fragment).startsWith("我的钻石：100"));

        // no shortfall at or above the minimum
        fragment.mViewModel.getDiamondClick();
        // At exactly 100 there is no shortfall, so only the video offer remains.
        assertEquals("看视频可得30钻石", message());

        // After destruction both keys, one by class name and one by route, must be gone from
        // ARouteHelper.BOUND.
        controller.pause().stop().destroy();
        assertNull(ARouteHelper.BOUND.get("com.zalsabex.cdk.viewModel.CDKViewModel"));
        assertNull(ARouteHelper.BOUND.get("/CDKey/cDKViewModel/receiveDiamonds"));
    }

    @Test
    public void videoDiamondsReachTheShownPageAfterAnotherPageClosed() {
        // Starts a second page over the first, returns to the first and destroys the second; the
        // video reward must still reach the first fragment.
        CDKFragment shown = start();
        ActivityController<CDKActivity> first = controller.pause();
        start();
        controller.pause();
        first.resume();
        controller.stop().destroy();
        shown.mDataBinding.includeOne.rlCdkGetDiamond.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> quota(shown).startsWith("我的钻石：100"));
    }

    @Test
    public void guideHighlightsGetDiamondThenExchangeOnlyOnce() {
        CDKFragment fragment = start();
        // The guide layer is attached after loading, so wait until it has a parent.
        waitFor(() -> fragment.guideController.layer != null && fragment.guideController.layer.getParent() != null);
        Controller first = fragment.guideController;
        // Down and up at the centre of the highlighted rectangle, with the same time, act as a tap
        // that opens the shortfall message.
        RectF area = first.builder.page.rect();
        long now = SystemClock.uptimeMillis();
        first.layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY(), 0));
        first.layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, area.centerX(), area.centerY(), 0));
        assertEquals("还差30钻石，看视频可得30钻石", message());
        // That tap also detaches the first guide layer.
        assertNull(first.layer.getParent());

        // A new controller follows, labelled v10guide7, whose layer holds an exchange button;
        // clicking it removes that layer too.
        waitFor(() -> fragment.guideController != first && fragment.guideController.layer.getParent() != null);
        assertEquals("v10guide7", fragment.guideController.builder.label);
        fragment.guideController.layer.findViewById(R.id.tv_cdk_item_btn).performClick();
        assertNull(fragment.guideController.layer.getParent());

        controller.pause().stop().destroy();
        // A fresh start waits 300 ms and finds no layer, so the guide shows only once.
        CDKFragment again = start();
        idleFor(300);
        assertNull(again.guideController.layer);
    }

    @Test
    public void tutorialsRecordAndUnpaidOrder() {
        CDKFragment fragment = start();
        // The banner starts the tutorials activity, and building it from that intent shows its
        // title bar text.
        fragment.mDataBinding.includeOne.cdkBanner.performClick();
        Intent tutorials = shadowOf(controller.get()).getNextStartedActivity();
        CDKeyTutorialsActivity activity = Robolectric.buildActivity(CDKeyTutorialsActivity.class, tutorials).setup().get();
        assertEquals("CDKey兑换方法", ((BaseTitleBar) activity.findViewById(R.id.title_bar)).titleView.getText().toString());

        fragment.mDataBinding.includeOne.cdkRecording.performClick();
        // The record entry starts a web page through the application with a title and a url.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("兑换记录", web.getStringExtra("title"));
        assertEquals("https://recharge.example/player/index.html#/exRecord", web.getStringExtra("url"));

        List<Object> results = new ArrayList<>();
        // Results are collected through the view model's callback; payOrder answers later with
        // false and keeps wx in wechatOrderID.
        fragment.mViewModel.setResultCallback(results::add);
        fragment.mViewModel.payOrder("101", "wx", 1, "");
        waitFor(() -> !results.isEmpty());
        assertFalse((Boolean) results.get(0));
        assertEquals("wx", fragment.mViewModel.wechatOrderID);
    }
}
