/*
 * Immutable holder of nullable amount, date and tax fields, with no behaviour.
 */
package com.zenmetro.magicworkep.common.data.entity

data class BizApplyToInfo (
        val amount: Double?,
        val date: Long?,
        val tax: String?,
        val beginDate: Long?,
        val taxRate: String?,
        val plusDuty: String?
)
