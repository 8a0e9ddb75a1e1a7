/*
 * Holds one work-type record as an immutable value: its id and parent id, name, day wages,
 * headcounts and the commission, salary and hours fields. There is no behaviour beyond what a
 * Kotlin data class generates.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * All 22 properties are constructor vals, so equality, hashing, copy and toString cover every one.
 * The 14 Any-typed fields must be type-checked before numeric use, and none of the properties
 * accepts null.
 */
data class WorkTypeDtoListBean(val commission: Any,
                               val commissionDayQuota: Int,
                               val commissionProportion: Any,
                               val commissionRatio: Any,
                               val compensateHours: Any,
                               val dayWages: Int,
                               val differDay: Any,
                               val entryPeopleNumber: Int,
                               val id: Int,
                               val isAuth: Any,
                               val maxSalary: Any,
                               val minSalary: Any,
                               val parentId: Int,
                               val peopleNumber: Int,
                               val projectGroupJobId: Int,
                               val recommendSalary: Any,
                               val subtotal: Any,
                               val tSysWorkTypesList: Any,
                               val type: Any,
                               val usersId: Any,
                               val workHours: Any,
                               val workTypeName: String)
