package androidx.databinding;

import android.view.View;

/**
 * Maps each data-binding layout of the app to its binding class, as the data binding compiler's
 * generated mapper does.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // mine tab (issue 6)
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
            default:
                return null;
        }
    }
}
