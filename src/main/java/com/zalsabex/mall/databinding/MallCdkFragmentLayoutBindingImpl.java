/*
 * Binds the CDK page. mapBindings fills five slots: two text views at 1 and 2, the included head
 * at slot 3 as its own binding, and the list at 4. Each of the three variable setters goes through
 * changed, which marks the binding dirty, notifies the property and requests a rebind.
 * executeBindings writes the quota line and the rule line when their beans are set, then attaches
 * the head click to the view model.
 */
package com.zalsabex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvadex.dialog.BR;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.UserQuotaBean;

import lib.ui.binding.adapters.ViewBindingAdapters;

/**
 * Views: 0 root, 1 the user's diamonds and activity, 2 the page's diamond rules, 3 the included
 * head, 4 the list (by id). The get-diamond button of the head calls viewModel.getDiamondClick().
 */
public class MallCdkFragmentLayoutBindingImpl extends MallCdkFragmentLayoutBinding {
    /**
     * Sized to the five slots; setIncludes records that the root, index 0, includes
     * mall_cdk_head_layout into slot 3.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"mall_cdk_head_layout"}, new int[]{3}, new int[]{R.layout.mall_cdk_head_layout});
        sViewsWithIds.put(R.id.cdk_recyclerview, 4);
    }

    public final TextView mboundView1;
    public final TextView mboundView2;
    public boolean mDirty;

    public MallCdkFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings build the head's binding for slot 3, which the next
        // constructor casts to MallCdkHeadLayoutBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MallCdkFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[4], (MallCdkHeadLayoutBinding) bindings[3]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind runs executeBindings and sets the head click, with a
        // null listener until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the three known ids to their setters; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CDKViewModel) variable);
        } else if (BR.cdkPageBean == variableId) {
            setCdkPageBean((CDKPageBean) variable);
        } else if (BR.userQuotaBean == variableId) {
            setUserQuotaBean((UserQuotaBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(CDKViewModel viewModel) {
        mViewModel = viewModel;
        changed(BR.viewModel);
    }

    @Override
    public void setCdkPageBean(CDKPageBean cdkPageBean) {
        mCdkPageBean = cdkPageBean;
        changed(BR.cdkPageBean);
    }

    @Override
    public void setUserQuotaBean(UserQuotaBean userQuotaBean) {
        mUserQuotaBean = userQuotaBean;
        changed(BR.userQuotaBean);
    }

    /**
     * All three setters share this, so a change to any one variable rewrites every view in
     * executeBindings.
     */
    private void changed(int fieldId) {
        mDirty = true;
        notifyPropertyChanged(fieldId);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // Reads the field into a local so the click lambda keeps the view model present at this
        // pass.
        CDKViewModel viewModel = mViewModel;
        // Each text is set only when its bean is present, so a null bean leaves the previous text
        // in place.
        if (mUserQuotaBean != null) {
            // For example, userDiamond 120 and userActive 30 give 我的钻石：120    活跃度：30.
            mboundView1.setText("我的钻石：" + mUserQuotaBean.getUserDiamond() + "    活跃度：" + mUserQuotaBean.getUserActive());
        }
        if (mCdkPageBean != null) {
            // For example, minDiamond 100 and playVideoReward 10 give 满100钻石可兑换，看视频可得10钻石.
            mboundView2.setText("满" + mCdkPageBean.getMinDiamond() + "钻石可兑换，看视频可得" + mCdkPageBean.getPlayVideoReward() + "钻石");
        }
        // Runs on every pass. A null view model sets a null listener, and each later pass replaces
        // the previous lambda.
        ViewBindingAdapters.setOnClick(includeOne.rlCdkGetDiamond, viewModel == null ? null : v -> viewModel.getDiamondClick());
    }
}
