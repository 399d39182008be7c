package com.app.hubert.guide.model;

import android.view.View;

/**
 * Stand-in for NewbieGuide's HighlightOptions: the click listener of the highlight, set on its
 * Builder.
 */
public class HighlightOptions {
    public View.OnClickListener listener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public void setOnClickListener(View.OnClickListener listener) {
            options.listener = listener;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
