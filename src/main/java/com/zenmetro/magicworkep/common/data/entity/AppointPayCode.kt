/*
 * Immutable value holding a pay order id and its status as text.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AppointPayCode(
        val payOrdersId: String,
        val status: String
)
