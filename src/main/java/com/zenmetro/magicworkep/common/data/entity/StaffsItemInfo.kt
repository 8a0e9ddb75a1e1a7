/*
 * Staff entry with nullable identity and image fields, plus a mutable isSelected flag that
 * defaults to false.
 */
package com.zenmetro.magicworkep.common.data.entity

data class StaffsItemInfo(val id: String?, val name: String?, val mobile: String?, val path: String?,val pic: String?,
                          var isSelected: Boolean = false, var type: Int?, var status: Int?)
