/*
 * Holds a company's nullable display fields; only extendTag, status and industryAge can be
 * reassigned later.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * As a plain class, not a data class, instances compare by identity and have no copy().
 */
class CompanyInfo(
    val name: String?,
    val score: String?,
    val introduction: String?,
    val path: String?,
    val workName: String?,
    val evaluate: String?,
    val evNuber: String?,
    var extendTag: String?,
    var status: Int?,
    var industryAge: String?
)
