package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * All fields are nullable, so each may be absent. Java serialization needs PlanProgressItem to be
 * Serializable too, or writing this object throws NotSerializableException. Amounts stay as
 * unparsed strings.
 */
data class   TeamPlanDetailResponse (
    //已开票金额
    val amount: String?,
    //发票抬头公司名
    val invoiceComName:String?,
    //团队长
    val name:String?,
    //手机号
    val mobile:String?,
    //进行情况列表
    val ptpsList: ArrayList<PlanProgressItem>?,
    //预计天数
    val days:String?,
    //执业证 list
    val certList:ArrayList<String>?,
    //税金额
    val tax:String?,
    //计划 id
    val ptaId:String?,
    //开发票状态
    val invoice:String?,
    //公司名
    val comName:String?,
    //附加税金额
    val plusDuty:String?,
//文件列表
    val fileList:ArrayList<String>?,
    //阶段描述
    val desc:String?,
    //我的角色
    val role:String?,
    //无税金额
    val untaxedPrice:String?,
    //服务费金额
    val serviceCharge:String?,
    //杂费金额
    val taxesAndDues:String?,
    //服务费税金额
    val serviceTariffing:String?,
    //增值税金额
    val addedValueTax:String?,
    //报价金额
    val quotedPrice:String?,
    //附加税金额
    val additionalTax:String?


) : Serializable
