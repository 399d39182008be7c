/*
 * Binds one row of a game's skin list. The bean is the only observed field, so a change to the
 * bean, to one of its properties, or to the view model sets a single dirty flag. That flag
 * schedules a rebind, and executeBindings then rewrites every view from the current bean. The
 * click handlers are attached elsewhere; this class only fills in text, visibility, progress,
 * selection and the button's look.
 */
package com.zalsabex.mall.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvadex.dialog.BR;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.viewModel.ContentViewModel;

/**
 * Rebinds every view whenever the bean, one of its properties or the view model changes. Labels and
 * colours follow the grid item's: status 1 or 3 shows the activity and the exchange button, 2 the
 * exchanged button, any other the coins and the get-coins button.
 */
public class MallContentItemLayoutBindingImpl extends MallContentItemLayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array, in the order of the ids array:
     * R.id.iv_game_skin goes to 1 and R.id.tv_title to 10. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.iv_game_skin, R.id.iv_i_like, R.id.progress_bar, R.id.tv_active_value, R.id.tv_cdk,
                R.id.tv_day, R.id.tv_gold_value, R.id.tv_operating_btn, R.id.tv_percent, R.id.tv_title};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    /**
     * One flag stands for every kind of change, so any change rebinds the whole row.
     */
    public boolean mDirty;

    public MallContentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 11 slots: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MallContentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot order set in the static block. A local field count of 1
        // reserves registration slot 0 for the observed bean.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        setRootTag(root);
        // Marks the binding dirty at once so the first frame shows the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so callers can tell that this layout has no such variable.
        if (variableId == BR.dataBean) {
            setDataBean((GameSkinListBean.DataBean) variable);
        } else if (variableId == BR.viewModel) {
            setViewModel((ContentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDataBean(GameSkinListBean.DataBean dataBean) {
        // The bean is registered as local field 0 before it is stored. This replaces the listener
        // on the previous bean, so only the current bean's property changes reach onFieldChange.
        updateRegistration(0, dataBean);
        mDataBean = dataBean;
        notifyPropertyChanged(BR.dataBean);
        invalidateAll();
    }

    @Override
    public void setViewModel(ContentViewModel viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        // Returning true makes the base class schedule a rebind for this change.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the values are read, so a change made during binding
            // marks the row dirty again.
            mDirty = false;
        }
        GameSkinListBean.DataBean bean = mDataBean;
        if (bean == null) {
            // With no bean nothing is written and the views keep what they last showed.
            return;
        }
        Resources res = getRoot().getResources();
        int status = bean.getStatus();
        // Worked cases: status 3 hides the coins and shows the activity text, with colour mall_300
        // and background mall_skin_item_lijiduihuan. Status 2 keeps the coins visible, with grey
        // text and mall_skin_item_yiduihuan. Status 0 gives white text and
        // mall_skin_item_huoqujinbi.
        boolean exchangeable = status == 1 || status == 3;
        tvTitle.setText(bean.getSkin());
        tvGoldValue.setText(res.getString(R.string.mall_skin_item_need) + bean.getSkinReward());
        tvGoldValue.setVisibility(exchangeable ? View.GONE : View.VISIBLE);
        tvActiveValue.setText(bean.getSkinActive() + res.getString(R.string.mall_skin_item_active));
        tvActiveValue.setVisibility(exchangeable ? View.VISIBLE : View.GONE);
        // The same percentage drives both the bar and the text beside it, so the two always agree.
        progressBar.setProgress(bean.getSchedulePercentage());
        tvPercent.setText(bean.getSchedulePercentage() + res.getString(R.string.mall_percentSign));
        tvDay.setText(res.getString(R.string.mall_hai_xu) + bean.getDay() + res.getString(R.string.mall_day));
        // The heart is selected only when favorite is exactly 1.
        ivILike.setSelected(bean.getFavorite() == 1);
        // With no view model set, the button has no text.
        tvOperatingBtn.setText(mViewModel == null ? null : mViewModel.statusText(status));
        tvOperatingBtn.setTextColor(getColorFromResource(tvOperatingBtn,
                exchangeable ? R.color.mall_300 : status == 2 ? R.color.grey : R.color.white));
        tvOperatingBtn.setBackground(getDrawableFromResource(tvOperatingBtn, exchangeable
                ? R.drawable.mall_skin_item_lijiduihuan
                : status == 2 ? R.drawable.mall_skin_item_yiduihuan : R.drawable.mall_skin_item_huoqujinbi));
    }
}
