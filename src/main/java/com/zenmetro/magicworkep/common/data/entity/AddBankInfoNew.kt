/*
 * Serializable value holding requestUrl, orig, sign and returnurl; checkData() is true only when
 * requestUrl, orig and sign are all non-empty, and returnurl is not checked.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

data class AddBankInfoNew(
    val orig: String,
    val sign: String,
    val returnurl: String,
    val requestUrl: String
) : Serializable {


    fun checkData() =
        requestUrl.isNotEmpty() && orig.isNotEmpty() && sign.isNotEmpty()

}
