package com.dn.sdk.adswitch.bean;

/**
 * Stand-in for the ad SDK's switch config as the server sends it.
 */
public class AdSwitchDto {
    public boolean openAD;
    public boolean splashADSwitch;
}
