/*
 * Builds the request address for the ad configuration rule by placing the shared query parameters,
 * plus an optional stored user tag, after a fixed endpoint.
 */
package app.adconfig;

import app.log.LogUtils;
import lib.core.support.utils.SpUtils;
import base.utils.UrlUtils;

public class AdConfigUrlBuilder {

    /**
     * @return 返回url
     */
    public String buildUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        String base = UrlUtils.getCommonParams(false);
        stringBuilder.append(base);
        // A missing user_tag preference gives null, so no "&" is added; a stored tag is appended
        // exactly as stored.
        String userTag = SpUtils.getString("user_tag", null);
        if (userTag != null) {
            stringBuilder.append("&");
            stringBuilder.append(userTag);
        }
        // This runs even when the tag is absent, and then the message reads " null".
        LogUtils.log("sdkLog", " " + userTag);

        return "https://monetization.example/rule/v1/calculate/nobleplayer-adConfig-prod" + stringBuilder.toString();
    }
}
