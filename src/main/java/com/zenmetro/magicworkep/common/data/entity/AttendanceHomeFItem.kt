/*
 * Immutable per-project-group entry whose counts and isEnough flag are all held as strings.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AttendanceHomeFItem(
        val pgName: String,
        val pgId: String,
        val count: String,
        val counta: String,
        val isEnough: String
)
