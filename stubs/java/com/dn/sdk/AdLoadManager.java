/*
 * Answers ad calls without loading anything: a reward video reports shown then closed on a later
 * main-thread turn, and each feed ad is a grey 60dp-high text view whose content description is
 * the position id.
 */
package com.dn.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.dn.sdk.listener.IAdNewsFeedListener;

import java.util.ArrayList;
import java.util.List;

import lib.sdk.core.feed.NewsFeedAd;

/**
 * Stand-in for the ad SDK, which is not rebuilt: a reward video is shown, then closed; a feed ad is
 * a plain view saying "广告" put into its container.
 */
public class AdLoadManager {
    private static final AdLoadManager INSTANCE = new AdLoadManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static AdLoadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Preloads an ad; the stand-in has nothing to keep.
     */
    public void loadAd(Activity activity, RequestInfo info, AdVideoListener listener) {
    }

    public void loadRewardVideo(Activity activity, RequestInfo info, AdVideoListener listener) {
        MAIN.post(() -> {
            listener.onAdShow();
            listener.onAdClose();
        });
    }

    public void loadNewsFeedTemplate(Activity activity, RequestInfo info, IAdNewsFeedListener listener) {
        NewsFeedAd ad = new NewsFeedAd(adView(activity, info.posId));
        info.container.removeAllViews();
        info.container.addView(ad.view);
        if (listener != null) {
            listener.success(List.of(ad));
        }
    }

    public void loadNewsFeedCustomerRender(Activity activity, String posId, int count, IAdNewsFeedListener listener) {
        if (count <= 0) {
            listener.onError("no ad asked for");
            return;
        }
        List<NewsFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NewsFeedAd(adView(activity, posId)));
        }
        listener.success(ads);
    }

    private static TextView adView(Activity activity, String posId) {
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setContentDescription(posId);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (60 * activity.getResources().getDisplayMetrics().density)));
        return view;
    }
}
