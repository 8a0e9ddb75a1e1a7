/*
 * The last step of the team invite, which receives the project-send status result. On success with
 * type "0", it opens the invite-team screen for the row's company. Any other type shows a dialog
 * asking the user to publish an order first. On failure, the error message is shown.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.anko.showDialog

internal class HomeTeamSendCheck(val parent: HomeTeamLocationCheck) : (Boolean, String, String) -> Unit {
    override fun invoke(success: Boolean, type: String, errMsg: String) {
        // Walks back through the location, company and login checks to reach the item of the row
        // that was pressed.
        val item = parent.parent.parent.item
        if (success) {
            // Missing company name, id or type fields are sent as "-" instead of null.
            if (type == "0") {
                ARouter.getInstance().build("/main/invite_team")
                        .withString("name", item.comName ?: "-")
                        .withString("appComId", item.comId ?: "-")
                        .withString("appComType", item.type ?: "-")
                        .navigation()
            } else parent.parent.parent.parent.parent.showDialog("温馨提示", "请先发布订单", "知道了", "去发布",
                    HomeTeamDismissAction, HomeTeamPublishAction(this))
        } else parent.parent.parent.parent.parent
                .showMessage(errMsg)
    }
}
