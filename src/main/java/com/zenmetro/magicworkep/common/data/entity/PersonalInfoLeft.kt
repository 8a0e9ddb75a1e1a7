/*
 * Personal details holder; every field defaults to null, so any of them may be omitted.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

data class PersonalInfoLeft(val dwellAddress: String? = null
	, val introduce: String? = null
	, val workList: ArrayList<WorkInfoItem>? = null)
