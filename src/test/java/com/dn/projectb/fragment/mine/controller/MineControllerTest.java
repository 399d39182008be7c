/*
 * Feeds MineController hand-built task lists and checks the order of Epoxy model types it builds,
 * read as class names with "Model" removed. models() idles the main looper so the controller's
 * pending build runs, and asserts that all model ids are distinct before returning the names.
 */
package com.dn.projectb.fragment.mine.controller;

import android.os.Looper;

import com.airbnb.epoxy.EpoxyModel;
import com.dn.projectb.common.resource.dto.mine.TasksListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * buildModels: the header and custom B row always, a new-user and a daily section only for a
 * non-empty list, and ids that stay unique when a task is in both sections.
 */
@RunWith(RobolectricTestRunner.class)
public class MineControllerTest {
    /**
     * Builds a list whose tasks carry only the given ids; with no arguments the list is empty but
     * not null.
     */
    private static TasksListBean list(int... ids) {
        TasksListBean list = new TasksListBean();
        list.tasks = new ArrayList<>();
        for (int id : ids) {
            TasksListBean.TasksBean task = new TasksListBean.TasksBean();
            task.id = id;
            list.tasks.add(task);
        }
        return list;
    }

    private static String models(MineController controller) {
        shadowOf(Looper.getMainLooper()).idle();
        List<EpoxyModel<?>> models = controller.getAdapter().getCopyOfModels();
        // A repeated id makes the distinct count smaller than the list size, so this fails.
        assertEquals(models.size(), models.stream().map(EpoxyModel::id).distinct().count());
        return models.stream().map(m -> m.getClass().getSimpleName().replace("Model", "")).collect(Collectors.joining(" "));
    }

    @Test
    public void sectionsFollowTheirLists() {
        MineController controller = new MineController();
        controller.setNewUserTask(list());
        assertEquals("UserInfo CustomBTask Spacer Spacer", models(controller));

        controller.setDailyTask(list(5, 6));
        assertEquals("UserInfo CustomBTask Spacer Spacer Line Title TaskItem TaskItem Line", models(controller));

        // Task 5 is now in both the new-user and daily sections, and the id check still requires
        // every model id to be distinct.
        controller.setNewUserTask(list(5));
        assertEquals("UserInfo CustomBTask Spacer Line Title TaskItem Line Spacer Line Title TaskItem TaskItem Line",
                models(controller));
    }
}
