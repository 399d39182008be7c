package com.obvadex.web;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.net.HttpManager;
import base.net.callback.HttpCallback;

/**
 * Preloads the H5 pages: asks the rule engine which web resources there are, keeps the list and
 * loads each page into a WebView of its own, kept by its URL.
 */
@Route(path = "/webPreload/webResource")
public class WebResourceService implements IProvider {
    public List<String> resources = new ArrayList<>();
    public final Map<String, WebView> pages = new HashMap<>();

    @Override
    public void init(Context context) {
    }

    public void preLoadWebResource(Context context, String url) {
        HttpManager.post(url).cacheMode(CacheMode.NO_CACHE).execute(new HttpCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                if (list != null) {
                    resources = list;
                    for (String pageUrl : list) {
                        pages.put(pageUrl, WebFragment.createWebView(context.getApplicationContext()));
                        pages.get(pageUrl).loadUrl(pageUrl);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
