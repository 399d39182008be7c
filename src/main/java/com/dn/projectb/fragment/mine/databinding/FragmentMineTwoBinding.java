/*
 * Declares the typed binding of the mine page's list layout. It exposes its RecyclerView as a
 * field, so callers reach it without a view lookup.
 */
package com.dn.projectb.fragment.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_mine_two: the list of the mine page.
 */
public abstract class FragmentMineTwoBinding extends ViewDataBinding {
    public final RecyclerView rv;

    protected FragmentMineTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
}
