package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

/**
 * Every field may be null, and numbers like score stay strings; parse before doing arithmetic.
 */
data class CompanyHomeIntroduce(
    val comPanyName: String?,        //竞标公司名
    val companyIntroductionListDtos: ArrayList<Aptitudes>?,//资质证件
    val filesId: String?,   //头像id
    val filesPath: String?,  //头像路径
    val introduction:String?,    //公司介绍
    val overview:String?,        //公司概要
    val score: String?,//评论解析
    val industryAge: String?,//从业年限
    val number: String?,//5-10人
    val address: String?,//北京
    val skill: String?//flutter
)
