/*
 * Singleton that posts the rule name publicConfig and stores the parsed reply. getPublicConfigBean
 * returns the latest stored value, so a caller must handle null before the first successful load.
 */
package com.obvadex.common.contract;

import com.obvadex.network.exception.ApiException;

import base.net.HttpManager;
import base.net.callback.HttpCallback;

/**
 * The ad settings of the dialogs (PublicConfigBean) from the rule engine; null until it has loaded.
 */
public class PublicHelp {
    private static final PublicHelp INSTANCE = new PublicHelp();
    public PublicConfigBean publicConfigBean;

    public static PublicHelp getInstance() {
        return INSTANCE;
    }

    public PublicConfigBean getPublicConfigBean() {
        return publicConfigBean;
    }

    public void loadConfig() {
        HttpManager.postRule("publicConfig", new HttpCallback<PublicConfigBean>() {
            @Override
            public void onSuccess(PublicConfigBean bean) {
                // A later success replaces the stored config as a whole.
                publicConfigBean = bean;
            }

            // A failure keeps the earlier value rather than clearing it.
            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
