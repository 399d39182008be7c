package com.zalsabex.mall.bean;

/**
 * A skin's favourite state after a toggle: 1 favourite, 0 not.
 */
public class LikeBean {
    public int status;

    public int getStatus() {
        return status;
    }
}
