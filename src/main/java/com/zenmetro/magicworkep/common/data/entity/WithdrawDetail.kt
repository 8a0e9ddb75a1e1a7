/*
 * Data class for one withdrawal record; all twelve fields are nullable, so readers must handle
 * null for every field, amounts included.
 */
package com.zenmetro.magicworkep.common.data.entity

data class WithdrawDetail(
    val amounta: Double?,
    val amountb: Double?,
    val amountc: Double?,
    val amountd: Double?,
    val orderCode: String?,
    val date: Long?,
    val status: String?,
    val name: String?,
    val uName: String?,
    val reason: String?,
    val mobile: String?,
    val bank: String?
)
