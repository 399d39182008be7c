package stub.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service behind StatHelper: logs each event with its label.
 */
public class EventSink {
    public static void onEvent(Context context, String event, String label) {
        Log.i("EventSink", label == null ? event : event + " " + label);
    }
}
