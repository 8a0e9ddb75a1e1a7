/*
 * Shows a placeholder for lists with nothing to display, and inflates its layout into itself when
 * built. setEmptyType picks a look from the three TYPE_ constants and can install the view on an
 * adapter. Refresh taps go to the one listener set through setRefreshListener, and they do nothing
 * while it is unset.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick

class EmptyView : RelativeLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        View.inflate(context, R.layout.empty_view_my, this)
        // The !! throws during construction if the layout has no tv_refresh. The listener is read
        // at tap time, so setting it later still takes effect.
        findViewById<TextView>(R.id.tv_refresh)!!.setOnClickListener {
            listener?.refresh()
        }
    }

    companion object {
        val TYPE_NO_NETWORK = 1//没有网络
        val TYPE_NO_DATA = 2//暂无数据
        val TYPE_REQUEST_ERROR = 3//数据加载失败（请求失败）
    }

    fun setMatchPR() {
        var layoutParams = findViewById<RelativeLayout>(R.id.rl_content).layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
        // Setting the params back is what requests a new layout, because editing the fields alone
        // would not trigger one.
        findViewById<RelativeLayout>(R.id.rl_content).layoutParams = layoutParams
    }

    fun setWrapPR() {
        var layoutParams = findViewById<RelativeLayout>(R.id.rl_content).layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        findViewById<RelativeLayout>(R.id.rl_content).layoutParams = layoutParams
    }

    private var listener: onRefresh? = null

    fun setRefreshListener(listener: onRefresh): EmptyView {
        this.listener = listener
        return this
    }

    interface onRefresh {
        fun refresh()
    }

    fun setEmptyType(type: Int, adapter: BaseQuickAdapter<*,*>?) {
        // This first resets a base state: it hides the retry text, shows the picture and replaces
        // any earlier content click with a no-op, so that settings from a previous type do not
        // carry over. An unknown type keeps only this reset and the old text.
        findViewById<TextView>(R.id.tv_refresh)?.visibility = View.GONE
        findViewById<ImageView>(R.id.iv_pic)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_content)?.onSingleClick{}
        if (type == TYPE_NO_NETWORK) {
            findViewById<TextView>(R.id.tv_text)!!.text = "没有网络连接"
            findViewById<ImageView>(R.id.iv_pic)!!.setImageResource(R.drawable.wuwangluo_empty)
            // Only the no-network type makes the whole content area trigger a refresh.
            findViewById<LinearLayout>(R.id.ll_content)?.onSingleClick{
                listener?.refresh()
            }
        } else if (type == TYPE_NO_DATA) {
            findViewById<ImageView>(R.id.iv_pic)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_text)!!.text = "暂无数据"
        } else if (type == TYPE_REQUEST_ERROR) {
            findViewById<TextView>(R.id.tv_text)!!.text = "数据加载失败"
            findViewById<ImageView>(R.id.iv_pic)!!.setImageResource(R.drawable.request_error_icon)
            findViewById<TextView>(R.id.tv_refresh)?.visibility = View.VISIBLE
        }
        // With a null adapter the view is only restyled, and the caller must place it.
        if (adapter != null) {
            adapter.setEmptyView(this)
        }

    }

}
