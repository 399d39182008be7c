/*
 * Binds one grid item of a skin list to its views: a GameSkinListBean.DataBean supplies the title,
 * day count, progress, reward, active value, favorite flag and status, and a ContentViewModel
 * turns the status into button text. Setters and observed property changes set bits in mDirtyFlags
 * and request a rebind; executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. While it runs, extra bits above the mapped ones pick which branch of
 * each status condition is evaluated.
 */
package com.zalsabex.mall.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsabex.mall.R;

import com.obvadex.dialog.BR;

public class MallContentGridItemLayoutBindingImpl extends MallContentGridItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the skin image view, which has no bound expression, to slot 9 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_game_skin, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;

    public MallContentGridItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into a 10-slot array, indexed as the second
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MallContentGridItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only dataBean, registered as local field 0
        // in setDataBean, is watched for property changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.ivIsLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.tvActiveValue.setTag(null);
        this.tvGoldValue.setTag(null);
        this.tvOperatingBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Tags are cleared after lookup, and invalidateAll schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 is part of every mask tested in executeBindings, so setting it alone
                // makes the next pass recompute and set every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not use, so the caller can tell the
        // variable was not applied.
        if (BR.dataBean == variableId) {
            setDataBean((com.zalsabex.mall.bean.GameSkinListBean.DataBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zalsabex.mall.viewModel.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataBean(@Nullable com.zalsabex.mall.bean.GameSkinListBean.DataBean DataBean) {
        // Registering the bean as local field 0 routes its later property notifications to
        // onFieldChange; setting a new bean also marks flag 0, which every dataBean-dependent mask
        // includes.
        updateRegistration(0, DataBean);
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zalsabex.mall.viewModel.ContentViewModel ViewModel) {
        // The view model is not registered for change notification, so only calling this setter
        // triggers a rebind for it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the data bean, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBean((com.zalsabex.mall.bean.GameSkinListBean.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBean(com.zalsabex.mall.bean.GameSkinListBean.DataBean DataBean, int fieldId) {
        // A whole-object change sets flag 0, while a single property sets only its own flag, so
        // just the views depending on that property are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.skinReward) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.skinActive) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.schedulePercentage) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.favorite) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.day) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.skin) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock so changes arriving during the pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dayText = null;
        java.lang.String dataBeanSkin = null;
        java.lang.String skinRewardText = null;
        int favoriteVisibility = 0;
        int dataBeanSchedulePercentage = 0;
        java.lang.String schedulePercentageText = null;
        java.lang.String skinActiveText = null;
        int dataBeanStatus = 0;
        boolean dataBeanStatusEq1 = false;
        java.lang.String viewModelStatusText = null;
        boolean dataBeanStatusEq3 = false;
        boolean dataBeanStatusEq1OrEq3 = false;
        int tvGoldValueVisibility = 0;
        int tvActiveValueVisibility = 0;
        Drawable statusBackground = null;
        int statusTextColor = 0;
        Drawable tvOperatingBtnBackground = null;
        int tvOperatingBtnTextColor = 0;

        // Fields are read once into locals so the whole pass uses one consistent bean and view
        // model.
        com.zalsabex.mall.bean.GameSkinListBean.DataBean DataBeanValue = mDataBean;
        com.zalsabex.mall.viewModel.ContentViewModel ViewModelValue = mViewModel;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // Day text is rebuilt when the bean, its day or the full-invalidate flag changed; with
            // day 3 it is mall_hai_xu text, then 3, then mall_day text, and a null bean gives day
            // 0.
            if ((dirtyFlags & 0x281L) != 0) {
                int dataBeanDay = 0;
                if (DataBeanValue != null) {
                    // read dataBean.day
                    dataBeanDay = DataBeanValue.getDay();
                }
                // read (@string/mall_hai_xu) + (dataBean.day)
                java.lang.String haiXuDayText = mboundView6.getResources().getString(R.string.mall_hai_xu) + dataBeanDay;
                // read ((@string/mall_hai_xu) + (dataBean.day)) + (@string/mall_day)
                dayText = haiXuDayText + mboundView6.getResources().getString(R.string.mall_day);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (DataBeanValue != null) {
                    // read dataBean.skin
                    dataBeanSkin = DataBeanValue.getSkin();
                }
            }
            // With a null bean the reward stays null, and string concatenation appends it as the
            // text null.
            if ((dirtyFlags & 0x205L) != 0) {
                java.lang.String dataBeanSkinReward = null;
                if (DataBeanValue != null) {
                    // read dataBean.skinReward
                    dataBeanSkinReward = DataBeanValue.getSkinReward();
                }
                // read (@string/mall_skin_item_need) + (dataBean.skinReward)
                skinRewardText = tvGoldValue.getResources().getString(R.string.mall_skin_item_need) + dataBeanSkinReward;
            }
            if ((dirtyFlags & 0x241L) != 0) {
                int dataBeanFavorite = 0;
                if (DataBeanValue != null) {
                    // read dataBean.favorite
                    dataBeanFavorite = DataBeanValue.getFavorite();
                }
                // read dataBean.favorite == 1
                boolean dataBeanFavoriteEq1 = dataBeanFavorite == 1;
                if ((dirtyFlags & 0x241L) != 0) {
                    if (dataBeanFavoriteEq1) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read dataBean.favorite == 1 ? View.GONE : View.VISIBLE
                favoriteVisibility = dataBeanFavoriteEq1 ? View.GONE : View.VISIBLE;
            }
            // Percentage 40 yields "40" followed by mall_percentSign text, and the same number
            // drives the progress bar.
            if ((dirtyFlags & 0x221L) != 0) {
                if (DataBeanValue != null) {
                    // read dataBean.schedulePercentage
                    dataBeanSchedulePercentage = DataBeanValue.getSchedulePercentage();
                }
                // read (String.valueOf(dataBean.schedulePercentage)) + (@string/mall_percentSign)
                schedulePercentageText = java.lang.String.valueOf(dataBeanSchedulePercentage) + mboundView4.getResources().getString(R.string.mall_percentSign);
            }
            if ((dirtyFlags & 0x211L) != 0) {
                int dataBeanSkinActive = 0;
                if (DataBeanValue != null) {
                    // read dataBean.skinActive
                    dataBeanSkinActive = DataBeanValue.getSkinActive();
                }
                // read (String.valueOf(dataBean.skinActive)) + (@string/mall_skin_item_active)
                skinActiveText = java.lang.String.valueOf(dataBeanSkinActive) + tvActiveValue.getResources().getString(R.string.mall_skin_item_active);
            }
            // The status is read when the bean, the status or the view model changed (0x20b),
            // because the view model's status text also depends on it.
            if ((dirtyFlags & 0x20bL) != 0) {
                if (DataBeanValue != null) {
                    // read dataBean.status
                    dataBeanStatus = DataBeanValue.getStatus();
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    // read dataBean.status == 1
                    dataBeanStatusEq1 = dataBeanStatus == 1;
                    if ((dirtyFlags & 0x209L) != 0) {
                        if (dataBeanStatusEq1) {
                            // Bit 0x40000 marks status != 1, which is the only case where status
                            // == 3 is evaluated below.
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            if (ViewModelValue != null) {
                // read ViewModel.statusText(dataBean.status)
                viewModelStatusText = ViewModelValue.statusText(dataBeanStatus);
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // read dataBean.status == 3
            dataBeanStatusEq3 = dataBeanStatus == 3;
        }
        // Statuses 1 and 3 are grouped: for them the gold line is hidden and the active line
        // shown, and for all other statuses it is the reverse.
        if ((dirtyFlags & 0x209L) != 0) {
            // read dataBean.status == 1 || dataBean.status == 3
            dataBeanStatusEq1OrEq3 = dataBeanStatusEq1 ? true : dataBeanStatusEq3;
            if ((dirtyFlags & 0x209L) != 0) {
                if (dataBeanStatusEq1OrEq3) {
                    dirtyFlags |= 0x8000L | 0x20000L | 0x200000L | 0x800000L;
                } else {
                    // These bits mark the non-1/3 branch, which enables the status == 2 check for
                    // the button's background (0x100000) and text color (0x10000).
                    dirtyFlags |= 0x4000L | 0x10000L | 0x100000L | 0x400000L;
                }
            }
            tvGoldValueVisibility = dataBeanStatusEq1OrEq3 ? View.GONE : View.VISIBLE;
            tvActiveValueVisibility = dataBeanStatusEq1OrEq3 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            // read dataBean.status == 2
            boolean dataBeanStatusEq2 = dataBeanStatus == 2;
            if ((dirtyFlags & 0x100000L) != 0) {
                if (dataBeanStatusEq2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (dataBeanStatusEq2) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                statusBackground = dataBeanStatusEq2
                        ? getDrawableFromResource(tvOperatingBtn, R.drawable.mall_skin_item_yiduihuan)
                        : getDrawableFromResource(tvOperatingBtn, R.drawable.mall_skin_item_huoqujinbi);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                statusTextColor = dataBeanStatusEq2
                        ? getColorFromResource(tvOperatingBtn, R.color.grey)
                        : getColorFromResource(tvOperatingBtn, R.color.white);
            }
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // For statuses 1 and 3 the button uses mall_300 text and the
            // mall_skin_item_lijiduihuan background; otherwise it takes the status-2 choice
            // computed above. Status 3, for example, fails the == 1 test, passes the == 3 test and
            // lands here in the first branch.
            tvOperatingBtnTextColor = dataBeanStatusEq1OrEq3
                    ? getColorFromResource(tvOperatingBtn, R.color.mall_300)
                    : statusTextColor;
            tvOperatingBtnBackground = dataBeanStatusEq1OrEq3
                    ? getDrawableFromResource(tvOperatingBtn, R.drawable.mall_skin_item_lijiduihuan)
                    : statusBackground;
        }
        // Views are then written only where their mask shows a changed input, using the values
        // computed above.
        if ((dirtyFlags & 0x241L) != 0) {
            this.ivIsLike.setVisibility(favoriteVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, schedulePercentageText);
            this.progressBar.setProgress(dataBeanSchedulePercentage);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dayText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveValue, skinActiveText);
        }
        // The visibilities, button background and text color share one condition, so they are
        // always updated together.
        if ((dirtyFlags & 0x209L) != 0) {
            this.tvActiveValue.setVisibility(tvActiveValueVisibility);
            this.tvGoldValue.setVisibility(tvGoldValueVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOperatingBtn, tvOperatingBtnBackground);
            this.tvOperatingBtn.setTextColor(tvOperatingBtnTextColor);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldValue, skinRewardText);
        }
        // Button text is refreshed on a status change and also when a new view model is set.
        if ((dirtyFlags & 0x20bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperatingBtn, viewModelStatusText);
        }
        // The title is the bean's skin string, set to null when the bean is null.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataBeanSkin);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): dataBean.skinReward
        flag 3 (0x8L): dataBean.status
        flag 4 (0x10L): dataBean.skinActive
        flag 5 (0x20L): dataBean.schedulePercentage
        flag 6 (0x40L): dataBean.favorite
        flag 7 (0x80L): dataBean.day
        flag 8 (0x100L): dataBean.skin
        flag 9 (0x200L): null
    flag mapping end*/
}
