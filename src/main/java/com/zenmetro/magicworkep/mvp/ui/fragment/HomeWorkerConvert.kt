/*
 * Binds one worker entry of the home list to its row: address, name, age, score, avatar and
 * work-type tags. A missing address is resolved from the item's coordinates through the fragment's
 * geocoder search and stored on the item by HomeWorkerAddressSet. The action button runs
 * HomeWorkerConnect, and tapping the row opens the worker profile.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.anko.getAddress
import com.zenmetro.magicworkep.anko.setCommonTagsShow
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setRatingValue
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo
import com.zenmetro.magicworkep.mvp.ui.widget.MyFlowlayout

/**
 * 首页零工列表 convert
 */
internal class HomeWorkerConvert(val parent : HomeFragment) : (BaseViewHolder, MainWorkerInfo) -> Unit {
    override fun invoke(helper: BaseViewHolder, item : MainWorkerInfo) {

        // Reverse geocoding happens only while no address is stored; once one is saved, rebinding
        // the row uses it directly.
        if (item.address.isNullOrEmpty()) {
            val txtAddress: TextView = helper.getView<TextView>(R.id.tv_address)
            txtAddress.getAddress(item.latitude, item.longitude, parent.itemGeocoderSearch,
                    HomeWorkerAddressSet(item))
        } else {
            helper.setText(R.id.tv_address, item.address)
        }

        val splitNames = item.workName?.split(",")

        // The title falls back to the masked mobile number, and then to "未实名" if both are missing.
        // An age of "30" shows as "（30岁）", and an empty age shows blank. The score is truncated as
        // in team rows and defaults to 80.
        helper.setText(R.id.tv_title, if (TextUtils.isEmpty(item.name)) item.mobile?.formatPhoneWithStar() ?: "未实名" else item.name)
                .setText(R.id.iv_age, if (item.age.isNullOrEmpty()) "" else "（${item.age ?: "0"}岁）")
                .setRatingValue(R.id.rb_score, item.score?.toDouble()?.toInt() ?: 80)
                .setImageUrl(R.id.riv_show, parent.getContext()!!, item.path ?: "", R.drawable.default_icon_worker)
                .setViewOnsingleClic(R.id.txt_do, HomeWorkerConnect(this, item))
                .setViewOnsingleClic(R.id.ll_back, HomeWorkerInfoOpen(item))

        val flowlayout: MyFlowlayout = helper.getView<MyFlowlayout>(R.id.fl_worktypes)
        // When workName is null, the null splitNames is passed on to setCommonTagsShow unchanged.
        flowlayout.setCommonTagsShow(splitNames, parent.getContext()!!)
    }
}
