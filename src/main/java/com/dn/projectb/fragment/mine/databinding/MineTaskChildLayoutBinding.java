/*
 * Typed binding of a strip of three task icons. It holds the three ImageViews and declares setters
 * for two layout variables, a MineViewModel listener and a TasksListBean. The generated subclass
 * implements these setters.
 */
package com.dn.projectb.fragment.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;

/**
 * Binding for R.layout.mine_task_child_layout: the icons of the first three tasks of a list.
 */
public abstract class MineTaskChildLayoutBinding extends ViewDataBinding {
    public final ImageView taskOne;
    public final ImageView taskThree;
    public final ImageView taskTwo;
    /**
     * Protected so that the generated subclass can store the listener and read it when it binds.
     */
    @Bindable
    protected MineViewModel mListener;
    @Bindable
    protected TasksListBean mTasksListBean;

    /**
     * Views come in alphabetical order of their names, so taskThree comes before taskTwo. A
     * subclass must keep this order, or the icons land in the wrong fields.
     */
    protected MineTaskChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView taskOne, ImageView taskThree, ImageView taskTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskOne = taskOne;
        this.taskThree = taskThree;
        this.taskTwo = taskTwo;
    }

    public abstract void setListener(MineViewModel listener);

    public abstract void setTasksListBean(TasksListBean tasksListBean);
}
