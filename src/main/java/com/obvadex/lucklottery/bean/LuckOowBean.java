package com.obvadex.lucklottery.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

/**
 * The lottery's task list as the server answers it.
 */
public class LuckOowBean {
    public List<TasksBean> tasks;

    /**
     * One task; the server gives the button text for its status, the item binding its colours.
     */
    public static class TasksBean extends BaseObservable {
        public String icon;
        public String name;
        public String desc;
        public String award;
        public int done_num;
        public int total_num;
        public int status;
        public String button;

        @Bindable
        public String getIcon() {
            return icon;
        }

        @Bindable
        public String getName() {
            return name;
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
        public int getDone_num() {
            return done_num;
        }

        @Bindable
        public int getTotal_num() {
            return total_num;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public String getButton() {
            return button;
        }
    }
}
