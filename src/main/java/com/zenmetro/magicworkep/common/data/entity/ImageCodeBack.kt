/*
 * Holds a nullable code string and a nullable Long outTime value.
 */
package com.zenmetro.magicworkep.common.data.entity

data class ImageCodeBack(
    val code: String?,
    val outTime: Long?,
)
