/*
 * Holds an optional mutable list of AppointInfoCtiem entries, null by default.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

data class AppointInfoCInfo(
    var list: ArrayList<AppointInfoCtiem>? = null
)
