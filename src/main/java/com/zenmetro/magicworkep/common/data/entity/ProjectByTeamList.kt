/*
 * Holds one project row listed under a team; only comName is nullable and only status is mutable.
 */
package com.zenmetro.magicworkep.common.data.entity

data class ProjectByTeamList(
    val score: Int,
    val comName: String?,
    val path: String,
    val days: String,
    val ptsStatus: Int,
    val date: Long,
    val tax: String,
    val isPTS:Int,
    val id: String,
    val imGroupId:String,
    val amount: String,
    var status: Int
)
