/*
 * Base for binding-backed fragment dialogs that place a feed ad in a given container, picking the
 * ad form from the game config that GuessWordAdStartActivity.getTemPage returns. Template ads are
 * loaded straight into the container. A custom-render ad is kept in adView and added by hand, and
 * only that adView follows the dialog's resume and destroy.
 */
package com.obvadex.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.contract.DrawedBean;

import lib.app.common.utils.DensityUtils;
import lib.app.helper.tools.ScreenUtils;
import lib.sdk.core.feed.NewsFeedAd;

import java.util.List;

public abstract class GuessBaseAdDialog<T extends ViewDataBinding> extends AbstractFragmentDialog<T> {
    public NewsFeedAd adView;
    public DrawedBean drawedBean;

    public GuessBaseAdDialog() {
    }

    public GuessBaseAdDialog(boolean isAnim, boolean isCancel) {
        super(isAnim, isCancel);
    }

    /**
     * type 0 reads the word config and 1 the idiom config; page 1 is the drawing entry and 2 the
     * drawed entry. Nothing loads when that entry is missing or not set to display.
     */
    public void loadAd(int type, int page, ViewGroup adContainer) {
        drawedBean = GuessWordAdStartActivity.getTemPage(type, page);
        if (drawedBean == null) {
            return;
        }
        if (!drawedBean.isDisplay()) {
            return;
        }
        if (drawedBean.getType() == 1) {
            // Screen width is converted from pixels to dp for the request, e.g. 1080 px at density
            // 3 gives 360 dp.
            float width = DensityUtils.px2dp(getContext(), ScreenUtils.getWidth(getActivity()));
            AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(), new RequestInfo("<feed-template-position-id>",
                    width, 0f, adContainer), null);
        } else {
            AdLoadManager.getInstance().loadNewsFeedCustomerRender(getActivity(), "<feed-render-position-id>", 1,
                    new IAdNewsFeedListener() {
                        @Override
                        public void onError(String s) {
                            // INVISIBLE hides the container but keeps its space in the layout.
                            adContainer.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void success(List<NewsFeedAd> list) {
                            // One ad is requested, and only the first returned is used.
                            adView = list.get(0);
                            adContainer.setVisibility(View.VISIBLE);
                            // Clearing first keeps a repeat load from stacking ad views.
                            adContainer.removeAllViews();
                            adContainer.addView(adView.view);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is set only by a custom-render success, so a template ad is not destroyed here.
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
