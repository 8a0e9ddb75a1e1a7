/*
 * Carries a work type's name, daily wage and join schedule, all nullable.
 */
package com.zenmetro.magicworkep.common.data.entity

data class WorkTypeDto(


    var dayWages: Int? = null,
    var joinUsSchedule: String? = null,
    var workTypeName: String? = null

)
