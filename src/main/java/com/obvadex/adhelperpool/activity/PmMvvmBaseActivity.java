/*
 * Base activity for data-binding screens. onCreate inflates getLayoutId() as the content view,
 * binds the view model from getViewModel() under the id from getBindingVariable(), and applies the
 * bindings at once.
 */
package com.obvadex.adhelperpool.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An activity whose content is a data-binding layout, with its view model bound as a variable.
 */
public abstract class PmMvvmBaseActivity<V extends ViewDataBinding, VM> extends AppCompatActivity {
    public V viewDataBinding;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract VM getViewModel();

    public abstract void loadRewardVideo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        VM viewModel = getViewModel();
        if (viewModel != null) {
            // When getViewModel() returns null, the variable is left unset and the layout binds
            // with its default.
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
        }
        // Runs the pending bindings now instead of on the next frame, so the views hold their data
        // before the first draw.
        viewDataBinding.executePendingBindings();
    }
}
