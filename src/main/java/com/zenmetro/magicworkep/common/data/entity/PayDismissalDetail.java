/*
 * Adds person and group details, projectGroupId, userId, headPic, userWorkerType and userName, all
 * Strings, plus an insurance flag to the PayResultDetail fields, with plain getters and setters.
 */
package com.zenmetro.magicworkep.common.data.entity;

//开除的订单信息
public class PayDismissalDetail extends PayResultDetail {
    /**
     * Fields are package-private, so same-package code can read and write them without the
     * accessors.
     */
    String projectGroupId;
    String userId;
    String headPic;
    String userWorkerType;
    String userName;
    //保险信息
    boolean isHaveInsurance;

    public String getProjectGroupId() {
        return projectGroupId;
    }

    public void setProjectGroupId(String projectGroupId) {
        this.projectGroupId = projectGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getUserWorkerType() {
        return userWorkerType;
    }

    public void setUserWorkerType(String userWorkerType) {
        this.userWorkerType = userWorkerType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isHaveInsurance() {
        return isHaveInsurance;
    }

    /**
     * The getter isHaveInsurance and this setter form the bean property haveInsurance, so tools
     * reading properties see that name while tools reading fields see isHaveInsurance.
     */
    public void setHaveInsurance(boolean haveInsurance) {
        isHaveInsurance = haveInsurance;
    }
}
