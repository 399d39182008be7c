/*
 * Data binding for the rule dialog. The only variable, bool, decides the title text. setBool and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, then writes the title if either bit is set. The close button and the
 * content text are only found by id.
 */
package com.zalsabex.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvadex.dialog.BR;
import com.zalsabex.welfare.R;

/**
 * Binds the title to bool. Bit 0x1 is bool, 0x2 is full rebind. Nothing is observed.
 */
public class WelRuleDialogLayoutBindingImpl extends WelRuleDialogLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 go to the views with ids. Slot 0 is the root and slot 1 is the title,
        // which is found without an id.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_rule_content, 3);
    }

    public WelRuleDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root, the title and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WelRuleDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag that mapBindings used to find this view is no longer needed once it is
        // bound, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so any pending bool bit is folded into the full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.bool == variableId) {
            // safeUnbox turns a null Boolean into false, so the invite title is shown.
            setBool(safeUnbox((Boolean) variable));
            return true;
        }
        return false;
    }

    @Override
    public void setBool(boolean Bool) {
        this.mBool = Bool;
        synchronized (this) {
            // ORing keeps a pending full rebind in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bool);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one step, so a setBool that arrives during
            // binding triggers another pass.
            mDirtyFlags = 0;
        }
        // Example: setBool(false) sets 0x1, the mask matches, and the title becomes 邀请规则.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mBool ? "活动规则" : "邀请规则");
        }
    }
}
