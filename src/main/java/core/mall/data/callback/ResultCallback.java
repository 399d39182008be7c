package core.mall.data.callback;

/**
 * Receives a model's results, whatever their type.
 */
public interface ResultCallback {
    void onSuccessData(Object object);
}
