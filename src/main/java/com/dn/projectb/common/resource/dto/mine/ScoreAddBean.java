package com.dn.projectb.common.resource.dto.mine;

/**
 * The gold a task added.
 */
public class ScoreAddBean {
    public int add_score;

    public int getAdd_score() {
        return add_score;
    }
}
