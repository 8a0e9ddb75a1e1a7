/*
 * Opens the worker profile route with dismissal disabled; a missing user id is sent as "1".
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo

internal class HomeWorkerInfoOpen(val item: MainWorkerInfo) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/worker/info")
                .withBoolean("canDismissal",false)
                .withString("userId" ,item.usersId ?: "1")
                .navigation()
    }
}
