/*
 * When invoked, opens the /subpkg/plan_commit route through ARouter and passes both ids captured
 * at construction as string extras.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter

internal class HomeCommitPlanOpen(val ptaId: String, val ptId: String) : () -> Unit {

    override fun invoke() {
        ARouter.getInstance().build("/subpkg/plan_commit")
                .withString("projectTeamApplicationId", ptaId)
                .withString("ptId", ptId)
                .navigation()
    }
}
