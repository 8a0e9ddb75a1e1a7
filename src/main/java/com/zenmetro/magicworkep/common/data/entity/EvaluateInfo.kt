package com.zenmetro.magicworkep.common.data.entity

//评价详情

data class  EvaluateInfo(
        val path: String?,
        val name: String?,
        val workName: String?,
        val score: Int?,
        val status: Int?,
        val createTiem: Long?,
        val tags: String?

)
