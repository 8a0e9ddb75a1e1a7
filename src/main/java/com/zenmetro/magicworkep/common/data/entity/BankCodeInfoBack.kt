/*
 * Bundles three non-null strings, each required when constructing an instance.
 */
package com.zenmetro.magicworkep.common.data.entity

data class BankCodeInfoBack(
    val id:String,
    val paydate:String,
    val ordersId:String
)
