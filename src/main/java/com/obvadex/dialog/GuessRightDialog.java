package com.obvadex.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.common.contract.GuessType;

/**
 * Shown after a right answer: the reward level and task it was given, the feed ad of the given page,
 * and a button with the given text that closes it and runs the action (when there is one).
 */
public class GuessRightDialog extends GuessStartNextDialog {

    public static void showGuessRightDialog(FragmentActivity activity, @GuessType int type, int rewardLevel,
                                            int guessType, Runnable action, String text, int page) {
        GuessRightDialog dialog = new GuessRightDialog();
        dialog.type = type;
        dialog.page = page;
        dialog.action = action;
        dialog.button = text;
        dialog.message = "回答正确\n奖励等级 " + rewardLevel + " · 任务 " + guessType;
        dialog.show(activity.getSupportFragmentManager(), "GuessRightDialog");
    }
}
