package com.dn.sdk.ixtevia.bean;

/**
 * Stand-in for the ad SDK's download-tips config as the server sends it.
 */
public class IxteViaBean {
    public boolean endDownloadSwitch;
    public int endDownloadTime;
    public String mainBgImg;
    public boolean midDownloadSwitch;
    public int midDownloadTime;
    public String okBtnImg;
    public int oldUserShowCount;
    public float oldUserShowRandom;
    public int showCount;
    public float showRandom;
    public int closeTipsTime;
}
