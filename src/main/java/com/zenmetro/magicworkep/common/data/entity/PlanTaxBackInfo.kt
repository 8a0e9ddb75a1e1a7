/*
 * Immutable tax-return breakdown: the applied amount, tax, service charge, their rates and the
 * total.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Every field is a nullable Double, so rates and amounts share one type and each needs a null
 * check before arithmetic.
 */
data class PlanTaxBackInfo(val amount: Double?,//个人申请的金额
                           val taxAmount: Double?,//税金
                           val serviceCharge: Double?,//服务费金额
                           val taxesAndDues: Double?,//税率
                           val serviceTariffing: Double?,//服务费率
                           val totalMoney: Double?,//总金额
                           val taxRate: Double?,//增值税税率
                           val addedValueTax: Double?,//增值税金额
                           val additionalTax: Double?)//附加税金额
