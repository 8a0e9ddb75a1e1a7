/*
 * Serializable holder pairing a team name, nickname and earliest start time with a nullable
 * project list.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * 工单邀请模块-获取项目列表
 */
class OrderProjectInfo : Serializable {

    var earliestStartTime: String? = null
    var nickName: String? = null
    var teamName: String? = null
    var projectList: ArrayList<ProjectList>? = null

}
