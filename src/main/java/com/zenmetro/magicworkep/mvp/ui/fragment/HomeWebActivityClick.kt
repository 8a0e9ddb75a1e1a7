/*
 * A no-argument action that opens the router's /common/webview page in activity display mode,
 * passing a fixed page address as the url extra.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.mvp.ui.activity.WebNewActivity

internal data object HomeWebActivityClick : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/common/webview")
                .withString("type", WebNewActivity.SHOW_TYPE_ACTIVITY)
                .withString("url", "http://protocols.example/operationalActivitiesH5_app/index.html").navigation()
    }
}
