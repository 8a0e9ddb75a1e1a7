/*
 * Describes one past project of a company, with most of its fields optional.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Only the project list and id have no defaults; completionTime defaults to 0.
 */
data class TeamHistoryPjInfo(
    val address: String? = "",
    val historyProjectId: String? = "",
    val completionTime: Long= 0,
    val getCompanyHistoryProjectLists: List<GetCompanyHistoryProjectLists>?,
    val introduction: String? = "",
    val name: String? = "",
    val projectAmount: String? = "",
    val projectPeriod: String? = "",
    val id: String,
)
