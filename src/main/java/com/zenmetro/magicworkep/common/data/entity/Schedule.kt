/*
 * Four non-null progress counters, Serializable so instances can travel through Java
 * serialization.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

data class Schedule(
        val totalDay: Int,
        val daysSchedule: Int,
        val schedule: Int,
        val scheduleTotal: Int
) : Serializable
