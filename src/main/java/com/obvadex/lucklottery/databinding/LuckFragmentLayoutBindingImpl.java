/*
 * Binds luck_fragment_layout to a LuckViewModel and wires two click handlers. mapBindings collects
 * the views into 17 slots, and the constructor hands them to the base class by index. Two
 * OnClickListener objects carry ids 1 and 2 back into _internalCallbackOnClick. A dirty-flag long,
 * guarded by synchronized blocks, records what changed. requestRebind leads to executeBindings,
 * which attaches the listeners only on a full refresh. Clicks look up the current view model when
 * they happen, so swapping the model needs no rewiring.
 */
package com.obvadex.lucklottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lucklottery.R;
import com.obvadex.lucklottery.generated.callback.OnClickListener;
import com.obvadex.lucklottery.viewModel.LuckViewModel;

import lib.ui.binding.adapters.ViewBindingAdapters;
import com.obvadex.dialog.BR;

public class LuckFragmentLayoutBindingImpl extends LuckFragmentLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only views with ids are listed here, at slots 3 to 16. Slots 0 to 2 are taken in the
        // constructor as the root, mboundView1 and luckRefreshRl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.luck_back, 3);
        sViewsWithIds.put(R.id.title_bar_back, 4);
        sViewsWithIds.put(R.id.luck_rule_btn, 5);
        sViewsWithIds.put(R.id.rv_banner, 6);
        sViewsWithIds.put(R.id.luck_lottery_bg2, 7);
        sViewsWithIds.put(R.id.bigRoulette, 8);
        sViewsWithIds.put(R.id.lottery_btn, 9);
        sViewsWithIds.put(R.id.lottery_text, 10);
        sViewsWithIds.put(R.id.luck_refresh_text, 11);
        sViewsWithIds.put(R.id.luck_lottery_oow_fragment, 12);
        sViewsWithIds.put(R.id.ll_list, 13);
        sViewsWithIds.put(R.id.luck_lottery_oow_title, 14);
        sViewsWithIds.put(R.id.fgxImg, 15);
        sViewsWithIds.put(R.id.rv, 16);
    }

    public LuckFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public LuckFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (com.obvadex.lucklottery.widget.BigRouletteView) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (com.obvadex.common.views.GradientTextView) bindings[5]
                , (com.obvadex.lucklottery.view.LuckNoTouchRecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[4]
        );
        // This clears the binding tags that mapBindings used to locate these views.
        this.luckRefreshRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Everything is marked dirty so that the first executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh. This assignment replaces any pending bits instead of
            // adding to them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the luckViewModel variable id is recognised. Any other id returns false, which
        // tells the caller nothing was set.
        if (BR.luckViewModel == variableId) {
            setLuckViewModel((com.obvadex.lucklottery.viewModel.LuckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLuckViewModel(@Nullable com.obvadex.lucklottery.viewModel.LuckViewModel LuckViewModel) {
        this.mLuckViewModel = LuckViewModel;
        synchronized (this) {
            // Bit 0x1 records the new model, but executeBindings only reacts to 0x2. The listeners
            // are therefore not rewired, and they read mLuckViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.luckViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change made while bindings run then
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which happens on construction or
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnClick(this.luckRefreshRl, mCallback2);
            ViewBindingAdapters.setOnClick(this.mboundView1, mCallback1);
        }
    }

    // callback 1 opens the rule dialog, callback 2 reloads the lottery list
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // luckViewModel != null
                boolean luckViewModelJavaLangObjectNull = false;
                // luckViewModel
                LuckViewModel luckViewModel = mLuckViewModel;


                // A click before any model is set, or after it is set to null, does nothing.
                luckViewModelJavaLangObjectNull = (luckViewModel) != (null);
                if (luckViewModelJavaLangObjectNull) {


                    luckViewModel.loadLotteryList(1);
                }
                break;
            }
            case 1: {
                // luckViewModel != null
                boolean luckViewModelJavaLangObjectNull = false;
                // luckViewModel
                LuckViewModel luckViewModel = mLuckViewModel;


                // The same null guard applies here, so the rule dialog is shown only when a model
                // is present.
                luckViewModelJavaLangObjectNull = (luckViewModel) != (null);
                if (luckViewModelJavaLangObjectNull) {


                    luckViewModel.showRuleDialog();
                }
                break;
            }
        }
    }
}
