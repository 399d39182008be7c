/*
 * Declares the CDK page binding: the list's RecyclerView, the binding of the included head layout,
 * and three variables (the view model, the page bean and the user's quota). The subclass setters
 * store each variable and schedule a rebind. That rebind fills the page texts and sets the head's
 * get-diamond click.
 */
package com.zalsabex.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.bean.UserQuotaBean;

/**
 * Binding for R.layout.mall_cdk_fragment_layout: the head (included), the list, and the user's
 * quota and page info.
 */
public abstract class MallCdkFragmentLayoutBinding extends ViewDataBinding {
    public final RecyclerView cdkRecyclerview;
    /**
     * Gives access to the head's views, including the get-diamond container that the subclass
     * wires to the view model.
     */
    public final MallCdkHeadLayoutBinding includeOne;

    @Bindable
    public CDKViewModel mViewModel;

    @Bindable
    public CDKPageBean mCdkPageBean;

    @Bindable
    public UserQuotaBean mUserQuotaBean;

    public MallCdkFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView cdkRecyclerview, MallCdkHeadLayoutBinding includeOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdkRecyclerview = cdkRecyclerview;
        this.includeOne = includeOne;
    }

    public abstract void setViewModel(CDKViewModel viewModel);

    public abstract void setCdkPageBean(CDKPageBean cdkPageBean);

    /**
     * Returns the last page bean set, which is null until setCdkPageBean is called.
     */
    public CDKPageBean getCdkPageBean() {
        return mCdkPageBean;
    }

    public abstract void setUserQuotaBean(UserQuotaBean userQuotaBean);
}
