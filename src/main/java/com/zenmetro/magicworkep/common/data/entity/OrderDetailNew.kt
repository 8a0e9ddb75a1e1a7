/*
 * Immutable, Java-serializable order snapshot holding codes, times as Long, location with
 * coordinates as strings, the responsible contact, and lists of Jober and Pics entries. Every
 * property is nullable.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class, equals and hashCode compare all constructor properties, including both lists
 * element by element.
 */
data class OrderDetailNew(
    //项目名称
    val projectName: String?,
    val orderCode: String?,


    val workCount: String?,

    val workCountA: String?,


    //开始时间
    val beginDate: Long?,
    //结束时间
    val endDate: Long?,

    //创建时间
    val createTime: Long?,

    val welfareLabel: String?,
    //合同主体
    val projectGroupName: String?,
    //合同主体id
    val projectGroupId: String?,
    //项目地点
    val projectLocation: String?,

    //项目经度
    val projectLongitude: String?,
    //项目纬度
    val projectLatitude: String?,

    //备注

    val describe: String?,
    //项目编号
    val projectId: String?,
    //状态

    val projectStatus: String?,

    val projectCode: String?,
    //负责人

    val responsibleMan: String?,
    //负责人电话
    val responsiblePhone: String?,

    val auxiliaryDtoList: ArrayList<Jober>?,
    //图片列表
    val projectPathMap: ArrayList<Pics>?
) : Serializable {
}
