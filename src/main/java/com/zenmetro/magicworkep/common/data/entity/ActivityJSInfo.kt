/*
 * Carries jsessionid, soleId and shareCode together as one immutable value.
 */
package com.zenmetro.magicworkep.common.data.entity

data class ActivityJSInfo(
    val jsessionid: String,
    val soleId: String,
    val shareCode: String
)
