package j.c.a.a;

import android.app.Activity;

/**
 * Stand-in for NewbieGuide's entry (NewbieGuide.with), under the name its callers use.
 */
public class a_2 {
    public static j.c.a.a.b.a_2 a(Activity activity) {
        return new j.c.a.a.b.a_2(activity);
    }
}
