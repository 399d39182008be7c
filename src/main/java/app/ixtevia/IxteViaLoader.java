/*
 * Fetches the download-tips settings and keeps them in a static holder that the rest of the app
 * reads through getters. loadTips sends an uncached POST, and its callback writes the result
 * through setTipsBean. Every getter reads tipsBean directly, so until a callback has stored a bean
 * they throw NullPointerException. The getters therefore rely on loadTips having completed at
 * least once.
 */
package app.ixtevia;

import com.dn.sdk.ixtevia.bean.IxteViaBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import base.net.request.BaseRequest;
import base.utils.UrlUtils;

public class IxteViaLoader {
    /**
     * No cache is used. A null body, or an error before any bean landed, stores a default bean so
     * the holder's getters have something to read.
     */
    public static void loadTips() {
        //获取服务端配置
        String requestUrl = "https://monetization.example/rule/v1/calculate/nobleplayer-dlTipsSwitch-prod" + UrlUtils.getCommonParams(false);
        BaseRequest calculateRequest = HttpManager.post(requestUrl);
        calculateRequest.cacheMode(CacheMode.NO_CACHE);
        calculateRequest.execute(new HttpCallback<IxteViaBean>() {
            @Override
            public void onSuccess(IxteViaBean dto) {
                // A null body replaces even an earlier good bean with a default one, whereas
                // onError keeps the earlier bean.
                if (dto == null) {
                    IxteViaHolder.setTipsBean(new IxteViaBean());
                } else {
                    IxteViaHolder.setTipsBean(dto);
                }
            }

            // An error leaves an earlier bean unchanged; with none yet it stores a default bean.
            @Override
            public void onError(ApiException e) {
                if (IxteViaHolder.tipsBean == null) {
                    IxteViaHolder.setTipsBean(new IxteViaBean());
                }
            }
        });
    }

    /**
     * The holder has a single public static slot. The network callback writes it, the getters read
     * it, and nothing synchronises the two.
     */
    public static class IxteViaHolder {
        /**
         * This starts as null and is public, so code outside this class can also assign it.
         */
        public static IxteViaBean tipsBean ;

        public static void setTipsBean(IxteViaBean tipsBean) {
            IxteViaHolder.tipsBean = tipsBean;
        }

        /**
         * Each getter returns the bean field unchanged, with no range or default handling beyond
         * what the bean itself holds.
         */
        public static boolean isEndDownloadSwitch() {
            return tipsBean.endDownloadSwitch;
        }

        public static int getEndDownloadTime() {
            return tipsBean.endDownloadTime;
        }

        public static String getMainBgImg() {
            return tipsBean.mainBgImg;
        }

        public static boolean isMidDownloadSwitch() {
            return tipsBean.midDownloadSwitch;
        }

        public static int getMidDownloadTime() {
            return tipsBean.midDownloadTime;
        }

        public static String getOkBtnImg() {
            return tipsBean.okBtnImg;
        }

        public static int getOldUserShowCount() {
            return tipsBean.oldUserShowCount;
        }

        /**
         * The random values are floats and the counts are ints. They are passed on as delivered,
         * and nothing here limits them to any range.
         */
        public static float getOldUserShowRandom() {
            return tipsBean.oldUserShowRandom;
        }

        public static int getShowCount() {
            return tipsBean.showCount;
        }

        public static float getShowRandom() {
            return tipsBean.showRandom;
        }

        public static int getCloseTipsTime() {
            return tipsBean.closeTipsTime;
        }
    }
}
