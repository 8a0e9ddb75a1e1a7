/*
 * Describes one worker row in a team listing, with team, project, identity, contact and bank
 * values as nullable strings defaulting to null.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * isChecked is the only var and the only non-null field, starting false, so a row's selection can
 * be toggled in place; being a data class property, it also counts in equals and hashCode.
 */
data class TeamWorkerPageItem(var isChecked: Boolean = false,
                              val teamId: String? = null,
                              val teamCode: String? = null,
                              val teamName: String? = null,
                              val userId: String? = null,
                              val projectId: String? = null,
                              val preDiem: String? = null,
                              val userStatus: String? = null,
                              val avatarUrl: String? = null,
                              val phone: String? = null,
                              val nickName: String? = null,
                              val remarkName: String? = null,
                              val realName: String? = null,
                              val projectName: String? = null,
                              val workType: String? = null,
                              val workStatus: String? = null,
                              val idCard: String? = null,
                              val bankNo: String? = null,
                              val bankName: String? = null)
