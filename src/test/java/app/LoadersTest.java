/*
 * Checks under Robolectric that each loader asks the test server and stores the answer: the ad
 * switch, the tips, the permission lock, the ad config url and the global config. Tests edit the
 * server's rules to change later answers, reset the target value, trigger a load and wait until
 * the value changes. Most tests first idle so that the app's startup requests have already
 * answered.
 */
package app;

import com.dn.sdk.adswitch.bean.AdSwitchDto;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.obvadex.adhelperpool.GetPermissionLock;
import com.obvadex.adhelperpool.PermissionLockHelper;
import com.obvadex.common.AppGlobalConfigManager;
import com.obvadex.common.bean.AppGlobalConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.adconfig.AdConfigUrlBuilder;
import app.adswitch.AdSwitchLoader;
import app.adswitch.AdSwitchManager;
import app.ixtevia.IxteViaLoader;
import lib.core.support.utils.SpUtils;

import static com.synevia.main.TestMainApplication.idleFor;
import static com.synevia.main.TestMainApplication.server;
import static com.synevia.main.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The loaders, each asking the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    /**
     * The app asks for its configs when it starts; their answers land first.
     */
    private static void startUpAnswered() {
        // Lets the startup answers arrive before a test resets anything, so they cannot overwrite
        // the values the test waits on.
        idleFor(300);
    }

    /**
     * The server's rule entries by key; adding a JSON null or removing an entry changes what later
     * requests get.
     */
    private static JsonObject rules() {
        return server().state.getAsJsonObject("rules");
    }

    @Test
    public void adSwitchLandsInTheManager() {
        startUpAnswered();
        AdSwitchManager manager = AdSwitchManager.getInstance();
        // Cleared so the wait below ends only on this load's result.
        manager.adSwitchDto = null;
        AdSwitchLoader.loadAdSwitch();
        waitFor(() -> manager.adSwitchDto != null);
        assertTrue(manager.adSwitchDto.openAD);
        // The manager's own flags are checked as well as the dto.
        assertTrue(manager.openAd);
        assertFalse(manager.splashAdSwitch);
    }

    @Test
    public void adSwitchWithoutAnswerLeavesADefaultDto() {
        startUpAnswered();
        AdSwitchManager manager = AdSwitchManager.getInstance();
        // A JSON null rule gives an answer without a value, and the loader still puts in a default
        // dto whose openAD is false.
        rules().add("nobleplayer-adSwitch-prod", JsonNull.INSTANCE);
        AdSwitchDto before = manager.adSwitchDto;
        AdSwitchLoader.loadAdSwitch();
        // Compared by identity, since the new dto may equal the old one in content.
        waitFor(() -> manager.adSwitchDto != before);
        assertFalse(manager.adSwitchDto.openAD);

        rules().remove("nobleplayer-adSwitch-prod");
        AdSwitchDto nullBodyDto = manager.adSwitchDto;
        AdSwitchLoader.loadAdSwitch();
        waitFor(() -> manager.adSwitchDto != nullBodyDto);
        assertFalse(manager.adSwitchDto.openAD);
    }

    @Test
    public void tipsLandInTheHolder() {
        startUpAnswered();
        // Cleared so the wait ends only when this load stores a bean.
        IxteViaLoader.IxteViaHolder.setTipsBean(null);
        IxteViaLoader.loadTips();
        waitFor(() -> IxteViaLoader.IxteViaHolder.tipsBean != null);
        assertEquals(8, IxteViaLoader.IxteViaHolder.getCloseTipsTime());
        assertEquals("https://cdn.example/tips/ok.png", IxteViaLoader.IxteViaHolder.getOkBtnImg());

        // A JSON null rule replaces the held bean with a default one that has close time 0 and no
        // button image.
        rules().add("nobleplayer-dlTipsSwitch-prod", JsonNull.INSTANCE);
        IxteViaLoader.loadTips();
        waitFor(() -> IxteViaLoader.IxteViaHolder.getCloseTipsTime() == 0);
        assertNull(IxteViaLoader.IxteViaHolder.getOkBtnImg());

        // an error before any answer leaves a default bean too
        IxteViaLoader.IxteViaHolder.setTipsBean(null);
        rules().remove("nobleplayer-dlTipsSwitch-prod");
        IxteViaLoader.loadTips();
        waitFor(() -> IxteViaLoader.IxteViaHolder.tipsBean != null);
        assertEquals(0, IxteViaLoader.IxteViaHolder.getCloseTipsTime());
    }

    @Test
    public void permissionLockFollowsTheServerAndSurvivesErrors() {
        startUpAnswered();
        PermissionLockHelper helper = PermissionLockHelper.getInstance();
        helper.permissionLock = false;
        GetPermissionLock.getPermissionLock();
        waitFor(() -> helper.permissionLock);

        rules().remove("nobleplayer-permissionConfig-prod");
        GetPermissionLock.getPermissionLock();
        // Nothing changes here to wait on, so the test idles for a fixed time before checking that
        // the lock stayed true.
        idleFor(500);
        assertTrue(helper.permissionLock);
    }

    @Test
    public void adConfigUrlCarriesTheStoredUserTag() {
        // Builds the url locally, so no startup idle is needed; with no stored user tag, the query
        // carries no tag.
        String url = new AdConfigUrlBuilder().buildUrl();
        assertTrue(url.startsWith("https://monetization.example/rule/v1/calculate/nobleplayer-adConfig-prod?app=nobleplayer"));
        assertFalse(url.contains("tag"));

        // The stored tag is appended after "&" as it is: "tag=vip" makes the url end in
        // "&tag=vip".
        SpUtils.putString("user_tag", "tag=vip");
        assertTrue(new AdConfigUrlBuilder().buildUrl().endsWith("&tag=vip"));
    }

    @Test
    public void globalConfigIsAppliedStoredAndPolled() {
        startUpAnswered();
        AppGlobalConfigManager manager = AppGlobalConfigManager.getInstance();
        // A fresh config, only this test's listener and no pending poll, so each assert below sees
        // this fetch alone.
        manager.config = new AppGlobalConfigBean();
        List<Boolean> changes = new ArrayList<>();
        manager.listeners.clear();
        manager.addListener(changes::add);
        AppGlobalConfigManager.getMainHandler().removeMessages(0);

        AppGlobalConfigManager.fetchConfig();
        waitFor(() -> !changes.isEmpty());
        assertTrue(changes.get(0));
        assertEquals(120, manager.getConfig().refreshInterval);
        // Message 0 is the next poll; the fetch schedules it after applying the config.
        assertTrue(AppGlobalConfigManager.getMainHandler().hasMessages(0));
        // a new process reads the stored config
        assertEquals(120, new AppGlobalConfigManager().getConfig().refreshInterval);

        // The same answer again counts as no change, so the listener hears false.
        AppGlobalConfigManager.fetchConfig();
        waitFor(() -> changes.size() == 2);
        assertFalse(changes.get(1));
    }

    @Test
    public void refusedGlobalConfigKeepsTheHeldOne() {
        startUpAnswered();
        AppGlobalConfigManager manager = AppGlobalConfigManager.getInstance();
        List<Boolean> changes = new ArrayList<>();
        manager.addListener(changes::add);
        // The pending poll is cleared, so the wait below proves that the refused fetch still
        // schedules the next one.
        AppGlobalConfigManager.getMainHandler().removeMessages(0);
        // Removing this raw rule makes the server refuse the config.
        server().state.getAsJsonObject("rawRules").remove("nobleplayerappGlobalCrashConfig-prod");
        AppGlobalConfigManager.fetchConfig();
        waitFor(() -> AppGlobalConfigManager.getMainHandler().hasMessages(0));
        assertTrue(changes.isEmpty());
        // The config already held keeps its interval of 120, and the listener is never called.
        assertEquals(120, manager.getConfig().refreshInterval);
    }

    @Test
    public void globalConfigDefaultsWithoutAStoredOne() {
        // A manager made before any fetch in this test reports the default interval of 300.
        assertEquals(300, new AppGlobalConfigManager().getConfig().refreshInterval);
    }
}
