/*
 * Pairs a nullable list of Prompt items with nullable HomeShowMsgCount totals.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

data class HomeMsgResponse(
    val msgPromptDtoList: ArrayList<Prompt>?,
    val indexOrderCount: HomeShowMsgCount?
)
