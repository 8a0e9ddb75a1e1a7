package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * Serializable with only String, Int and Double fields. Fields up to ptDays default to null; the
 * settlement fields from oCode on (except invoice) have no default and must be passed.
 * totalOutLineMoney and totalServiceCharge can never be null, and settlement amounts are Strings,
 * not numbers.
 */
data class SubProjectInfo(
    val schedule:Int?=null, //	进度
    val id:String?=null,//	申请id
    val uName:String?=null, //	发包方公司简称
    val comName:String?=null, // 	发包方公司名称
    val amountb:Double?=null, //	线上打款
    val amounta:Double?=null,//	明细报价
    val name:String?=null,//	分包申请名称
    val mobile:String?=null,//	电话
    val imGroupId:String?=null,//	群组id
    val comId:String?=null,//	分包公司id
    val days:Int?=null,//	工期
    val isE:String?=null, //	合同文件是否已扫码  1--未扫码，2--已扫码
    val orderCode:String?=null,//	订单号
    val ptDays:Int?=null,//	协议工期
    //================预结算表
    val oCode:String?,//	订单编号
    val outLineMoney:String?, //	线下结算金额
    val totalOutLineMoney:String, //	线下累计金额
    val totalServiceCharge:String, //	线下累计手续费
    val tDays:String?, //	分包工期
    val aMoney:String?, //	审核金额
    val xPayName:String?, //	乙方(收款方)
    val pId:String?, //	项目id
    val jPayName:String?, //	甲方(付款方)
    val taxMoney:String?, //	含税金额
    val onLineMoney:String?, //	线上结算金额
    val outTaxMoney:String?, //	不含税金额
    val pName:String?, //	项目名称
    val ptStatus:String?, // 	分包支付状态
    val amount:String?, //	金额
    val outsourcee:String?,//	甲方联系电话
    val desc:String?,//	描述
    val invoice:String?=null,//	开票状态
    val tallyType:String?
) : Serializable
