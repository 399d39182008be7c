package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

/**
 * Stand-in for NewbieGuide's Builder: the label, show count, page and listener of a guide; show()
 * shows it and gives its controller.
 */
public class Builder {
    public final Activity activity;
    public String label;
    public int showCounts = 1;
    public boolean alwaysShow;
    public GuidePage page;
    public OnGuideChangedListener listener;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setShowCounts(int showCounts) {
        this.showCounts = showCounts;
    }

    public void alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    /**
     * addGuidePage keeps only the last page given, while NewbieGuide keeps every added page and
     * shows them in turn.
     */
    public void addGuidePage(GuidePage page) {
        this.page = page;
    }

    public void setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.listener = listener;
    }

    public Controller show() {
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
