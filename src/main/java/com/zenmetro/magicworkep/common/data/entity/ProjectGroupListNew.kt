/*
 * Carries one project group entry, with counts and dates all kept as nullable strings.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * No field has a default, so every argument must be passed, even if null.
 */
data class ProjectGroupListNew(
    val pgId: String?,

     val projectCode: String?,

    val projectName: String?,

    val projectGroupName: String?,

     val workCount: String?, //上班数

    val beginDate: String?,

    val endDate: String?,

    val workName: String?,

     val workCountA: String?,

    val number: String?,

    val status: String?
)
