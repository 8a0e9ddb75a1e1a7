/*
 * Holds one worker clock record as nullable strings: the project, four pro-prefixed clock times,
 * four morning and afternoon clock times each paired with a flag, and pay and overtime figures for
 * a user on a clock date.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * Serializable lets an instance pass through Java serialization. Every field is a String, so
 * arithmetic on fields such as overtimeRatio must parse them first.
 */
data class WorkerClockInfo(
        val projectId: String?,
        val projectName: String?,
        val proAmStartClockTime: String?,
        val proAmEndClockTime: String?,
        val proPmStartClockTime: String?,
        val proPmEndClockTime: String?,
        val amStartClockTime: String?,
        val amStartClockFlag: String?,
        val amEndClockTime: String?,
        val amEndClockFlag: String?,
        val pmStartClockTime: String?,
        val pmStartClockFlag: String?,
        val pmEndClockTime: String?,
        val pmEndClockFlag: String?,
        val daySalary: String?,
        val preDiem: String?,
        val overtimeCountWay: String?,
        val overtimeRatio: String?,
        val overtimeHour: String?,
        val overtimeSalary: String?,
        val userId: String?,
        val clockDate: String?,
        val clockType: String?,
        val id: String?,
        val normalWorkStandard:String?,
        val overtimeDays: String?,
        val workDay: String?,
        val normalSalary: String?

) : Serializable{
}
