/*
 * Holds a company's profile as returned data: every field may be absent except score, which every
 * constructor call must supply; the counts are carried as strings, not numbers.
 */
package com.zenmetro.magicworkep.common.data.entity

data class CompanyInfoDto(
  val commentCount: String? = null,
  val companyIntroduction: String? = null,
  val companyName: String? = null,
  val companySkills: ArrayList<String>? = null,
  val id: String? = null,
  val issuedOrdersCount: String? = null,
  val picturePath: String? = null,
  val score: Int,
  val status: String? = null,
  val sysTagsDtoList: List<SysTagsDto>? = null,
  val tags: String? = null,
  val workersCount: String? = null
)
