/*
 * Sends named events to EventSink and passes the context through; the one-argument overload sends
 * a null label.
 */
package lib.core.support.stat;

import android.content.Context;

import stub.analytics.EventSink;

/**
 * Reports user actions to the analytics service.
 */
public class StatHelper {
    public static void onEvent(Context context, String event) {
        EventSink.onEvent(context, event, null);
    }

    public static void onEvent(Context context, String event, String label) {
        EventSink.onEvent(context, event, label);
    }
}
