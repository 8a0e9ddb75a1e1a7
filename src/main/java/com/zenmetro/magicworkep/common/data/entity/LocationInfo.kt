/*
 * Serializable location with optional coordinates and an optional city name.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * It is not a data class, so equality is by reference.
 */
class LocationInfo(
        val latitude: Double? = null,
        val longitude: Double? = null,
        val cityName: String? = null
): Serializable
