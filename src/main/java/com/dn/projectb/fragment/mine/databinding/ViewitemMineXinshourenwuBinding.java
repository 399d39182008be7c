/*
 * Typed binding of a section title row. It exposes no views, only a bindable name string that the
 * generated subclass sets through setName.
 */
package com.dn.projectb.fragment.mine.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.viewitem_mine_xinshourenwu: the title of a task section.
 */
public abstract class ViewitemMineXinshourenwuBinding extends ViewDataBinding {
    @Bindable
    protected String mName;

    protected ViewitemMineXinshourenwuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(String name);
}
