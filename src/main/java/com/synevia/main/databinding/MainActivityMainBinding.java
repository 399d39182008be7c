/*
 * Declares the main screen binding's typed view fields: a ViewPager for the content pages and a
 * MagicIndicator for the tabs. A subclass fills them from the inflated layout through the
 * constructor.
 */
package com.synevia.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.app.library.magictablayout.main.MagicIndicator;

/**
 * Binding for R.layout.main_activity_main: the pages and the bottom tabs.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
    public final ViewPager cvContentView;
    public final MagicIndicator mt;

    public MainActivityMainBinding(Object bindingComponent, View root, int localFieldCount, ViewPager cvContentView,
                                   MagicIndicator mt) {
        super(bindingComponent, root, localFieldCount);
        this.cvContentView = cvContentView;
        this.mt = mt;
    }
}
