/*
 * Epoxy row model that binds a single TasksListBean.TasksBean entry into viewitem_mine_tasks_list,
 * with MineViewModel passed as the row's listener.
 */
package app.mine.binding;

import androidx.databinding.ViewDataBinding;

import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.R;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.obvadex.dialog.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class MineTaskItem extends DataBindingEpoxyModel {
    public MineViewModel viewModel;
    /**
     * This is one task inside a TasksListBean, whereas the child row binds the whole list bean.
     */
    public TasksListBean.TasksBean taskItem;

    @Override
    public int getDefaultLayout() {
        return R.layout.viewitem_mine_tasks_list;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // Unlike the child row, the view model goes under mine_listener here.
        binding.setVariable(BR.mine_item_tasksBean,taskItem);
        // Both variables are set unconditionally, so a null item or view model is bound as null
        // rather than skipped.
        binding.setVariable(BR.mine_listener,viewModel);
    }
}
