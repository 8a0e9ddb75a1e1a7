/*
 * Holds two optional Float values, both null when omitted.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AwardInfo(
    val authCompany: Float? = null,
    val registCompany: Float? = null
)
