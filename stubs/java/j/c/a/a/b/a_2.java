package j.c.a.a.b;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;

/**
 * Stand-in for NewbieGuide's Builder, under the names its callers use: a(label), a(showCounts),
 * a(alwaysShow), a(page), a(listener); b() shows the guide and gives its controller.
 */
public class a_2 {
    public final Activity activity;
    public String label;
    public int showCounts = 1;
    public boolean alwaysShow;
    public j.c.a.a.e.a_2 page;
    public OnGuideChangedListener listener;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public void a(String label) {
        this.label = label;
    }

    public void a(int showCounts) {
        this.showCounts = showCounts;
    }

    public void a(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public void a(j.c.a.a.e.a_2 page) {
        this.page = page;
    }

    public void a(OnGuideChangedListener listener) {
        this.listener = listener;
    }

    public b_2 b() {
        b_2 controller = new b_2(this);
        controller.show();
        return controller;
    }
}
