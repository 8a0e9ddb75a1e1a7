/*
 * Binds payment records into rows that show the formatted date, the amount as a negative value and
 * a label for the payment method.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import android.app.Activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.common.data.entity.PayRecord
import com.zenmetro.magicworkep.common.utils.AppKits

class PayRecordAdapter(activity: Activity, data: List<PayRecord>) : BaseQuickAdapter<PayRecord, BaseViewHolder>(R.layout.item_pay_record, data) {
    override fun convert(holder: BaseViewHolder?, item: PayRecord?) {
        // Type codes "1" to "5" map to fixed Chinese payment-method labels, and any other code
        // shows an empty string. The amount is prefixed with a minus sign as text, e.g. amount 25
        // shows as -25.
        holder!!.setText(R.id.tv_date, AppKits.Date.getYmdhms(item!!.date))
                .setText(R.id.tv_price, "-" + item!!.amount)
                .setText(R.id.tv_type, when (item!!.type) {
                    "1" -> "微信支付"
                    "2" -> "银联支付"
                    "3" -> "线下记账"
                    "4" -> "网银支付"
                    "5" -> "余额支付"

                    else -> ""
                })
    }
}
