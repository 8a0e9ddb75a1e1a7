package com.zenmetro.magicworkep.common.data.entity

/**
 *@describe 获取发票信息
 */
data class PlanTaxInfo(
        val invoice: String?,//model1电子发票，2增值税发票
        val taxRate: Float?,//model1=13.00，小规模=1，一般纳税人=16，特殊项目=6
        val serviceTariffing: Float?,//1-0.08
        val comName: String?
)
