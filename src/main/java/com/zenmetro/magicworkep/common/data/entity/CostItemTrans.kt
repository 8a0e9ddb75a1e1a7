package com.zenmetro.magicworkep.common.data.entity

//代結條目

data class CostItemTrans (
        val beginDate: Long?,
        val waitMoney: String?,
        val number: String?,
        val totalMoney: String?,
        val days: Int?,
        val list: ArrayList<CostItem>?
)
