/*
 * Robolectric tests of ContentViewModel and the mall grid item binding. setUp builds a bare
 * FragmentActivity, initialises a fresh view model against it and installs a MallCallback. That
 * callback records loaded data, refreshed skin lists and updated item views in results, so each
 * test reads what the model reported from that list. skin and page build the beans the tests feed
 * in, and exchangeDialogs counts exchange dialogs after letting queued work run.
 */
package com.zalsabex.mall;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.databinding.MallContentGridItemLayoutBinding;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;
import com.zalsabex.mall.dialog.MallSkinExchange;
import com.zalsabex.mall.viewModel.ContentViewModel;
import com.zalsabex.mall.viewModel.MallViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static com.synevia.main.TestMainApplication.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the mall's jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MallRulesTest {
    FragmentActivity activity;
    ContentViewModel viewModel;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time; the refresh
     * test's counts depend on that.
     */
    final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        idleFor(300);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel = new ContentViewModel();
        viewModel.initModel(activity);
        viewModel.setCallBack(new MallViewModel.MallCallback() {
            public void onNotifyMessage(String text) { }
            public void loadFinish(Object data) { results.add(data); }
            public void onRewardClaimed() { }
            // Adds the list as one entry, so one refresh counts once whatever its size.
            public void onSkinListRefreshed(List<GameSkinListBean.DataBean> items, boolean refresh, boolean b) { results.add(items); }
            public void onItemGuide(MallContentItemLayoutBinding binding) { }
            public void onItemViewUpdate(int position, Object view) { results.add(view); }
        });
    }

    static GameSkinListBean.DataBean skin(String game, String name, int status, String reward) {
        GameSkinListBean.DataBean bean = new GameSkinListBean.DataBean();
        bean.game = game;
        bean.skin = name;
        bean.status = status;
        bean.skinReward = reward;
        return bean;
    }

    /**
     * List.of makes an unmodifiable list and rejects null items; with no arguments it gives the
     * empty page used in the refresh test.
     */
    static GameSkinListBean page(GameSkinListBean.DataBean... items) {
        GameSkinListBean page = new GameSkinListBean();
        page.data = List.of(items);
        return page;
    }

    static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Idles first so that a dialog committed on the main looper is counted; only the activity's
     * own fragments are searched, not child fragments.
     */
    long exchangeDialogs() {
        idleFor(50);
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MallSkinExchange).count();
    }

    @Test
    public void gridItemLabelsAndColoursFollowTheStatus() {
        MallContentGridItemLayoutBinding grid = MallContentGridItemLayoutBinding.inflate(LayoutInflater.from(activity), null, false);
        GameSkinListBean.DataBean bean = skin("g", "s", 0, "300");
        grid.setDataBean(bean);
        grid.setViewModel(viewModel);
        // status 3 takes status 1's path
        int[] statuses = {0, 1, 2, 4};
        String[] labels = {"获取金币", "立即兑换", "已兑换", ""};
        int[] colours = {R.color.white, R.color.mall_300, R.color.grey, R.color.white};
        for (int i = 0; i < statuses.length; i++) {
            // The binding observes the bean and rebinds in a posted task, so the views are read
            // only after idling.
            bean.setStatus(statuses[i]);
            idleFor(20);
            assertEquals(labels[i], grid.tvOperatingBtn.getText().toString());
            assertEquals(activity.getColor(colours[i]), grid.tvOperatingBtn.getCurrentTextColor());
            // Status 1 alone shows the active value and hides the gold value; every other status
            // does the reverse.
            boolean exchangeable = statuses[i] == 1;
            assertEquals(exchangeable ? View.VISIBLE : View.GONE, grid.tvActiveValue.getVisibility());
            assertEquals(exchangeable ? View.GONE : View.VISIBLE, grid.tvGoldValue.getVisibility());
        }
        bean.setFavorite(1);
        idleFor(20);
        assertEquals(View.GONE, grid.ivIsLike.getVisibility());
    }

    @Test
    public void refreshPageKeepsToTheGameUnlessFavourites() {
        viewModel.refreshPage(page(skin("A", "a", 0, "1")));
        assertTrue(results.isEmpty());
        viewModel.mGameName = "A";
        viewModel.refreshPage(page(skin("B", "b", 0, "1")));
        assertTrue(results.isEmpty());
        viewModel.refreshPage(page());
        // Together with the empty page just above, this brings results to two entries.
        viewModel.refreshPage(page(skin("A", "a", 0, "1"), skin("B", "b", 0, "1")));
        assertEquals(2, results.size());
        viewModel.mIsFavorite = 1;
        // With mIsFavorite at 1, a page holding only game B is reported even though mGameName is
        // A, so the game check is skipped.
        viewModel.refreshPage(page(skin("B", "b", 0, "1")));
        assertEquals(3, results.size());
    }

    @Test
    public void nonNumberRewardsOpenNothing() {
        // Status 3 takes the exchange path, yet a reward that is not a number must open no
        // MallSkinExchange.
        viewModel.onExchangeClick(skin("g", "s", 3, "限定"));
        assertEquals(0, exchangeDialogs());
    }
}
