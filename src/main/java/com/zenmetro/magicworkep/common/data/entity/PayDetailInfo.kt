package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

/**
 * 钱包模块 流程-查看走账明细专用实体类
 */
data class PayDetailInfo(
        val amount: Double,
        val type: String,
        val tax: String,
        val date: Long,
        val orderCode: String,
        val comName: String,
        val comNamea: String,
        val comNameb: String,
        val servicecharge: Double?,
        val serviceTariffing: Double?,
        val amounta: Double,
        val amountb: Double,
        val amountc: Double,
        val desc: String,
        val list: ArrayList<String>
)
