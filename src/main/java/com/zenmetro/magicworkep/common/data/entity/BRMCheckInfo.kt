/*
 * Immutable pair of an id string and a desc string.
 */
package com.zenmetro.magicworkep.common.data.entity

data class BRMCheckInfo(
    val id: String,
    val desc: String
)
