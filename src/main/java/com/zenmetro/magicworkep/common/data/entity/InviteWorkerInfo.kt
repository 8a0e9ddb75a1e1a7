/*
 * Worker entry for an invite list, where every field defaults to null or false.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Only status, isChecked and seeMore are var, so only those can be changed in place.
 */
data class InviteWorkerInfo(
        val pic: String? = null,
        val mobile: String? = null,
        val name: String? = null,
        val wtName: String? = null,
        val score: Int? = null,
        var status: Int? = null,
        val imId: String? = null,
        val uId: String? = null,
        var isChecked: Boolean = false,
        var seeMore: Boolean = false,
        val pgjId: String? = null
)
