/*
 * Immutable, serializable value holding one project's attendance counts, salary figures, and team
 * and project details. Every field is a nullable string, so absent values stay null rather than
 * zero.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * Implementing Serializable lets an instance go through Java serialization whole. Counts and
 * salaries stay strings, so callers must parse them before doing any arithmetic.
 */
data class ProjectWorkInfo(
        val clockDueCount: String?,
        val clockCount: String?,
        val clockLateCount: String?,
        val clockEarlyCount: String?,
        val clockAbsenceCount: String?,
        val clockType: String?,
        val clockOvertimeCount: String?,
        val daySalary: String?,
        val projectId: String?,
        val teamId: String?,
        val id: String?,
        val monthSalary: String?,
        val projectSalary: String?,
        val projectName: String?,
        val teamName: String?,
        val projectLocation: String?,
        val createTime: String?,
        val stopTime: String?,
        val projectStatus: String?,
        val projectCode: String?) : Serializable
