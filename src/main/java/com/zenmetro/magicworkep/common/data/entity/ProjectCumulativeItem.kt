/*
 * Holds one worker's cumulative project figures (names, day counts, salaries, avatar), all of them
 * nullable Strings apart from isChecked.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * isChecked is the only mutable field and defaults to false.
 */
data class ProjectCumulativeItem(
    var isChecked: Boolean = false,
    val userId: String? = null,
    val teamId: String? = null,
    val projectId: String? = null,
    val realName: String? = null,
    val nickName: String? = null,
    val remarkName: String? = null,
    val clockDays: String? = null,
    val preSalary: String? = null,
    val countSalary: String? = null,
    val avatarUrl: String? = null,
    val workDays: String? = null,//上班天数
    val overtimeDays: String? = null,//加班天数
    val workType: String? = null
)
