/*
 * Holds three double amounts, balanceAmount, notArrivalBalanceAmount and rewardAmount, with plain
 * getters and setters; none is derived from another, so callers keep them consistent.
 */
package com.zenmetro.magicworkep.common.data.entity;

public class MoneyInfo {

    /**
     * Each amount is 0.0 until its setter is called, so an unset amount reads as zero.
     */
    private double balanceAmount;
    private double notArrivalBalanceAmount;
    private double rewardAmount;

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public double getNotArrivalBalanceAmount() {
        return notArrivalBalanceAmount;
    }

    public void setNotArrivalBalanceAmount(double notArrivalBalanceAmount) {
        this.notArrivalBalanceAmount = notArrivalBalanceAmount;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
