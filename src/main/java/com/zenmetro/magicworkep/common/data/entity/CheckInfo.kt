package com.zenmetro.magicworkep.common.data.entity

//实体类
data class CheckInfo(
        val content: String?,
        val createTime: Long?,
        val primaryId: String?,
        val pgId: String?,
        val ptId: String?,
        val title: String?,
        val type: Int?,
        val id: String?
)
