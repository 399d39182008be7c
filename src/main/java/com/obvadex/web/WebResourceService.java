package com.obvadex.web;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import base.net.request.PostRequest;

/**
 * Preloads the H5 pages: asks the rule engine which web resources there are and keeps the list.
 */
@Route(path = "/webPreload/webResource")
public class WebResourceService implements IProvider {
    public List<String> resources = new ArrayList<>();

    @Override
    public void init(Context context) {
    }

    public void preLoadWebResource(Context context, String url) {
        ((PostRequest) HttpManager.post(url).cacheMode(CacheMode.NO_CACHE)).execute(new HttpCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                if (list != null) {
                    resources = list;
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
