package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

//id	私聊创建user
//imId		私聊创建user

data class CreateUser (
        val id: String,
        val imId: String
): Serializable
