package app.mine.ui.list.model.binding;

import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.controller.MineController;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;

import app.mine.binding.MineTaskItem;

/**
 * One task row.
 */
public class TaskItemModel extends MineTaskItem {
    public MineController listener;

    public void setTask(TasksListBean.TasksBean task) {
        taskItem = task;
    }

    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setListener(MineController listener) {
        this.listener = listener;
    }
}
