/*
 * Returns the version code the build config was compiled with.
 */
package lib.core.support.utils;

import com.obvadex.dialog.BuildConfig;

public class AppUtils {
    public static int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }
}
