/*
 * Tracks which activities exist, adding each one when it is created and dropping it when it is
 * destroyed, so that exit can finish them all. It only sees activities if the application
 * registers this single instance as its lifecycle callbacks before those activities are created.
 * The other callbacks do nothing.
 */
package lib.core.common.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the app's open activities (registered as lifecycle callbacks by the Application) and closes
 * them all on exit.
 */
public class AppExitHelper implements Application.ActivityLifecycleCallbacks {
    private static final AppExitHelper INSTANCE = new AppExitHelper();
    public final List<Activity> activities = new ArrayList<>();

    public static AppExitHelper getInstance() {
        return INSTANCE;
    }

    public void exit() {
        // Iterates over a copy, so a removal by onActivityDestroyed during the loop cannot disturb
        // it; finish only asks each activity to close, and its removal comes with its destruction.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
