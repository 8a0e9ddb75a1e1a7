/*
 * Callback with no effect, for places where a no-argument action is required but nothing should
 * happen.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

internal object HomeCommitPlanNoop : () -> Unit {
    override fun invoke() {

    }
}
