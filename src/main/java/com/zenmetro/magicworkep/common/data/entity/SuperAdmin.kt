/*
 * Holds six nullable fields: five strings and the mutable Int isSuper.
 */
package com.zenmetro.magicworkep.common.data.entity

data class SuperAdmin(
    val id: String?,
    val name: String?,
    val mobile: String?,
    val img_head: String?,
    val path: String?,
    var isSuper: Int?,
)
