/*
 * Maps the four head views by id into slots 1 to 4, with slot 0 being the root, and passes them in
 * that order to the base constructor. The head has no variables, so invalidation, variable setting
 * and binding do nothing. Its one click is set by the page binding that includes it.
 */
package com.zalsabex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zalsabex.mall.R;

/**
 * Views: 0 root, 1 banner, 2 record, 3 get-diamond image, 4 get-diamond button, all by id; no
 * variables.
 */
public class MallCdkHeadLayoutBindingImpl extends MallCdkHeadLayoutBinding {
    /**
     * The slot numbers must follow the base constructor's argument order: banner 1, record 2,
     * image 3, container 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cdk_banner, 1);
        sViewsWithIds.put(R.id.cdk_recording, 2);
        sViewsWithIds.put(R.id.iv_cdk_get_diamond, 3);
        sViewsWithIds.put(R.id.rl_cdk_get_diamond, 4);
    }

    public MallCdkHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps with no includes, using 5 slots for the root and four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MallCdkHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the head declares no variable.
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
