package com.dn.sdk.listener;

/**
 * Stand-in for the ad SDK's reward video listener.
 */
public abstract class AdVideoListener {
    public abstract void onAdShow();

    public abstract void onAdClose();

    public abstract void onError(int code, String message);
}
