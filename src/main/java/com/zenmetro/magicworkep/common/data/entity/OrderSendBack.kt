package com.zenmetro.magicworkep.common.data.entity

/**
 * 工单-派单回传
 */
data class OrderSendBack(
        var createTime:String?=null,
        var projectGroupId:String?=null,
        var orderCode:String?=null
)
