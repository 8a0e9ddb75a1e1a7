/*
 * Serializable plan step that can be linked to neighbours through next and pre; serializing one
 * node also serializes the nodes it links to.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

class PlanProgressItem(canEdit: Boolean, schedule: Int?, pay: Int?, days: Int?) : Serializable {
    var next: PlanProgressItem? = null
    var pre: PlanProgressItem? = null
    var schedule: Int? = null
    var pay: Int? = null
    var days: Int? = null//计划工作天数
    var canEdit = true

    /**
     * The constructor parameters are not properties, so init copies them into the mutable fields,
     * replacing their defaults.
     */
    init {
        this.schedule = schedule
        this.pay = pay
        this.days = days
        this.canEdit = canEdit
    }
}
