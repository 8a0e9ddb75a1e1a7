/*
 * Holds one page of ProjectCumulativeItem records together with its paging details.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

/**
 * Every field is nullable and defaults to null, so callers must parse the string counters before
 * using them as numbers.
 */
data class ProjectCumulativeItemPageData(
    val data: ArrayList<ProjectCumulativeItem>? = null,

    val dataTotal: String? = null,

    val pageNo: String? = null,

    val pageSize: String? = null,

     val totalPages: String? = null,

     val currentTotal: String? = null,

     val first: String? = null,

     val previous: String? = null,

     val next: String? = null,

     val empty: String? = null
)
