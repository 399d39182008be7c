/*
 * Sets up the lottery screen. It inflates its layout, makes the status bar transparent through
 * ImmersionBar, and places a new LuckFragment in the rl_fragment_luck container.
 */
package com.obvadex.lucklottery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.lucklottery.ui.LuckFragment;

import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/llottery/LuckLotteryActivity")
public class LuckLotteryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luck_lottery_activity);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        // A new fragment is created and swapped in on every onCreate, including recreation, and
        // replace removes whatever the container already held.
        LuckFragment luckFragment = new LuckFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.rl_fragment_luck, luckFragment);
        // The commit is allowed even after state has been saved, but the transaction may then be
        // lost if the activity is restored.
        transaction.commitAllowingStateLoss();

    }
}
