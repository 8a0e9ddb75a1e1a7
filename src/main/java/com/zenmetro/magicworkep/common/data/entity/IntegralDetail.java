/*
 * Holds three String values, date, integralFrom and integralValue, with plain getters and setters;
 * nothing is parsed or checked, so any text or null is kept as given.
 */
package com.zenmetro.magicworkep.common.data.entity;

//积分详情
public class IntegralDetail {

    private String date;
    private String integralFrom;
    /**
     * integralValue is text, so any arithmetic on it needs parsing first.
     */
    private String integralValue;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIntegralFrom() {
        return integralFrom;
    }

    public void setIntegralFrom(String integralFrom) {
        this.integralFrom = integralFrom;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    public void setIntegralValue(String integralValue) {
        this.integralValue = integralValue;
    }
}
