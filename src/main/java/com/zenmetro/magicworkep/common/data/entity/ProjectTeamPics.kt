/*
 * Picture record linked to another record through relationId and its relationType.
 */
package com.zenmetro.magicworkep.common.data.entity

data class ProjectTeamPics(
  val id: Int,
  val type: Int,
  val relationId: Int,
  val relationType: Int,
  val path: String,
  val createTime: Long,
  val status: Any
)
