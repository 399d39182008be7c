package base.net.callback;

import com.obvadex.network.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result of a request, on the main thread. T is the type the answer's data is parsed into.
 */
public abstract class HttpCallback<T> {
    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
