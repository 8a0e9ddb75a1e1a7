/*
 * One itemized cost entry for a worker on a work date, with every field nullable.
 */
package com.zenmetro.magicworkep.common.data.entity

data class CostDetailInItem(
        val wages: String?,//金额
        val wtName: String?,//工种
        val name: String?,
        val workDate: String?,
        val dayWages: String?,//单价
        val status: Int?,
        val workTime: Double?//工日
)
