/*
 * Mutable holder for name, phone and status, each nullable and null by default.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AddToOrderInfo(
    var name: String? = null,
    var phone: String? = null,
    var status: String? = null
)
