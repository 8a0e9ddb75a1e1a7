/*
 * Named group whose showing flag and nullable item list can be reassigned after creation.
 */
package com.zenmetro.magicworkep.common.data.entity

data class AttendanceHomeFShow(
        val pName: String,
        var showing: Boolean,
        var pgList: ArrayList<AttendanceHomeFItem>?
)
