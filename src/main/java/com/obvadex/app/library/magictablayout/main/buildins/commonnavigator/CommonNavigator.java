package com.obvadex.app.library.magictablayout.main.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Tabs in a row, one view per index from the adapter (which also handles their taps). In adjust
 * mode the tabs share the width; otherwise the row scrolls so that the selected tab sits at the
 * scroll pivot (a fraction of the width).
 */
public class CommonNavigator extends HorizontalScrollView {
    public final LinearLayout mTitleContainer;
    public CommonNavigatorAdapter mAdapter;
    public float mScrollPivotX = 0.5F;
    public boolean mAdjustMode;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        mTitleContainer = new LinearLayout(context);
        addView(mTitleContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        setFillViewport(adjustMode);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        mTitleContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            mTitleContainer.addView(adapter.getTitleView(getContext(), i), mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        onPageSelected(0);
    }

    public void onPageSelected(int index) {
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            mAdapter.onSelected(mTitleContainer.getChildAt(i), i, i == index);
        }
        View tab = mTitleContainer.getChildAt(index);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() + tab.getWidth() / 2 - (int) (getWidth() * mScrollPivotX)), 0);
        }
    }
}
