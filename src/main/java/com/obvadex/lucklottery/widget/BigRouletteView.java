package com.obvadex.lucklottery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The lottery's roulette wheel; nothing draws or spins it yet.
 */
public class BigRouletteView extends View {
    public BigRouletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
