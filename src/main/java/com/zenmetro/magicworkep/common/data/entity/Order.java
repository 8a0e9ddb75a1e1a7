package com.zenmetro.magicworkep.common.data.entity;

/**
 * A payment order created on the server before paying.
 */
public class Order {
    private String orderCode;
    private String orderTotalAmount;
    private String projectGroupId;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public String getProjectGroupId() {
        return projectGroupId;
    }
}
