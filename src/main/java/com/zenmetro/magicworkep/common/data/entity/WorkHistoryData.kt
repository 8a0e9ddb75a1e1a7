/*
 * Holds one clock record as a plain value type, pairing start and end clock times with flags for
 * morning and afternoon, plus pay and overtime figures, with no logic of its own.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Every field except isChecked is a nullable String defaulting to null, so callers may pass any
 * subset by name and must parse times and amounts themselves. isChecked is the only var, and the
 * generated equals, hashCode and copy include it, so toggling it changes whether two otherwise
 * equal records compare equal and changes the record's hash while it sits in a hashed set.
 */
data class WorkHistoryData(
    val id: String? = null,
    val realName: String? =null,
    val nickName: String? =null,
    val remarkName: String? =null,
    val userId: String? =null,
    val teamId: String? =null,
    val projectId: String? =null,
    val clockDate: String? = null,
    val amStartClockTime: String? =null,
    val amStartClockFlag: String? =null,
    val amEndClockTime: String? =null,
    val amEndClockFlag: String? =null,
    val pmStartClockTime: String? =null,
    val pmStartClockFlag: String? =null,
    val pmEndClockTime:String? =null,
    val pmEndClockFlag: String? =null,
    val preDiem: String? = null,
    val daySalary: String? =null,
    val overtimeCountWay: String? = null,
    val overtimeRatio: String? =null,
    val overtimeHour: String? =null,
    val overtimeSalary: String? = null,
    val remark: String? = null,
    val proAmStartClockTime: String? =null,
    val proAmEndClockTime: String? = null,
    val proPmStartClockTime: String? = null,
    val proPmEndClockTime: String? = null,
    val clockType: String? = null,
    val isClock: String? = null,
    val isOvertime: String? = null,
    var isChecked:Boolean = false,
    val workDay: String? = null,
    val overtimeDays: String? = null,
    val workType: String? = null
)
