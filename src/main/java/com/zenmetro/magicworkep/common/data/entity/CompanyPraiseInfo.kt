/*
 * Bundles praise entries with names and a count; only list is required, and count defaults to 0,
 * not null.
 */
package com.zenmetro.magicworkep.common.data.entity

data class CompanyPraiseInfo(
  val names: ArrayList<String>?=null,
  val count: Int?=0,
  val list: List<PraiseItem>
) {
	data class PraiseItem(
		val score: Int? = null,
		val date: Long? = null,
		val name: String? = null,
		val pic: String? = null,
		val tags: ArrayList<String>? = null
	)
}
