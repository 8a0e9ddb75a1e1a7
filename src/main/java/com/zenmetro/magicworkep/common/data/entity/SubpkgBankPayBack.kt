/*
 * Holds a settlement order code and an id as one immutable value.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Generated equality compares both fields, neither of which may be null.
 */
data class SubpkgBankPayBack(
    val orderCode: String, //	结算订单号
    val id: String
)
