package com.obvadex.common.contract;

/**
 * Whether a dialog page shows an ad, and which kind: 1 a template ad, otherwise a custom-rendered one.
 */
public class DrawedBean {
    public boolean display;
    public int type;

    public boolean isDisplay() {
        return display;
    }

    public int getType() {
        return type;
    }
}
