package com.zenmetro.magicworkep.common.data.entity;

/**
 * Wallet figures: balance, this month's withdrawals, free withdrawals left and total income.
 */
public class MyWallet {
    private String amount;
    private String monthCount;
    private String count;
    private String totalAmount;

    public String getAmount() {
        return amount;
    }

    public String getMonthCount() {
        return monthCount;
    }

    public String getCount() {
        return count;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
