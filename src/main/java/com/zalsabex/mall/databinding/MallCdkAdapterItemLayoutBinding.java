/*
 * Declares the CDK item binding: the exchange button view, the bound SkinListBean and a static
 * bind that wraps an existing item view. The subclass supplies the setter that stores the bean and
 * schedules the text refresh.
 */
package com.zalsabex.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.mall.R;

/**
 * Binding for R.layout.mall_cdk_adapter_item_layout, one item of the CDK list.
 */
public abstract class MallCdkAdapterItemLayoutBinding extends ViewDataBinding {
    public final TextView tvCdkItemBtn;

    @Bindable
    public CDKPageBean.SkinListBean mSkinListBean;

    public MallCdkAdapterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCdkItemBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCdkItemBtn = tvCdkItemBtn;
    }

    public abstract void setSkinListBean(CDKPageBean.SkinListBean skinListBean);

    public CDKPageBean.SkinListBean getSkinListBean() {
        return mSkinListBean;
    }

    /**
     * Binds against mall_cdk_adapter_item_layout with no binding component; the list adapter calls
     * it once for each created holder.
     */
    public static MallCdkAdapterItemLayoutBinding bind(View view) {
        return (MallCdkAdapterItemLayoutBinding) bind(null, view, R.layout.mall_cdk_adapter_item_layout);
    }
}
