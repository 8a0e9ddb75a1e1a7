/*
 * Holds a page of SubBranchInfo records with paging counts and nullable bank, city and province
 * strings.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Page, total page and total count are strings, so callers must parse them.
 */
data class mainInfo(
    val page: String? = null,
    val bank: String? = null,
    val city: String? = null,
    val province: String? = null,
    val totalpage: String? = null,
    val record: ArrayList<SubBranchInfo> ? = null,
    val totalcount: String? = null)
