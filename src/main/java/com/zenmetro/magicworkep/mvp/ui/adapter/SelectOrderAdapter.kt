/*
 * Binds each order row: group and project names, a date range built by passing the begin and end
 * dates through toInsertStr, the day count, the working hours, an invite button and a work state
 * label. Taps on the invite button are reported through the adapter's child click listener.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import android.app.Activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setTextColor
import com.zenmetro.magicworkep.anko.setViewEnable
import com.zenmetro.magicworkep.anko.toInsertStr
import com.zenmetro.magicworkep.common.data.entity.SelectOrder

class SelectOrderAdapter(internal var activity: Activity, data: List<SelectOrder>?) : BaseQuickAdapter<SelectOrder, BaseViewHolder>(R.layout.item_select_order, data) {

    override fun convert(helper: BaseViewHolder, item: SelectOrder) {

        helper.setText(R.id.tv_order_number, item.pgName)
                .setText(R.id.tv_group_name, item.pName)
                .setText(R.id.tv_data, "${item.beginDate?.toInsertStr(3, '-')?.toInsertStr(6, '-')}-${item.endDate?.toInsertStr(3, '-')?.toInsertStr(6, '-')}")
                .setText(R.id.tv_day, "( ${item.day}" + "天 )")
                .setText(R.id.tv_working_time, "${item.beginTime?.toInsertStr(1, ':')}-${item.endTime?.toInsertStr(1, ':')}")
                .setViewEnable(R.id.tv_invite, item.appStatus == 1)
                .setText(R.id.tv_invite, when (item.appStatus) {
                    // Only appStatus 1 gives an enabled invite button with the confirm background
                    // and white text. Values 2 and 3 show the applied or invited label, and any
                    // other value shows the plain invite label, disabled, on the grey outline.
                    2 -> "已申请"
                    3 -> "已邀请"
                    else -> "邀请"
                })
                .setBackgroundRes(R.id.tv_invite, if (item.appStatus == 1) R.drawable.btn_confirm_c else R.drawable.shape_grey_circle_stroke_bg)
                .setTextColor(R.id.tv_invite, activity, if (item.appStatus == 1) R.color.white else R.color.black_99)
                .addOnClickListener(R.id.tv_invite)

        // Status values other than 1, 2 and 3 set no text here, so the label keeps whatever the
        // reused view last showed.
        when (item.status) {
            1 -> helper.setText(R.id.tv_working_state, "待开工")
            2 -> helper.setText(R.id.tv_working_state, "开工中")
            3 -> helper.setText(R.id.tv_working_state, "已完成")
        }
    }
}
