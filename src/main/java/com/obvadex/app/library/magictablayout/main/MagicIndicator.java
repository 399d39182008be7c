/*
 * Frame view that hosts one CommonNavigator filling its whole area. It passes pager selections on
 * to that navigator through onPageSelected.
 */
package com.obvadex.app.library.magictablayout.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.CommonNavigator;

/**
 * The tab strip's view: shows its navigator and passes the pager's selection on to it.
 */
public class MagicIndicator extends FrameLayout {
    public CommonNavigator mNavigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Removes any earlier navigator first, so only one is hosted at a time.
        removeAllViews();
        mNavigator = navigator;
        addView(navigator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void onPageSelected(int position) {
        // Before setNavigator has been called, a selection is ignored rather than failing.
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }
}
