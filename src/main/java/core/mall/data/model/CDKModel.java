/*
 * Sends the CDK tab's requests and hands each answer to the ResultCallback through deliver, which
 * drops a null answer or a missing callback. Every request is a POST to the skin domain with
 * caching off. A failure is only logged, so the caller gets no answer at all. The page, quota and
 * diamond answers also update the logged-in user's diamonds, and the quota answers update the
 * user's activity, before they are delivered.
 */
package core.mall.data.model;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.dialog.BuildConfig;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.zalsabex.cdk.bean.CDKExchangeBean;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.mall.bean.UserQuotaBean;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import core.base.mvvm.model.AbstractModel;
import core.mall.data.callback.ResultCallback;
import lib.app.helper.tools.ErrorLogger;
import stub.billing.Billing;

/**
 * The CDK tab's requests. Each answer reaches the ResultCallback; what the server says of the user's
 * activity and diamonds is kept on the current user too.
 */
public class CDKModel extends AbstractModel {
    /**
     * May stay null, in which case every answer is dropped.
     */
    public ResultCallback resultCallback;

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void requestCdkPage(int count, int page, int pageType) {
        // Example: count 10, page 1 and pageType 2 give cdk/page?count=10&page=1&pageType=2.
        request("cdk/page?count=" + count + "&page=" + page + "&pageType=" + pageType, new Answer<CDKPageBean>() {
            @Override
            public void onSuccess(CDKPageBean bean) {
                // The stored diamonds change only when the answer carries diamond info, but the
                // answer is delivered either way.
                if (bean != null && bean.getUserDiamondInfo() != null) {
                    user().setUserDiamond(bean.getUserDiamondInfo().getCurrentDiamond());
                }
                deliver(bean);
            }
        });
    }

    public void exchange(int skinId) {
        request("cdk/exchange?skinId=" + skinId, new Answer<CDKExchangeBean>() {
            @Override
            public void onSuccess(CDKExchangeBean bean) {
                deliver(bean);
            }
        });
    }

    public void requestUserQuota() {
        request("cdk/quota", new Answer<UserQuotaBean>() {
            @Override
            public void onSuccess(UserQuotaBean bean) {
                quota(bean);
            }
        });
    }

    /**
     * The answer is whether the order was paid.
     */
    public void payOrder(String goodsId, String payType, int type, String str) {
        // Whatever Billing.pay hands back goes through deliver, so a null result reaches nobody.
        Billing.pay(goodsId, payType, this::deliver);
    }

    /**
     * Receives the diamonds of a watched video, then asks for the first page again.
     */
    public void receiveDiamonds() {
        request("cdk/receiveDiamonds", new Answer<UserQuotaBean>() {
            @Override
            public void onSuccess(UserQuotaBean bean) {
                quota(bean);
                // The callback gets the quota first, and the page later when its own request
                // returns.
                requestCdkPage(10, 1, 2);
            }
        });
    }

    private void quota(UserQuotaBean bean) {
        // With a null answer the user is left unchanged, and deliver drops it too.
        if (bean != null) {
            user().setUserActive(bean.getUserActive());
            user().setUserDiamond(bean.getUserDiamond());
        }
        deliver(bean);
    }

    private static UserInfoBean user() {
        return LoginHelp.getInstance().getUserInfoBean();
    }

    private void deliver(Object object) {
        // Both checks let callers skip null handling in onSuccessData.
        if (resultCallback != null && object != null) {
            resultCallback.onSuccessData(object);
        }
    }

    private static <T> void request(String path, Answer<T> answer) {
        // Paths are appended to BuildConfig.HTTP_SKIN_DOMAIN as they are, so any query string must
        // already be in the path.
        HttpManager.post(BuildConfig.HTTP_SKIN_DOMAIN + path).cacheMode(CacheMode.NO_CACHE).execute(answer);
    }

    private abstract static class Answer<T> extends HttpCallback<T> {
        @Override
        public void onError(ApiException e) {
            // The error stops here, and no callback is told about it.
            ErrorLogger.log(e);
        }
    }
}
