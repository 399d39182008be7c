/*
 * Exposes the share popup's container so that the invite page can be added into it.
 */
package com.zalsabex.welfare.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.wel_share_popupwindow_layout: the container that receives the invite page.
 */
public abstract class WelSharePopupwindowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llWindowContainer;

    public WelSharePopupwindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llWindowContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the container already found through its id.
        this.llWindowContainer = llWindowContainer;
    }
}
