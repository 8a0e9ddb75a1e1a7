/*
 * Immutable project-group summary holding a status string alongside three integer counts.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AttendanceHomeItem(
    val pgName: String,
    val status: String,
    val pgId: String,
    val pgPC: Int,
    val nwc: Int,
    val wcc: Int
)
