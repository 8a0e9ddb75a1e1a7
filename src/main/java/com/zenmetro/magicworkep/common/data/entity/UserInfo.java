/*
 * Carries the signed-in user for reading only, with no setters. Every field is a String that reads
 * null when unset, except isAgreedProtocol, which is an int and reads 0.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * The signed-in user, as login, registration and the user-info call return it.
 */
public class UserInfo {
    private String id;
    private String soleId;
    private String sessionId;
    private String mobile;
    private String name;
    private String remarkName;
    private String role;
    private String inviteCode;
    private String weixinUnionid;
    private String qqUnionid;
    private String comId;
    private String comType;
    /**
     * The flags isAuth, isSuperUser and isOld are strings, so tests against them must compare
     * text, for example "1".equals(getIsAuth()), rather than numbers.
     */
    private String isAuth;
    private String isSuperUser;
    private String isOld;
    private String imId;
    private String imToken;
    /**
     * The amount is text and must be parsed before any arithmetic.
     */
    private String amount;
    /**
     * The only primitive field, so an unset value reads 0 rather than null.
     */
    private int isAgreedProtocol;

    public String getId() {
        return id;
    }

    public String getSoleId() {
        return soleId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getRole() {
        return role;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getWeixinUnionid() {
        return weixinUnionid;
    }

    public String getQqUnionid() {
        return qqUnionid;
    }

    public String getComId() {
        return comId;
    }

    public String getComType() {
        return comType;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsSuperUser() {
        return isSuperUser;
    }

    public String getIsOld() {
        return isOld;
    }

    public String getImId() {
        return imId;
    }

    public String getImToken() {
        return imToken;
    }

    public String getAmount() {
        return amount;
    }

    public int getIsAgreedProtocol() {
        return isAgreedProtocol;
    }
}
