/*
 * Non-null immutable value tying a project group id and order code to a Long date.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AppointmentPayBack(
        val projectGroupId: String,
        val orderCode: String,
        val date: Long
)
