package androidx.databinding;

import android.view.View;

/**
 * Maps each data-binding layout of the app to its binding class, as the data binding compiler's
 * generated mapper does.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // CDK tab
            case com.zalsabex.mall.R.layout.mall_cdk_fragment_layout:
                return new com.zalsabex.mall.databinding.MallCdkFragmentLayoutBindingImpl(component, view);
            case com.zalsabex.mall.R.layout.mall_cdk_head_layout:
                return new com.zalsabex.mall.databinding.MallCdkHeadLayoutBindingImpl(component, view);
            case com.zalsabex.mall.R.layout.mall_cdk_adapter_item_layout:
                return new com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBindingImpl(component, view);
            default:
                return null;
        }
    }
}
