package com.zenmetro.magicworkep.common.data.entity

/**
 * Three counts are Int, while amounts, days, schedule and date stay required non-null strings.
 */
data class ProjectListItem(
    val count1: Int,
    val count2: Int,
    val count3: Int,
    val name: String,
    val ptName: String,
    val ptId: String,
    val wtNames: String,
    val amount: String,
    val days: String,
    val schedule: String,
    val isE: String,
    val status: String,
    val date: String
)
