/*
 * Serializable entry of a team pay scheme, tied to scheme and team ids.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

data class ProjectTeamPayScheme(
    val id: Int,
    val projectTeamSchemeId: Int,
    val schedule: Int,
    val pay: Int,
    val days: Int,
    val createTime: Long,
    val projectTeamId: Int
) : Serializable
