package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 *
 * @param comType String?
 * @param path String?
 * @param remarkName String?
 * @param mobile String?
 * @param name String?
 * @param inviteCode String?
 * @param isWX Int?
 * @param role String?
 * @param comName String?
 * @param status Int?
 * @param isBank Int?  0: 未设置    1：已设置
 * @param isInvite Int?  0: 可被邀请 1：不可被邀请
 * @constructor
 */
data class CompanyBasicInfo(
        var comType: String?,
        var path: String?,
        var remarkName: String?,
        var mobile: String?,
        var name: String?,
        var inviteCode: String?,
        var isWX: Int?,
        var role: String?,
        var comName: String?,
        var status: Int?,
        var isBank: Int?,
        var isInvite: Int?
) : Serializable
