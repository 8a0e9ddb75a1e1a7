package com.zenmetro.magicworkep.common.data.entity

//变更工资详情
data class ChangeWageInfo(
        val name: String?,
        val pgName: String?,
        val wtName: String?,
        val pic: String?,
        val type: String?,
        val dateBegin: Long?,
        val dateEnd: Long?,
        val wages: String?,
        val wagesH: String?,
        val date: Long?,
        val remark: String?
)
