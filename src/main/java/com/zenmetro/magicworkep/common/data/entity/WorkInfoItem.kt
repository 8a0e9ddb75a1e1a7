/*
 * Carries one of a user's work categories and its certificate details; every value, including the
 * path list, defaults to null.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

class WorkInfoItem(
    val certificatesPath:ArrayList<Path>?=null,//证件上传地址
    val usersWorkTypeId: String?=null,//用户的品类id
    val workAge: String?=null,//工种上岗年限
    val starLevel: String?=null,//级别
    val workName: String?=null,//品类名称
    val certificatesType: String?=null//证书类型
)
