/*
 * Shows a full-screen agreement popup whose web view loads the protocol address from a string
 * resource, and puts a checkbox in front of the caller's agree callback. Agree runs the callback
 * only once the checkbox is ticked, and the popup does not dismiss itself on that path. Disagree
 * just dismisses without calling back. A highlighted span in the text opens the same address
 * through the router's web view page.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.common.utils.WebViewUtils
import me.foji.anko.screenWidth

class PopProtocolShow : PopupWindow {
    lateinit var context: Context
    /**
     * Nullable; when it is null, a ticked agree click does nothing.
     */
    var agree: (() -> Unit)? = null

    constructor(context: Context, agree: (() -> Unit)?) : super(context) {
        this.context = context
        this.agree = agree

        val rootView = View.inflate(this.context, R.layout.pop_show_protocol, null)

        contentView = rootView
        width = screenWidth(this.context)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Being focusable and outside-touchable with a non-null background lets an outside touch
        // or the back key close the popup.
        isFocusable = true
        isOutsideTouchable = true

        val webView = rootView.findViewById <SmartWebView>(R.id.web_show_pro)
        WebViewUtils.initWebView(webView)
        webView.loadUrl(this.context.resources.getString(R.string.user_protocol))

        val btnSure = rootView.findViewById <View>(R.id.btn_agree)
        //同意
        btnSure.onSingleClick {
            val cb = rootView.findViewById<CheckBox>(R.id.cb_agree_protocol)
            // The checkbox is read at click time, so its state when the button is pressed decides
            // whether the callback runs.
            if (!cb.isChecked) {
                ArmsUtils.snackbarText("请先同意劳务协议")
                return@onSingleClick
            }

            this@PopProtocolShow.agree?.invoke()
        }

        //劳务协议
        rootView.findViewById<TextView>(R.id.tv_register_arg)
                ?.spanClickWithColor("《劳务协议》", R.color.color_FFFC971E) {
                    ARouter.getInstance().build("/common/webview").withString("url", this@PopProtocolShow.context.resources.getString(R.string.user_protocol)).navigation(this@PopProtocolShow.context)
                }

        //不同意
        val txtSure = rootView.findViewById <View>(R.id.txt_out)
        txtSure.onSingleClick {
            this.dismiss()
        }
    }
}
