/*
 * Shows a static CDKey tutorial screen, styles its title bar, and gives the status and navigation
 * bars the same dark color as the title bar.
 */
package com.zalsabex.cdk.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvadex.common.views.BaseTitleBar;
import com.zalsabex.mall.R;

import com.gyf.immersionbar.ImmersionBar;

public class CDKeyTutorialsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_activity_c_d_key_tutorials);
        BaseTitleBar title_bar = findViewById(R.id.title_bar);

        title_bar.setTitle("CDKey兑换方法");
        title_bar.setTitleTextColor("#ffffff");
        title_bar.setBackImageView(R.drawable.left_back_white);
        title_bar.setTitleBarBackgroundColor("#3C4054");


        ImmersionBar statusBarUtil = ImmersionBar.with(this);
        statusBarUtil.statusBarColor("#3C4054");
        statusBarUtil.navigationBarColor("#3C4054");
        statusBarUtil.fitsSystemWindows(true);
        statusBarUtil.statusBarDarkFont(true);
        // init() applies the settings configured above; the colors and dark font take effect only
        // once it runs.
        statusBarUtil.init();

    }
}
