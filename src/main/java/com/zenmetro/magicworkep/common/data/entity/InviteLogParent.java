package com.zenmetro.magicworkep.common.data.entity;

/**
 * One person the user invited, with the verification status of that person.
 */
public class InviteLogParent {
    private String role;
    private String status;
    private String mobile;
    private long time;

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }

    public String getMobile() {
        return mobile;
    }

    public long getTime() {
        return time;
    }
}
