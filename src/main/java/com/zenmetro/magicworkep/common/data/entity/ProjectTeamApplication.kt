package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

data class ProjectTeamApplication(
    val id: String,
    val projectTeamId: Int,
    val applicationUsersId: Int,
    val authStatus: Int, // 该用户是否实名认证 0：否、 1：是
    val status: Int, //申请状态 0：失败、 1：成功
    val createTime: Long,
    val imId: String,

    val isHaveScheme: Int, // 是否有方案 0：否、 1：是
    val projectTeamSchemeId: Int, // 有方案 存方案id

    val updateTime: Long,
    val isAgainInvite: Int //是否已邀请 0：否、 1：是
) : Serializable {
    /**
     * Only exactly 1 counts as having a scheme; 0 or any other code reads as false.
     */
    val isCommitPlan: Boolean
        get() = isHaveScheme == 1

    /**
     * Same rule: only 1 counts as invited.
     */
    val isInvite: Boolean
        get() = isAgainInvite == 1
}
