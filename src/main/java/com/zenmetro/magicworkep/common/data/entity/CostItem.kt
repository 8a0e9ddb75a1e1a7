/*
 * One dated cost record, where date is a Long and the amounts are strings.
 */
package com.zenmetro.magicworkep.common.data.entity

data class CostItem(
        val amount: String?,//金额
        val date: Long?,
        val waitPAmount: String?,//待支付金额
        val remork: String?,//文字说明
        val days: Int?
)
