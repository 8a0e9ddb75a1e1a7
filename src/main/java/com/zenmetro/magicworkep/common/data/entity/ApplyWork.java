package com.zenmetro.magicworkep.common.data.entity;

/**
 * One person who applied to join a project group.
 */
public class ApplyWork {
    private String userId;
    private String workmanName;
    private String applyTime;

    public String getUserId() {
        return userId;
    }

    public String getWorkmanName() {
        return workmanName;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
