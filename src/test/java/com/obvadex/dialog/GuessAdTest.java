/*
 * Checks the static helpers of GuessWordAdStartActivity and the guess dialogs inside a
 * GuessActivity, with public config served from the stub server's "rules" JSON. setUp idles so
 * startup loading finishes, builds the page and zeroes closeTime. serve() changes one flag of one
 * game and reloads the config, waiting until PublicHelp holds a new bean object. Dialogs are found
 * by fragment tag after pending transactions run. Results are read from dialog text, the page's
 * text, started intents and the server's "adReports" JSON.
 */
package com.obvadex.dialog;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.obvadex.common.R;
import com.obvadex.common.contract.AdPopupBean;
import com.obvadex.common.contract.PublicHelp;
import com.obvadex.common.contract.SignInHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import lib.app.helper.tools.DeviceHelper;
import stub.pages.GuessActivity;

import static com.obvadex.dialog.GuessWordAdStartActivity.*;
import static com.synevia.main.TestMainApplication.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reward video, the receive dialogs, feed ads in dialogs, and the config rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class GuessAdTest {
    private ActivityController<GuessActivity> controller;
    private GuessActivity page;

    @Before
    public void setUp() {
        idleFor(300);
        controller = Robolectric.buildActivity(GuessActivity.class).setup();
        page = controller.get();
        // closeTime is static, so it is zeroed for each test to keep one test's value from
        // affecting the next.
        closeTime = 0;
    }

    private static void serve(String game, String flag, boolean value) {
        server().state.getAsJsonObject("rules").getAsJsonObject("nobleplayer-publicConfig-prod")
                .getAsJsonObject(game).addProperty(flag, value);
        // Compares by identity, not content, so the wait ends only once loadConfig has put a new
        // bean in place.
        Object before = PublicHelp.getInstance().getPublicConfigBean();
        PublicHelp.getInstance().loadConfig();
        waitFor(() -> PublicHelp.getInstance().getPublicConfigBean() != before);
    }

    private GuessStartNextDialog dialog(String tag) {
        // Running pending transactions first lets findFragmentByTag see a dialog whose show was
        // committed asynchronously.
        page.getSupportFragmentManager().executePendingTransactions();
        return (GuessStartNextDialog) page.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String pageText() {
        // The page's first content child is a TextView; dialog callbacks appear appended to its
        // text, where the "dialogCallBack=" checks read them.
        return ((TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void rulesFollowTheServedConfig() {
        AdPopupBean word = PublicHelp.getInstance().getPublicConfigBean().getGuessWord();
        // getOnePage is true for (8, 3) and false for (0, 3); getTemPage gives the guess-word
        // drawing for (0, 1), the guess-idiom drawed for (1, 2), and null for (0, 3) and (2, 1).
        assertTrue(getOnePage(8, 3));
        assertFalse(getOnePage(0, 3));
        assertSame(word.getDrawing(), getTemPage(0, 1));
        assertSame(PublicHelp.getInstance().getPublicConfigBean().getGuessIdiom().getDrawed(), getTemPage(1, 2));
        assertNull(getTemPage(0, 3));
        assertNull(getTemPage(2, 1));
        assertTrue(getPageShow(word, 1) && getPageShow(word, 2));
        assertFalse(getPageShow(word, 3) || getPageShow(word, 4) || getPageShow(null, 1));
        // For 5 the answer follows the guess-word "video" flag, while 2, 4 and 6 stay true after
        // that flag is off.
        assertTrue(needPlayVideo(5));
        serve("guessWord", "video", false);
        assertFalse(needPlayVideo(5));
        assertTrue(needPlayVideo(2) && needPlayVideo(4) && needPlayVideo(6));
        // Without a config bean, the config-based answers become false or null, and
        // needPlayVideo(2) stays true.
        PublicHelp.getInstance().publicConfigBean = null;
        assertFalse(needPlayVideo(5) || getOnePage(8, 3));
        assertTrue(needPlayVideo(2));
        assertNull(getTemPage(0, 1));
    }

    @Test
    public void rewardVideoReportsThenOpensTheNextDialogAndIgnoresACloseWithinFiveSeconds() {
        // Starts the sign-video count at 3; a finished video is reported once, lowers the count to
        // 2 and opens the next dialog.
        SignInHelp.getInstance().setSignVideoNumb(3);
        int[] shown = {0};
        loadVideo(page, 0, 2, 3, 2, () -> shown[0]++);
        waitFor(() -> SignInHelp.getInstance().getSignVideoNumb() == 2);
        JsonObject reports = server().state.getAsJsonObject("adReports").getAsJsonObject(DeviceHelper.getUniqueId(8));
        assertEquals(1, reports.get("").getAsInt());
        assertEquals("本题完成\n游戏 0 · 任务 3", text(dialog("GuessStartNextDialog").requireView(), R.id.tv_message));

        // A second call right after the first runs its shown callback, so the total is 2, but it
        // sends no further report, leaves the count at 2 and posts no dialog callback to the page.
        loadVideo(page, 0, 2, 3, 6, () -> shown[0]++);
        idleFor(300);
        assertEquals(2, shown[0]);
        assertEquals(2, SignInHelp.getInstance().getSignVideoNumb());
        assertEquals(1, reports.get("").getAsInt());
        assertFalse(pageText().contains("dialogCallBack"));
    }

    @Test
    public void withoutVideoTheResultComesAtOnce() {
        // With the guess-word video off, the results come at once: 5 opens the right-answer
        // dialog, 7 posts callback 4, and with luckGold's page off, 5 posts callback 1, all with
        // no ad reports.
        serve("guessWord", "video", false);
        loadVideo(page, 1, 2, 3, 5, null);
        assertEquals("继续挑战", text(dialog("GuessRightDialog").requireView(), R.id.btn_ok));
        loadVideo(page, 1, 2, 3, 7, null);
        assertTrue(pageText().endsWith("dialogCallBack=4"));
        serve("luckGold", "page", false);
        loadVideo(page, 1, 2, 3, 5, null);
        assertTrue(pageText().endsWith("dialogCallBack=1"));
        assertEquals(0, server().state.getAsJsonObject("adReports").size());
    }

    @Test
    public void receiveDialogsOpenWithWhatTheyGetAndReturnTheResult() {
        // A bare fragment is attached so onFragmentStart has a fragment to start from; the intent
        // it starts is then run as a ReceiveDialogActivity.
        Fragment fragment = new Fragment();
        page.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        onFragmentStart(page, fragment, 2, 3, 4);
        Intent intent = shadowOf(page).getNextStartedActivity();
        ReceiveDialogActivity receive = Robolectric.buildActivity(ReceiveDialogActivity.class, intent).setup().get();
        assertEquals("奖励等级 2\n任务 3\n状态 4", text(receive.getWindow().getDecorView(), R.id.tv_message));
        receive.findViewById(R.id.btn_ok).performClick();
        assertEquals(START_OK_RESULT, shadowOf(receive).getResultCode());
        assertTrue(receive.isFinishing());

        // Neither of the first two calls may start anything, because one pending intent would make
        // the null check fail; only (2, 8, 1) starts ReceiveTwoDialogActivity, and turning
        // luckGold's page off stops that too.
        onStartTwoActivity(page, 2, 8, 8, "home");
        onStartTwoActivity(page, 2, 0, 1, "home");
        assertNull(shadowOf(page).getNextStartedActivity());
        onStartTwoActivity(page, 2, 8, 1, "home");
        intent = shadowOf(page).getNextStartedActivity();
        assertEquals(ReceiveTwoDialogActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("home", intent.getStringExtra("onEventData"));
        serve("luckGold", "page", false);
        onStartTwoActivity(page, 2, 8, 1, "home");
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void feedAdsFollowTheConfigTypeAndReachDestroyAndResume() {
        // A first argument of 0 gives an ad container with no child.
        GuessStartNextDialog.showStartNextDialog(page, 0, 3);
        ViewGroup none = dialog("GuessStartNextDialog").requireView().findViewById(R.id.fl_ad_container);
        assertEquals(0, none.getChildCount());
        dialog("GuessStartNextDialog").disMissDialog();

        GuessRightDialog.showGuessRightDialog(page, 1, 2, 3, null, "继续挑战", 1);
        // The right-answer dialog is read through the GuessStartNextDialog type; its template ad
        // is a text view in the container, and it has no adView.
        GuessStartNextDialog template = dialog("GuessRightDialog");
        ViewGroup container = template.requireView().findViewById(R.id.fl_ad_container);
        assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
        assertNull(template.adView);
        template.disMissDialog();

        GuessStartNextDialog.showStartNextDialog(page, 1, 3);
        GuessStartNextDialog custom = dialog("GuessStartNextDialog");
        container = custom.requireView().findViewById(R.id.fl_ad_container);
        // The custom ad's view is the container's child; pause and resume make it visible again,
        // and dismissing the dialog detaches it.
        assertSame(custom.adView.view, container.getChildAt(0));
        custom.adView.view.setVisibility(View.INVISIBLE);
        controller.pause().resume();
        assertEquals(View.VISIBLE, custom.adView.view.getVisibility());
        custom.disMissDialog();
        page.getSupportFragmentManager().executePendingTransactions();
        assertNull(custom.adView.view.getParent());
    }
}
