/*
 * Fetches the ad-switch settings once per call and hands them to the AdSwitchManager singleton.
 * The request is a POST that skips the cache. When the body is non-null, the callback stores the
 * whole bean and then copies its openAD and splashADSwitch values into their own setters. A null
 * body or an error stores an empty AdSwitchDto instead, so either callback leaves the manager
 * holding a bean.
 */
package app.adswitch;

import com.dn.sdk.adswitch.bean.AdSwitchDto;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import base.net.request.BaseRequest;
import base.utils.UrlUtils;

/**
 * 拉取广告开关信息
 *
 */

public class AdSwitchLoader {

    public static void loadAdSwitch() {
        //获取服务端配置
        String requestUrl = "https://monetization.example/rule/v1/calculate/nobleplayer-adSwitch-prod" + UrlUtils.getCommonParams(false);
        BaseRequest calculateRequest = HttpManager.post(requestUrl);
        calculateRequest.cacheMode(CacheMode.NO_CACHE);
        calculateRequest.execute(new HttpCallback<AdSwitchDto>() {
            @Override
            public void onSuccess(AdSwitchDto adSwitchDto) {
                if (adSwitchDto != null) {
                    AdSwitchManager.getInstance().setAdSwitchDto(adSwitchDto);

                    AdSwitchManager.getInstance().setOpenAd(adSwitchDto.openAD);
                    AdSwitchManager.getInstance().setSplashAdSwitch(adSwitchDto.splashADSwitch);
                }else {
                    // The two flags are not set on this path, so they keep whatever values the
                    // manager already had.
                    AdSwitchManager.getInstance().setAdSwitchDto(new AdSwitchDto());
                }
            }

            @Override
            public void onError(ApiException e) {
                // An error replaces any earlier bean with a default one, unlike the tips loader,
                // which keeps an earlier bean.
                AdSwitchManager.getInstance().setAdSwitchDto(new AdSwitchDto());
            }
        });
    }
}
