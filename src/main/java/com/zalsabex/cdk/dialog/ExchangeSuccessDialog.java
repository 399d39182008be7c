package com.zalsabex.cdk.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.dialog.DialogPageService;
import com.zalsabex.cdk.bean.CDKExchangeBean;

/**
 * Tells the user the exchange is done and gives the CDKey.
 */
public class ExchangeSuccessDialog {
    public static void showDialog(FragmentActivity activity, CDKExchangeBean bean) {
        DialogPageService.show(activity, "兑换成功", "CDKey：" + bean.getCdKey() + "\n可在兑换记录中查看", "知道了", null);
    }
}
