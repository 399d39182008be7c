package androidx.databinding;

import android.view.View;

/**
 * Maps each data-binding layout of the app to its binding class, as the data binding compiler's
 * generated mapper does.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // mall tab
            case com.zalsabex.mall.R.layout.mall_fragment_layout:
                return new com.zalsabex.mall.databinding.MallFragmentLayoutBindingImpl(component, view);
            case com.zalsabex.mall.R.layout.mall_content_item_layout:
                return new com.zalsabex.mall.databinding.MallContentItemLayoutBindingImpl(component, view);
            case com.zalsabex.mall.R.layout.mall_content_grid_item_layout:
                return new com.zalsabex.mall.databinding.MallContentGridItemLayoutBindingImpl(component, view);
            default:
                return null;
        }
    }
}
