package com.obvadex.common.bean;

public class AppGlobalConfigBean {
    /**
     * Seconds between two pulls of the config.
     */
    public int refreshInterval = 300;
}
