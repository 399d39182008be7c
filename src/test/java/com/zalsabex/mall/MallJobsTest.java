/*
 * Hosts MallFragment, obtained from ARouter at /home/Home, in a plain FragmentActivity and drives
 * its content pages, dialogs, search and item entries against server().state. Static helpers share
 * the current activity: openMall builds a new one and replaces the field, page switches the pager
 * and waits for a loaded, non-empty list, and items collects each laid-out row's tag, which is its
 * data binding. Tests change server().state or the user object before opening a page, then poll
 * with waitFor because answers arrive asynchronously. Dialogs are found either in the activity's
 * fragment manager by tag or as the last shown AlertDialog.
 */
package com.zalsabex.mall;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.obvadex.common.contract.AppConfigHelp;
import com.obvadex.lucklottery.LuckLotteryActivity;
import com.obvadex.web.WebActivity;
import com.zalsabex.cdk.ui.CDKActivity;
import com.zalsabex.mall.databinding.MallContentGridItemLayoutBinding;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;
import com.zalsabex.mall.dialog.MallSkinExchange;
import com.zalsabex.mall.ui.ContentFragment;
import com.zalsabex.mall.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import support.business.mine.data.repository.model.MineModel;

import static com.synevia.main.TestMainApplication.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mall page hosted by an activity, with the server stand-in answering.
 */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {
    /**
     * Activity of the latest openMall(); fm() and the started-intent checks read it, so they
     * always refer to the newest mall.
     */
    static FragmentActivity activity;

    static FragmentManager fm() {
        return activity.getSupportFragmentManager();
    }

    static MallFragment openMall() {
        idleFor(300);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MallFragment mall = (MallFragment) ARouter.getInstance().build("/home/Home").navigation();
        // commitNow attaches the fragment synchronously, but its pages list is filled later and so
        // is polled.
        fm().beginTransaction().add(android.R.id.content, mall).commitNow();
        waitFor(() -> mall.mFragments != null);
        return mall;
    }

    static ContentFragment page(MallFragment mall, int index) {
        // Selecting the pager item makes that page build its list; it counts as ready with a
        // recycler, no request in flight and at least one row laid out.
        mall.mDataBinding.cvContentView.setCurrentItem(index);
        ContentFragment page = (ContentFragment) mall.mFragments.get(index);
        waitFor(() -> page.mRecyclerView != null && !page.mLoading && page.mRecyclerView.getChildCount() > 0);
        return page;
    }

    static List<Object> items(ContentFragment page) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < page.mRecyclerView.getChildCount(); i++) {
            // Only laid-out children are visited, so rows scrolled away are missing from the
            // result.
            items.add(page.mRecyclerView.getChildAt(i).getTag());
        }
        return items;
    }

    static MallContentItemLayoutBinding item(ContentFragment page, String skin) {
        // Returns the first visible row whose bean has this skin name; get() throws if none is
        // laid out.
        return (MallContentItemLayoutBinding) items(page).stream()
                .filter(b -> ((MallContentItemLayoutBinding) b).getDataBean().getSkin().equals(skin)).findFirst().get();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static JsonObject user() {
        return server().user();
    }

    static View dialog(String tag) {
        // Waits until the dialog fragment is added, then 100 ms more so its view exists before it
        // is returned.
        waitFor(() -> fm().findFragmentByTag(tag) != null);
        idleFor(100);
        return fm().findFragmentByTag(tag).getView();
    }

    static String alertMessage() {
        // Polls until any AlertDialog has been shown and reads its message from the shadow.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void mallPageShowsTitlesAsTabsAndPages() {
        MallFragment mall = openMall();
        LinearLayout tabs = mall.mDataBinding.tabLayout.mNavigator.mTitleContainer;
        // The server's three titles become three tabs and three pager pages.
        assertEquals(3, tabs.getChildCount());
        assertEquals("龙城传说", text((TextView) tabs.getChildAt(1)));
        assertEquals(3, mall.mPagerAdapter.getCount());
        // Clicking tab 1 selects it in the pager and in the tab row, and deselects tab 0.
        tabs.getChildAt(1).performClick();
        assertEquals(1, mall.mDataBinding.cvContentView.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        assertEquals(View.VISIBLE, mall.mDataBinding.ivLuckBtn.getVisibility());
        mall.mDataBinding.tvSearchText.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        mall.mDataBinding.ivLuckBtn.performClick();
        assertEquals(LuckLotteryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With luckLotteryIsShow off and the config reloaded, only a newly opened mall is checked
        // for the hidden lottery button.
        server().state.getAsJsonObject("rules").getAsJsonObject("nobleplayer-appConfig-prod").addProperty("luckLotteryIsShow", false);
        AppConfigHelp.getInstance().loadConfig();
        waitFor(() -> !AppConfigHelp.getInstance().getAppconfigBean().isLuckLotteryIsShow());
        assertEquals(View.GONE, openMall().mDataBinding.ivLuckBtn.getVisibility());
    }

    @Test
    public void skinListShowsLabelsLoadsMoreAndFavouritesAsGrid() {
        MallFragment mall = openMall();
        ContentFragment page = page(mall, 0);
        // The first page brings ten items.
        assertEquals(10, page.mItems.size());
        assertEquals("立即兑换", text(item(page, "银河骑士").tvOperatingBtn));
        // An item the user cannot yet afford shows the get-coins action with its price of 500, a
        // progress of 70% and the days left.
        MallContentItemLayoutBinding hunter = item(page, "星尘猎手");
        assertEquals("获取金币", text(hunter.tvOperatingBtn));
        assertEquals("所需金币：500", text(hunter.tvGoldValue));
        assertEquals("70%", text(hunter.tvPercent));
        assertEquals("还需2天", text(hunter.tvDay));
        // Each poll scrolls another 2000 px until the next page brings the total to 12, after
        // which mNoMore is set.
        waitFor(() -> {
            page.mRecyclerView.scrollBy(0, 2000);
            return page.mItems.size() == 12;
        });
        assertTrue(page.mNoMore);

        ContentFragment favourites = page(mall, 2);
        // The favourites page uses a grid, so its rows carry the grid binding instead.
        assertTrue(favourites.mRecyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(List.of("流光剑客", "赤焰法师"), items(favourites).stream()
                .map(b -> ((MallContentGridItemLayoutBinding) b).getDataBean().getSkin()).collect(Collectors.toList()));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void pagesThatDoNotFillTheListLoadTheNextWithoutAScroll() {
        // A 2400dp tall screen leaves room below the first ten rows, so the next page must be
        // requested without any scroll until all 12 rows are laid out.
        ContentFragment page = page(openMall(), 0);
        waitFor(() -> page.mItems.size() == 12 && page.mRecyclerView.getChildCount() == 12);
    }

    @Test
    public void exchangeSucceedsOnceForADoubleTap() {
        ContentFragment page = page(openMall(), 0);
        MallContentItemLayoutBinding knight = item(page, "银河骑士");
        // Two quick taps must open a single exchange dialog, counted among the fragments by type.
        knight.tvOperatingBtn.performClick();
        knight.tvOperatingBtn.performClick();
        View dialog = dialog("exchangeDialog");
        assertEquals(1, fm().getFragments().stream().filter(f -> f instanceof MallSkinExchange).count());
        assertEquals("确定花费300金币兑换「银河骑士」吗？", text(dialog.findViewById(R.id.tv_dialog_content)));
        // Confirming spends 300 gold; the success dialog follows, the button turns to exchanged
        // and the server's gold ends at 50.
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("恭喜获得「银河骑士」", text(dialog("successDialog2").findViewById(R.id.tv_dialog_content)));
        waitFor(() -> text(item(page, "银河骑士").tvOperatingBtn).equals("已兑换"));
        assertEquals(50, user().get("gold").getAsInt());
    }

    @Test
    public void refusedExchangeShowsTheFailureDialog() throws InterruptedException {
        ContentFragment page = page(openMall(), 0);
        // This skin is refused on activity, shown as an AlertDialog rather than a dialog fragment.
        item(page, "暗夜行者").tvOperatingBtn.performClick();
        dialog("exchangeDialog").findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("活跃度不足，暂时无法兑换", alertMessage());

        // With gold cut to 100, the 300 priced skin fails on gold; the real 400 ms sleep spaces
        // this tap from the earlier ones, as quick repeated taps open only one dialog.
        user().addProperty("gold", 100);
        Thread.sleep(400);
        item(page, "银河骑士").tvOperatingBtn.performClick();
        dialog("exchangeDialog").findViewById(R.id.tv_dialog_confirm).performClick();
        // Polled because the refusal arrives after a request.
        waitFor(() -> MallRulesTest.alert().equals("金币不足，暂时无法兑换"));
    }

    @Test
    public void getCoinsWatchesTheVideoAndCollects() throws InterruptedException {
        // Setting videoReward to 200 and videosToday to 3 makes the first tap only show the daily
        // limit toast.
        server().state.getAsJsonObject("mall").addProperty("videoReward", 200);
        user().addProperty("videosToday", 3);
        ContentFragment page = page(openMall(), 0);
        item(page, "星尘猎手").tvOperatingBtn.performClick();
        waitFor(() -> "当日获取金币次数已达上线!".equals(ShadowToast.getTextOfLatestToast()));

        // Lowering videosToday to 2 lets the video dialog show with the configured 200.
        user().addProperty("videosToday", 2);
        Thread.sleep(400);
        item(page, "星尘猎手").tvOperatingBtn.performClick();
        assertEquals("观看视频可获得200金币", alertMessage());
        // Accepting adds 200, taking the server's gold to 550, which covers the 500 price, so the
        // button turns to exchange.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(item(page, "星尘猎手").tvOperatingBtn).equals("立即兑换"));
        assertEquals(550, user().get("gold").getAsInt());
    }

    @Test
    public void heartTogglesTheFavourite() {
        ContentFragment page = page(openMall(), 0);
        // favorites is the array inside server().state itself, so contains sees each change the
        // server makes for skin id 101.
        JsonArray favorites = user().getAsJsonArray("favorites");
        // Each tap flips the heart; the selected state follows the server's answer, so it is
        // polled.
        item(page, "银河骑士").ivILike.performClick();
        waitFor(() -> item(page, "银河骑士").ivILike.isSelected());
        assertTrue(favorites.contains(new JsonPrimitive(101)));
        item(page, "银河骑士").ivILike.performClick();
        waitFor(() -> !item(page, "银河骑士").ivILike.isSelected());
        assertFalse(favorites.contains(new JsonPrimitive(101)));
    }

    @Test
    public void goldWonOnTheMineTabCountsInTheMall() {
        // 星尘猎手 costs 20 more than the user has, the mine tab's 新人礼包 gives 20
        server().state.getAsJsonObject("mall").getAsJsonArray("skins").get(1).getAsJsonObject().addProperty("skinReward", "370");
        // Calling onScoreAdd(13, 1) on a new MineModel before the mall opens means the first page
        // already shows the exchange action for 星尘猎手.
        new MineModel().onScoreAdd(13, 1);
        assertEquals("立即兑换", text(item(page(openMall(), 0), "星尘猎手").tvOperatingBtn));
    }

    @Test
    public void searchListsMatchingSkins() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The search button is taken as the second child of the input's parent.
        View button = ((ViewGroup) search.mInput.getParent()).getChildAt(1);
        search.mInput.setText("骑士");
        button.performClick();
        // Searching for 骑士 gives three rows, each combining skin, bracketed name and price; an
        // unknown word gives one placeholder row.
        waitFor(() -> search.mResults.getChildCount() == 3);
        assertEquals("银河骑士（星海远征）所需金币：300", text((TextView) search.mResults.getChildAt(0)));
        search.mInput.setText("不存在");
        button.performClick();
        waitFor(() -> search.mResults.getChildCount() == 1
                && text((TextView) search.mResults.getChildAt(0)).equals("没有找到相关皮肤"));
    }

    @Test
    public void itemEntriesAndTheNoRewardDialog() {
        Application app = RuntimeEnvironment.getApplication();
        ContentFragment page = page(openMall(), 0);
        // The CDK entry starts CDKActivity from the host activity, while the skin image starts
        // WebActivity from the application later, so that one is polled.
        item(page, "银河骑士").tvCdk.performClick();
        assertEquals(CDKActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        item(page, "银河骑士").ivGameSkin.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("限时抢皮肤", web.getStringExtra("title"));
        assertEquals("https://recharge-web.example/nobleplayer/index.html#/snapUp", web.getStringExtra("url"));

        // Calls showNoRewardDialog by class and method name through ARouteHelper, passing the host
        // activity.
        ARouteHelper.invoke("com.zalsabex.mall.viewModel.MallViewModel", "showNoRewardDialog", activity);
        assertEquals("今天的奖励已经领完了，明天再来吧", alertMessage());
    }
}
