/*
 * Holds one CompanyInfoDto and a list of EvaluateHistoryDto records, both non-null.
 */
package com.zenmetro.magicworkep.common.data.entity

data class PersonalPraiseInfo(val companyInfoDto: CompanyInfoDto, val evaluateHistoryDtoList: List<EvaluateHistoryDto>)
