/*
 * Binds one task entry to a row showing its icon, title, description, reward text, a done/total
 * progress pair, and a button whose text and background follow the entry's status. A click on the
 * button hands the entry to the listener's taskItemClick. Setters and the field-change handler
 * record work as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, reads only the changed properties, and writes only the affected views. Observation
 * slot 0 watches the entry, so a change to one property refreshes only the views that depend on
 * it.
 */
package com.dn.projectb.fragment.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.dialog.BR;
import com.dn.projectb.fragment.mine.R;

import lib.ui.binding.adapters.ViewBindingAdapters;

public class ViewitemMineTasksListBindingImpl extends ViewitemMineTasksListBinding implements com.dn.projectb.fragment.mine.generated.callback.OnClickListener.Listener {

    /**
     * The red-point and dividing-line views carry ids but no expressions; they are mapped to slots
     * 8 and 9 so mapBindings still captures them, which is why 10 slots are requested while only 1
     * observation slot is passed to super.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_red_point_view, 8);
        sViewsWithIds.put(R.id.dividing_line_view, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * This is the only click callback; its source id 1 is not examined by
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public ViewitemMineTasksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewitemMineTasksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (com.obvadex.common.views.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTasksIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFrequencyLeft.setTag(null);
        this.tvFrequencyRight.setTag(null);
        this.tvTasksButton.setTag(null);
        this.tvTasksExplanation.setTag(null);
        this.tvTasksGold.setTag(null);
        this.tvTasksTitle.setTag(null);
        setRootTag(root);
        mCallback11 = new com.dn.projectb.fragment.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x400 appears in every mask in executeBindings, so this single bit forces every view to
     * be rewritten and also attaches the button's click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mine_listener == variableId) {
            setMineListener((com.dn.projectb.fragment.mine.viewmodel.MineViewModel) variable);
        }
        else if (BR.mine_item_tasksBean == variableId) {
            setMineItemTasksBean((com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of executeBindings' masks, so changing the listener rewrites no view; it
     * is read only when the button is clicked.
     */
    @Override
    public void setMineListener(@Nullable com.dn.projectb.fragment.mine.viewmodel.MineViewModel MineListener) {
        this.mMineListener = MineListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mine_listener);
        super.requestRebind();
    }
    /**
     * Observation slot 0 moves to the new entry. Bit 0x1 is in every data mask, so all texts, the
     * icon, the progress and the button refresh. With a null entry the strings bind as null and
     * the numbers as 0.
     */
    @Override
    public void setMineItemTasksBean(@Nullable com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean MineItemTasksBean) {
        updateRegistration(0, MineItemTasksBean);
        this.mMineItemTasksBean = MineItemTasksBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mine_item_tasksBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemTasksBean((com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each property has its own bit, so one change touches only its views. done_num (0x20) updates
     * the left text. total_num (0x40) updates the right text and the visibility of both progress
     * texts. status (0x100) updates the button background, and button (0x200) updates the button
     * text. A whole-object notification sets 0x1 and refreshes everything.
     */
    private boolean onChangeMineItemTasksBean(com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean MineItemTasksBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.done_num) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.total_num) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.desc) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.award) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.button) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are taken and cleared under the lock, so changes arriving mid-pass schedule a fresh
     * pass rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineItemTasksBeanAward = null;
        java.lang.String mineItemTasksBeanDesc = null;
        com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean mineItemTasksBean = mMineItemTasksBean;
        int mineItemTasksBeanDoneNum = 0;
        java.lang.String tvFrequencyLeftAndroidStringMineLeftBracketsMineItemTasksBeanDoneNum = null;
        boolean mineItemTasksBeanStatusEq0 = false;
        boolean mineItemTasksBeanStatusEq1 = false;
        int mineItemTasksBeanStatus = 0;
        android.graphics.drawable.Drawable tvTasksButtonAndroidDrawableMineBtnAgreeDrawalbeTvTasksButtonAndroidDrawableMineBtnAgreeDrawable3 = null;
        java.lang.String mineItemTasksBeanButton = null;
        java.lang.String tvFrequencyRightAndroidStringMineRightBracketsTvFrequencyRightAndroidStringMineSlashMineItemTasksBeanTotalNum = null;
        boolean mineItemTasksBeanTotalNumGt0 = false;
        int mineItemTasksBeanTotalNum2 = 0;
        int tvFrequencyRightVisibilityTotalNumGt0Vie = 0;
        java.lang.String mineItemTasksBeanIcon = null;
        java.lang.String mineItemTasksBeanName = null;

        if ((dirtyFlags & 0x7fdL) != 0) {
            // The left text is the mine_left_brackets string followed by done_num. A null entry
            // still produces the string followed by "0".
            if ((dirtyFlags & 0x421L) != 0) {

                    if (mineItemTasksBean != null) {
                        // read MineItemTasksBean.done_num
                        mineItemTasksBeanDoneNum = mineItemTasksBean.getDone_num();
                    }
                    // read tvFrequencyLeft.resources.getString(R.string.mine_left_brackets) + MineItemTasksBean.done_num
                    tvFrequencyLeftAndroidStringMineLeftBracketsMineItemTasksBeanDoneNum = (tvFrequencyLeft.getResources().getString(R.string.mine_left_brackets)) + (mineItemTasksBeanDoneNum);
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (mineItemTasksBean != null) {
                        // read MineItemTasksBean.award
                        mineItemTasksBeanAward = mineItemTasksBean.getAward();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (mineItemTasksBean != null) {
                        // read MineItemTasksBean.desc
                        mineItemTasksBeanDesc = mineItemTasksBean.getDesc();
                    }
            }
            // Status 0 sets local bit 0x10000; any other value sets 0x8000, which triggers the
            // status == 1 test below. The result picks the background: status 0 gives
            // mine_btn_agree_drawalbe, status 1 gives drawable2, and any other value gives
            // drawable3. For example, status 2 fails both tests and gets drawable3.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (mineItemTasksBean != null) {
                        // read MineItemTasksBean.status
                        mineItemTasksBeanStatus = mineItemTasksBean.getStatus();
                    }


                    // read MineItemTasksBean.status == 0
                    mineItemTasksBeanStatusEq0 = (mineItemTasksBeanStatus) == (0);
                if((dirtyFlags & 0x501L) != 0) {
                    if(mineItemTasksBeanStatusEq0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (mineItemTasksBean != null) {
                        // read MineItemTasksBean.button
                        mineItemTasksBeanButton = mineItemTasksBean.getButton();
                    }
            }
            // A positive total_num gives VISIBLE and anything else GONE. The right text is
            // mine_slash, then the total, then mine_right_brackets; for example, total 5 yields
            // the slash string, "5", and the right-bracket string.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (mineItemTasksBean != null) {
                        // read MineItemTasksBean.total_num
                        mineItemTasksBeanTotalNum2 = mineItemTasksBean.getTotal_num();
                    }


                    // read MineItemTasksBean.total_num > 0
                    mineItemTasksBeanTotalNumGt0 = (mineItemTasksBeanTotalNum2) > (0);
                    // read tvFrequencyRight.resources.getString(R.string.mine_slash) + MineItemTasksBean.total_num
                    tvFrequencyRightAndroidStringMineRightBracketsTvFrequencyRightAndroidStringMineSlashMineItemTasksBeanTotalNum = (tvFrequencyRight.getResources().getString(R.string.mine_slash)) + (mineItemTasksBeanTotalNum2);
                if((dirtyFlags & 0x441L) != 0) {
                    if(mineItemTasksBeanTotalNumGt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read MineItemTasksBean.total_num > 0 ? View.VISIBLE : View.GONE
                    tvFrequencyRightVisibilityTotalNumGt0Vie = ((mineItemTasksBeanTotalNumGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (tvFrequencyRight.resources.getString(R.string.mine_slash) + MineItemTasksBean.total_num) + (tvFrequencyRight.resources.getString(R.string.mine_right_brackets))
                tvFrequencyRightAndroidStringMineRightBracketsTvFrequencyRightAndroidStringMineSlashMineItemTasksBeanTotalNum = (tvFrequencyRightAndroidStringMineRightBracketsTvFrequencyRightAndroidStringMineSlashMineItemTasksBeanTotalNum) + (tvFrequencyRight.getResources().getString(R.string.mine_right_brackets));
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (mineItemTasksBean != null) {
                        // read MineItemTasksBean.name
                        mineItemTasksBeanName = mineItemTasksBean.getName();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (mineItemTasksBean != null) {
                        // read MineItemTasksBean.icon
                        mineItemTasksBeanIcon = mineItemTasksBean.getIcon();
                    }
            }
        }
        // Runs only when the status bits were dirty this pass and status was not 0.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read MineItemTasksBean.status == 1
                mineItemTasksBeanStatusEq1 = (mineItemTasksBeanStatus) == (1);
            if((dirtyFlags & 0x8000L) != 0) {
                if(mineItemTasksBeanStatusEq1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read MineItemTasksBean.status == 1 ? mine_btn_agree_drawable2 : mine_btn_agree_drawable3
                tvTasksButtonAndroidDrawableMineBtnAgreeDrawalbeTvTasksButtonAndroidDrawableMineBtnAgreeDrawable3 = getDrawableFromResource(this.tvTasksButton, ((mineItemTasksBeanStatusEq1) ? (R.drawable.mine_btn_agree_drawable2) : (R.drawable.mine_btn_agree_drawable3)));
        }

        // The null branch is never applied to the view, because the background is set only under
        // this same mask.
        if ((dirtyFlags & 0x501L) != 0) {
                if(mineItemTasksBeanStatusEq0) {
            // read MineItemTasksBean.status == 0
                tvTasksButtonAndroidDrawableMineBtnAgreeDrawalbeTvTasksButtonAndroidDrawableMineBtnAgreeDrawable3 = getDrawableFromResource(this.tvTasksButton, R.drawable.mine_btn_agree_drawalbe);
            }
        }
        else {
            tvTasksButtonAndroidDrawableMineBtnAgreeDrawalbeTvTasksButtonAndroidDrawableMineBtnAgreeDrawable3 = null;
        }
        if ((dirtyFlags & 0x405L) != 0) {
            ViewBindingAdapters.loadImage(this.ivTasksIcon, mineItemTasksBeanIcon);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequencyLeft, tvFrequencyLeftAndroidStringMineLeftBracketsMineItemTasksBeanDoneNum);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // The left text's visibility follows total_num, not done_num, so a total of 0 hides
            // both halves of the progress.
            this.tvFrequencyLeft.setVisibility(tvFrequencyRightVisibilityTotalNumGt0Vie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequencyRight, tvFrequencyRightAndroidStringMineRightBracketsTvFrequencyRightAndroidStringMineSlashMineItemTasksBeanTotalNum);
            this.tvFrequencyRight.setVisibility(tvFrequencyRightVisibilityTotalNumGt0Vie);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTasksButton, tvTasksButtonAndroidDrawableMineBtnAgreeDrawalbeTvTasksButtonAndroidDrawableMineBtnAgreeDrawable3);
        }
        // The click listener is attached only on a full refresh. The callback reads its fields
        // when clicked, so later data changes need no re-binding.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewBindingAdapters.setOnClick(this.tvTasksButton, mCallback11);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksButton, mineItemTasksBeanButton);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksExplanation, mineItemTasksBeanDesc);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksGold, mineItemTasksBeanAward);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksTitle, mineItemTasksBeanName);
        }
    }
    /**
     * The listener and entry are copied to locals so a concurrent setter cannot swap them during
     * the call. Only the listener is null-checked; a null entry is passed to taskItemClick as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mineListener
        com.dn.projectb.fragment.mine.viewmodel.MineViewModel mineListener = mMineListener;
        // mineItemTasksBean
        com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean mineItemTasksBean = mMineItemTasksBean;


        // mineListener != null
        boolean mineListenerJavaLangObjectNull = false;



        mineListenerJavaLangObjectNull = (mineListener) != (null);
        if (mineListenerJavaLangObjectNull) {










            mineListener.taskItemClick(mineItemTasksBean);
        }
    }
    /**
     * Starts fully set until the constructor's invalidateAll replaces it with 0x400. Bits 0 to 10
     * record changed inputs. Bits 11 to 16 appear only in executeBindings' local copy, to record
     * the outcomes of the total and status tests.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemTasksBean
        flag 1 (0x2L): mineListener
        flag 2 (0x4L): mineItemTasksBean.icon
        flag 3 (0x8L): mineItemTasksBean.name
        flag 4 (0x10L): mineItemTasksBean.desc
        flag 5 (0x20L): mineItemTasksBean.done_num
        flag 6 (0x40L): mineItemTasksBean.total_num
        flag 7 (0x80L): mineItemTasksBean.award
        flag 8 (0x100L): mineItemTasksBean.status
        flag 9 (0x200L): mineItemTasksBean.button
        flag 10 (0x400L): null
        flag 11 (0x800L): mineItemTasksBean.total_num > 0? false
        flag 12 (0x1000L): mineItemTasksBean.total_num > 0? true
        flag 13 (0x2000L): mineItemTasksBean.status == 1? false
        flag 14 (0x4000L): mineItemTasksBean.status == 1? true
        flag 15 (0x8000L): mineItemTasksBean.status == 0? false
        flag 16 (0x10000L): mineItemTasksBean.status == 0? true
    flag mapping end*/
}
