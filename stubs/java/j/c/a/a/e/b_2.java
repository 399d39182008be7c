package j.c.a.a.e;

import android.view.View;

/**
 * Stand-in for NewbieGuide's HighlightOptions, under the names its callers use: the click listener
 * of the highlight, built by the nested a_2 (a(listener), a() builds).
 */
public class b_2 {
    public View.OnClickListener listener;

    public static class a_2 {
        private final b_2 options = new b_2();

        public void a(View.OnClickListener listener) {
            options.listener = listener;
        }

        public b_2 a() {
            return options;
        }
    }
}
