/*
 * Writes debug-level messages to logcat, under the tag "LogUtils" when none is given.
 */
package app.log;

import android.util.Log;

public class LogUtils {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg) {
        log("LogUtils", msg);
    }
}
