package com.dn.sdk.bean;

import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's request: the ad position, and for feed ads their size (dp) and the
 * container they go into.
 */
public class RequestInfo {
    public final String posId;
    public float width;
    public float height;
    public ViewGroup container;

    public RequestInfo(String posId) {
        this.posId = posId;
    }

    public RequestInfo(String posId, float width, float height, ViewGroup container) {
        this(posId);
        this.width = width;
        this.height = height;
        this.container = container;
    }
}
