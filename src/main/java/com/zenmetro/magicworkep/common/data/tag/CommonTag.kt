package com.zenmetro.magicworkep.common.data.tag

/**
 * What：
 *  总tag系列
 */

class CommonTag (
    var data: Any? = null,
    var data2: Any? = null
)
