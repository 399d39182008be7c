/*
 * Checks ARouter path resolution and ARouteHelper's calls by name under Robolectric. A path yields
 * a fragment with its arguments, starts an activity with its extras, or returns a provider, and a
 * method is then called on that provider by name. The second test starts the web activity and
 * checks its title and the url it loads.
 */
package com.dn.drouter;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.web.WebActivity;
import com.obvadex.web.WebFragment;
import com.obvadex.web.WebResourceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.synevia.main.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ARouter resolves the app's routes; ARouteHelper calls methods by name on providers and bound
 * objects; the web container.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void routesResolveFragmentsActivitiesAndProviders() {
        Application app = RuntimeEnvironment.getApplication();
        // navigation() without a context returns the fragment instance, with its arguments built
        // from withString.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/web/webFragment").withString("url", "https://a.example/x").navigation();
        assertTrue(fragment instanceof WebFragment);
        assertEquals("https://a.example/x", fragment.getArguments().getString("url"));

        // With a context, navigation starts the activity; the shadow application records the
        // intent instead of launching it.
        ARouter.getInstance().build("/web/webActivity").withString("title", "T").withString("url", "https://a.example/y").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T", started.getStringExtra("title"));

        WebResourceService service = (WebResourceService) ARouter.getInstance().build("/webPreload/webResource").navigation();
        // A provider is one shared instance, the same whether reached by path or by interface.
        assertSame(service, ARouter.getInstance().navigation(WebResourceService.class));
        // Emptied so the count below covers only this call's resources.
        service.resources = new ArrayList<>();
        // Calls preLoadWebResource by name with a context and the config url; the resources arrive
        // asynchronously, hence the wait.
        ARouteHelper.routeAccessServiceForResult("/webPreload/webResource", "preLoadWebResource",
                new Object[]{app, "https://monetization.example/rule/v1/calculate/app-webviewResource-prod"});
        waitFor(() -> service.resources.size() == 2);
        assertEquals("https://recharge-web.example/nobleplayer/index.html", service.resources.get(0));
        // no such method, no such path: nothing answers
        assertNull(ARouteHelper.routeAccessServiceForResult("/webPreload/webResource", "preLoadWebResource", new Object[]{app}));
        // An unknown path yields null rather than throwing.
        assertNull(ARouteHelper.routeAccessService("/nowhere/none", "any"));
    }

    @Test
    public void webActivityShowsTheTitleAndLoadsTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "兑换记录").putExtra("url", "https://recharge.example/player/index.html#/periphery")
                .putExtra("parameter", "&skinId=7");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("兑换记录", activity.titleBar.titleView.getText().toString());
        // The activity loads the url and the parameter joined as they are: the "#/periphery" url
        // followed by "&skinId=7".
        assertEquals("https://recharge.example/player/index.html#/periphery&skinId=7", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
