package com.zenmetro.magicworkep.common.data.entity

//取消支付详情
data class CancelPayInfo(val amounta: Double?,
                            val amountb: Double?,
                            val amountc: Double?,
                            val amountd: Double?,
                            val serviceCharge: Double?,
                            val tax: String?,
                            val comName: String?,
                            val date: Long?,
                            val orderCode: String?,
                            val type: String?,
                            val pId: String?,
                            val pOrderCode: String?,
                            val remark: String?,
                            val pgType: String,
                            val projectGroupId: String,
                            val workPayOrdersId: String,
                            val status: Int?
)
