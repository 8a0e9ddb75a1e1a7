/*
 * Mutable holder for the project details being confirmed. Every field is nullable except
 * daysWages, which starts at 0.0.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList
import java.util.HashMap

class ConfirmProjectInfo {
    var formId: String? = null
    var projectName: String? = null
    var projectCode: String? = null
    var address: String? = null
    var orderNme: String? = null
    var wtSubList: ArrayList<WorkTypeDtoListBean>? = null
    var beginDate: Long? = null
    var endDate: Long? = null
    var days: String? = null
    var daysWages: Double = 0.0
    var welfareLabel: String? = null
    var params: HashMap<String, String>? = null

    /**
     * Describes one entry in wtSubList. Its count and wages are kept as strings, not numbers.
     */
    class WorkTypeDtoListBean {
        var wtName: String? = null
        var count: String? = null
        var wages: String? = null
    }
}
