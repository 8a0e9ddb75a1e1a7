/*
 * Groups title, content, icon, url, apiId and inviteCode into one immutable value.
 */
package com.zenmetro.magicworkep.common.data.entity

data class ActivityShareInfo(
    val apiId: String,
    val content: String,
    val icon: String,
    val inviteCode: String,
    val title: String,
    val url: String
)
