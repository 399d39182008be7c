package com.app.hubert.guide.listener;

import j.c.a.a.b.b_2;

/**
 * Stand-in for NewbieGuide's OnGuideChangedListener under the names its callers use: a(controller)
 * when the guide is removed, b(controller) when it shows (a guide chained in a() follows the one
 * before it).
 */
public interface OnGuideChangedListener {
    void a(b_2 controller);

    void b(b_2 controller);
}
