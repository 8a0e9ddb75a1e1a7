/*
 * The third step of the team invite. With no known location, it asks the fragment to locate and
 * the chain ends there. Otherwise it checks the project-send status and hands the result to
 * HomeTeamSendCheck.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.zenmetro.magicworkep.anko.checkProjectSendStatus
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity

internal class HomeTeamLocationCheck(val parent: HomeTeamCompanyCheck) : () -> Unit {
    override fun invoke() {
        if (LocationHelper.currentLocation == null) {
            parent.parent.parent.parent.doLocation()
        } else checkProjectSendStatus(parent.parent.parent.parent.context as MainActivity, HomeTeamSendCheck(this))
    }
}
