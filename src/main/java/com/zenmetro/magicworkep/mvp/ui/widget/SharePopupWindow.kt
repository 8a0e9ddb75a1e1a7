/*
 * Opens the pop_share layout as a transparent popup that fills its parent. The rl_qq, rl_weixin
 * and rl_pengyouquan rows pass SHARE_MEDIA.QQ, WEIXIN and WEIXIN_CIRCLE to the listener, and the
 * rl_dismiss row closes the popup. The listener is read at click time, so it can be set after
 * construction through the chaining setter.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.umeng.socialize.bean.SHARE_MEDIA

class SharePopupWindow(context: Context) : PopupWindow(context) {

    internal var contentView: View? = null
    /**
     * Stays null until the setter runs, so taps on the share rows do nothing before then.
     */
    internal var selectListenr: OnSelectShareActionListenr? = null

    init {
        initWindow(context)
    }

    private fun initWindow(context: Context) {

        contentView = ArmsUtils.inflate(context, R.layout.pop_share)

        val rl_dimiss = contentView?.findViewById<RelativeLayout>(R.id.rl_dismiss)
        val rl_weixin = contentView?.findViewById<RelativeLayout>(R.id.rl_weixin)
        val rl_pengyouquan = contentView?.findViewById<RelativeLayout>(R.id.rl_pengyouquan)
        val rl_qq = contentView?.findViewById<RelativeLayout>(R.id.rl_qq)

        rl_qq?.setOnClickListener { selectListenr?.onSelectShareAction(SHARE_MEDIA.QQ) }
        rl_weixin?.setOnClickListener { selectListenr?.onSelectShareAction(SHARE_MEDIA.WEIXIN) }
        rl_pengyouquan?.setOnClickListener { selectListenr?.onSelectShareAction(SHARE_MEDIA.WEIXIN_CIRCLE) }
        rl_dimiss?.setOnClickListener { dismiss() }

        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT
        setContentView(contentView)
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0x00000000))

    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setOnSelectShareActionListenr(selectListenr: OnSelectShareActionListenr): SharePopupWindow {
        this.selectListenr = selectListenr
        return this
    }


    /**
     * Gets one call for each tap on a share row, with that row's platform.
     */
    interface OnSelectShareActionListenr {
        fun onSelectShareAction(share_media: SHARE_MEDIA)
    }
}
