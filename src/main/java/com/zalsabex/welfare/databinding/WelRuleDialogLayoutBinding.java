/*
 * Declares the rule dialog's close button, its content text and the one variable.
 */
package com.zalsabex.welfare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.wel_rule_dialog_layout; the variable bool picks the title (true = 活动规则).
 */
public abstract class WelRuleDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivClose;

    @NonNull
    public final TextView tvRuleContent;

    /**
     * Written only through setBool; the implementation reads it when it binds the title.
     */
    @Bindable
    public boolean mBool;

    public WelRuleDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivClose, TextView tvRuleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvRuleContent = tvRuleContent;
    }

    /**
     * Implementations also mark the title dirty and request a rebind.
     */
    public abstract void setBool(boolean bool);
}
