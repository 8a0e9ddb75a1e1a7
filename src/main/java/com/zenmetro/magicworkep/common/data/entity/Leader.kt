/*
 * Immutable record of a whole-number day wage, schedule text and work type name.
 */
package com.zenmetro.magicworkep.common.data.entity

data class Leader(
    val dayWages: Int,
    val joinUsSchedule: String,
    val workTypeName: String
)
