/*
 * Four nullable strings with no defaults, so every construction must pass all four.
 */
package com.zenmetro.magicworkep.common.data.entity

data class CompanyInviteItem(
  val id: String?,
  val name: String?,
  val type: String?,
  val path: String?
)
