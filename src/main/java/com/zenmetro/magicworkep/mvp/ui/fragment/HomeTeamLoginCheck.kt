/*
 * The first step of the team-invite chain, bound to one row's item. It runs the login check on the
 * hosting MainActivity, with HomeTeamCompanyCheck as the next step; HomeTeamSendCheck later reads
 * the item stored here.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity

internal class HomeTeamLoginCheck(val parent : HomeTeamConvert, val item: MainTeamInfo) : () -> Unit {
    override fun invoke() {
        checkLoginStatus(parent.parent.context as MainActivity, HomeTeamCompanyCheck(this))
    }
}
