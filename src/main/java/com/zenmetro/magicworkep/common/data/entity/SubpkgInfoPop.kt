/*
 * Holds sixteen nullable text fields for one record, with no logic beyond what a data class
 * generates.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Only id and compete are var, so these two may change after construction.
 */
data class SubpkgInfoPop(
    val name: String?,
    val orderCode: String?,
    val comName: String?,
    val comId: String?,
    val wtNames: String?,
    val date: String?,
    val mobile: String?,
    val address: String?,
    val desc: String?,
    var id: String?,
    var compete: String?,
    val pics: String?,
    val status: String?,
    val ptsStatus: String?,
    val imGroupId: String?,
    val ptaId: String?
)
