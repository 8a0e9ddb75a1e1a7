package com.zenmetro.magicworkep.common.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay request parameters handed to the WeChat SDK, with the code of the order being paid.
 */
public class WechatInfo {
    @SerializedName("package")
    private String packageX;
    private String orderCode;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderCode() {
        return orderCode;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPackageX() {
        return packageX;
    }
}
