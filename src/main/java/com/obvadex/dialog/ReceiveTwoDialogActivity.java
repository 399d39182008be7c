package com.obvadex.dialog;

/**
 * The second reward dialog (GuessWordAdStartActivity.onStartTwoActivity), shown like the first.
 */
public class ReceiveTwoDialogActivity extends ReceiveDialogActivity {
}
