/*
 * Holds the four views of the mall page that have ids: the pager, the lottery button, the tab
 * indicator and the search text.
 */
package com.zalsabex.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.app.library.magictablayout.main.MagicIndicator;

/**
 * Binding for mall_fragment_layout: the search text, the lottery button, the title tabs and the
 * pages. It has no variables.
 */
public abstract class MallFragmentLayoutBinding extends ViewDataBinding {
    public final ViewPager cvContentView;
    public final TextView ivLuckBtn;
    public final MagicIndicator tabLayout;
    public final TextView tvSearchText;

    /**
     * The views arrive already found by the subclass and in this order. The local field count is
     * passed on to the base class unchanged.
     */
    public MallFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ViewPager cvContentView, TextView ivLuckBtn, MagicIndicator tabLayout,
                                     TextView tvSearchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvContentView = cvContentView;
        this.ivLuckBtn = ivLuckBtn;
        this.tabLayout = tabLayout;
        this.tvSearchText = tvSearchText;
    }
}
