package com.obvadex.lucklottery.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of lottery tasks.
 */
public class LuckNoTouchRecyclerView extends RecyclerView {
    public LuckNoTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
