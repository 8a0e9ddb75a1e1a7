/*
 * Immutable data class for one wallet payment record; all eight fields are non-null.
 */
package com.zenmetro.magicworkep.common.data.entity

data class WalletPayDetailInfo(
    val amount: Double,
    val serviceCharge: Double,
    val comName: String,
    val type: String,
    val payType: String,
    val orderCode: String,
    val createTime: Long,
    val name: String
)
