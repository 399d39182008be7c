/*
 * Builds the mall's skin requests and routes each answer back to one MallCallback. Every public
 * method assembles JSON parameters and calls post with a path and a result type, and a lambda
 * turns the parsed answer into a loadFinish, onRewardClaimed or onNotifyMessage call. Answers
 * arrive on the main thread, and errors reach ErrorLogger but never the callback. The callback
 * should be set before answers arrive, since each delivery checks it for null and drops the answer
 * when it is unset.
 */
package app.skin.mall.model;

import com.google.gson.JsonObject;
import com.obvadex.dialog.BuildConfig;
import com.obvadex.network.exception.ApiException;
import com.zalsabex.mall.bean.ExchangeResultBean;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.GameTitleBean;
import com.zalsabex.mall.bean.GetRewardBean;
import com.zalsabex.mall.bean.LikeBean;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.viewModel.MallViewModel;

import java.lang.reflect.Type;
import java.util.function.Consumer;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import base.net.request.PostRequest;
import core.base.mvvm.model.AbstractModel;
import lib.app.helper.tools.ErrorLogger;

/**
 * The mall's requests to the skin server (BuildConfig.HTTP_SKIN_DOMAIN). Each answer reaches the
 * callback as the bean the view models dispatch on; a failed request is logged.
 */
public class SkinModel extends AbstractModel {
    /**
     * Read when each answer arrives, not when the request is sent, so replacing or clearing it
     * redirects or drops answers already in flight.
     */
    public MallViewModel.MallCallback mCallBack;

    public void setCallBack(MallViewModel.MallCallback callBack) {
        mCallBack = callBack;
    }

    public void loadGameTitle() {
        post("game/title", new JsonObject(), GameTitleBean.class, this::finish);
    }

    /**
     * The two refresh flags are not sent to the server; they are copied onto the parsed list bean,
     * so the receiver gets them back along with the page.
     */
    public void loadGameSkinList(int id, int isFavorite, String gameName, int pageNum, int pageLimit,
                                 boolean refresh, boolean refreshAMatcher) {
        JsonObject params = params("id", id);
        params.addProperty("isFavorite", isFavorite);
        params.addProperty("game", gameName);
        params.addProperty("pageNum", pageNum);
        params.addProperty("pageLimit", pageLimit);
        post("skin/list", params, GameSkinListBean.class, bean -> {
            bean.refresh = refresh;
            bean.refreshAMatcher = refreshAMatcher;
            finish(bean);
        });
    }

    public void loadFavoriteList() {
        // Always marked as a refresh, since no page number is sent for the favourites list.
        post("skin/favorite/list", new JsonObject(), GameSkinListBean.class, bean -> {
            bean.refresh = true;
            finish(bean);
        });
    }

    public void toggleFavorite(int skinId) {
        post("skin/favorite/toggle", params("skinId", skinId), LikeBean.class, this::finish);
    }

    /**
     * Returns a fresh object to which exchangeSkin later adds price; addProperty replaces an
     * existing key, so reusing one object across exchanges keeps only the last price.
     */
    public JsonObject buildExchangeParams(int skinId, int type) {
        JsonObject params = params("skinId", skinId);
        params.addProperty("type", type);
        return params;
    }

    public void exchangeSkin(JsonObject params, String price) {
        params.addProperty("price", price);
        post("skin/exchange", params, ExchangeResultBean.class, this::finish);
    }

    /**
     * 秒杀: the server exchanges the skin on sale.
     */
    public void panicBuy() {
        post("skin/panicBuy", new JsonObject(), ExchangeResultBean.class, this::finish);
    }

    public void loadReward() {
        post("reward/info", new JsonObject(), GetRewardBean.class, this::finish);
    }

    public void collectCoins(int reward) {
        // Only success matters here: the answer is parsed as a JsonObject and ignored, and then
        // onRewardClaimed fires, as it does for continueCoins.
        post("reward/collect", params("reward", reward), JsonObject.class, answer -> claimed());
    }

    public void continueCoins(int reward) {
        post("reward/continue", params("reward", reward), JsonObject.class, answer -> claimed());
    }

    public void loadUserQuota() {
        post("user/quota", new JsonObject(), UserQuotaBean.class, this::finish);
    }

    /**
     * Uses the same endpoint as loadUserQuota and loadRewardQuota, and only the parameter sent
     * differs; all three answers reach loadFinish as a UserQuotaBean, so the receiver cannot tell
     * which call produced it.
     */
    public void loadSkinQuota(int skinId) {
        post("user/quota", params("skinId", skinId), UserQuotaBean.class, this::finish);
    }

    public void loadRewardQuota(int reward) {
        post("user/quota", params("reward", reward), UserQuotaBean.class, this::finish);
    }

    public void loadNotifyList(String type) {
        JsonObject params = new JsonObject();
        params.addProperty("type", type);
        // The data is parsed as a JSON array of strings and each one goes to onNotifyMessage in
        // array order; an empty array delivers nothing.
        post("notify/list", params, String[].class, texts -> {
            for (String text : texts) {
                if (mCallBack != null) {
                    mCallBack.onNotifyMessage(text);
                }
            }
        });
    }

    private void finish(Object data) {
        if (mCallBack != null) {
            mCallBack.loadFinish(data);
        }
    }

    private void claimed() {
        if (mCallBack != null) {
            mCallBack.onRewardClaimed();
        }
    }

    /**
     * Builds a one-property JSON object; several callers add more properties to it before posting.
     */
    private static JsonObject params(String name, int value) {
        JsonObject params = new JsonObject();
        params.addProperty(name, value);
        return params;
    }

    /**
     * Posts the params as JSON to the skin server's path; the answer's data, parsed as type, goes
     * to onResult on the main thread.
     */
    public static <T> void post(String path, JsonObject params, Class<T> type, Consumer<T> onResult) {
        ((PostRequest) HttpManager.post(BuildConfig.HTTP_SKIN_DOMAIN + path).setBody(params.toString()))
                .execute(new HttpCallback<T>() {
                    @Override
                    public void onSuccess(T data) {
                        onResult.accept(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Every failure, including HTTP errors and non-zero codes, is logged only,
                        // so the view models get no notice and a screen waiting on the answer
                        // stays as it was.
                        ErrorLogger.log(e);
                    }

                    @Override
                    public Type getType() {
                        // Gives the class explicitly, because the generic superclass of this
                        // anonymous subclass holds only the type variable T, which the default
                        // getType would return unresolved instead of a class.
                        return type;
                    }
                });
    }
}
