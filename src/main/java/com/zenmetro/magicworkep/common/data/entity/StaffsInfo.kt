/*
 * Nullable staff list and admin record, where Gson fills admin from the JSON key "super".
 */
package com.zenmetro.magicworkep.common.data.entity

import com.google.gson.annotations.SerializedName

data class StaffsInfo(val list: ArrayList<StaffsItemInfo>?, @SerializedName("super") val admin: SuperAdmin?, var isSuper: Int?)
