package com.dn.sdk.bean;

import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's request: the ad position, and for feed ads the container they go into
 * (their size, in dp, is not kept: the stand-in's ad has its own).
 */
public class RequestInfo {
    public final String posId;
    public ViewGroup container;

    public RequestInfo(String posId) {
        this.posId = posId;
    }

    public RequestInfo(String posId, float width, float height, ViewGroup container) {
        this(posId);
        this.container = container;
    }
}
