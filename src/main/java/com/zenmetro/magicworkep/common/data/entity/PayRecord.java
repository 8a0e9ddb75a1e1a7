package com.zenmetro.magicworkep.common.data.entity;

/**
 * One payment of a project group.
 */
public class PayRecord {
    private String type;
    private double amount;
    private long date;

    public String getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public long getDate() {
        return date;
    }
}
