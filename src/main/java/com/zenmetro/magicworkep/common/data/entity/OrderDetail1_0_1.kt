/*
 * Holds one order's details as mutable properties: project and group identity, leader contact,
 * schedule dates, day counts for paid and unpaid work, money amounts, and nested leader and
 * work-type entries. Every property defaults to zero, 0.0 or null, so an instance built with the
 * no-argument constructor can be filled one property at a time. Only salary and overdueFine change
 * their value on read.
 */
package com.zenmetro.magicworkep.common.data.entity

import android.text.TextUtils
import java.util.ArrayList

class OrderDetail1_0_1 {

    var projectId: Int = 0
    var projectName: String? = null
    var address: String? = null
    var imGroupTid: Int = 0

    var id: Int = 0
    var projectGroupName: String? = null
    var projectGroupOrderCode: String? = null
    var projectGroupCreateTime: String? = null
    var projectGroupSchedule: String? = null
    var leaderEntryNumber: Int = 0
    var leaderNumber: Int = 0
    var leaderMobile: String? = null
    var leaderName: String? = null
    var projectGroupWorderJoinUpSchedule: String? = null
    var workDate: String? = null
    var countDown: Long = 0
    var workTime: String? = null
    var payStatus: Int = 0
    var residueDays: String? = null
    var totalDays: Int = 0
    var payDate: String? = null
    var alreadyPayDays: Int = 0
    var noPayDays: Int = 0
    var projectGroupCanUpDate: String? = null

    var trialTime: Int = 0
    var isInsurance: Int = 0
    var describe: String? = null
    var status: Int = 0
    var leader: LeaderBean? = null
    var alreadyPrepaidAmount: Double = 0.0
    var waitPayAmount: Double = 0.0
    var predictTotalAmount: Double = 0.0
    var commission: String? = null
    var reimburse: String? = null

    // 为空时显示 "0.00"
    var salary: String? = null
        get() = if (TextUtils.isEmpty(field)) "0.00" else field

    /**
     * Returned exactly as stored, so unlike salary it can read as null.
     */
    var compensation: String? = null

    /**
     * A null or "" value reads as "0.00", while the stored field keeps whatever was set.
     */
    var overdueFine: String? = null
        get() = if (TextUtils.isEmpty(field)) "0.00" else field

    var totalPay: Double = 0.0
    var files: ArrayList<String>? = null

    var workTypeDtoList: ArrayList<WorkTypeDtoListBean>? = null
    var commissionDay: String? = null
    var commissionRatio: String? = null

    /**
     * Keeps commission and dayWages as Double, while WorkTypeDtoListBean holds its wages and total
     * as String.
     */
    class LeaderBean {
        var commissionProportion: String? = null
        var workTypeName: String? = null
        var joinUsSchedule: String? = null
        var commission: Double = 0.0
        var dayWages: Double = 0.0
        private var peopleNumber: String? = null
    }

    class WorkTypeDtoListBean {
        var workTypeName: String? = null
        var joinUsSchedule: String? = null
        var dayWages: String? = null
        var total: String? = null
    }
}
