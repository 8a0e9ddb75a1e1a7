/*
 * Pairs an optional work history list with optional menu data; both default to null when absent.
 */
package com.zenmetro.magicworkep.common.data.entity

data class ProjectWorkHistoryInfo(
    val list: WorkHistoryList? = null,  //我的历史任务
    val data: MenusData? = null
)
