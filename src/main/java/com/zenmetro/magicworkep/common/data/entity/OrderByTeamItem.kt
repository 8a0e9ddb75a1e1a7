/*
 * Immutable holder of twelve required non-null fields, with both dates as Long and the rest as
 * String; the data class supplies equals and copy.
 */
package com.zenmetro.magicworkep.common.data.entity

data class OrderByTeamItem(
    val statusDesc: String,
    val name: String,
    val wordRound: String,
    val workerSchedule: String,
    val beginDate: Long,
    val endDate: Long,
    val projectGroupId: String,
    val projectGroupName: String,
    val beginTime: String,
    val endTime: String,
    val status: String,
    val scheduled: String
)
