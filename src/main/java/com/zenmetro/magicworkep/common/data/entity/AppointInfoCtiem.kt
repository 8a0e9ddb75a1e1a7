/*
 * Entry with an Int type defaulting to 0 and nullable price, totalMoney, waitMoney and Long date
 * fields.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AppointInfoCtiem(
    var type: Int = 0,
    val price: Double?= null,
    val totalMoney: String? = null,
    val waitMoney: Double? = null,
    val date: Long? = null
)
