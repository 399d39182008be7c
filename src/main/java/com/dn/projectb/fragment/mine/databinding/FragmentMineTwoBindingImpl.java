/*
 * Concrete binding for the list layout. mapBindings walks the inflated tree and puts the view
 * whose id is rv into slot 1 of a two-slot array, and the private constructor hands that slot to
 * the base class. The layout has no variables and no observed fields, so every binding hook here
 * does nothing.
 */
package com.dn.projectb.fragment.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.projectb.fragment.mine.R;

/**
 * fragment_mine_two binds no variables; it only finds the list by its id.
 */
public class FragmentMineTwoBindingImpl extends FragmentMineTwoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The index 1 must match bindings[1] in the private constructor, or the RecyclerView field
        // gets the wrong object.
        sViewsWithIds.put(R.id.rv, 1);
    }

    public FragmentMineTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentMineTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can ever become dirty, so executePendingBindings has no work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
