package com.zalsabex.welfare.bean;

import java.util.List;

/**
 * Rule copy from the rule engine (nobleplayer-ruleCopy-prod): HTML lines of the activity and invite
 * rules.
 */
public class RuleBean {
    public List<String> activityrule;
    public List<String> inviterule;

    public List<String> getActivityrule() {
        return activityrule;
    }

    public List<String> getInviterule() {
        return inviterule;
    }
}
