/*
 * Collects, through setters, what the result screen shows about a finished payment. Unlike the
 * reply entities, every field here has a setter and is written by the app.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * What the pay-result screen shows of the payment just made; subclasses add what their flow needs.
 */
public class PayResultDetail {
    /**
     * Kept as text, exactly as the setter passed it.
     */
    private String money;
    private String orderCode;
    private String orderId;
    /**
     * A primitive long, so it stays 0 until setTime is called.
     */
    private long time;
    /**
     * wxPay and walletPay are separate flags. Both start false, and nothing here keeps them from
     * both being true.
     */
    private boolean wxPay;
    private boolean walletPay;
    /**
     * Starts false on every new object, like the other flags.
     */
    private boolean jumpToEvaluate;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isWxPay() {
        return wxPay;
    }

    public void setWxPay(boolean wxPay) {
        this.wxPay = wxPay;
    }

    public boolean isWalletPay() {
        return walletPay;
    }

    public void setWalletPay(boolean walletPay) {
        this.walletPay = walletPay;
    }

    public boolean isJumpToEvaluate() {
        return jumpToEvaluate;
    }

    public void setJumpToEvaluate(boolean jumpToEvaluate) {
        this.jumpToEvaluate = jumpToEvaluate;
    }
}
