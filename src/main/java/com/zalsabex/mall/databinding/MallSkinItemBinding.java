/*
 * Lets a caller bind a skin row without knowing whether it is the list or the grid layout.
 * ContentFragment's adapter casts the root's tag to this type and calls the two setters. Each
 * layout's implementation registers the bean and schedules its own rebind.
 */
package com.zalsabex.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.viewModel.ContentViewModel;

/**
 * The variables the two skin item bindings (list and grid) share: the skin and the page's view
 * model.
 */
public abstract class MallSkinItemBinding extends ViewDataBinding {
    /**
     * This is written only through the subclasses' setDataBean; the click handlers read it back at
     * click time.
     */
    @Bindable
    public GameSkinListBean.DataBean mDataBean;
    @Bindable
    public ContentViewModel mViewModel;

    public MallSkinItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Subclasses both store the value and trigger a rebind, which is why these setters are
     * abstract while the getters are not.
     */
    public abstract void setDataBean(GameSkinListBean.DataBean dataBean);

    public GameSkinListBean.DataBean getDataBean() {
        return mDataBean;
    }

    public abstract void setViewModel(ContentViewModel viewModel);

    public ContentViewModel getViewModel() {
        return mViewModel;
    }
}
