/*
 * Holds one payment row: its id, type, amount and date.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * One payment of a project group.
 */
public class PayRecord {
    private String type;
    private double amount;
    /**
     * A primitive long, so it is 0 when the reply leaves it out.
     */
    private long date;
    private String id;

    public String getId() {
        return id;
    }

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
