package com.zalsabex.mall;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalsabex.mall.bean.ExchangeResultBean;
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

    static GameSkinListBean page(GameSkinListBean.DataBean... items) {
        GameSkinListBean page = new GameSkinListBean();
        page.data = List.of(items);
        return page;
    }

    static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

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
        String[] labels = {"获取金币", "立即兑换", "已兑换", "立即兑换", ""};
        int[] colours = {R.color.white, R.color.mall_300, R.color.grey, R.color.mall_300, R.color.white};
        for (int status = 0; status < 5; status++) {
            bean.setStatus(status);
            idleFor(20);
            assertEquals(labels[status], grid.tvOperatingBtn.getText().toString());
            assertEquals(activity.getColor(colours[status]), grid.tvOperatingBtn.getCurrentTextColor());
            boolean exchangeable = status == 1 || status == 3;
            assertEquals(exchangeable ? View.VISIBLE : View.GONE, grid.tvActiveValue.getVisibility());
            assertEquals(exchangeable ? View.GONE : View.VISIBLE, grid.tvGoldValue.getVisibility());
        }
        bean.setFavorite(1);
        idleFor(20);
        assertEquals(View.GONE, grid.ivIsLike.getVisibility());
    }

    @Test
    public void exchangeResultsDispatchByStatus() {
        MallContentItemLayoutBinding item = MallContentItemLayoutBinding.inflate(LayoutInflater.from(activity), null, false);
        item.setDataBean(skin("星海远征", "银河骑士", 1, "300"));
        viewModel.mItemClickbinding = item;
        ExchangeResultBean result = new ExchangeResultBean();
        result.skin = "银河骑士";
        viewModel.exchangeSkinResult(result);
        assertEquals(2, item.getDataBean().getStatus());
        assertEquals(List.of(item.tvOperatingBtn), results);

        // another skin than the tapped one: the game's first page is loaded again
        result.skin = "星尘猎手";
        viewModel.mId = 1;
        viewModel.mGameName = "星海远征";
        results.clear();
        viewModel.exchangeSkinResult(result);
        waitFor(() -> !results.isEmpty());
        GameSkinListBean reloaded = (GameSkinListBean) results.get(0);
        assertTrue(reloaded.isRefresh() && reloaded.isRefreshAMatcher());
        assertEquals("银河骑士", reloaded.getData().get(0).getSkin());

        result.status = 17;
        viewModel.exchangeSkinResult(result);
        assertEquals("活跃度不足，暂时无法兑换", alert());
        result.status = 2;
        viewModel.exchangeSkinResult(result);
        assertEquals("金币不足，暂时无法兑换", alert());
        ShadowAlertDialog.reset();
        result.status = 5;
        viewModel.exchangeSkinResult(result);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void refreshPageKeepsToTheGameUnlessFavourites() {
        viewModel.refreshPage(page(skin("A", "a", 0, "1")));
        assertTrue(results.isEmpty());
        viewModel.mGameName = "A";
        viewModel.refreshPage(page(skin("B", "b", 0, "1")));
        assertTrue(results.isEmpty());
        viewModel.refreshPage(page());
        viewModel.refreshPage(page(skin("A", "a", 0, "1"), skin("B", "b", 0, "1")));
        assertEquals(2, results.size());
        viewModel.mBy = 1;
        viewModel.refreshPage(page(skin("B", "b", 0, "1")));
        assertEquals(3, results.size());
    }

    @Test
    public void quickSecondTapsAndNonNumberRewardsOpenNothing() throws InterruptedException {
        viewModel.onExchangeClick(skin("g", "s", 1, "300"));
        viewModel.onExchangeClick(skin("g", "s", 1, "300"));
        assertEquals(1, exchangeDialogs());
        Thread.sleep(400);
        viewModel.onExchangeClick(skin("g", "s", 3, "限定"));
        assertEquals(1, exchangeDialogs());
        Thread.sleep(400);
        viewModel.onExchangeClick(skin("g", "s", 3, "200"));
        assertEquals(2, exchangeDialogs());
    }
}
