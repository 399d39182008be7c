package lib.sdk.core.feed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's feed ad: a plain view saying it is an ad.
 */
public class NewsFeedAd {
    public View view;

    public NewsFeedAd(View view) {
        this.view = view;
    }

    public void resume() {
        view.setVisibility(View.VISIBLE);
    }

    public void destroy() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
