/*
 * Carries one reward or withdrawal record for reading only, and every field has a getter and no
 * setter.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * A reward (type 1) or a withdrawal of rewards, with its status.
 */
public class UsersRewardRecords {
    private Double amount;
    /**
     * Boxed, so getType() == 1 unboxes the value and throws NullPointerException when type is
     * null; Integer.valueOf(1).equals(getType()) avoids that.
     */
    private Integer type;
    private Integer status;
    /**
     * Epoch milliseconds as a Long, while withdrawalTime is kept as text.
     */
    private Long createTime;
    private String style;
    private String orderCode;
    private String withdrawalTime;
    private String cashAccount;
    private String remark;

    public Double getAmount() {
        return amount;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getStyle() {
        return style;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getWithdrawalTime() {
        return withdrawalTime;
    }

    public String getCashAccount() {
        return cashAccount;
    }

    public String getRemark() {
        return remark;
    }
}
