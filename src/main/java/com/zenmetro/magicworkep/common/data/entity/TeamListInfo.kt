/*
 * Holds a team's worker list alongside member counts.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Every property has a default, so no arguments are needed.
 */
data class TeamListInfo(
    val list: ArrayList<TeamWorkerInfo>?=null,
    val imGroupId: String?="",
    val appJoinCount: Int?=0,
    val inviteCount: Int?=0,
    val appOut: Int?=0,
)
