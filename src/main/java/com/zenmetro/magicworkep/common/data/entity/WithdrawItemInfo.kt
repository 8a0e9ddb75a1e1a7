/*
 * Data class for one withdrawal entry; isChecked is its only mutable field, defaulting to false.
 */
package com.zenmetro.magicworkep.common.data.entity

data class WithdrawItemInfo(
    val id: String,
    val date: Long,
    val amount: Double,
    var isChecked: Boolean = false,
    val name: String
)
