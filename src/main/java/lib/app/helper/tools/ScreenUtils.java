/*
 * Reads the activity's current screen width in pixels from its display metrics.
 */
package lib.app.helper.tools;

import android.app.Activity;

public class ScreenUtils {
    /**
     * Screen width in px.
     */
    public static int getWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
