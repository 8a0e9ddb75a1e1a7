package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

/**
 * 工人打卡记录
 */
data class WorkerClockinHistory(
        val data: ArrayList<WorkerClockinHistoryItem>? = null
)
