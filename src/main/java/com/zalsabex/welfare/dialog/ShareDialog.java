/*
 * Dialog that hosts a web page for sharing invites. initView calls loadInviteWeb, which resolves a
 * web fragment by route through ARouter, passing the page address in its "url" extra. It then
 * swaps that fragment into the ll_window_container view. The dismiss and destroy overrides only
 * call their superclasses.
 */
package com.zalsabex.welfare.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.zalsabex.welfare.R;
import com.zalsabex.welfare.databinding.WelSharePopupwindowLayoutBinding;

/**
 * 分享dialog
 */

public class ShareDialog extends AbstractFragmentDialog<WelSharePopupwindowLayoutBinding> {

    @Override
    public void initView() {
        loadInviteWeb();
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wel_share_popupwindow_layout;
    }

    @Override
    public void disMissDialog() {
        super.disMissDialog();
    }

    /**
     * 在容器中加载分享页
     */
    public final void loadInviteWeb() {
        // navigation() returns an Object, so the result is cast to Fragment before it can be
        // placed in the container.
        Fragment webFragment = (Fragment) ARouter.getInstance()
                .build("/web/webFragment")
                .withString("url", "https://recharge-web.example/nobleplayer/index.html#/publicInvite")
                .navigation();
        // The child fragment manager ties the web page's lifetime to this dialog. Because replace
        // removes any page already in the container, calling loadInviteWeb again still leaves a
        // single page.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.ll_window_container, webFragment);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
