/*
 * Binds one OrderByTeamItem to a list row. It sets the title, the status, a date range with a
 * day-count suffix, a time range and a progress line, then registers btn_right for the adapter's
 * child-click listener.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter

class OrderCorrelationsCovert : CommonAdapter.ConvertBack<OrderByTeamItem>{
    override fun convert(helper: BaseViewHolder, item: OrderByTeamItem) {
        // For example, a wordRound of 5 gives "（5天）", which is appended after the formatted
        // "begin—end" dates.
        val ext = "（${item.wordRound}天）"
        val txt = helper.setText(R.id.tv_title, item.projectGroupName)
                .setText(R.id.txt_state, item.statusDesc)
                .setText(R.id.tv_publish_time, "${StringUtil.formatTime(item.beginDate, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2)}—${StringUtil.formatTime(item.endDate, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2)}$ext")
                .setText(R.id.txt_work_time, "${item.beginTime}—${item.endTime}")
                .setText(R.id.txt_worker_count, "找人进度："+ item.scheduled)
                .addOnClickListener(R.id.btn_right).getView<TextView>(R.id.tv_publish_time)
        // Colours only the ext suffix within the date text, with an empty click action.
        txt?.spanClickWithColor(ext,R.color.color_FFFC971E,{})
    }

}
