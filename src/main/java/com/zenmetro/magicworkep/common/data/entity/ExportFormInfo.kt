/*
 * Wraps one page of export form items together with paging fields, all kept as nullable strings.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Not a data class, so equality and toString fall back to the Object defaults.
 */
class ExportFormInfo(
        val dataTotal: String? = null,
        val next: String? = null,
        val data: ArrayList<ExportFormItem>? = null,
        val last: String? = null,
        val previous: String? = null,
        val pageNo: String? = null,
        val totalPages: String? = null,
        val pageSize: String? = null,
        val currentTotal: String? = null,
        val first: String? = null,
        val empty: String? = null
)
