/*
 * Holds one summary of clock-in counts, salary figures and project details; every field is a
 * nullable string that defaults to null.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Every parameter has a default, so MenusData() builds an empty instance and any field left out
 * stays null; the counts are kept as text.
 */
data class MenusData(
		//签到
		val clockDueCount: String? = null,
		val clockCount: String? = null,
		val clockLateCount: String? = null,
		val clockEarlyCount: String? = null,
		val clockAbsenceCount: String? = null,
		val clockType: String? = null,
		val clockOvertimeCount: String? = null,

		val daySalary: String? = null,
		val projectId: String? = null,
		val monthSalary: String? = null,

		val projectSalary: String? = null,
		val projectName: String? = null,
		val teamName: String? = null,
		val projectLocation: String? = null,
		val createTime: String? = null,
		val stopTime: String? = null,

		val projectStatus: String? = null,
		//normalWorkStandard=基准工时
		val normalWorkStandard: String? = null,
		val projectCode: String? = null
)
