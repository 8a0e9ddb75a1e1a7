/*
 * Carries one company's invite details plus two mutable flags, isChecked and seeMore, both
 * starting false.
 */
package com.zenmetro.magicworkep.common.data.entity

data class CompanyInviteInfo(
  val pic: String? = null,
  val id: String? = null,
  val usersId: String? = null,
  val name: String? = null,
  val score: Int? = null,

  var isChecked: Boolean = false,

  var seeMore: Boolean = false,
  val wtList: String? = null
)
