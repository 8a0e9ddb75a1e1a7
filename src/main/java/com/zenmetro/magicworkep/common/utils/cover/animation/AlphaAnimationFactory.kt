/*
 * Fades views in and out by animating their alpha property. Fade-in reports to its listener when
 * the animation starts, and fade-out reports when it ends. A duration of exactly -1 skips the
 * animation, calls the listener at once and leaves alpha unchanged.
 */
package com.zenmetro.magicworkep.common.utils.cover.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class AlphaAnimationFactory : IAnimationFactory {

    override fun fadeInView(target: View, duration: Long, listener: IAnimationFactory.AnimationStartListener) {
        if (duration == -1L) {
            listener.onAnimationStart()
            return
        }

        // Starting from 0 makes the view fade in even if it was already fully visible.
        val animator = ObjectAnimator.ofFloat(target, ALPHA, INVISIBLE, VISIBLE)
        animator.duration = duration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                listener.onAnimationStart()
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    override fun fadeOutView(target: View, duration: Long, listener: IAnimationFactory.AnimationEndListener) {
        if (duration == -1L) {
            listener.onAnimationEnd()
            return
        }

        // Only the end value is given, so the fade begins from whatever alpha the view has now.
        val animator = ObjectAnimator.ofFloat(target, ALPHA, INVISIBLE)
        animator.duration = duration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The caller learns that the fade is done only here, after the view reaches alpha
                // 0.
                listener.onAnimationEnd()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    companion object {
        private const val ALPHA = "alpha"
        private const val VISIBLE = 1f
        private const val INVISIBLE = 0f
    }

}
