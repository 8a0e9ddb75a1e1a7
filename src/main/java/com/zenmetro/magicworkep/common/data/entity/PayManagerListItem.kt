/*
 * Immutable, Serializable value for one row of a payment list.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

data class PayManagerListItem(
        val id: String,
        val type: Int,
        val date: Long,
        val amount: Double,
        val status: Int
) : Serializable
