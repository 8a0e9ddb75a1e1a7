/*
 * A click handler that ignores the clicked view and navigates to the router path /message/my.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal data object HomeMyMessageClick : (View) -> Unit {
    override fun invoke(itView: View) {
        ARouter.getInstance().build("/message/my").navigation()
    }
}
