package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * Stand-in for NewbieGuide's Controller. Shows its builder's page as a layer over the activity,
 * dimmed but for the highlighted view, with the page's layout on it; at most showCounts times per
 * label (counted in SharedPreferences, so across launches) unless alwaysShow. A tap on the
 * highlight runs the page's click listener; any other tap, or a click on one of the page's dismiss
 * views, removes the layer (remove()).
 */
public class Controller {
    public final Builder builder;
    public FrameLayout layer;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        SharedPreferences counts = builder.activity.getSharedPreferences("NewbieGuide", 0);
        int shown = counts.getInt(builder.label, 0);
        if (!builder.alwaysShow && shown >= builder.showCounts) {
            return;
        }
        counts.edit().putInt(builder.label, shown + 1).apply();
        GuidePage page = builder.page;
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        layer = new FrameLayout(builder.activity) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                Path hole = new Path();
                hole.addRoundRect(page.rect(), page.round, page.round, Path.Direction.CW);
                canvas.save();
                canvas.clipOutPath(hole);
                canvas.drawColor(0xB3000000);
                canvas.restore();
                super.dispatchDraw(canvas);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (page.options != null && page.options.listener != null && page.rect().contains(event.getX(), event.getY())) {
                        page.options.listener.onClick(page.highLight);
                    } else {
                        remove();
                    }
                }
                return true;
            }
        };
        layer.setOnClickListener(v -> remove());
        LayoutInflater.from(builder.activity).inflate(page.layoutRes, layer, true);
        for (int id : page.dismissIds) {
            View view = layer.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> remove());
            }
        }
        // after the views to highlight are laid out
        decor.post(() -> {
            decor.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (builder.listener != null) {
                builder.listener.onShowed(this);
            }
        });
    }

    /**
     * Removes the guide.
     */
    public void remove() {
        if (layer == null || layer.getParent() == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        if (builder.listener != null) {
            builder.listener.onRemoved(this);
        }
    }
}
