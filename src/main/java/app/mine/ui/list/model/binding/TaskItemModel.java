/*
 * Epoxy model for one task row: the setters put the task and view model into fields inherited from
 * MineTaskItem, and the listener into its own field. Equality and hash code combine the
 * superclass's values with these three, so a field added to one must be added to the other.
 */
package app.mine.ui.list.model.binding;

import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.controller.MineController;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;

import app.mine.binding.MineTaskItem;

import java.util.Objects;

/**
 * One task row.
 */
public class TaskItemModel extends MineTaskItem {
    public MineController listener;

    /**
     * Stores the task in the inherited taskItem field, which equals and hashCode both read.
     */
    public void setTask(TasksListBean.TasksBean task) {
        taskItem = task;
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
        // The instanceof test also rejects null and models of other classes before the cast, and
        // super.equals covers whatever the base class compares.
        if (!(o instanceof TaskItemModel) || !super.equals(o)) {
            return false;
        }
        TaskItemModel that = (TaskItemModel) o;
        return Objects.equals(listener, that.listener) && Objects.equals(viewModel, that.viewModel)
                && Objects.equals(taskItem, that.taskItem);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal models always have equal hashes.
        return Objects.hash(super.hashCode(), listener, viewModel, taskItem);
    }
}
