/*
 * Fills one history row from a BRMListItem: a label chosen by type, the prefixed formatted date,
 * the formatted amount, and a click hook on the row.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.common.data.entity.BRMListItem
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter

class BRMActivityCovert : CommonAdapter.ConvertBack<BRMListItem> {
    override fun convert(helper: BaseViewHolder, item: BRMListItem) {
        // Type 3 gets one label and every other type value gets the other. Registering ll_brm_item
        // is what lets the activity's item-child click listener receive row taps.
        helper.setText(R.id.tv_type, if (item.type != 3) "收款" else "线下记账")
                .setText(R.id.tv_time, "支付时间：" + StringUtil.formatTime(item.date))
                .setText(R.id.tv_price, item.amount.toFormatWith())
                .addOnClickListener(R.id.ll_brm_item)
    }
}
