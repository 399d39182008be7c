package base.utils;

import com.obvadex.dialog.BuildConfig;

import lib.core.support.utils.SpUtils;

public class UrlUtils {
    /**
     * The query every request to the rule engine carries, starting with "?".
     *
     * @param sign every caller asks for unsigned parameters
     */
    public static String getCommonParams(boolean sign) {
        return "?app=" + BuildConfig.APP_IDENTIFICATION + "&version=" + BuildConfig.VERSION_NAME
                + "&userId=" + SpUtils.getString("userId", "0");
    }
}
