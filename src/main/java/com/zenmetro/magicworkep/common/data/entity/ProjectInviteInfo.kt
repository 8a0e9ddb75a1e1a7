package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * Serializable, so any added field type must also be serializable. Every field defaults to null.
 */
class ProjectInviteInfo(
        // pt_id :项目id
        // pt_name:项目名称
        // wt_name:所属公司
        // type 申请的类型 0 负责人、1工长、2班组报名
        // ptaId 申请记录的Id（选择拒绝的时候用）
        // createTime 申请时间
        // pcd 审批意见 ，也就是拒绝原因
        var ptId: String? = null, var ptName: String? = null, var wtName: String? = null, var type: String? = null, var ptaId: String? = null, var createTime: Long? = null, var pcd: String? = null) : Serializable
