package com.dn.projectb.common.resource.dto.mine;

import androidx.databinding.BaseObservable;

/**
 * The user's wallet: the gold the user holds now.
 */
public class QueryBean extends BaseObservable {
    public int currentScore;

    public int getCurrentScore() {
        return currentScore;
    }
}
