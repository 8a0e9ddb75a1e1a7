/*
 * Pairs a fixed name with a toggleable showing flag and a nullable item list.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AttendanceHomeShow(
    val pName: String,
    var showing: Boolean,
    var pgList: ArrayList<AttendanceHomeItem>?
)
