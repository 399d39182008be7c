/*
 * Binds one task row to a LuckOowBean.TasksBean and keeps it current as the bean changes.
 * setTasksBean stores the bean and registers it in observable slot 0. Each property change
 * reported through onFieldChange sets its own dirty bit: icon 0x2, name 0x4, desc 0x8, award 0x10,
 * done_num 0x20, total_num 0x40, status 0x80 and button 0x100. A new bean or BR._all sets 0x1, and
 * invalidateAll sets 0x200. executeBindings snapshots the bits, reads only the properties whose
 * group is dirty, and writes the matching views. The button's colour and background are derived
 * from status.
 */
package com.obvadex.lucklottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.lucklottery.R;
import com.obvadex.lucklottery.bean.LuckOowBean;

import lib.ui.binding.adapters.ViewBindingAdapters;
import com.obvadex.dialog.BR;

public class LuckOowItemLayoutBindingImpl extends LuckOowItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views with ids use this table. Slots 1 to 7 are found by binding tags,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_tasks_rl, 8);
        sViewsWithIds.put(R.id.tv_tasks_rl_new, 9);
        sViewsWithIds.put(R.id.item_red_point_view, 10);
    }

    public LuckOowItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public LuckOowItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which setTasksBean uses to watch the bean.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[10]
                , (com.obvadex.common.views.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // This clears the binding tags that mapBindings used to find the tagged views.
        this.ivTasksIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTasksButton.setTag(null);
        this.tvTasksExplanation.setTag(null);
        this.tvTasksGold.setTag(null);
        this.tvTasksTitle.setTag(null);
        this.tvTasksTitleNew.setTag(null);
        this.tvTasksTitleNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x200, so a full refresh rewrites
            // every bound view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.tasksBean == variableId) {
            setTasksBean((LuckOowBean.TasksBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTasksBean(@Nullable LuckOowBean.TasksBean TasksBean) {
        // The previous bean in slot 0 is swapped for the new one. Later property notifications
        // from it then arrive at onFieldChange.
        updateRegistration(0, TasksBean);
        this.mTasksBean = TasksBean;
        synchronized (this) {
            // Bit 0x1 is part of every mask, so a new bean refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tasksBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so any other id returns false.
                return onChangeTasksBean((LuckOowBean.TasksBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTasksBean(LuckOowBean.TasksBean TasksBean, int fieldId) {
        // BR._all is treated like a whole new bean. A property not listed below returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.icon) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.desc) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.award) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.done_num) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.total_num) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.status) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.button) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the field reset under the lock. The local copy can then take
        // on derived bits without touching the shared field.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when their group is not dirty or the bean is null. A null
        // bean therefore gets status 0 styling and the count text (0/0).
        java.lang.String tasksBeanIcon = null;
        java.lang.String tasksBeanName = null;
        java.lang.String tasksBeanButton = null;
        java.lang.String tasksBeanGetDesc = null;
        java.lang.String tasksBeanGetAward = null;
        int tasksBeanGetTotalNum = 0;
        int tasksBeanGetDoneNum = 0;
        java.lang.String doneNumText = null;
        java.lang.String doneNumSlashText = null;
        java.lang.String doneNumTotalNumText = null;
        java.lang.String tasksBeanNumText = null;
        int tasksBeanStatus = 0;
        boolean tasksBeanStatusEqualsZero = false;
        boolean tasksBeanStatusEqualsOne = false;
        int statusButtonColor = 0;
        android.graphics.drawable.Drawable statusButtonDrawable = null;
        int buttonTextColor = 0;
        android.graphics.drawable.Drawable buttonBackground = null;
        com.obvadex.lucklottery.bean.LuckOowBean.TasksBean tasksBean = mTasksBean;

        // 0x3ff covers every bit that setters and listeners can set. Bits above it are only added
        // to the local copy inside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block reads a property only when its own bit, 0x1 or 0x200 is set. For example,
            // a name change (0x4) matches only 0x205, so only the two title views are refreshed.
            if (((dirtyFlags & 0x203L) != 0)) {

                if (tasksBean != null) {
                    // read tasksBean.icon
                    tasksBeanIcon = tasksBean.getIcon();
                }
            }
            if (((dirtyFlags & 0x281L) != 0)) {

                if (tasksBean != null) {
                    // read tasksBean.status
                    tasksBeanStatus = tasksBean.getStatus();
                }


                // read tasksBean.status == 0
                tasksBeanStatusEqualsZero = ((tasksBeanStatus) == (0));
                // The status branch is recorded as local bits. Status 0 adds 0x8000 and 0x20000,
                // and any other status adds 0x4000 and 0x10000, so later blocks compute only what
                // the chosen branch needs.
                if (((dirtyFlags & 0x281L) != 0)) {
                    if (tasksBeanStatusEqualsZero) {
                        dirtyFlags = dirtyFlags | 0x8000L;
                        dirtyFlags = dirtyFlags | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L;
                        dirtyFlags = dirtyFlags | 0x10000L;
                    }
                }
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                if (tasksBean != null) {
                    // read tasksBean.desc
                    tasksBeanGetDesc = tasksBean.getDesc();
                }
            }
            // Both counts are read together because a change to either one rebuilds the whole
            // text. For example, done_num 3 and total_num 5 build "(3", then "(3/", then "(3/5",
            // then "(3/5)".
            if (((dirtyFlags & 0x261L) != 0)) {

                if (tasksBean != null) {
                    // read tasksBean.total_num
                    tasksBeanGetTotalNum = tasksBean.getTotal_num();
                    // read tasksBean.done_num
                    tasksBeanGetDoneNum = tasksBean.getDone_num();
                }
                // read '(' + tasksBean.done_num
                doneNumText = ("(") + (tasksBeanGetDoneNum);
                // read ('(' + tasksBean.done_num) + '/'
                doneNumSlashText = (doneNumText) + ("/");
                // read (('(' + tasksBean.done_num) + '/') + tasksBean.total_num
                doneNumTotalNumText = (doneNumSlashText) + (tasksBeanGetTotalNum);
                // read ((('(' + tasksBean.done_num) + '/') + tasksBean.total_num) + ')'
                tasksBeanNumText = (doneNumTotalNumText) + (")");
            }
            if (((dirtyFlags & 0x205L) != 0)) {

                if (tasksBean != null) {
                    // read tasksBean.name
                    tasksBeanName = tasksBean.getName();
                }
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                if (tasksBean != null) {
                    // read tasksBean.award
                    tasksBeanGetAward = tasksBean.getAward();
                }
            }
            if (((dirtyFlags & 0x301L) != 0)) {

                if (tasksBean != null) {
                    // read tasksBean.button
                    tasksBeanButton = tasksBean.getButton();
                }
            }
        }

        // This block is reached only when status is nonzero, because only that branch sets 0x4000
        // or 0x10000.
        if (((dirtyFlags & 0x14000L) != 0)) {


            // read tasksBean.status == 1
            tasksBeanStatusEqualsOne = ((tasksBeanStatus) == (1));
            if (((dirtyFlags & 0x4000L) != 0)) {
                if (tasksBeanStatusEqualsOne) {
                    dirtyFlags = dirtyFlags | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L;
                }
            }
            if (((dirtyFlags & 0x10000L) != 0)) {
                if (tasksBeanStatusEqualsOne) {
                    dirtyFlags = dirtyFlags | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L;
                }
            }


            // Status 1 selects luck_color_d8. Any other nonzero status, such as 2, selects
            // luck_color_300.
            if (((dirtyFlags & 0x4000L) != 0)) {


                // read tasksBean.status == 1 ? @color/luck_color_d8 : @color/luck_color_300
                statusButtonColor = getColorFromResource(tvTasksButton, (tasksBeanStatusEqualsOne) ? (R.color.luck_color_d8) : (R.color.luck_color_300));
            }
            // Status 1 selects luck_btn_agree2. Any other nonzero status selects luck_btn_agree.
            if (((dirtyFlags & 0x10000L) != 0)) {


                // read tasksBean.status == 1 ? @drawable/luck_btn_agree2 : @drawable/luck_btn_agree
                statusButtonDrawable = getDrawableFromResource(tvTasksButton, (tasksBeanStatusEqualsOne) ? (R.drawable.luck_btn_agree2) : (R.drawable.luck_btn_agree));
            }
        }
        // Status 0 takes luck_color_300 and luck_btn_agree directly, and otherwise the values
        // picked above are used. Status 0 and status 2 therefore look the same, and only status 1
        // differs.
        if ((dirtyFlags & 0x281L) != 0) {

            if (tasksBeanStatusEqualsZero) {
                // read @color/luck_color_300
                buttonTextColor = getColorFromResource(tvTasksButton, R.color.luck_color_300);
            } else {
                buttonTextColor = statusButtonColor;
            }
            if (tasksBeanStatusEqualsZero) {
                // read @drawable/luck_btn_agree
                buttonBackground = getDrawableFromResource(tvTasksButton, R.drawable.luck_btn_agree);
            } else {
                buttonBackground = statusButtonDrawable;
            }
        }
        // The icon view is reloaded when the icon, the bean or a full refresh is dirty.
        if ((dirtyFlags & 0x203L) != 0) {

            ViewBindingAdapters.loadImage(this.ivTasksIcon, tasksBeanIcon);
        }
        // Background and text colour are always written together, because both are keyed to the
        // same status mask.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTasksButton, buttonBackground);
            this.tvTasksButton.setTextColor(buttonTextColor);
        }
        // The label follows the button property alone, so a status change by itself does not
        // rewrite the text.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksButton, tasksBeanButton);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksExplanation, tasksBeanGetDesc);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksGold, tasksBeanGetAward);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksTitle, tasksBeanName);
            // The same name is written to both title views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksTitleNew, tasksBeanName);
        }
        if ((dirtyFlags & 0x261L) != 0) {

            // The count text is rewritten when either count, the bean or a full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksTitleNum, tasksBeanNumText);
        }
    }
}
