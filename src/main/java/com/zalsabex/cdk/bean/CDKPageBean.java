/*
 * Holds one answer of the CDK page request as public fields with getters. These cover the user's
 * current diamonds in a nested bean, the skins on offer, the new-user flag and reward, the least
 * diamonds asked and the diamonds a video gives. Each SkinListBean is one list row, and the item
 * binding reads its name, attributes, diamond and activity.
 */
package com.zalsabex.cdk.bean;

import java.util.List;

/**
 * One page of the CDK list as the server answers it, with the user's diamonds, the new-user reward
 * and what diamonds are asked and given.
 */
public class CDKPageBean {
    public UserDiamondInfoBean userDiamondInfo;
    public List<SkinListBean> skinList;
    public boolean newUser;
    public int reward;
    /**
     * Shown in the page rule text as the least diamonds needed to exchange.
     */
    public int minDiamond;
    /**
     * Shown in the same rule text as the diamonds a video gives.
     */
    public int playVideoReward;

    public UserDiamondInfoBean getUserDiamondInfo() {
        return userDiamondInfo;
    }

    public List<SkinListBean> getSkinList() {
        return skinList;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public int getReward() {
        return reward;
    }

    public int getMinDiamond() {
        return minDiamond;
    }

    public int getPlayVideoReward() {
        return playVideoReward;
    }

    public static class UserDiamondInfoBean {
        public int currentDiamond;

        public int getCurrentDiamond() {
            return currentDiamond;
        }
    }

    public static class SkinListBean {
        public int id;
        public String skinName;
        public String skinAttributes;
        /**
         * Activity asked for the skin; the item binding prints it after the diamond price.
         */
        public int skinActive;
        public int diamond;

        public int getId() {
            return id;
        }

        public String getSkinName() {
            return skinName;
        }

        public String getSkinAttributes() {
            return skinAttributes;
        }

        public int getSkinActive() {
            return skinActive;
        }

        public int getDiamond() {
            return diamond;
        }
    }
}
