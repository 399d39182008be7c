package com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.abs;

import android.content.Context;
import android.view.View;

/**
 * What a navigator shows: how many tabs, the view of each (which handles its own tap), and how a
 * tab shows that it is selected.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);

    public void onSelected(View titleView, int index, boolean selected) {
        titleView.setSelected(selected);
    }
}
