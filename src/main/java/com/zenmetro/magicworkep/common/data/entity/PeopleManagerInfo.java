/*
 * Holds one row of a member list or of recommended workers. It combines server fields read through
 * getters with four local flags and a settable inviteStatus. hadInvited reduces inviteStatus to
 * yes or no.
 */
package com.zenmetro.magicworkep.common.data.entity;

/**
 * A member of a project group, or a recommended worker (recommendItem). The boolean flags are
 * local list state.
 */
public class PeopleManagerInfo {
    private String id;
    /**
     * uId and userId are separate fields, each with its own getter.
     */
    private String uId;
    private String userId;
    private String userName;
    private String name;
    private String mobile;
    private String avatar;
    private String pic;
    private String wtName;
    private String workTypeName;
    private String wages;
    private String score;
    private String pgjId;
    private String pgmId;
    private String pgmStatus;
    private String evaluteType;
    private String inviteStatus;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when absent. Unboxing null
     * throws NullPointerException.
     */
    private Boolean certificateStatus;
    /**
     * checked, recommendItem, empty and firstItem start false on every new object and change only
     * through their setters.
     */
    private boolean checked;
    private boolean recommendItem;
    private boolean empty;
    private boolean firstItem;

    public String getId() {
        return id;
    }

    public String getUId() {
        return uId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPic() {
        return pic;
    }

    /** Missing for an empty row, and for a member sent without a work type. */
    @androidx.annotation.Nullable
    public String getWtName() {
        return wtName;
    }

    /**
     * Like getWtName, this can return null.
     */
    @androidx.annotation.Nullable
    public String getWorkTypeName() {
        return workTypeName;
    }

    public String getWages() {
        return wages;
    }

    public String getScore() {
        return score;
    }

    public String getPgjId() {
        return pgjId;
    }

    public String getPgmId() {
        return pgmId;
    }

    public String getPgmStatus() {
        return pgmStatus;
    }

    public String getEvaluteType() {
        return evaluteType;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    /**
     * Setting "1" here makes hadInvited return true.
     */
    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public Boolean getCertificateStatus() {
        return certificateStatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isRecommendItem() {
        return recommendItem;
    }

    public void setRecommendItem(boolean recommendItem) {
        this.recommendItem = recommendItem;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    /**
     * Only the exact text "1" counts. Null, "0" and " 1" all give false. Calling equals on the
     * constant avoids a NullPointerException when inviteStatus is null.
     */
    public boolean hadInvited() {
        return "1".equals(inviteStatus);
    }
}
