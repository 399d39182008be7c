package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for NewbieGuide's GuidePage: newInstance() makes one; addHighLight(view, shape, round,
 * padding, options) highlights a view; setLayoutRes(layoutRes, dismissIds...) sets the layout shown
 * on the guide and the ids in it that dismiss it.
 */
public class GuidePage {
    public View highLight;
    public int round;
    public int padding;
    public HighlightOptions options;
    public int layoutRes;
    public int[] dismissIds;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public void addHighLight(View view, HighLight.Shape shape, int round, int padding,
            HighlightOptions options) {
        this.highLight = view;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public void setLayoutRes(int layoutRes, int... dismissIds) {
        this.layoutRes = layoutRes;
        this.dismissIds = dismissIds;
    }

    /**
     * Where the highlighted view is in its window, widened by the padding.
     */
    public RectF rect() {
        int[] at = new int[2];
        highLight.getLocationInWindow(at);
        return new RectF(at[0] - padding, at[1] - padding, at[0] + highLight.getWidth() + padding, at[1] + highLight.getHeight() + padding);
    }
}
