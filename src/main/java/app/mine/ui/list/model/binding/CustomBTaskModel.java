package app.mine.ui.list.model.binding;

import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.controller.MineController;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;

import app.mine.binding.MineTaskChildItem;

import java.util.Objects;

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

    /**
     * Equal when its attributes are, as Epoxy's generated models are, so that the list rebinds a
     * changed model.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CustomBTaskModel) || !super.equals(o)) {
            return false;
        }
        CustomBTaskModel that = (CustomBTaskModel) o;
        return Objects.equals(listener, that.listener) && Objects.equals(viewModel, that.viewModel)
                && Objects.equals(taskBean, that.taskBean);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), listener, viewModel, taskBean);
    }
}
