package com.zalsabex.mall.bean;

import androidx.databinding.BaseObservable;

/**
 * The user's quota as the server counts it: activity and diamonds.
 */
public class UserQuotaBean extends BaseObservable {
    public int userActive;
    public int userDiamond;

    public int getUserActive() {
        return userActive;
    }

    public int getUserDiamond() {
        return userDiamond;
    }
}
