package com.zenmetro.magicworkep.common.data.entity;

/**
 * One payment of a project group.
 */
public class PayRecord {
    private String amount;
    private String type;
    private long date;

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public long getDate() {
        return date;
    }
}
