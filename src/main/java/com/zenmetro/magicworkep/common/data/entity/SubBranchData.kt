/*
 * Mutable selected flag, false by default, with optional mainInfo and Resp payloads that default
 * to null.
 */
package com.zenmetro.magicworkep.common.data.entity

data class SubBranchData(var selected: Boolean = false,
                         val data: mainInfo? = null,
                         val resp : Resp? = null
                                 )
