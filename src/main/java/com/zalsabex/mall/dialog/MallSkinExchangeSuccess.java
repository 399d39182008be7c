/*
 * Success notice that reuses the exchange dialog's layout and shows a single button.
 */
package com.zalsabex.mall.dialog;

import android.view.View;

import com.zalsabex.mall.R;

/**
 * Tells that the skin (content) was exchanged.
 */
public class MallSkinExchangeSuccess extends MallSkinExchange {
    @Override
    public void initView() {
        show("兑换成功", "恭喜获得「" + content + "」", v -> disMissDialog());
        // The confirm button only closes the dialog, so the cancel button would be redundant.
        getView().findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
    }
}
