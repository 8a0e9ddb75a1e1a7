/*
 * Immutable bundle of four non-null parts: company info, project, project team and schedule
 * change.
 */
package com.zenmetro.magicworkep.common.data.entity

data class ProgressCheckInfoResponse(
        val companyInfo: TeamCompanyInfo,
        val project: Project,
        val projectTeam: ProjectTeam,
        val scheduleChange: ScheduleChange
)
