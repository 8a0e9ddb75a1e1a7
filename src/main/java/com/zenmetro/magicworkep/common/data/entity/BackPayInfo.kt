/*
 * Holds one payment-return record as an immutable data class whose fields are all nullable, so
 * missing values stay null.
 */
package com.zenmetro.magicworkep.common.data.entity

data class BackPayInfo(
    val amounta:Double?,
    val amountb:Double?,
    val amountc:Double?,
    val amountd:Double?,
    val tax:String?,
    val date:Long?,
    val orderCode:String?,
    val type:String?,
    val pOrderCode:String?,
    val ppOrderCode:String?,
    val pId:String?,
    val remark:String?,
    val status:Int?,
    val reType:Int?
)
