/*
 * Binds one team entry of the home list to its row: title, score, logo and work-type tags. The
 * action button starts a chain of checks: HomeTeamLoginCheck, then HomeTeamCompanyCheck, then
 * HomeTeamLocationCheck, then HomeTeamSendCheck. Each step holds the previous one as its parent,
 * so the last step can reach this row's item and the fragment. Tapping the row itself opens the
 * company detail.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setCommonTagsShow
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setRatingValue
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo
import com.zenmetro.magicworkep.mvp.ui.widget.MyFlowlayout

/**
 * 首页工队列表 convert
 */
internal class HomeTeamConvert(val parent: HomeFragment) : (BaseViewHolder, MainTeamInfo) -> Unit {
    override fun invoke(helper: BaseViewHolder, item: MainTeamInfo) {
        // A comma-separated list of work names becomes the tag labels; a null workName leaves
        // splitNames null.
        val splitNames = item.workName?.split(",")

        // The score string is parsed as a double and truncated, so "4.7" shows 4; a missing score
        // shows 80. A missing name shows "-".
        helper.setText(com.netease.nim.uikit.R.id.tv_title, item.comName ?: "-")
                .setRatingValue(R.id.rb_score, item.score?.toDouble()?.toInt() ?: 80)
                .setImageUrl(R.id.riv_show, parent.getContext()!!, item.path
                        ?: "", R.drawable.default_icon_company)
                .setViewOnsingleClic(R.id.txt_do, HomeTeamLoginCheck(this, item))
                .setViewOnsingleClic(R.id.ll_back, HomeTeamShowDetail(item))

        val flowlayout: MyFlowlayout = helper.getView<MyFlowlayout>(R.id.fl_worktypes)
        flowlayout.setCommonTagsShow(splitNames, parent.getContext()!!)
    }
}
