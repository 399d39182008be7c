/*
 * Fills a CDK list row from a SkinListBean. mapBindings finds the root, three text views and the
 * button with id tv_cdk_item_btn. A dirty flag records whether the bean changed since the last
 * executeBindings. Setting the bean marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag and writes the name, the attributes and the diamond-and-activity
 * line.
 */
package com.zalsabex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvadex.dialog.BR;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.mall.R;

/**
 * Views: 0 root, 1 name, 2 attributes, 3 diamonds and activity asked, 4 exchange button (by id).
 */
public class MallCdkAdapterItemLayoutBindingImpl extends MallCdkAdapterItemLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the button is found by id; slots 1 to 3 are the text views that mapBindings reaches
        // without an id entry here.
        sViewsWithIds.put(R.id.tv_cdk_item_btn, 4);
    }

    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public boolean mDirty;

    public MallCdkAdapterItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MallCdkAdapterItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pending pass runs executeBindings, which writes nothing while
        // the bean is still null.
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
        // Accepts only the skinListBean id; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.skinListBean != variableId) {
            return false;
        }
        setSkinListBean((CDKPageBean.SkinListBean) variable);
        return true;
    }

    @Override
    public void setSkinListBean(CDKPageBean.SkinListBean skinListBean) {
        mSkinListBean = skinListBean;
        mDirty = true;
        // Tells observers of the binding itself that the skinListBean property changed.
        notifyPropertyChanged(BR.skinListBean);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the views are written, so a setSkinListBean made during the
        // writes marks the binding dirty again.
        mDirty = false;
        CDKPageBean.SkinListBean bean = mSkinListBean;
        // With a null bean the three views keep their previous text rather than being cleared.
        if (bean != null) {
            mboundView1.setText(bean.getSkinName());
            mboundView2.setText(bean.getSkinAttributes());
            // For example, diamond 300 and skinActive 50 give the text 300钻石 · 活跃度50.
            mboundView3.setText(bean.getDiamond() + "钻石 · 活跃度" + bean.getSkinActive());
        }
    }
}
