/*
 * Wraps a single bank name string in a data class.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AddBankName(
    val name: String

)
