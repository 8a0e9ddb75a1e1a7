/*
 * Pairs an order code with its payment result, both required strings.
 */
package com.zenmetro.magicworkep.common.data.entity

data class BankPayBack(
    val orderCode:String,//订单唯一标识
    val status: String  //支付结果值
)
