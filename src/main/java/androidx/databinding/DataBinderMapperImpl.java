package androidx.databinding;

import android.view.View;

/**
 * Maps each data-binding layout of the app to its binding class, as the data binding compiler's
 * generated mapper does.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // lottery
            case com.obvadex.lucklottery.R.layout.luck_fragment_layout:
                return new com.obvadex.lucklottery.databinding.LuckFragmentLayoutBindingImpl(component, view);
            case com.obvadex.lucklottery.R.layout.luck_oow_item_layout:
                return new com.obvadex.lucklottery.databinding.LuckOowItemLayoutBindingImpl(component, view);
            default:
                return null;
        }
    }
}
