/*
 * Builds the rows of the mine list in a fixed order: user header, custom B task block, a spacer,
 * an optional new-user section, a second spacer and an optional daily section. The fragment fills
 * the fields through setters; each data setter stores its value and asks for a rebuild, while
 * setActivity and setViewModel only store theirs, so they are called first and picked up by the
 * next build. Row ids are fixed strings or come from task ids, letting the list match rows between
 * builds.
 */
package com.dn.projectb.fragment.mine.controller;

import android.app.Activity;

import com.dn.projectb.common.resource.dto.mine.QueryBean;
import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.obvadex.common.contract.UserInfoBean;
import com.infinities.reward.kt.ui.epoxy.BaseNormalEpoxyController;

import app.mine.ui.list.model.binding.CustomBTaskModel;
import app.mine.ui.list.model.binding.LineModel;
import app.mine.ui.list.model.binding.SpacerModel;
import app.mine.ui.list.model.binding.TaskItemModel;
import app.mine.ui.list.model.binding.TitleModel;
import app.mine.ui.list.model.binding.UserInfoModel;

public class MineController extends BaseNormalEpoxyController {
    /**
     * All data fields start null and are passed to the models as they are, so the header and
     * custom B rows are built even before any data arrives.
     */
    public QueryBean queryBean;
    public UserInfoBean userInfoBean;
    public Activity mActivity;
    public String mUid;
    public String userActive;
    public MineViewModel mMineViewModel;
    public TasksListBean dailyTask;
    public TasksListBean newUserTask;
    public boolean showSignPoint;
    public TasksListBean customBTask;

    /**
     * Called on each rebuild, it creates the whole row list again from the current field values.
     */
    @Override
    public void buildModels() {

        UserInfoModel model = new UserInfoModel();
        model.id("mine_user_info");
        model.setUserActive(userActive);
        model.setViewModel(mMineViewModel);
        model.setQueryBean(queryBean);
        model.setUserInfo(userInfoBean);
        model.setUid(mUid);
        model.setActivity(mActivity);
        model.setShowSignPoint(showSignPoint);
        model.setListener(this);
        add(model);

        // Added even when customBTask is still null.
        CustomBTaskModel cbsTask = new CustomBTaskModel();
        cbsTask.id("mine_task_listb");
        cbsTask.setTasks(this.customBTask);
        cbsTask.setViewModel(mMineViewModel);
        cbsTask.setListener(this);
        add(cbsTask);


        SpacerModel spacerModel_1 = new SpacerModel();
        spacerModel_1.id("mine_line_2_null1");
        spacerModel_1.setListener(this);
        add(spacerModel_1);

        // Skipped when the list is null or empty, e.g. 0 new-user tasks gives no lines, title or
        // items, leaving the two spacers next to each other.
        if (newUserTask != null && newUserTask.getTasks() != null && newUserTask.getTasks().size() != 0) {
            LineModel lineModel = new LineModel();
            lineModel.id("mine_line_up");
            lineModel.setListener(this);
            add(lineModel);

            TitleModel titleModel = new TitleModel();
            titleModel.id("mine_xinshourenwu");
            titleModel.setTitle("新手任务");
            titleModel.setListener(this);
            add(titleModel);
            for (int i = 0; i < newUserTask.getTasks().size(); i++) {
                TasksListBean.TasksBean tasksBean = newUserTask.getTasks().get(i);
                TaskItemModel itemModel = new TaskItemModel();
                // Item ids are derived from task ids, e.g. task 12 gives "mine_task_12"; the daily
                // section has ids of its own, so a task id in both sections stays unique.
                itemModel.id("mine_task_" + tasksBean.getId());
                itemModel.setTask(tasksBean);
                itemModel.setViewModel(mMineViewModel);
                itemModel.setListener(this);
                add(itemModel);
            }

            // Closing line of the section; its id differs from the daily one so both sections can
            // appear together.
            LineModel lineModel_down = new LineModel();
            lineModel_down.id("mine_line_down");
            lineModel_down.setListener(this);
            add(lineModel_down);
        }

        SpacerModel spacerModel_2 = new SpacerModel();
        spacerModel_2.id("mine_line_2_null2");
        spacerModel_2.setListener(this);
        add(spacerModel_2);

        // Same rule as the new-user section: no list or an empty list means no daily rows.
        if (dailyTask != null && dailyTask.getTasks() != null && dailyTask.getTasks().size() != 0) {
            LineModel lineModel = new LineModel();
            lineModel.id("mine_daily_line_up");
            lineModel.setListener(this);
            add(lineModel);

            TitleModel titleModel = new TitleModel();
            titleModel.id("mine_daily_xinshourenwu");
            titleModel.setTitle("每日任务");
            titleModel.setListener(this);
            add(titleModel);
            for (int i = 0; i < dailyTask.getTasks().size(); i++) {
                TasksListBean.TasksBean tasksBean = dailyTask.getTasks().get(i);
                TaskItemModel itemModel = new TaskItemModel();
                // The "mine_daily_task_" prefix keeps these ids apart from the new-user
                // "mine_task_" ids.
                itemModel.id("mine_daily_task_" + tasksBean.getId());
                itemModel.setTask(tasksBean);
                itemModel.setViewModel(mMineViewModel);
                itemModel.setListener(this);
                add(itemModel);

            }

            LineModel lineModel_down = new LineModel();
            lineModel_down.id("mine_daily_line_down");
            lineModel_down.setListener(this);
            add(lineModel_down);
        }
    }


    /**
     * Each setter of this kind stores its value and requests a rebuild, so the list reflects the
     * change on the next build.
     */
    public void setCoinInfo(QueryBean queryBean) {
        this.queryBean = queryBean;
        requestModelBuild();
    }

    public void setUserInfo(UserInfoBean bean){
        this.userInfoBean = bean;
        requestModelBuild();
    }
    /**
     * No rebuild here; the activity reaches the header only when a later setter triggers a build.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void setShowSignPoint(boolean showSignPoint) {
        this.showSignPoint = showSignPoint;
        requestModelBuild();
    }

    public void setUid(String uid) {
        this.mUid = uid;
        requestModelBuild();
    }

    /**
     * Read by the fragment when saving state, so the active value survives recreation.
     */
    public String getUserActive() {
        return userActive;
    }

    public void setUserActive(String userActive) {
        this.userActive = userActive;
        requestModelBuild();
    }

    /**
     * Stored without a rebuild; the fragment sets it right after creating the controller, before
     * any data setter runs.
     */
    public void setViewModel(MineViewModel viewModel) {
        mMineViewModel = viewModel;
    }

    public void setDailyTask(TasksListBean bean) {
        this.dailyTask = bean;
        requestModelBuild();
    }

    public void setNewUserTask(TasksListBean bean) {
        this.newUserTask = bean;
        requestModelBuild();
    }

    public void setCustomBTask(TasksListBean customBTask) {
        this.customBTask = customBTask;
        requestModelBuild();
    }
}
