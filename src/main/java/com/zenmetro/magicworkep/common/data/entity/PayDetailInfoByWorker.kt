package com.zenmetro.magicworkep.common.data.entity

/**
 * All fields are non-null with no defaults, so every value must be supplied.
 */
data class PayDetailInfoByWorker(//worker根据projectid显示的支付账单详情
        val amount: Double,//打款金额
        val type: String,//打款类型（工伤保险或者个人所得税）
        val name: String,//劳务人员姓名
        val date: Long,//打款日期
        val mobile: String,//手机号
        val orderCode: String,//交易号
        val pgType: String,//打款证书类型
        val projectGroupId: String,//基地明细人员信息表ID
        val workPayOrdersId: String,//T99打款订单信息ID
        val serviceCharge: Double//手续费
)
