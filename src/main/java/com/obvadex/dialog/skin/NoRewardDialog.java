package com.obvadex.dialog.skin;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.dialog.DialogPageService;

/**
 * Tells that there is no reward to collect.
 */
public class NoRewardDialog {
    public static void showDialog(FragmentActivity activity) {
        DialogPageService.show(activity, "暂无奖励", "今天的奖励已经领完了，明天再来吧", "知道了", null);
    }
}
