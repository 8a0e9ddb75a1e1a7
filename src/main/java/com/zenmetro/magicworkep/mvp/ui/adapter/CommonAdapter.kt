/*
 * Generic BaseQuickAdapter that hands all row binding to an optional ConvertBack callback, so
 * callers can supply the layout and binding without writing a subclass; with no callback set, rows
 * are left unbound.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class CommonAdapter <T>(var activity: Activity, var layout: Int, var mData: List<T>?=null, var convert: ConvertBack<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(layout, mData) {

    // 将对填ViewHolder添加的数据向外传递
    interface ConvertBack<T> {
        fun convert(helper: BaseViewHolder, item: T)
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        convert?.convert(helper, item)
    }

}
