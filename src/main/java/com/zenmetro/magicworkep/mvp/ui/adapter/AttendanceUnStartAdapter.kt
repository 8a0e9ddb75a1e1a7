/*
 * Binds each AttendanceItem to an item_un_start row, showing the name, work type, a start time, a
 * status line coloured by status, and an avatar. Taps on the time field and on the start button
 * are sent to a ClickListener registered through setListener, along with the row's adapter
 * position. Tapping the name passes the item's mobile to SystemUtils.toCall.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.toInsertStr
import com.zenmetro.magicworkep.common.data.entity.AttendanceItem
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zhy.autolayout.utils.AutoUtils

class AttendanceUnStartAdapter(datas: MutableList<AttendanceItem>) :
    BaseQuickAdapter<AttendanceItem, BaseViewHolder>(R.layout.item_un_start, datas) {
    interface ClickListener {
        fun onClickTime(pos: Int)
        fun onClickStart(pos: Int, time: String?)
    }

    /**
     * Stays null until setListener is called, and taps on the time and start views do nothing
     * until then.
     */
    internal var listener: ClickListener? = null

    fun setListener(listener: ClickListener) {
        this.listener = listener
    }


    override fun convert(helper: BaseViewHolder, item: AttendanceItem) {
        AutoUtils.autoSize(helper.itemView)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        // selectTime is shown when it has text; otherwise beginTime is shown after going through
        // toInsertStr(1, ':').
        helper.setText(R.id.tv_name, item.name).setText(R.id.tv_time_select, "上工时间：${if (item.selectTime.isNullOrEmpty()) item.beginTime?.toInsertStr(1,':') else item.selectTime}")
            .setText(R.id.tv_worktype, item.wtName)
        // Only the exact status "0" gets the grey label; any other value, including null, shows
        // item.date in orange.
        if (item.status == "0") {
            helper.setText(R.id.tv_status, "未申请")
            tvStatus.setTextColor(mContext.resources.getColor(R.color.color_666666))
        } else {
            helper.setText(R.id.tv_status, "申请上工时间：${item.date}")
            tvStatus.setTextColor(mContext.resources.getColor(R.color.color_f8a00a))
        }
        // The placeholder depends on the wtName suffix: the gongtou drawable for names ending in
        // "组长" and the gongren drawable for all others.
        GlideUtil.setImage(
            mContext,
            item.pic,
            if (item.wtName!!.endsWith("组长")) R.drawable.gongtou_bai else R.drawable.gongren_bai,
            helper.getView(R.id.iv_pic)
        )
        // Listeners are set again on every bind, so a recycled row never keeps an old item's
        // handlers; adapterPosition is read at click time.
        helper.getView<View>(R.id.tv_time_select).setOnClickListener {
            if (listener != null) {
                listener!!.onClickTime(helper.adapterPosition)
            }
        }

        helper.getView<View>(R.id.tv_do_start).setOnClickListener {
            if (listener != null) {
                // The time sent falls back from selectTime to date to beginTime, skipping each one
                // that is empty; for example, an empty selectTime with date "0800" sends "0800".
                // beginTime is sent raw, without the toInsertStr formatting used for display.
                listener!!.onClickStart(helper.adapterPosition, if (TextUtils.isEmpty(item.selectTime)) if (TextUtils.isEmpty(item.date)) item.beginTime else item.date else item.selectTime)
            }
        }

        helper.getView<View>(R.id.tv_name).setOnClickListener {
            SystemUtils.toCall(mContext,item.mobile)
        }
    }

}
