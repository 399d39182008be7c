/*
 * Picks the binding class for an inflated layout by its layout resource id. getDataBinder compares
 * layoutId against the layouts of the main, welfare, lottery, mall and mine screens and constructs
 * the matching binding over the given view and component. Each call builds a new binding object,
 * and nothing is cached or shared between calls. An id not listed here yields null.
 */
package androidx.databinding;

import android.view.View;

/**
 * Maps each data-binding layout of the app to its binding class, as the data binding compiler's
 * generated mapper does.
 */
public class DataBinderMapperImpl {
    /**
     * The view is the already inflated root of the layout named by layoutId; it is handed
     * unchanged, with component, to the chosen binding's constructor.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The switch compiles only because every R.layout field used here is a compile-time
        // constant, and two cases with the same id would be rejected as duplicate labels.
        switch (layoutId) {
            case com.synevia.main.R.layout.main_activity_main:
                return new com.synevia.main.databinding.MainActivityMainBindingImpl(component, view);
            // A layout id is taken from the R class the layout is reached through, which need not
            // match the package of its binding class, as in this case and the two lottery cases.
            case com.synevia.main.R.layout.common_new_update_dialog:
                return new com.obvadex.common.databinding.CommonNewUpdateDialogBindingImpl(component, view);
            // welfare tab
            case com.zalsabex.welfare.R.layout.wel_rule_dialog_layout:
                return new com.zalsabex.welfare.databinding.WelRuleDialogLayoutBindingImpl(component, view);
            case com.zalsabex.welfare.R.layout.wel_share_popupwindow_layout:
                return new com.zalsabex.welfare.databinding.WelSharePopupwindowLayoutBindingImpl(component, view);
            // lottery
            case com.synevia.main.R.layout.luck_fragment_layout:
                return new com.obvadex.lucklottery.databinding.LuckFragmentLayoutBindingImpl(component, view);
            case com.synevia.main.R.layout.luck_oow_item_layout:
                return new com.obvadex.lucklottery.databinding.LuckOowItemLayoutBindingImpl(component, view);
            // CDK tab
            case com.zalsabex.mall.R.layout.mall_cdk_fragment_layout:
                return new com.zalsabex.mall.databinding.MallCdkFragmentLayoutBindingImpl(component, view);
            case com.zalsabex.mall.R.layout.mall_cdk_head_layout:
                return new com.zalsabex.mall.databinding.MallCdkHeadLayoutBindingImpl(component, view);
            case com.zalsabex.mall.R.layout.mall_cdk_adapter_item_layout:
                return new com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBindingImpl(component, view);
            // mall tab
            case com.zalsabex.mall.R.layout.mall_fragment_layout:
                return new com.zalsabex.mall.databinding.MallFragmentLayoutBindingImpl(component, view);
            case com.zalsabex.mall.R.layout.mall_content_item_layout:
                return new com.zalsabex.mall.databinding.MallContentItemLayoutBindingImpl(component, view);
            case com.zalsabex.mall.R.layout.mall_content_grid_item_layout:
                return new com.zalsabex.mall.databinding.MallContentGridItemLayoutBindingImpl(component, view);
            // mine tab
            case com.dn.projectb.fragment.mine.R.layout.fragment_mine_two:
                return new com.dn.projectb.fragment.mine.databinding.FragmentMineTwoBindingImpl(component, view);
            case com.dn.projectb.fragment.mine.R.layout.viewitem_mine_user_info:
                return new com.dn.projectb.fragment.mine.databinding.ViewitemMineUserInfoBindingImpl(component, view);
            case com.dn.projectb.fragment.mine.R.layout.viewitem_mine_tasks_list:
                return new com.dn.projectb.fragment.mine.databinding.ViewitemMineTasksListBindingImpl(component, view);
            case com.dn.projectb.fragment.mine.R.layout.mine_task_child_layout:
                return new com.dn.projectb.fragment.mine.databinding.MineTaskChildLayoutBindingImpl(component, view);
            case com.dn.projectb.fragment.mine.R.layout.viewitem_mine_xinshourenwu:
                return new com.dn.projectb.fragment.mine.databinding.ViewitemMineXinshourenwuBindingImpl(component, view);
            // Any other id, including layouts that use no data binding, gives null rather than an
            // exception.
            default:
                return null;
        }
    }
}
