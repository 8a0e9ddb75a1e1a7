/*
 * Holds one project team record whose yes/no flags are stored as integers where 1 means set.
 * Boolean properties and setters map isCollection and isApply to and from 0 or 1, and attachment
 * paths are pulled out of files.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * 项目组相关的bean
 */
data class ProjectTeam(
        val endDate: Long,//截止时间
        val patternOfPayment: Int,
        val createUsersId: String,//创建者的唯一标识
        var isCollection: Int,
        val description: String,
        val cityName: String,
        val name: String?,//项目组名称
        val daysSchedule: Int,
        var isApply: Int,
        val isAgree: Int,
        val projectTeamSchemeId: Int,
        val id: String,//项目组唯一标识
        val applicationCount: Int,
        val schemeCount: Int,
        val alreadyMoney: Double,
        val paySchedule: Int,
        val status2: Int,
        val imId: String,//创建者的通讯唯一标识
        val beginDate: Long,//开始时间
        val schedule: Int,
        val refuseCount: Int,
        val createTime: Long,//创建时间
        val waitMoney: Double,
        val onLineMoney: Double,
        val outLineMoney: Double,
        val isComment: Int,
        val clearUsersId: String,//结算账户
        val orderCode: String,
        val commentId: String,
        val projectTeamFunds: String,
        val projectId: Int,
        val typeOfContract: Int,
        val status: Int,//项目组状态
        val files: ArrayList<ProjectTeamPics>,//附件图片路径
        val isEvaluate: Int//当前是否可以评价
) {

    /**
     * Sums online and offline money, e.g. 300.0 + 200.0 gives 500.0; waitMoney and alreadyMoney
     * are not added.
     */
    fun getHadGetedMondy(): Double {
        return onLineMoney + outLineMoney
    }
    /**
     * True only when isCollection is exactly 1; any other value, such as 2, reads as false.
     */
    val isCollected: Boolean
        get() = isCollection == 1

    /**
     * Writes only 1 or 0, so afterwards isCollected equals b.
     */
    fun setCollectionValue(b: Boolean) {
        isCollection = if (b) 1 else 0
    }

    /**
     * Same rule as isCollected: only the value 1 counts as applied.
     */
    val isApplied: Boolean
        get() = isApply == 1

    fun setIsApplied(state: Boolean) {
        isApply = if (state) 1 else 0
    }

    /**
     * Copies each attachment's path into a new list in the order of files; an empty files gives an
     * empty list.
     */
    fun getpics(): List<String> {
        val list = ArrayList<String>()

        for (pics in files) {
            list.add(pics.path)
        }
        return list
    }
}
