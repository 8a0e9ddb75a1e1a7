package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * 合同条款变更\合同信息信息
 * */
data class BizInfoResponse(
    val amount: String?,  //业务金额 例如：1，100.00
    val dateA: String?, //合同开始时间 例如：2018年12月06日
    val dateB: String?,  //合同结束时间 例如：2018年12月06日
    val ptDays: String?, //周期 例如：20天
    val useDays: String?, //已使用天数 例如：5天
    val surplusDays: String?, //剩余天数 例如：15天
    val invoice: String?,  //发票流水 例如：资源IH28234
    val tax: String?,  //纳税 例如：资源IH28234
    val ptscId: String?,  //招聘流水 例如：招聘CH28234
    val comName: String?,  //公司名称
    val status: String?,  //合作状态,false--不显示状态,true--显示状态,
    val date: Long?,//合作状态更新时间
    val untaxedPrice: String?,//不含税结算单价 例如  200.00元/小时
    val serviceCharge: String?,//服务费 例如  200.00元/小时
    val taxesAndDues: String?,//税费 例如  200.00元/小时
    val serviceTariffing: String?, //服务费计费方式 例如  200.00元/小时
    val addedValueTax: String?,  //增值税 （6%） 例如  200.00元/小时
    val additionalTax: String?, //附加税 （0.6%） 例如  200.00元/小时
    val plusDuty: String?, //务农基金 （0.2%）例如  200.00元/小时
    val role: String?, //角色，0：乙方，1：甲方；线下录入的角色默认0
    val quotedPrice: String?//甲方报价
) : Serializable
