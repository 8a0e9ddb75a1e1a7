/*
 * Holds one balance-detail entry as mutable properties that outside code can read but never
 * assign, because every setter is private.
 */
package com.zenmetro.magicworkep.common.data.entity

class BalanceDetail {

    /**
     * snapshot: 快照
     * orderCode: 支付单号
     */

    var type: Int? = null
        private set
    var amount: Double = 0.0
        private set
    var id: String? = null
        private set
    var createTime: String? = null
        private set
    var message: String? = null
        private set
    var status: Int = 0
        private set
    var time: String? = null
        private set
    var usersId: String? = null
        private set
    var role: Int = 0
        private set
    var operationType: Int = 0
        private set
    var signature: String? = null
        private set
    var relevanceId: String? = null
        private set
    var money: String? = null
        private set
    /**
     * The non-null fields amount, status, role, operationType and date start at zero, so a zero
     * may mean a real zero or a value never filled.
     */
    var date:Long= 0
        private set
    var paymentDate:String? = null
        private set
    var  snapshot:String? = null
        private set
    var  orderCode:String? = null
        private set
}
