/*
 * Holds a project's cumulative salary, worker and day totals between startDate and endDate, with
 * paged data; all fields default to null.
 */
package com.zenmetro.magicworkep.common.data.entity

data class ProjectCumulativeInfo(
    val pageData: ProjectCumulativeItemPageData? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val countSalary: String? = null,
    val workerCount: String? = null,
    val countWorkerDays: String? = null,//正常出勤天数
    val countOvertimeDays: String? = null,//加班天数
)
