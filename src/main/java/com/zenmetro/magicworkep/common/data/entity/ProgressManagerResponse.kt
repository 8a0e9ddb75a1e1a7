/*
 * Immutable bundle of a check record, an order count and a schedule, marked Serializable.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

data class ProgressManagerResponse(
        val checkRecord: CheckRecord,
        val orderCount: Int,
        val schedule: Schedule
) : Serializable
