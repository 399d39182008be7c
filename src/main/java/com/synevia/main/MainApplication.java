package com.synevia.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.AppGlobalConfigManager;
import com.obvadex.common.contract.AppConfigHelp;
import com.obvadex.common.contract.PublicHelp;
import com.tencent.mmkv.MMKV;

import app.ixtevia.IxteViaLoader;
import lib.core.common.app.AppExitHelper;

/**
 * Sets the app going: storage, routes, and the configs that the pages read.
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ARouter.init(this);
        registerActivityLifecycleCallbacks(AppExitHelper.getInstance());
        AppConfigHelp.getInstance().loadConfig();
        PublicHelp.getInstance().loadConfig();
        IxteViaLoader.loadTips();
        AppGlobalConfigManager.fetchConfig();
    }
}
