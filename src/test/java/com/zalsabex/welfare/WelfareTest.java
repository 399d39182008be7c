/*
 * Robolectric tests that host the welfare page inside a plain AppCompatActivity and drive it by
 * clicking its views; the page is obtained from ARouter by its route. Rules come from a test
 * server whose JSON state the tests edit or remove. tapRule then waits until the RuleDialog shows
 * something other than its loading placeholder. The checks cover the rule text surviving
 * recreation, a failed load, the invite WebFragment hosted in ShareDialog, and the ad that loadAd
 * puts in a container.
 */
package com.zalsabex.welfare;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvadex.web.WebFragment;
import com.zalsabex.welfare.dialog.RuleDialog;
import com.zalsabex.welfare.dialog.ShareDialog;
import com.zalsabex.welfare.databinding.WelRuleDialogLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.synevia.main.TestMainApplication.idleFor;
import static com.synevia.main.TestMainApplication.server;
import static com.synevia.main.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The welfare page opens the rules and the invite page (through ShareDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {
    /**
     * Kept so the test can recreate the activity; activity and page are read again afterwards
     * because the old instances are gone.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private Fragment page;

    private void openPage() {
        idleFor(300);
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        page = (Fragment) ARouter.getInstance().build("/welfare/Welfare").navigation();
        // commitNow adds the page at once, so its view exists when the tests look up entries in
        // it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    private static JsonObject ruleCopy() {
        // The tests edit or remove this object in place and expect the next rule request to
        // reflect the change.
        return server().state.getAsJsonObject("rules").getAsJsonObject("nobleplayer-ruleCopy-prod");
    }

    /**
     * Taps the entry and waits until the rule dialog's content is not the placeholder any more.
     */
    private RuleDialog tapRule(int entry) {
        page.getView().findViewById(entry).performClick();
        waitFor(() -> {
            RuleDialog d = (RuleDialog) activity.getSupportFragmentManager().findFragmentByTag("rule");
            return d != null && d.dataBinding != null && !d.dataBinding.tvRuleContent.getText().toString().startsWith("加载中");
        });
        return (RuleDialog) activity.getSupportFragmentManager().findFragmentByTag("rule");
    }

    private static String title(RuleDialog dialog) {
        // The title is read through the generated Impl's field mboundView1, which the declared
        // binding type does not expose.
        return ((WelRuleDialogLayoutBindingImpl) dialog.dataBinding).mboundView1.getText().toString();
    }

    private void close(RuleDialog dialog) {
        dialog.dataBinding.ivClose.performClick();
        // Idles so the dismissal runs; the fragment must be gone too, or the next tapRule would
        // find this dialog by its tag and stop waiting at once.
        idleFor(50);
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rule"));
    }

    @Test
    public void rulesAndInvitePageOpenFromThePage() {
        openPage();
        RuleDialog dialog = tapRule(R.id.tv_activity_rule);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("活动规则", title(dialog));
        String text = dialog.dataBinding.tvRuleContent.getText().toString();
        // The text doubles as the failure message; the check below that no raw <p> is left shows
        // that the HTML was rendered.
        assertTrue(text, text.contains("1. 每日完成任务可获得活跃度。") && text.contains("3. 活跃度每日零点清零。"));
        assertFalse(text.contains("<p>"));
        // the activity rules stay after the screen is recreated
        controller.recreate();
        activity = controller.get();
        // The page is found again by its container, because the old reference points at the
        // fragment of the destroyed activity.
        page = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitFor(() -> {
            RuleDialog d = (RuleDialog) activity.getSupportFragmentManager().findFragmentByTag("rule");
            return d != null && d.dataBinding != null && d.dataBinding.tvRuleContent.getText().toString().contains("活跃度每日零点清零");
        });
        dialog = (RuleDialog) activity.getSupportFragmentManager().findFragmentByTag("rule");
        assertEquals("活动规则", title(dialog));
        close(dialog);

        // the server's rules changed: the text follows
        JsonArray invite = new JsonArray();
        invite.add("<p>邀请满<b>3</b>人得皮肤</p>");
        // Adding under an existing name replaces the old member, so inviterule now holds one
        // paragraph.
        ruleCopy().add("inviterule", invite);
        dialog = tapRule(R.id.tv_invite_rule);
        // The tags are dropped, and trim removes any line breaks the rendered paragraph adds at
        // the end.
        assertEquals("邀请满3人得皮肤", dialog.dataBinding.tvRuleContent.getText().toString().trim());
        close(dialog);

        page.getView().findViewById(R.id.tv_share).performClick();
        idleFor(100);
        // ShareDialog is a child of the page and its WebFragment a child of the dialog, so each is
        // looked up in the matching child manager.
        ShareDialog share = (ShareDialog) page.getChildFragmentManager().findFragmentByTag("share");
        Fragment web = share.getChildFragmentManager().findFragmentById(R.id.ll_window_container);
        assertTrue(web instanceof WebFragment);
        assertSame(share.dataBinding.llWindowContainer, web.getView().getParent());
        assertEquals("https://recharge-web.example/nobleplayer/index.html#/publicInvite",
                shadowOf(((WebFragment) web).webView).getLastLoadedUrl());
    }

    @Test
    public void serverFailureShowsLoadFailed() {
        openPage();
        // With the rule copy gone the request fails; the wait still ends because the failure text
        // does not start with the placeholder.
        server().state.getAsJsonObject("rules").remove("nobleplayer-ruleCopy-prod");
        RuleDialog dialog = tapRule(R.id.tv_invite_rule);
        assertEquals("加载失败！", dialog.dataBinding.tvRuleContent.getText().toString());
        assertEquals("邀请规则", title(dialog));
    }

    @Test
    public void loadAdPutsATemplateAdInTheContainer() {
        openPage();
        RuleDialog dialog = tapRule(R.id.tv_activity_rule);
        FrameLayout container = new FrameLayout(activity);
        // A fresh container attached to nothing; exactly one child, the ad view, is expected, and
        // its text and content description are checked below.
        dialog.loadAd(container);
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        assertEquals("广告", ((TextView) ad).getText().toString());
        assertEquals("61667", ad.getContentDescription());
    }
}
