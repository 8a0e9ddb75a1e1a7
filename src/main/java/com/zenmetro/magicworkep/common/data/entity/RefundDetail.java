/*
 * Carries a refund for reading only: every field has a getter and no setter, and every field is a
 * boxed type, so an unset field reads null.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * A refund: amounts, order code, refund account and time (epoch ms).
 */
public class RefundDetail {
    private Double amount;
    private Double payAmount;
    private Double wages;
    private String orderCode;
    private String returnAcc;
    /**
     * Unboxing a null value into a long throws NullPointerException.
     */
    private Long date;

    public Double getAmount() {
        return amount;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public Double getWages() {
        return wages;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getReturnAcc() {
        return returnAcc;
    }

    public Long getDate() {
        return date;
    }
}
