/*
 * Runs one HTTP call through the shared OkHttp client and delivers its parsed result.
 * Builder-style setters configure the cache mode, the converter and the wrapping, and subclasses
 * supply the HTTP method. execute builds and enqueues the request, converts the body on OkHttp's
 * thread and posts onSuccess or onError to the main thread. The converter and wrapped fields are
 * read only when the answer arrives.
 */
package base.net.request;

import android.os.Handler;
import android.os.Looper;

import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.BaseBodyRequest;

import java.io.IOException;

import app.core.common.converter.ResponseConverter;
import base.net.HttpManager;
import base.net.callback.HttpCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest extends BaseBodyRequest {
    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever thread OkHttp
     * answers on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public CacheMode cacheMode = CacheMode.NO_CACHE;
    public ResponseConverter converter = new ResponseConverter();
    /**
     * True when the server wraps its answer as {"code", "msg", "data"}.
     */
    public boolean wrapped = true;

    protected BaseRequest(String url) {
        super(url);
    }

    public BaseRequest cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public BaseRequest addConverter(ResponseConverter converter) {
        this.converter = converter;
        return this;
    }

    public BaseRequest setWrapped(boolean wrapped) {
        this.wrapped = wrapped;
        return this;
    }

    protected abstract Request.Builder method(Request.Builder builder);

    public <T> void execute(HttpCallback<T> callback) {
        Request.Builder builder = new Request.Builder().url(HttpManager.route(url));
        // Only NO_CACHE adds a header; any other mode sends the request with no cache header.
        if (cacheMode == CacheMode.NO_CACHE) {
            builder.header("Cache-Control", "no-cache");
        }
        HttpManager.CLIENT.newCall(method(builder).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures get code -1, the same code used for parse failures below, so
                // the code alone does not tell them apart.
                MAIN.post(() -> callback.onError(new ApiException(-1, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response, and its body with it, on every path.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // A non-2xx status such as 404 becomes an ApiException carrying that HTTP
                        // code and message, before the body is read.
                        throw new ApiException(r.code(), r.message());
                    }
                    T data = converter.convert(r.body().string(), callback.getType(), wrapped);
                    MAIN.post(() -> callback.onSuccess(data));
                } catch (ApiException e) {
                    MAIN.post(() -> callback.onError(e));
                } catch (Exception e) {
                    // Any other exception, such as malformed JSON, is reported with code -1 and
                    // the exception's text.
                    MAIN.post(() -> callback.onError(new ApiException(-1, String.valueOf(e))));
                }
            }
        });
    }
}
