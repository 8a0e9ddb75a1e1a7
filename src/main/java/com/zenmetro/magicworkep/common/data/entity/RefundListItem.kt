/*
 * Immutable refund entry with its amount, integer status, order code and Long creation timestamp.
 */
package com.zenmetro.magicworkep.common.data.entity

data class RefundListItem(
        val id: String,
        val amount: Double,//退款金额
        val status: Int,
        val orderCode: String,
        val date: Long //创建时间
)
