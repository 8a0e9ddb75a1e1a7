package com.zenmetro.magicworkep.common.data.entity

/**
 * Every field defaults to an empty string except workType, which defaults to null.
 */
data class MonthlyStatisticsItem(
        val userId: String? = "",// 用户id
        val teamId: String? = "",// 队伍id
        val projectId: String? = "",// 项目id
        val monthDueCount: String? = "",//应出勤天数
        val monthPeriodCount: String? = "", // 出勤天数
        val monthAbsentCount: String? = "",// 缺勤次数
        val monthLateCount: String? = "",// 迟到次数
        val monthEarlyCount: String? = "",// 早退次数
        val monthSalary: String? = "",// 月工资
        val advanceBillSalary: String? = "",// 月支付
        val preDiem: String? = "",// 补贴
        val createDate: String? = "",// 创建日期
        val clockId: String? = "",// 打卡记录id
        val nickName: String? = "",// 昵称
        val realName: String? = "",// 姓名
        val remarkName: String? = "",// 备注
        val avatarUrl: String? = "",// 头像
        val monthWorkDays: String? = "",// 工作天数
        val monthOvertimeDays: String? = "",// 加班天数
        val workType: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and toString ignore it, and copy()
     * resets it to false.
     */
    var isChecked: Boolean = false
}
