/*
 * Mutable holder pairing a View with shape, message, image and two weights.
 */
package com.zenmetro.magicworkep.anko

import android.view.View

/**
 * Only r is optional; it defaults to 0f but may be null.
 */
class CoverModel(
        var view: View,
        var shape: Int,
        var msg: String,
        var img: Int,
        var xWeight: Float,
        var yWeight: Float,
        var r: Float? = 0f
)
