/*
 * Runs MineFragment inside a small host activity under Robolectric, against the user and task JSON
 * held by the stub server, and checks what the header and task rows show and what taps start. Each
 * test first gets a fresh logged-out user from newUser, may seed a logged-in user with loggedIn,
 * and then calls open. open builds the host and pumps the main looper until the controller holds
 * all three task lists and the header shows a name. The helpers look the fragment up by its "mine"
 * tag on every call, so they keep working after the page is destroyed and rebuilt. Results are
 * read from the next started intent, the latest alert dialog or the server's JSON state.
 */
package com.dn.projectb.fragment.mine;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.drouter.ARouteHelper;
import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.controller.MineController;
import com.dn.projectb.fragment.mine.databinding.ViewitemMineTasksListBinding;
import com.dn.projectb.fragment.mine.databinding.ViewitemMineUserInfoBinding;
import com.google.gson.JsonObject;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.synevia.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import app.mine.ui.list.model.binding.TitleModel;
import lib.core.support.utils.SpUtils;

import static com.synevia.main.TestMainApplication.idleFor;
import static com.synevia.main.TestMainApplication.server;
import static com.synevia.main.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine page (hosted by a plain activity until the main screen is joined)
 * against the server stand-in's user and tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MineFragmentTest {
    /**
     * Host activity that adds MineFragment under the tag "mine" into the content view; commitNow
     * makes the fragment present as soon as onCreate returns, so mine() finds it right after
     * setup.
     */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Adds only on first creation: on recreation from a saved bundle the fragment manager
            // brings the old fragment back, and adding another would leave two fragments with the
            // same tag.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment(), "mine").commitNow();
            }
        }
    }

    /**
     * The current test's application; started() falls back to it for pages that are started
     * without the host activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open() and replaced in the recreation test; every helper reads the fragment through
     * it, so calling a helper before open() throws NullPointerException.
     */
    private ActivityController<Host> page;

    /**
     * Gives each test a logged-out user and points ARouter's static context at this test's
     * application, then idles 300 ms so startup work queued on the main looper finishes before the
     * page opens.
     */
    @Before
    public void newUser() throws ReflectiveOperationException {
        LoginHelp.getInstance().setUserInfoBean(new UserInfoBean());
        // ARouter inits once per JVM: pages opened without a context start from this test's app
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private and static, so it is made accessible and set with a null receiver.
        context.setAccessible(true);
        context.set(null, app);
        idleFor(300);
    }

    /** The server's user logs in (with a head image) and the app keeps its id from an earlier visit. */
    private void loggedIn() {
        user().addProperty("token", "tk");
        user().addProperty("headImg", "https://cdn.example/mine/img/head.png");
        // The page appends this saved id to the user's name, which is why a later visit shows
        // "夜行者1024".
        SpUtils.putString("userId", "1024");
    }

    private JsonObject user() {
        return server().user();
    }

    private MineFragment open() {
        page = Robolectric.buildActivity(Host.class).setup();
        // Waits until the user bean and all three task lists have arrived and the header has a
        // name, then idles 100 ms more so the list lays out; without this, header() and row()
        // could read a half-built list.
        waitFor(() -> mine().mineController != null && mine().mineController.dailyTask != null
                && mine().mineController.newUserTask != null && mine().mineController.customBTask != null
                && mine().mineController.userInfoBean != null && header().tvUserinfoName.getText().length() > 0);
        idleFor(100);
        return mine();
    }

    private MineFragment mine() {
        // Looked up again on each call rather than cached, because destroying and reopening the
        // page replaces the fragment instance.
        return (MineFragment) page.get().getSupportFragmentManager().findFragmentByTag("mine");
    }

    private RecyclerView list() {
        return mine().mDataBinding.rv;
    }

    private ViewitemMineUserInfoBinding header() {
        // Child 0 of the list is the user-info row, and data binding keeps a layout's binding as
        // the tag of its root view.
        return (ViewitemMineUserInfoBinding) list().getChildAt(0).getTag();
    }

    private String gold() {
        // Reads the gold line through the generated public field mboundView6, which has no
        // id-based name in the binding.
        return ((TextView) view("mboundView6")).getText().toString();
    }

    private ViewitemMineTasksListBinding row(String name) {
        // Scans only the children the RecyclerView currently has attached, so a row off screen
        // gives null; the tall screen set in the class's Config keeps every row laid out.
        for (int i = 0; i < list().getChildCount(); i++) {
            Object tag = list().getChildAt(i).getTag();
            if (tag instanceof ViewitemMineTasksListBinding
                    && ((ViewitemMineTasksListBinding) tag).tvTasksTitle.getText().toString().equals(name)) {
                return (ViewitemMineTasksListBinding) tag;
            }
        }
        return null;
    }

    private TasksListBean.TasksBean task(String name) {
        MineController lists = mine().mineController;
        // Searches the custom B list, then new-user, then daily, and returns the first match in
        // that order; an unknown name fails the test with the name as its message.
        for (TasksListBean list : new TasksListBean[]{lists.customBTask, lists.newUserTask, lists.dailyTask}) {
            for (TasksListBean.TasksBean task : list.getTasks()) {
                if (task.getName().equals(name)) {
                    return task;
                }
            }
        }
        throw new AssertionError(name);
    }

    private Intent started() {
        Intent intent = shadowOf(page.get()).getNextStartedActivity();
        // Falls back to the application because pages opened through ARouter without a context are
        // started from the application set in newUser, not from the host activity.
        return intent != null ? intent : shadowOf(app).getNextStartedActivity();
    }

    private static String dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Joins the title and message with a colon, which is the form the reward checks compare
        // against; gives null when no dialog has shown since the last reset.
        return dialog == null ? null : shadowOf(dialog).getTitle() + ":" + shadowOf(dialog).getMessage();
    }

    /** Taps the task and waits until its reward dialog shows. */
    private void claims(String name, String reward) {
        // Resets first so that the wait below matches this tap's dialog and not one left over from
        // an earlier claim with the same text.
        ShadowAlertDialog.reset();
        mine().mViewModel.taskItemClick(task(name));
        waitFor(() -> ("恭喜获得:" + reward).equals(dialog()));
    }

    @Test
    public void pageShowsTheUserAndTheThreeTaskSections() {
        open();
        assertEquals("点击登录", header().tvUserinfoName.getText().toString());
        assertEquals("登录后查看", header().tvUserinfoYaoqingCode.getText().toString());
        assertEquals("登录后查看", gold());
        assertEquals(R.drawable.user_logo, shadowOf(header().ivUserLogo.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, header().redPointView.getVisibility());
        assertEquals("（0/3）", row("看视频").tvFrequencyLeft.getText() + "" + row("看视频").tvFrequencyRight.getText());
        assertEquals("领取", row("新人礼包").tvTasksButton.getText().toString());
        assertEquals("+20金币", row("新人礼包").tvTasksGold.getText().toString());
        assertEquals(View.GONE, row("邀请好友").tvFrequencyRight.getVisibility());
        // the shown user's login alone changes the gold and activity lines, both ways
        mine().mineController.userInfoBean.setToken("tk");
        idleFor(50);
        assertTrue(gold().startsWith("我的金币：") && header().tvUserinfoYaoqingCode.getText().toString().startsWith("活跃度："));
        mine().mineController.userInfoBean.setToken(null);
        idleFor(50);
        assertEquals("登录后查看", gold());
        // Only two sections carry a title; the custom B row has none.
        assertEquals(List.of("新手任务", "每日任务"), mine().mineController.getAdapter().getCopyOfModels().stream()
                .filter(model -> model instanceof TitleModel).map(model -> ((TitleModel) model).title).collect(Collectors.toList()));
        // Child 1 is the custom B row; this waits until its third image has loaded.
        waitFor(() -> ((ImageView) list().getChildAt(1).findViewById(R.id.task_three)).getDrawable() != null);

        // the user logs in; the page asks again when it comes back
        loggedIn();
        // The page asks for the user again on resume, which picks up the logged-in server user:
        // gold 350 and activity 35.
        page.pause().resume();
        waitFor(() -> gold().equals("我的金币：350") && header().tvUserinfoYaoqingCode.getText().toString().equals("活跃度：35"));
        waitFor(() -> header().ivUserLogo.getDrawable() != null
                && shadowOf(header().ivUserLogo.getDrawable()).getCreatedFromResId() != R.drawable.user_logo);
        // the id the page keeps shows beside the name on the next visit too
        page.pause().stop().destroy();
        open();
        waitFor(() -> header().tvUserinfoName.getText().toString().equals("夜行者1024"));
    }

    @Test
    public void theServersUserShowsWithItsIdOnTheFirstVisit() {
        // With no id saved in preferences, the name comes from the server's userName followed by
        // its id.
        user().addProperty("id", "5831");
        user().addProperty("userName", "星河旅人");
        user().addProperty("token", "tk");
        open();
        waitFor(() -> header().tvUserinfoName.getText().toString().equals("星河旅人5831"));
    }

    @Test
    public void tappingAClaimableTaskShowsTheRewardAndReloads() {
        loggedIn();
        open();
        // Tapping the row's button claims the new-user gift: the +20 dialog shows, then the reload
        // moves gold from 350 to 370 and the button text to done.
        row("新人礼包").tvTasksButton.performClick();
        waitFor(() -> "恭喜获得:+20金币".equals(dialog()));
        waitFor(() -> gold().equals("我的金币：370") && row("新人礼包").tvTasksButton.getText().toString().equals("已完成"));
    }

    @Test
    public void taskItemClickReachesEachAction() {
        loggedIn();
        open();
        // The three-video task is claimed first; claiming the single video afterwards raises its
        // done count to 1.
        claims("看满三次视频", "+15金币");
        claims("看视频", "+10金币");
        waitFor(() -> task("看视频").getDone_num() == 1);
        // The first tap on the bind task only binds it, which sets its status to 2 and stores
        // "wx_1024" on the server user; a second tap then claims the +30 reward.
        mine().mViewModel.taskItemClick(task("绑定微信"));
        waitFor(() -> task("绑定微信").getStatus() == 2);
        assertEquals("wx_1024", user().get("wechat").getAsString());
        claims("绑定微信", "+30金币");

        // Each entry gives a task name, the expected activity class-name suffix, and then values
        // that must appear among the intent's extras under any keys; for example, the news task
        // must carry "news" and the id "1024".
        String[][] opened = {{"刷视频", "ContentActivity", "video", "1024"}, {"看新闻", "ContentActivity", "news", "1024"},
                {"竞猜", "GuessActivity"}, {"邀请好友", "WebActivity", "邀请好友", "https://recharge.example/nobleplayer/index.html#/invitation"},
                {"逛逛活动", "WebActivity", "", "https://recharge.example/nobleplayer/index.html#/activity"},
                {"王者视频", "VideoActivity", "王者"}, {"和平精英视频", "VideoActivity", "和平精英"}, {"幸运转盘", "LuckLotteryActivity"}};
        for (String[] expected : opened) {
            mine().mViewModel.taskItemClick(task(expected[0]));
            Intent intent = started();
            assertTrue(expected[0], intent.getComponent().getClassName().endsWith(expected[1]));
            List<Object> extras = new ArrayList<>();
            // A missing extras bundle counts as an empty key set, so the containsAll check passes
            // only for entries that list no extra values.
            for (String key : intent.getExtras() == null ? Set.<String>of() : intent.getExtras().keySet()) {
                extras.add(intent.getExtras().get(key));
            }
            assertTrue(expected[0], extras.containsAll(Arrays.asList(expected).subList(2, expected.length)));
        }
        // Both game-video tasks store their game name in preferences, and the one opened last
        // wins.
        assertEquals("和平精英", SpUtils.getString("gameName", null));

        // Once a MainActivity is set up, the invite-code task switches that activity's content
        // pager to item 1 instead of starting a page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mine().mViewModel.taskItemClick(task("填写邀请码"));
        assertEquals(1, main.viewDataBinding.cvContentView.getCurrentItem());
    }

    @Test
    public void otherModulesReportThroughTheBoundKey() {
        loggedIn();
        open();
        // Other modules reach the view model through ARouteHelper.invoke, using its class name as
        // the key, so the fragment's view model must be registered under this name.
        String key = "com.dn.projectb.fragment.mine.viewmodel.MineViewModel";
        // Reporting 1 with 21 raises the single-video count to 1; the score report with 13 claims
        // the new-user gift with the same dialog, gold and button as the tap test.
        ARouteHelper.invoke(key, "onUpdateTask", 1, 21);
        waitFor(() -> task("看视频").getDone_num() == 1);
        ShadowAlertDialog.reset();
        ARouteHelper.invoke(key, "onScoreAdd", 13, 0);
        waitFor(() -> "恭喜获得:+20金币".equals(dialog()) && gold().equals("我的金币：370")
                && row("新人礼包").tvTasksButton.getText().toString().equals("已完成"));
    }

    @Test
    public void tapsThatLeadNowhereDoNothing() {
        open();
        ShadowAlertDialog.reset();
        // An unknown action 99, a null task and the daily-login task must each start nothing and
        // show no dialog; the asserts at the end check this.
        TasksListBean.TasksBean unknown = new TasksListBean.TasksBean();
        unknown.action = 99;
        mine().mViewModel.taskItemClick(unknown);
        mine().mViewModel.taskItemClick(null);
        mine().mViewModel.taskItemClick(task("每日登录"));
        // the custom B row has no third task once the server drops it
        server().state.getAsJsonObject("mineTasks").getAsJsonArray("custom_b").remove(2);
        mine().loadTasks();
        waitFor(() -> mine().mineController.customBTask.getTasks().size() == 2);
        idleFor(100);
        list().getChildAt(1).findViewById(R.id.task_three).performClick();
        idleFor(300);
        // a list of a type the page does not know is dropped
        server().state.getAsJsonObject("mineTasks").add("weekly", server().state.getAsJsonObject("mineTasks").get("daily"));
        TasksListBean daily = mine().mineController.dailyTask;
        int models = mine().mineController.getAdapter().getItemCount();
        mine().mViewModel.getTaskList("weekly");
        idleFor(300);
        assertNull(started());
        assertNull(dialog());
        assertEquals(daily, mine().mineController.dailyTask);
        assertEquals(models, mine().mineController.getAdapter().getItemCount());
    }

    @Test
    public void headerTapsOpenTheirPages() {
        open();
        // Each entry gives a binding field name, the expected activity suffix and the expected
        // "title" extra, which is null for pages that get none.
        String[][] pages = {{"ivCenterSetting", "SettingActivity", null}, {"mboundView6", "WebActivity", "金币明细"},
                {"rlExchangeRecord", "WebActivity", "兑换记录"}, {"goldMineView", "WebActivity", "邀请好友"},
                {"tvUserinfoName", "LoginActivity", null}, {"ivUserLogo", "LoginActivity", null}};
        for (String[] expected : pages) {
            view(expected[0]).performClick();
            Intent intent = started();
            assertTrue(expected[0], intent.getComponent().getClassName().endsWith(expected[1]));
            assertEquals(expected[0], expected[2], intent.getStringExtra("title"));
        }
        // Both contact views show a dialog whose title starts with the contact-service text.
        for (String contact : new String[]{"ivCenterEmail", "rlContact"}) {
            ShadowAlertDialog.reset();
            view(contact).performClick();
            assertTrue(contact, dialog().startsWith("联系客服:"));
        }

        // The sign-in dialog shows days 1 and 2 as signed and day 3 open, and opening it hides the
        // red dot; confirming gives +30, so gold goes from 350 to 380.
        header().rlGlodCountMoneyA.performClick();
        waitFor(() -> dialog().startsWith("每日签到:第1天 +10金币 已签到\n第2天 +20金币 已签到\n第3天 +30金币\n"));
        idleFor(50);
        assertEquals(View.GONE, header().redPointView.getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "签到成功 +30金币".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(380, user().get("gold").getAsInt());

        // The red dot stays hidden on a freshly built page, so the signed state outlives the
        // fragment.
        page.pause().stop().destroy();
        open();
        assertEquals(View.GONE, header().redPointView.getVisibility());
        // a logged-in user goes to the user centre
        LoginHelp.getInstance().getUserInfoBean().setToken("tk");
        header().tvUserinfoName.performClick();
        assertTrue(started().getComponent().getClassName().endsWith("UserCenterActivity"));
    }

    private View view(String field) {
        try {
            // Reads a public binding field by its name; a name that is not there fails the test.
            return (View) header().getClass().getField(field).get(header());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theSavedUserComesBackAfterTheFragmentIsRecreated() {
        loggedIn();
        open();
        Bundle saved = new Bundle();
        // Saves the state before destroying the page; replacing LoginHelp's user afterwards drops
        // the logged-in user from memory.
        page.saveInstanceState(saved).pause().stop().destroy();
        // the process is gone, and with it the user it held
        LoginHelp.getInstance().setUserInfoBean(new UserInfoBean());

        // Only create is run here, so the saved bundle alone must put back the user's name, the
        // login and userActive "35" before the page starts.
        page = Robolectric.buildActivity(Host.class).create(saved);
        UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
        assertEquals("夜行者", user.getUserName());
        assertTrue(user.isLogin());
        assertEquals("35", mine().userActive);
        // Finishes the lifecycle with the same bundle; the header must then show the restored name
        // with the saved id, and the activity line.
        page.start().postCreate(saved).resume().visible();
        waitFor(() -> header().tvUserinfoName.getText().toString().equals("夜行者1024"));
        assertEquals("活跃度：35", header().tvUserinfoYaoqingCode.getText().toString());
    }
}
