/*
 * Holds one path string as an immutable value with data-class equality.
 */
package com.zenmetro.magicworkep.common.data.entity

data class SplashInfo(val path: String)
