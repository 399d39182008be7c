package lib.core.ui.screen;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenAdapter {
    /**
     * Scales the activity's density so that the screen is designWidthDp dp wide.
     */
    public static void adapt(Activity activity, float designWidthDp) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = metrics.widthPixels / designWidthDp;
        metrics.scaledDensity = metrics.scaledDensity * (density / metrics.density);
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
