/*
 * Mutable holder of a date, hours, a Double total and a list of nested records; every field starts
 * null, so readers must null-check each.
 */
package com.zenmetro.magicworkep.common.data.entity

// 取消订单的日期和详情
class OrderCancelNew {

    var date: Long? = null
    var hours: String? = null
    var totalWages: Double? = null
    var list: List<WorkTypeDtoListBean>? = null

    class WorkTypeDtoListBean {

        var name: String? = null
        var wtName: String? = null
        var hours: String? = null
        /**
         * Wage amounts here are strings, unlike the outer Double total.
         */
        var wages: String? = null
        var dayWages: String? = null
        var upDate: Long? = null
    }
}
