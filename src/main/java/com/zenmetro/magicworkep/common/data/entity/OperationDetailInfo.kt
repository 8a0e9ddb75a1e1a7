/*
 * Carries one operation's amounts as Double, dates as Long, and fee, tax and invoice values as
 * strings; every field is nullable without a default, so callers must pass all of them.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * As a data class, its equals, hashCode and copy cover all fifteen constructor fields.
 */
data class OperationDetailInfo(
        val oldAmount: Double?,
        val newAmount: Double?,
        val amount: String?,
        val untaxedPrice: String?,
        val serviceCharge: String?,
        val taxesAndDues: String?,
        val descrip: String?,
        val tax: String?,
        val oldDate: Long?,
        val newDate: Long?,
        val role: String?,
        val invoice: String?,
        val serviceTariffing: String?,
        val addedValueTax: String?,
        val additionalTax: String?
)
