/*
 * One schedule change record with old and new schedule values and attached pictures, which getPics
 * reduces to path strings.
 */
package com.zenmetro.magicworkep.common.data.entity

data class ScheduleChange(
        val files: ArrayList<ProjectTeamPics>,
        val authMobile: String,
        val changeUsersId: Int,
        val createTime: Long,
        val checkUsersId: Int,
        val newSchedule: Int,
        val authName: String,
        val projectTeamId: Int,
        val id: Int,
        val title: String,
        val projectTeamMemberId: Int,
        val oldSchedule: Int,
        val status: Int
) {

    /**
     * Returns a fresh list in the order of files; an empty files list yields an empty result.
     */
    fun getPics(): ArrayList<String> {
        val newP: ArrayList<String> = ArrayList()

        for (pics in files) {
            newP.add(pics.path)
        }
        return newP
    }

}
