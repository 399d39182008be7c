/*
 * Writes messages and throwables to the error log under one tag; a throwable with no message logs
 * the text "null" along with its stack trace.
 */
package lib.app.helper.tools;

import android.util.Log;

public class ErrorLogger {
    public static void log(String msg) {
        Log.e("ErrorLogger", msg);
    }

    public static void log(Throwable throwable) {
        Log.e("ErrorLogger", String.valueOf(throwable.getMessage()), throwable);
    }
}
