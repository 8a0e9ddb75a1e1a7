/*
 * Adds one boolean flag to the inherited PayResultDetail fields; the flag stays false until
 * setHaveInsurance is called.
 */
package com.zenmetro.magicworkep.common.data.entity;

public class PaySubpkgDetail extends PayResultDetail {
    boolean isHaveInsurance;

    public boolean isHaveInsurance() {
        return isHaveInsurance;
    }

    public void setHaveInsurance(boolean haveInsurance) {
        isHaveInsurance = haveInsurance;
    }
}
