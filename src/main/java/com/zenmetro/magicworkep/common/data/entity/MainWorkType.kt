/*
 * Serializable work-type record; it starts unselected and enabled unless the caller passes other
 * flags.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

data class MainWorkType(val projectGroupJobId: String, var isSlected: Boolean = false, var isEnabe: Boolean = true, var workTypeName: String) : Serializable
