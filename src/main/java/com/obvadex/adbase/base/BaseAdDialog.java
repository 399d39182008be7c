/*
 * Base for dialog fragments showing a feed ad: subclasses call loadAd with a container, and
 * onResume and onDestroy resume or destroy whatever ad object is held in adView.
 */
package com.obvadex.adbase.base;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.adbase.R;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.contract.DrawedBean;

import lib.sdk.core.feed.NewsFeedAd;
import lib.app.helper.tools.ScreenUtils;

/**
 * <pre>
 *     desc   : 广告弹框基类.
 * </pre>
 */
public abstract class BaseAdDialog<T extends ViewDataBinding> extends AbstractFragmentDialog<T> {


    /**
     * Only read in this class, by onResume and onDestroy, and each checks for null first.
     */
    public NewsFeedAd adView;
    public DrawedBean drawedBean;

    /**
     * Animated and cancelable, using the dialogOutInAnim style.
     */
    public BaseAdDialog() {
        super(true, true, R.style.dialogOutInAnim);
    }

    public BaseAdDialog(boolean isAnim, boolean isCancel) {
        super(isAnim, isCancel);
    }

    public BaseAdDialog(boolean isAnim, boolean isCancel, int anim) {
        super(isAnim, isCancel, anim);
    }

    public void loadAd(ViewGroup adContainer) {
        // 广告宽度
        float width = lib.app.common.utils.DensityUtils.px2dp(getContext(), ScreenUtils.getWidth(getActivity()));
        // The request width is the screen width in dp minus 30, so 360 becomes 330.
        width = width - 30;
        RequestInfo requestInfo = new RequestInfo("61667",
                width, 0, adContainer);
        // The listener is null, so nothing here receives the result or sets adView.
        AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(),
                requestInfo, null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
