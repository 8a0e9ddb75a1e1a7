/*
 * Holds one company's profile as an immutable value with generated equality, copying and string
 * output.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Every property is required and non-null, and the Any-typed ones accept a value of any type, so
 * readers must check that type themselves.
 */
data class TeamCompanyInfo(
    val id: Int,
    val usersId: Any,
    val usersRole: Any,
    val name: String,
    val type: String,
    val tagStr: String,
    val scopeBusiness: Any,
    val scaleBegin: Any,
    val scaleEnd: Any,
    val businessLicenceCode: String,
    val legalPersonName: String,
    val legalPersonIdCard: String,
    val status: String,
    val companyIntroduction: String,
    val companyMobile: String,
    val pic: String,
    val score: Int,
    val createTime: Any
)
