package com.zenmetro.magicworkep.common.data.tag;

/**
 * 修改备注通知: the user whose remark changed and the new remark.
 */
public class UpdateRemarkTag {
    private final String userId;
    private final String remark;

    public UpdateRemarkTag(String userId, String remark) {
        this.userId = userId;
        this.remark = remark;
    }

    public String getUserId() {
        return userId;
    }

    public String getRemark() {
        return remark;
    }
}
