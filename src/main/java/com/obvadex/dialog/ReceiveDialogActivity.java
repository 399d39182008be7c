package com.obvadex.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obvadex.common.R;

/**
 * The reward of a guess round: shows the reward level, task and status it was given (and the event,
 * when there is one). 领取 returns START_OK_RESULT with them; leaving otherwise returns
 * START_CANCEL_RESULT.
 */
public class ReceiveDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guess_dialog_layout);
        Intent intent = getIntent();
        String onEventData = intent.getStringExtra("onEventData");
        ((TextView) findViewById(R.id.tv_message)).setText("奖励等级 " + intent.getIntExtra("rewardId", 0)
                + "\n任务 " + intent.getIntExtra("taskId", 0) + "\n状态 " + intent.getIntExtra("status", 0)
                + (onEventData == null ? "" : "\n" + onEventData));
        TextView ok = findViewById(R.id.btn_ok);
        ok.setText("领取");
        setResult(GuessWordAdStartActivity.START_CANCEL_RESULT);
        ok.setOnClickListener(v -> {
            setResult(GuessWordAdStartActivity.START_OK_RESULT, intent);
            finish();
        });
    }
}
