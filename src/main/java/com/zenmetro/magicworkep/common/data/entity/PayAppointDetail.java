/*
 * Adds one insurance flag, false until set, to the PayResultDetail fields.
 */
package com.zenmetro.magicworkep.common.data.entity;

//预约发布完成后的详细信息
public class PayAppointDetail extends PayResultDetail {

    boolean isHaveInsurance;

    public boolean isHaveInsurance() {
        return isHaveInsurance;
    }

    public void setHaveInsurance(boolean haveInsurance) {
        isHaveInsurance = haveInsurance;
    }
}
