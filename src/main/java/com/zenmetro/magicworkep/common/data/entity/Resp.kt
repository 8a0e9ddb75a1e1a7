/*
 * Response code and message pair; either may be null and both default to null.
 */
package com.zenmetro.magicworkep.common.data.entity

data class Resp(
        val RespCode: String? = null,
        val RespMsg: String? = null
)
