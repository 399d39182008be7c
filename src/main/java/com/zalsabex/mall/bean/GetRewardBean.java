package com.zalsabex.mall.bean;

/**
 * Whether a reward video may be watched today, the coins it gives and the reward's id.
 */
public class GetRewardBean {
    public boolean isSeeVideo;
    public int reward;
    public int id;

    public boolean isIsSeeVideo() {
        return isSeeVideo;
    }

    public int getReward() {
        return reward;
    }

    public int getId() {
        return id;
    }
}
