/*
 * Keeps one process-wide configuration bean. getConfig lazily restores it from the JSON string
 * saved under a fixed key, or falls back to a new default bean. updateConfig replaces the bean,
 * saves it back and tells listeners whether it changed. fetchConfig requests a fresh bean over
 * HTTP without cache, applies it, and schedules the next request on a main-looper handler after
 * refreshInterval seconds, so one call starts a repeating poll. The static handler, the singleton
 * and its listener list are shared by every caller.
 */
package com.obvadex.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.obvadex.common.bean.AppGlobalConfigBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import app.core.base.json.GsonProvider;
import app.core.common.compare.BeanCompareUtils;
import app.core.common.converter.ResponseConverter;
import base.net.HttpManager;
import base.net.callback.HttpCallback;
import base.net.request.BaseRequest;
import lib.app.helper.tools.ErrorLogger;
import lib.core.support.utils.SpUtils;
import base.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明:应用全局配置
 */
public class AppGlobalConfigManager {

    public static AppGlobalConfigManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Null until getConfig or updateConfig first fills it; after that getConfig returns this
     * object as is and never reads storage again.
     */
    public AppGlobalConfigBean config;

    public AppGlobalConfigBean getConfig() {
        if (config != null) {
            return config;
        }
        try {
            // A missing key yields null, so a first run with nothing saved skips parsing and gets
            // the default bean below.
            String content = SpUtils.getString("app_global_crash_config", null);
            if (content != null) {
                config = GsonProvider.getGson().fromJson(content, AppGlobalConfigBean.class);
            }
        } catch (Exception e) {
            // A malformed saved string lands here with config still null, so the default bean is
            // used instead of failing.
            e.printStackTrace();
        }
        if (config == null) {
            config = new AppGlobalConfigBean();
        }
        return config;
    }

    /**
     * The instance is created when this holder class initializes, and getInstance always returns
     * that same object.
     */
    public static final class SingletonHolder {
        public static final AppGlobalConfigManager instance = new AppGlobalConfigManager();

        public static AppGlobalConfigManager get() {
            return instance;
        }
    }


    // Every message on this handler triggers the next config pull
    public static Handler mainHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main thread and ignores the message contents; only the arrival of a message
        // matters.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            fetchConfig();
        }
    };

    public static void fetchConfig() {

        // The common query parameters are read again on every call, so each poll carries their
        // current values.
        String commonParams = UrlUtils.getCommonParams(false);

        String apiUrl = "https://config.example/rule/v1/calculate/nobleplayerappGlobalCrashConfig-prod";
        // The query string from UrlUtils is appended directly to the base URL.
        final String finalApiUrl = apiUrl + commonParams;
        BaseRequest appGlobalConfigGet = HttpManager.get(finalApiUrl);
        // NO_CACHE sends each poll to the network instead of serving a stored response.
        appGlobalConfigGet.cacheMode(CacheMode.NO_CACHE);
        appGlobalConfigGet.addConverter(new ResponseConverter());
        appGlobalConfigGet.setWrapped(false);

        appGlobalConfigGet.execute(new HttpCallback<AppGlobalConfigBean>() {
            @Override
            public void onSuccess(AppGlobalConfigBean result) {
                // Clearing any pending what=0 message before scheduling keeps a single queued
                // poll, even if another fetch was started while one was waiting.
                if (getMainHandler() != null) {
                    if (getMainHandler().hasMessages(0)) {
                        getMainHandler().removeMessages(0);
                    }
                }
                // The current interval is the fallback for a null response; a non-null result
                // supplies its own interval and is applied before the next poll is scheduled.
                int timeCount = getInstance().getConfig().refreshInterval;
                if (result != null) {
                    timeCount = result.refreshInterval;
                    applyConfig(getInstance(), result);
                }
                if (getMainHandler() != null) {
                    // refreshInterval is in seconds and is multiplied in int arithmetic: 300 gives
                    // 300000 ms, 0 re-fetches as soon as the message is handled, and values above
                    // 2147483 overflow the product.
                    getMainHandler().sendEmptyMessageDelayed(0, timeCount * 1000);
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failure does not stop polling; the next attempt is queued with the interval of
                // the config already held.
                ErrorLogger.log(e.getCode() + e.getMessage());
                if (getMainHandler() != null) {
                    if (getMainHandler().hasMessages(0)) {
                        getMainHandler().removeMessages(0);
                    }
                    getMainHandler().sendEmptyMessageDelayed(0, getInstance().getConfig().refreshInterval * 1000);
                }

            }
        });
    }

    public AppGlobalConfigManager() {
    }

    /**
     * Null is ignored. The same listener added twice is notified twice, and nothing here removes
     * listeners.
     */
    public void addListener(AppGlobalConfigDataUpdateListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public interface AppGlobalConfigDataUpdateListener {
        void onConfigUpdated(boolean changed);
    }

    public final List<AppGlobalConfigDataUpdateListener> listeners = new ArrayList<>();


    /**
     * The comparison runs before the field is replaced and goes through getConfig, so if nothing
     * was loaded yet, the new bean is compared with the saved or default one. Each listener gets
     * true when the beans differ. A listener that throws has its error printed, and the remaining
     * listeners are still called. Adding a listener from inside a callback would change the list
     * during this for-each loop.
     */
    public final void updateConfig(AppGlobalConfigBean newConfig) {
        boolean equals = BeanCompareUtils.isSame(getConfig(), newConfig, AppGlobalConfigBean.class);
        config = newConfig;
        SpUtils.putString("app_global_crash_config", GsonProvider.getGson().toJson(newConfig));
        for (final AppGlobalConfigDataUpdateListener listener : listeners) {
            if (listener != null) {
                try {
                    listener.onConfigUpdated(!equals);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    /**
     * Entry point used by the fetch callback; it only forwards to updateConfig on the given
     * manager.
     */
    public static void applyConfig(AppGlobalConfigManager manager, AppGlobalConfigBean config) {
        manager.updateConfig(config);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
