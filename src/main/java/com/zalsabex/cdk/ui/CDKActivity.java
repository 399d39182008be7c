/*
 * Shows the fragment routed at /home/cdk inside a FrameLayout created in code. The container gets
 * an id so the fragment manager can place the fragment in it.
 */
package com.zalsabex.cdk.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Hosts the CDK page (/home/cdk) on a screen of its own.
 */
public class CDKActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        setContentView(container);
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it and adding again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment page = (Fragment) ARouter.getInstance().build("/home/cdk").navigation();
            getSupportFragmentManager().beginTransaction().add(container.getId(), page).commit();
        }
    }
}
