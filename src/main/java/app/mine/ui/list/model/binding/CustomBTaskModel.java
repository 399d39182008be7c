package app.mine.ui.list.model.binding;

import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.controller.MineController;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;

import app.mine.binding.MineTaskChildItem;

/**
 * The icons of the custom B tasks.
 */
public class CustomBTaskModel extends MineTaskChildItem {
    public MineController listener;

    public void setTasks(TasksListBean tasks) {
        taskBean = tasks;
    }

    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setListener(MineController listener) {
        this.listener = listener;
    }
}
