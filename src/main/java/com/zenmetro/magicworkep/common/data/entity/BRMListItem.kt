/*
 * Immutable entry with an id, Int type, Long date and Double amount.
 */
package com.zenmetro.magicworkep.common.data.entity

data class BRMListItem(
    val id: String,
    val type: Int,
    val date: Long,
    val amount: Double
)
