/*
 * Mutable holder of numeric totals, text fields, a list of job records and one lead record;
 * numbers default to zero and references to null.
 */
package com.zenmetro.magicworkep.common.data.entity

class OrderDetail {

    var pDay: Int = 0
    var wpDay: Int = 0
    var pName: String? = null
    var jobTime: String? = null
    var jobDate: String? = null
    var totalAmount: Double = 0.toDouble()
    var dAmount: Double = 0.toDouble()
    var jobs: List<WorkTypeDtoListBean>? = null
    var wpAmount: Double = 0.toDouble()
    var totalDayAmount: Double = 0.toDouble()

    var lead: LeaderWorkTypeDto? = null
    var pAmount: Double = 0.toDouble()
    var address: String? = null
    var isTest: String? = null

    class WorkTypeDtoListBean {

        var count: String? = null
        var wages: Double = 0.toDouble()
        var totalWages: Double = 0.toDouble()
        var wtName: String? = null
    }

    class LeaderWorkTypeDto {

        var count: Int = 0
        var wages: Double = 0.toDouble()
        var wtName: String? = null
        var isPower: Int = 0
        var totalWages: Double = 0.toDouble()
    }
}
