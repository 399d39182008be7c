/*
 * Singleton that fetches the app configuration by posting the rule name appConfig and keeps the
 * parsed result. Readers get whatever the last successful call stored.
 */
package com.obvadex.common.contract;

import com.obvadex.network.exception.ApiException;

import base.net.HttpManager;
import base.net.callback.HttpCallback;

/**
 * The app's configuration from the rule engine; null until it has loaded.
 */
public class AppConfigHelp {
    private static final AppConfigHelp INSTANCE = new AppConfigHelp();
    public AppconfigBean appconfigBean;

    public static AppConfigHelp getInstance() {
        return INSTANCE;
    }

    public AppconfigBean getAppconfigBean() {
        return appconfigBean;
    }

    public void loadConfig() {
        HttpManager.postRule("appConfig", new HttpCallback<AppconfigBean>() {
            @Override
            public void onSuccess(AppconfigBean bean) {
                // The reply is stored as is, so a later successful load replaces it.
                appconfigBean = bean;
            }

            // On error the field keeps its earlier value, or null if no load has succeeded yet.
            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
