/*
 * Base dialog fragment. A subclass supplies a layout id, chooses data binding or plain inflation,
 * and sets up its views in initView. initView runs from onViewCreated, after onCreateView has
 * built the view. Cancelability and an optional window animation come from the constructor
 * arguments.
 */
package com.obvadex.base.fragmentdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment showing getLayoutId(), as a data-binding layout when isUseDataBinding().
 * initView runs once the view exists.
 */
public abstract class AbstractFragmentDialog<T extends ViewDataBinding> extends DialogFragment {
    /**
     * Stays null when isUseDataBinding() returns false, so initView must not use it then.
     */
    public T dataBinding;
    public boolean isAnim;
    /**
     * The no-arg constructor leaves this as true, so such dialogs can be cancelled.
     */
    public boolean isCancel = true;
    /**
     * Zero means no animation, and onStart skips it.
     */
    public int animStyle;

    public AbstractFragmentDialog() {
    }

    public AbstractFragmentDialog(boolean isAnim, boolean isCancel) {
        this.isAnim = isAnim;
        this.isCancel = isCancel;
    }

    public AbstractFragmentDialog(boolean isAnim, boolean isCancel, int animStyle) {
        this(isAnim, isCancel);
        this.animStyle = animStyle;
    }

    public abstract int getLayoutId();

    public abstract boolean isUseDataBinding();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on each view creation, so the dialog follows isCancel even when it is rebuilt.
        setCancelable(isCancel);
        if (isUseDataBinding()) {
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            return dataBinding.getRoot();
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window animation is set in onStart because the dialog and its window exist by then.
        // It needs isAnim to be true and a nonzero style.
        if (isAnim && animStyle != 0 && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(animStyle);
        }
    }

    public void disMissDialog() {
        // Allowing state loss avoids the IllegalStateException that dismiss() throws after the
        // state has been saved.
        dismissAllowingStateLoss();
    }
}
