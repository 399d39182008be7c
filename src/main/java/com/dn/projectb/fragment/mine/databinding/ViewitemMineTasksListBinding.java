/*
 * Typed binding of one task row in the mine list. It holds the row's views: icon, title,
 * explanation, gold, a left and right frequency text, button, red-point view and divider. It
 * declares setters for the row's TasksBean and for a MineViewModel given as the listener.
 */
package com.dn.projectb.fragment.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.obvadex.common.views.CircleImageView;

/**
 * Binding for R.layout.viewitem_mine_tasks_list: one task row.
 */
public abstract class ViewitemMineTasksListBinding extends ViewDataBinding {
    public final View dividingLineView;
    public final View itemRedPointView;
    public final CircleImageView ivTasksIcon;
    public final TextView tvFrequencyLeft;
    public final TextView tvFrequencyRight;
    public final TextView tvTasksButton;
    public final TextView tvTasksExplanation;
    public final TextView tvTasksGold;
    public final TextView tvTasksTitle;
    /**
     * Protected so that the generated subclass can store this variable and read it when it binds.
     */
    @Bindable
    protected MineViewModel mMineListener;
    /**
     * Holds one TasksBean, the type nested in TasksListBean, so one row binds a single task and
     * not a whole list.
     */
    @Bindable
    protected TasksBean mMineItemTasksBean;

    /**
     * Parameters follow the alphabetical order of the view names, from dividingLineView to
     * tvTasksTitle, not the order of the layout. A subclass must pass the views in this order.
     */
    protected ViewitemMineTasksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dividingLineView, View itemRedPointView, CircleImageView ivTasksIcon, TextView tvFrequencyLeft,
            TextView tvFrequencyRight, TextView tvTasksButton, TextView tvTasksExplanation, TextView tvTasksGold,
            TextView tvTasksTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividingLineView = dividingLineView;
        this.itemRedPointView = itemRedPointView;
        this.ivTasksIcon = ivTasksIcon;
        this.tvFrequencyLeft = tvFrequencyLeft;
        this.tvFrequencyRight = tvFrequencyRight;
        this.tvTasksButton = tvTasksButton;
        this.tvTasksExplanation = tvTasksExplanation;
        this.tvTasksGold = tvTasksGold;
        this.tvTasksTitle = tvTasksTitle;
    }

    public abstract void setMineListener(MineViewModel mineListener);

    /**
     * The argument may change between rows as the list recycles this binding for another task.
     */
    public abstract void setMineItemTasksBean(TasksBean mineItemTasksBean);
}
