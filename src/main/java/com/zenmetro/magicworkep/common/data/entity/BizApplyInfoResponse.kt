package com.zenmetro.magicworkep.common.data.entity

/**
 * 申请详情
 */
data class BizApplyInfoResponse(
        val amountOld: Double?, //旧价款
        val amountNew: Double?, //新价款
        val dateNew: Long?,     //申请日期
        val amountChange: String?,  //价款变更
        val name: String?,          //姓名
        val mobile: String?,        //电话
        val days: String?,          //天数
        val orderCode: String?,     //订单号
        val comName: String?,       //公司名称
        val id: String?,            //id
        val dateOld: Long?,         //开工日期
        val desc: String?,          //申请理由
        val role: String?,          //职务
        val invoice: String?,       //开票文件
        val untaxedPrice: String?,       //不含税价格
        val serviceCharge: String?,      //服务费
        val taxesAndDues: String?,       //地方政府规费和税金
        val serviceTariffing: String?,   //服务性计价
        val addedValueTax: String?,      //增值税
        val additionalTax: String?       //成本附加税

)
