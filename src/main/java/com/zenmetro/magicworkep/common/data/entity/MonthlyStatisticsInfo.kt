package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

// 月统计
data class MonthlyStatisticsInfo(
    val data: ArrayList<MonthlyStatisticsItem>? = null,
    val dataTotal: String? = "",
    val pageNo: String? = "",
    val pageSize: String? = "",
    val totalPages: String? = "",
    val currentTotal: String? = "",
    val first: String? = "",
    val last: String? = "",
    val previous: String? = "",
    val next: String? = "",
    val empty: String? = ""
)
