/*
 * Immutable payment detail record; all eleven fields are nullable, with dates held as Long and
 * times as strings.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AppointPayDetailInfo(
    val payDateB: Long?,
    val payDateE: Long?,
    val amount: Double?,
    val payDay: String?,
    val address: String?,
    val timeB: String?,
    val timeE: String?,
    val dateB: Long?,
    val dateE: Long?,
    val totalDays: String?,
    val name: String?

)
