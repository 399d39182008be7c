/*
 * Observable data beans for the mine page's task lists: a TasksListBean carries a type and its
 * list of TasksBean. The @Bindable getters give layouts BR ids to bind. No method here calls
 * notifyPropertyChanged, so bound views show new values only when the bean is bound again.
 */
package com.dn.projectb.common.resource.dto.mine;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

/**
 * The tasks of one type (custom_b, daily, new_user).
 */
public class TasksListBean extends BaseObservable {
    public String type;
    public List<TasksBean> tasks;

    public String getType() {
        return type;
    }

    @Bindable
    public List<TasksBean> getTasks() {
        return tasks;
    }

    /**
     * One task: status 0 to do, 1 done, 2 reward to claim; action says what a tap opens.
     */
    public static class TasksBean extends BaseObservable {
        public int id;
        public int action;
        public int status;
        public String name;
        public String location;
        public String icon;
        public String desc;
        public String award;
        public String button;
        /**
         * Progress counts exposed through getDone_num and getTotal_num, for example 2 of 5 done.
         */
        public int done_num;
        public int total_num;
        public int score;

        public int getId() {
            return id;
        }

        public int getAction() {
            return action;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }

        @Bindable
        public String getIcon() {
            return icon;
        }

        @Bindable
        public String getDesc() {
            return desc;
        }

        @Bindable
        public String getAward() {
            return award;
        }

        @Bindable
        public String getButton() {
            return button;
        }

        @Bindable
        public int getDone_num() {
            return done_num;
        }

        @Bindable
        public int getTotal_num() {
            return total_num;
        }
    }
}
