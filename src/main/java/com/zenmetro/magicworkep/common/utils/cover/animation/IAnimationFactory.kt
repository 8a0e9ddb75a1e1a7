package com.zenmetro.magicworkep.common.utils.cover.animation

import android.view.View

/**
 * Shows and hides a showcase view; a duration of -1 means at once.
 */
interface IAnimationFactory {

    fun fadeInView(target: View, duration: Long, listener: AnimationStartListener)

    fun fadeOutView(target: View, duration: Long, listener: AnimationEndListener)

    interface AnimationStartListener {
        fun onAnimationStart()
    }

    interface AnimationEndListener {
        fun onAnimationEnd()
    }
}
