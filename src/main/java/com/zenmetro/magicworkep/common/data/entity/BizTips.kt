package com.zenmetro.magicworkep.common.data.entity

/**
 * Unlike BizInfoResponse, not Serializable and every field is declared non-null.
 */
data class BizTips( //  合同异动信息
    val schemeChangeId: String, //方案变更id
    val title: String, //异动标题
    val type: String, //合同异动消息
    val applyTime: String //异动申请时间
)
