/*
 * Holds one project entry with its amounts, statuses, day counts and payer names, all kept as
 * strings, and implements Serializable so whole instances can pass through Java serialization.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * Money and day values need parsing by callers; only totalOutLineMoney, totalServiceCharge and
 * tallyType are non-null, so Kotlin callers must supply them.
 */
data class ProjProjectItem(
        val schedule: String?,
        val uName: String?,
        val ptsId: String?,
        val amountb: String?,
        val amounta: String?,
        val name: String?,
        val mobile: String?,
        val days: String?,
        val status: String?,
        val isE: String?,
        val comId: String?,
        val imGroupId: String?,
        val orderCode: String?,
        val ptDays: String?,
        val invoice: String?,
        val ptStatus: String?,
        val xPayName: String?,
        val jPayName: String?,
        val taxMoney: String?,
        val onLineMoney: String?,
        val outLineMoney: String?,
        val outTaxMoney: String?,
        val totalOutLineMoney: String,
        val totalServiceCharge: String,
        val tallyType: String,
        val amount: String?,
        val outsourcee: String?,
        val desc: String?
) : Serializable
