package com.zenmetro.magicworkep.common.data.entity

/**
 * 钱包模块 流程-提现申请
 */
data class PayCancelData(
        val id:String?,
        val status:Int?,
        val type:Int?,
        val amount:Double?,
        val name:String?
)
