package com.obvadex.lucklottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.CircleImageView;
import com.obvadex.lucklottery.R;
import com.obvadex.lucklottery.bean.LuckOowBean;

/**
 * Abstract binding for luck_oow_item_layout, one task row; LuckOowItemLayoutBindingImpl binds it.
 */
public abstract class LuckOowItemLayoutBinding extends ViewDataBinding {
    public final View itemRedPointView;
    public final CircleImageView ivTasksIcon;
    public final TextView tvTasksButton, tvTasksExplanation, tvTasksGold;
    public final RelativeLayout tvTasksRl, tvTasksRlNew;
    public final TextView tvTasksTitle, tvTasksTitleNew, tvTasksTitleNum;
    @Bindable
    public LuckOowBean.TasksBean mTasksBean;

    public LuckOowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View itemRedPointView, CircleImageView ivTasksIcon, TextView tvTasksButton,
                                    TextView tvTasksExplanation, TextView tvTasksGold, RelativeLayout tvTasksRl,
                                    RelativeLayout tvTasksRlNew, TextView tvTasksTitle, TextView tvTasksTitleNew,
                                    TextView tvTasksTitleNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRedPointView = itemRedPointView;
        this.ivTasksIcon = ivTasksIcon;
        this.tvTasksButton = tvTasksButton;
        this.tvTasksExplanation = tvTasksExplanation;
        this.tvTasksGold = tvTasksGold;
        this.tvTasksRl = tvTasksRl;
        this.tvTasksRlNew = tvTasksRlNew;
        this.tvTasksTitle = tvTasksTitle;
        this.tvTasksTitleNew = tvTasksTitleNew;
        this.tvTasksTitleNum = tvTasksTitleNum;
    }

    public static LuckOowItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.luck_oow_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTasksBean(LuckOowBean.TasksBean tasksBean);
}
