/*
 * Builds the main screen binding by mapping view ids to slots. mapBindings walks the root and puts
 * cv_content_view in slot 1 and mt in slot 2, with slot 0 being the root. The second constructor
 * casts those slots into the base fields. The layout has no variables, so every binding hook does
 * nothing.
 */
package com.synevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.synevia.main.R;

/**
 * The main layout has no variables: binding it only finds its views.
 */
public class MainActivityMainBindingImpl extends MainActivityMainBinding {
    /**
     * Id-to-slot table read by mapBindings. Its slot numbers must match the casts in the second
     * constructor and stay below the count 3 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv_content_view, 1);
        sViewsWithIds.put(R.id.mt, 2);
    }

    public MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.viewpager.widget.ViewPager) bindings[1],
                (com.obvadex.app.library.magictablayout.main.MagicIndicator) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
