/*
 * Holds summary pay, day and worker totals as text, each defaulting to an empty string.
 */
package com.zenmetro.magicworkep.common.data.entity

class ProjectMonthlyStatisticsTitleInfo {
    val monthSalary: String? = ""
    val overtimeDays: String? = ""
    val workDays: String? = ""
    val clockWorkerCont: String? = ""
    val workPeriod: String? = ""
}
