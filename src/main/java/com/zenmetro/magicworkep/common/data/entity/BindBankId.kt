/*
 * Wraps a single non-null id string in a data class.
 */
package com.zenmetro.magicworkep.common.data.entity

data class BindBankId(
    val id:String//绑定的银行卡id
)
