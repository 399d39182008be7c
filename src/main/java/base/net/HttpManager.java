package base.net;

import com.obvadex.dialog.BuildConfig;
import com.obvadex.network.cache.model.CacheMode;

import base.net.callback.HttpCallback;
import base.net.request.BaseRequest;
import base.net.request.GetRequest;
import base.net.request.PostRequest;
import okhttp3.HttpUrl;
import base.utils.UrlUtils;
import okhttp3.OkHttpClient;

/**
 * The app's one HTTP entry: every request goes through OkHttp, and its answer is parsed into the
 * callback's type and handed back on the main thread.
 */
public class HttpManager {
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public static BaseRequest post(String url) {
        return new PostRequest(url);
    }

    public static BaseRequest get(String url) {
        return new GetRequest(url);
    }

    /**
     * Asks the rule engine for the config it keeps under that name (e.g. "appConfig").
     */
    public static <T> void postRule(String name, HttpCallback<T> callback) {
        String url = BuildConfig.BASE_CONFIG_URL + BuildConfig.APP_IDENTIFICATION + "-" + name + BuildConfig.BASE_RULE_URL
                + UrlUtils.getCommonParams(false);
        post(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /**
     * The *.example hosts belong to servers that cannot be had here: with the system property
     * stub.server (e.g. http://127.0.0.1:8080) set, their requests go to the server stand-in in
     * stubs/ on this machine, path and query kept. Without it the URL is used as written.
     */
    public static HttpUrl route(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty("stub.server");
        if (server == null || !httpUrl.host().endsWith(".example")) {
            return httpUrl;
        }
        HttpUrl stub = HttpUrl.get(server);
        return httpUrl.newBuilder().scheme(stub.scheme()).host(stub.host()).port(stub.port()).build();
    }
}
