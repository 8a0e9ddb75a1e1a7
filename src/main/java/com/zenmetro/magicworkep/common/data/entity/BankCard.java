/*
 * Holds the bound card as the server sends it. Apart from plain getters, only hadDissTime works
 * anything out.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * The bank card bound to the account. A card that has a dissTime has lapsed and must be verified
 * again.
 */
public class BankCard {
    private String id;
    private String bankId;
    private String status;
    private String account;
    private String mobile;
    private String name;
    private String subbranchName;
    private String bankCode;
    private String pic;
    /**
     * Kept as text and never parsed here; only its presence matters.
     */
    private String dissTime;

    public String getId() {
        return id;
    }

    public String getBankId() {
        return bankId;
    }

    public String getStatus() {
        return status;
    }

    public String getAccount() {
        return account;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getSubbranchName() {
        return subbranchName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getPic() {
        return pic;
    }

    /**
     * Null and "" both count as no dissTime and give false. Any non-empty text gives true,
     * whatever its format.
     */
    public boolean hadDissTime() {
        return dissTime != null && !dissTime.isEmpty();
    }
}
