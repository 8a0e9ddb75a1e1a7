/*
 * Maps animation progress to a curve that rises from 0 at the start to 0.5 at the midpoint, then
 * falls back to 0 at the end.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.view.animation.Interpolator

internal class HomeJumpInterpolator() : Interpolator {
    override fun getInterpolation(input: Float): Float {
        // For example, input 0.25 gives 0.5 - 2 × 0.0625 = 0.375, and input 0.75 gives 0.5 -
        // √0.1875, which is about 0.067.
        return if (input <= 0.5) {
            (.5 - 2.0 * (.5 - input) * (.5 - input)).toFloat()
        } else {
            (.5f - Math.sqrt(((input - .5f) * (1.5f - input)).toDouble())).toFloat()
        }
    }
}
