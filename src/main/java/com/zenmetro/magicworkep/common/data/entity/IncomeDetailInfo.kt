/*
 * Immutable income record that pairs four Double amounts with string identifiers, a status and a
 * Long date.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * As a data class, equality and copy cover all thirteen fields, and none of them may be null.
 */
data class IncomeDetailInfo(
        val amounta: Double,
        val amountb: Double,
        val amountc: Double,
        val amountd: Double,
        val ptName: String,
        val ptId: String,
        val serviceCharge: String,
        val ptStatus: String,
        val ptOrderCode: String,
        val comName: String,
        val comNameB: String,
        val date: Long,
        val orderCode: String
)
