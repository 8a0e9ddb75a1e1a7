/*
 * Adds an insurance flag, a long payTime and a String dayCount to the PayResultDetail fields, each
 * with a plain getter and setter.
 */
package com.zenmetro.magicworkep.common.data.entity;

//待支付的订单信息
public class PayAwaitPayDetail extends PayResultDetail{
    boolean isHaveInsurance;
    /**
     * payTime starts at 0 and dayCount at null until set.
     */
    long payTime;
    String dayCount;

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public boolean isHaveInsurance() {
        return isHaveInsurance;
    }

    public void setHaveInsurance(boolean haveInsurance) {
        isHaveInsurance = haveInsurance;
    }
}
