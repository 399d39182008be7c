/*
 * Callbacks that a model reports to: its loaded data, an error message, and completion.
 */
package com.obvadex.base.model;

import core.base.mvvm.model.AbstractModel;

/**
 * Receives a model's results.
 */
public interface IModelListener {
    void onLoadFinish(AbstractModel model, Object data);

    void onLoadFail(AbstractModel model, String errorMsg);

    void onComplete();
}
