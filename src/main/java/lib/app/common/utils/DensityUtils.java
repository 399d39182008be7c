/*
 * Converts px to dp: 48 px at density 3.0 gives 16 dp.
 */
package lib.app.common.utils;

import android.content.Context;

public class DensityUtils {
    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
