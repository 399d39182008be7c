/*
 * Builds the title bar in code rather than from a layout: a square back button at the top left
 * that finishes the hosting activity, and a title text centred over the whole bar, each styled
 * through its own setter.
 */
package com.obvadex.common.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar: a back button that closes the screen and a centred title.
 */
public class BaseTitleBar extends RelativeLayout {
    public final ImageView backImageView;
    public final TextView titleView;

    public BaseTitleBar(Context context) {
        this(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp in pixels, e.g. 144 px at density 3.0; the back button is a square of this side.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        backImageView = new ImageView(context);
        backImageView.setScaleType(ImageView.ScaleType.CENTER);
        backImageView.setOnClickListener(v -> {
            // Only an Activity can be finished; when the context is not an Activity, the tap does
            // nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        addView(backImageView, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextSize(17);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar rather than beside the back button, so the title stays in the
        // middle whatever the button's width.
        params.addRule(CENTER_IN_PARENT);
        addView(titleView, params);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a colour string such as "#FF333333"; Color.parseColor throws IllegalArgumentException
     * on one it cannot parse.
     */
    public void setTitleTextColor(String color) {
        titleView.setTextColor(Color.parseColor(color));
    }

    public void setBackImageView(int drawableRes) {
        backImageView.setImageResource(drawableRes);
    }

    public void setTitleBarBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }
}
