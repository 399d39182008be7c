/*
 * Implements the update dialog binding with dirty bits. Each setter, or an observed change on the
 * bean, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits and refreshes only the views whose bits are set. The bits are 0x1 for bean replaced, 0x2
 * for click proxy replaced, 0x4 for bean progress changed, 0x8 for bean force_upgrade changed, and
 * 0x10 for invalidate everything. Progress drives the progress bar and its text, and force_upgrade
 * hides or shows the cancel button. The click proxy is wrapped in two reusable listener objects
 * attached to the two buttons.
 */
package com.obvadex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.dialog.BR;
import lib.ui.binding.adapters.ViewBindingAdapters;

import com.obvadex.common.R;
import com.obvadex.common.updatedialog.UpdateActivityDialog.ClickProxy;

public class CommonNewUpdateDialogBindingImpl extends CommonNewUpdateDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 5 and 6 in the bindings array; slots 0
        // to 4 hold the root and the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_update_dialog_title, 5);
        sViewsWithIds.put(R.id.tv_update_dialog_text_a, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener object is created on first need and reused on later rebinds, with only the
     * proxy inside it swapped.
     */
    public CancelUpgradeClickListener mClickProxyCancelUpgradeAndroidViewViewOnClickListener;
    public ImmUpgradeClickListener mClickProxyImmUpgradeAndroidViewViewOnClickListener;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x10, which
     * every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;

    public CommonNewUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four views with expressions, and the two id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CommonNewUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the update bean, which setUpdataBean registers as field 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.obvadex.common.views.GradientTextView) bindings[5]
        );
        // Clearing these tags removes the binding markers left on the views once they have been
        // mapped.
        this.btnUpdateNo.setTag(null);
        this.btnUpdateSure.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarH.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x10 alone already reaches every branch of
            // executeBindings.
            mDirtyFlags = 0x10L;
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
        if (BR.updataBean == variableId) {
            setUpdataBean((com.obvadex.common.contract.ApplyUpdataBean) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((com.obvadex.common.updatedialog.UpdateActivityDialog.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpdataBean(@Nullable com.obvadex.common.contract.ApplyUpdataBean UpdataBean) {
        // Registering the bean as local field 0 routes its property notifications to
        // onFieldChange; passing null drops the registration of the previous bean.
        updateRegistration(0, UpdataBean);
        this.mUpdataBean = UpdataBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updataBean);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable com.obvadex.common.updatedialog.UpdateActivityDialog.ClickProxy ClickProxy) {
        // The proxy is not observed, so only this setter causes the click listeners to be rebound.
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUpdataBean((com.obvadex.common.contract.ApplyUpdataBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a bean notification to a narrow bit, so a progress change refreshes only the bar and
     * text while _all marks the whole bean; any other field id returns false and requests no
     * rebind.
     */
    private boolean onChangeUpdataBean(com.obvadex.common.contract.ApplyUpdataBean UpdataBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.progress) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.force_upgrade) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.common.contract.ApplyUpdataBean updataBean = mUpdataBean;
        int updataBeanForceUpgrade = 0;
        int updataBeanProgress = 0;
        boolean updataBeanForceUpgradeInt1Int0 = false;
        int progressbarHandroidProgressUpdataBeanProgress = 0;
        java.lang.String stringValueOfUpdataBeanProgressTvProgressAndroidStringMineProgress = null;
        com.obvadex.common.updatedialog.UpdateActivityDialog.ClickProxy clickProxy = mClickProxy;
        int forceupgradeViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener clickProxyImmUpgradeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickProxyCancelUpgradeAndroidViewViewOnClickListener = null;

        // 0x1d combines bean replaced, progress, force_upgrade and full invalidation, the only
        // cases that read the bean.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                // With a null bean, progress stays 0. For example, progress 42 sets the bar to 42
                // and the text to "42" followed by the mine_progress string.
                if (updataBean != null) {
                    // read updataBean.progress
                    updataBeanProgress = updataBean.getProgress();
                }


                // read  + updataBeanProgress
                stringValueOfUpdataBeanProgressTvProgressAndroidStringMineProgress = updataBeanProgress + tvProgress.getResources().getString(R.string.mine_progress);
            }
            // 0x19 is bean replaced, force_upgrade changed or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                // Only exactly 1 counts as forced and hides the cancel button; 0, 2 or a null bean
                // leave it visible.
                if (updataBean != null) {
                    // read updataBean.force_upgrade
                    updataBeanForceUpgrade = updataBean.getForce_upgrade();
                }
                // read (updataBean.force_upgrade) == (1)
                updataBeanForceUpgradeInt1Int0 = (updataBeanForceUpgrade) == (1);
                if(updataBeanForceUpgradeInt1Int0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                    // read (updataBeanForceUpgradeInt1Int0) ? (View.GONE) : (View.VISIBLE)
                forceupgradeViewGONEViewVISIBLE = ((updataBeanForceUpgradeInt1Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // read progressbarH.setProgress(updataBeanProgress)
                progressbarHandroidProgressUpdataBeanProgress = updataBeanProgress;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

                // A null proxy leaves both listeners null for the buttons; otherwise the cached
                // listener objects are reused and pointed at the new proxy.
                if (clickProxy != null) {
                    // read clickProxy::cancelUpgrade
                    clickProxyCancelUpgradeAndroidViewViewOnClickListener = (((mClickProxyCancelUpgradeAndroidViewViewOnClickListener == null) ? (mClickProxyCancelUpgradeAndroidViewViewOnClickListener = new CancelUpgradeClickListener()) : mClickProxyCancelUpgradeAndroidViewViewOnClickListener).setValue(clickProxy));
                    // read clickProxy::immUpgrade
                    clickProxyImmUpgradeAndroidViewViewOnClickListener = (((mClickProxyImmUpgradeAndroidViewViewOnClickListener == null) ? (mClickProxyImmUpgradeAndroidViewViewOnClickListener = new ImmUpgradeClickListener()) : mClickProxyImmUpgradeAndroidViewViewOnClickListener).setValue(clickProxy));
                }
        }
        // 0x12 is click proxy replaced or full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapters.setOnClick(this.btnUpdateNo, clickProxyCancelUpgradeAndroidViewViewOnClickListener);
            ViewBindingAdapters.setOnClick(this.btnUpdateSure, clickProxyImmUpgradeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the cancel button follows force_upgrade; this binding never changes the confirm
            // button's visibility.
            this.btnUpdateNo.setVisibility(forceupgradeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The bar and the text are set together from the same progress value read in this
            // pass.
            this.progressBarH.setProgress(progressbarHandroidProgressUpdataBeanProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, stringValueOfUpdataBeanProgressTvProgressAndroidStringMineProgress);
        }
    }
    // Listener Stub Implementations
    public static class CancelUpgradeClickListener implements android.view.View.OnClickListener{
        public ClickProxy value;
        /**
         * Returns null for a null proxy, so the caller gets no listener instead of one with
         * nothing to forward to.
         */
        public CancelUpgradeClickListener setValue(ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the proxy stored at the last rebind.
            this.value.cancelUpgrade(arg0);
        }
    }
    /**
     * Wraps the proxy for the confirm button, following the same null rule in setValue as the
     * cancel listener.
     */
    public static class ImmUpgradeClickListener implements android.view.View.OnClickListener{
        public ClickProxy value;
        public ImmUpgradeClickListener setValue(ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to immUpgrade on the proxy stored at the last rebind.
            this.value.immUpgrade(arg0);
        }
    }
}
