/*
 * Holds a person's summary profile; every field is optional text defaulting to null except isAuth,
 * which callers must always supply as an Int.
 */
package com.zenmetro.magicwork.common.data.entity

data class PersonInfoHead(val age: String? = null,
                          val censusRegisterAddress: String? = null,
                          val isAuth: Int,
                          val ordersDay: String? = null,
                          val pic: String? = null,
                          val sex: String? = null,
                          val usersName: String? = null,
                          val mobile: String? = null,
                          val workDay: String? = null)
