package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * 项目班组方案
 */
data class ProjectTeamScheme(
    val projectTeamFunds: String,
    val description: String,
    val projectTeamId: String,
    val tax: String,
    val projectTeamPaySchemes: MutableList<PlanProgressItem>,
    val chargeMobile: String,
    val beginDate: String,
    val projectTeamApplicationId: String,
    val createTime: Long,
    val schemeCertImg: List<String>,
    val days: String,
    val id: String,
    val chargeName: String,
    val schemeImg: List<String>
) : Serializable
