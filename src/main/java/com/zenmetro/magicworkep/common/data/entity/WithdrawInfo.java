package com.zenmetro.magicworkep.common.data.entity;

/**
 * What can be withdrawn and where to: balance, card, and this month's withdrawals and tax.
 */
public class WithdrawInfo {
    private String amount;
    private String name;
    private String bName;
    private String account;
    private String taxAmount;
    private Double aamount;

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getBName() {
        return bName;
    }

    public String getAccount() {
        return account;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public Double getAamount() {
        return aamount;
    }
}
