/*
 * The second step of a team row's invite chain. It runs the company-status check on the hosting
 * context, which must be a MainActivity, and passes HomeTeamLocationCheck as the next step.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity

internal class HomeTeamCompanyCheck(val parent : HomeTeamLoginCheck) : () -> Unit {
    override fun invoke() {
        checkCompanyStatus(parent.parent.parent.context as MainActivity, HomeTeamLocationCheck(this))
    }
}
