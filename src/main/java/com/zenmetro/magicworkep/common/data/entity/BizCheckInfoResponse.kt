package com.zenmetro.magicworkep.common.data.entity

/**
 * 签证申请信息
 */
data class BizCheckInfoResponse(
    val endDate: String,
    val preDays: Int,
    val projectTeamId: Int,
    val schemeId: Int,
    val totalFunds: Int
)
