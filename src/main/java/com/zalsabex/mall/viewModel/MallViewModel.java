/*
 * Defines the callback interface through which SkinModel results reach the screen, and hands that
 * callback to this view model's own SkinModel. Its other members request the game title and show
 * the no-reward dialog.
 */
package com.zalsabex.mall.viewModel;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.dialog.skin.NoRewardDialog;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;

import app.skin.mall.model.SkinModel;

import java.util.List;

public class MallViewModel extends BaseLiveDataViewModel<SkinModel> {
    public MallCallback mCallBack;
    public Context mContext;

    @Override
    public SkinModel createModel() {
        return new SkinModel();
    }

    public void initModel(Context context) {
        mContext = context;
    }

    /**
     * ContentViewModel reuses this same interface for list refreshes, item redraws and guides.
     */
    public interface MallCallback {
        void onNotifyMessage(String text);

        void loadFinish(Object data);

        void onRewardClaimed();

        /**
         * 皮肤列表响应回来
         */
        void onSkinListRefreshed(List<GameSkinListBean.DataBean> items, boolean isRefresh,
                                 boolean refreshAMatcher);

        void onItemGuide(MallContentItemLayoutBinding mItemClickbinding);

        /**
         * 业务逻辑业务刷新
         */
        void onItemViewUpdate(int position, Object view);
    }

    /**
     * Forwarded only when a model already exists.
     */
    public void setCallBack(MallCallback callBack) {
        mCallBack = callBack;
        if (mModel != null) {
            mModel.setCallBack(callBack);
        }
    }

    public void getGameTitle() {
        if (mModel == null) {
            return;
        }
        mModel.loadGameTitle();
    }

    public void showNoRewardDialog(FragmentActivity activity) {
        NoRewardDialog.showDialog(activity);
    }
}
