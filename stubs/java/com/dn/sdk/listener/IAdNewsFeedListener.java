package com.dn.sdk.listener;

import java.util.List;

import lib.sdk.core.feed.NewsFeedAd;

/**
 * Stand-in for the ad SDK's feed ad listener.
 */
public interface IAdNewsFeedListener {
    void onError(String message);

    void success(List<NewsFeedAd> ads);
}
