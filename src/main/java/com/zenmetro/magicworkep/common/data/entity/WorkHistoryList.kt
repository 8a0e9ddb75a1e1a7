/*
 * Holds one page of work-history records plus paging data; counts are kept as strings, flags as
 * booleans, and every field defaults to null.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

data class WorkHistoryList(
    val data: ArrayList<WorkHistoryData>?=null,
    val dataTotal: String?=null,
    val pageNo: String?=null,
    val pageSize: String?=null,
    val totalPages: String?=null,
    val currentTotal: String?=null,
    val first: Boolean?=null,
    val last: Boolean?=null,
    val previous: Boolean?=null,
    val next: Boolean?=null,
    val empty: Boolean?=null
)
