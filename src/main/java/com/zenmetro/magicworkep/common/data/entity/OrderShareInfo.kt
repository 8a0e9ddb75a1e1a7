package com.zenmetro.magicworkep.common.data.entity

/**
 * 工单-工单分享
 */
data class OrderShareInfo(
        val title:String?,
        val content:String?,
        val url:String?,
        val remark:String?,
        val icon:String?
)
