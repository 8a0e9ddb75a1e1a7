/*
 * Holds one contract record for a project: begin and end dates as Long values, status and type
 * codes, counts of applications, schemes and refusals, schedule figures and money amounts.
 */
package com.zenmetro.magicworkep.common.data.entity

data class SureCompeletedResponse(
    val id: Int,
    val projectId: Int,
    val typeOfContract: Int,
    val beginDate: Long,
    val endDate: Long,
    val description: String,
    val patternOfPayment: Int,//项目结算方式
    val status: Int,
    val createTime: Long,
    val createUsersId: Int,
    val clearUsersId: Int,
    val imId: String,
    val isAgree: Int,
    val applicationCount: Int,
    val schemeCount: Int,
    val refuseCount: Int,
    val projectTeamSchemeId: Int,
    val schedule: Int,
    val daysSchedule: Int,
    val paySchedule: Int,
    val alreadyMoney: Double,
    val waitMoney: Double,
    val status2: Int,//当前项目状态
    val onLineMoney: Double,
    val outLineMoney: Double,
    val payAmount: Double,//已支付金额
    val waitAmount: Double,//待支付总额
    val isEvaluate: Int,//是否评价
    val orderCode: String

) {
    /**
     * Adds online and offline money, so 300.0 online plus 200.0 offline gives 500.0; since these
     * are Doubles, sums of fractional amounts may carry rounding error.
     */
    fun getHadGetedMondy() = onLineMoney + outLineMoney
}
