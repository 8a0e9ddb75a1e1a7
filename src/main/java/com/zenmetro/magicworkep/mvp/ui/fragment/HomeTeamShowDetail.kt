/*
 * Opens the company detail route for a team row in team mode. A missing company id is sent as "0",
 * and the type is passed unchanged as the role, even when it is null.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.CompanyDetailActivity

internal class HomeTeamShowDetail(val item: MainTeamInfo) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/subpkg/company_info")
                .withString("companyId", item.comId ?: "0")
                .withString("role", item.type)
                .withString("intype", CompanyDetailActivity.IN_TYPE_TEAM)
                .navigation()
    }
}
