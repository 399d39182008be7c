/*
 * Epoxy row model that binds one TasksListBean into mine_task_child_layout, with MineViewModel
 * passed to the row as its listener.
 */
package app.mine.binding;

import androidx.databinding.ViewDataBinding;

import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.R;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.obvadex.dialog.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class MineTaskChildItem extends DataBindingEpoxyModel {
    /**
     * Both fields are public and set by whoever builds the model; nothing here checks them for
     * null.
     */
    public MineViewModel viewModel;
    public TasksListBean taskBean;

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // Both variables are set on every bind, even when null, so a recycled view does not keep
        // the previous row's values.
        binding.setVariable(BR.tasksListBean, taskBean);
        // This layout takes the view model under listener, not viewModel.
        binding.setVariable(BR.listener, viewModel);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.mine_task_child_layout;
    }
}
