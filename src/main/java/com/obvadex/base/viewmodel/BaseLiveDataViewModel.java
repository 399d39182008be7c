package com.obvadex.base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A view model that creates its model when it is created.
 */
public abstract class BaseLiveDataViewModel<M> extends ViewModel {
    public M mModel;

    public BaseLiveDataViewModel() {
        mModel = createModel();
    }

    public abstract M createModel();
}
