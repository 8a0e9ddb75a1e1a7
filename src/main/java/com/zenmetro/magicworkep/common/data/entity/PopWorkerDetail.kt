/*
 * Mutable holder for a worker's profile details; every field starts as null, including the nested
 * list of work types.
 */
package com.zenmetro.magicworkep.common.data.entity

class PopWorkerDetail {

    var usersId: String? = null
    var name: String? = null
    var pic: String? = null
    var mobile: String? = null
    var age: String? = null
    var workYear: String? = null
    var score: Int? = null
    var ordersDay: String? = null
    var workTypeList: List<WorkTypeDtoListBean>? = null

    class WorkTypeDtoListBean {
        var workName: String? = null
        /**
         * Non-null Int, so an unset value reads as 0.
         */
        var certificatesType: Int = 0
    }
}
