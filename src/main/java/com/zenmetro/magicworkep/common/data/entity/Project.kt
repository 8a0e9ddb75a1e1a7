/*
 * Describes a project with owner, creator, region ids, address, coordinates, status and times.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * endTime is typed Any, so its value must itself be Serializable for serialization to succeed.
 */
data class Project(val id: Int, val usersId: Int, val createUsersId: Int, val name: String, val phoneNumber: String,
                   val provinceId: Int, val cityId: Int, val districtId: Int, val address: String,
                   val longitude: String, val latitude: String,
                   val status: Int, val createTime: Long, val endTime: Any) : Serializable
