/*
 * Holds one page of team-worker rows with paging counts and first/last/previous/next flags.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Counts arrive as strings, and every field defaults to null.
 */
data class TeamWorkerPageData(
    val data: ArrayList<TeamWorkerPageItem>? = null,
    val pageNo: String? = null,
    val pageSize: String? = null,
    val totalPages: String? = null,
    val currentTotal: String? = null,
    val first: Boolean? = null,
    val last: Boolean? = null,
    val previous: Boolean? = null,
    val next: Boolean? = null,
    val dataTotal: String? = null,
    val empty: Boolean? = null
)
