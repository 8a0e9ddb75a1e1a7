/*
 * Holds monthly attendance and pay figures as text, each defaulting to an empty string.
 */
package com.zenmetro.magicworkep.common.data.entity

class ProjectMonthlyStatisticsInfo {
    /**
     * Read only through getPage; nothing here assigns it, so a new instance returns null.
     */
    private var page: MonthlyStatisticsInfo? = null
    val clockCount: String? = ""
    val lateCount: String? = ""
    val leaveEarlyCount: String? = ""
    val lossClockCount: String? = ""
    val monthSalary: String? = ""
    val advanceSalary: String? = ""
    val workDays: String? = ""
    val overtimeDays: String? = ""

    fun getPage(): MonthlyStatisticsInfo? {
        return page
    }
}
