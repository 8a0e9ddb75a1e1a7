package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * 项目班组类型信息
 */
data class ProjectTeamType(
    val id: Int,
    val parentId: Int,
    val name: String,
    val status: Int,
    val growthValue: Int,
    val createTime: Long,
    val isCurrency: Int,
    val isDefault: Int,
    val freeTrialTime: Int,
    val trialTime: Int,
    val isAuth: Int
): Serializable
