package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * 用户项目信息
 */
data class MineProjectWorkInfo(val projectList: ArrayList<ProjectWorkInfo>? = null):Serializable
