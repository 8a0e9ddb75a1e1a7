package com.zenmetro.magicworkep.common.data.entity

/**
 * Bundles five Double amounts, eight String fields, a BRMListItem list and a BRMCheckInfo; no
 * field is nullable.
 */
data class BRMManagerInfo(
    val amounta: Double,
    val amountb: Double,
    val amountc: Double,
    val totalMoney: Double,
    val amountd: Double,
    val onLineMoney: String,
    val taxMoney: String,
    val outLineMoney: String,
    val totalOutLineMoney: String,
    val totalServiceCharge: String,
    val outTaxMoney: String,
    val xPayName: String,
    val jPayName: String,
    val list: ArrayList<BRMListItem>,
    val obj: BRMCheckInfo
)
