/*
 * Shows the service-agreement and privacy-policy notice as a full-screen popup and reports the
 * user's choice as an Int code through the optional back callback. The constructor inflates
 * pop_agreement_show and maps the two buttons and the back key to codes 0, 1 and 2. It then builds
 * the notice text so that the two bracketed titles become blue links, each opening the
 * /common/webview route through ARouter.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.GlobalConfiguration
import me.foji.anko.screenWidth

/**
 * 服务协议与隐私政策弹窗
 */
class PopAgreementShow : PopupWindow {

    var context: Context
    var rootView: View? = null


    constructor(context: Context,  back: ((Int) -> Unit)?) : super(context) {
        this.context = context

        rootView = View.inflate(context, R.layout.pop_agreement_show, null)
        contentView = rootView
        // Full screen width and matching height, a transparent background and disabled outside
        // touches leave the notice covering the window until a button is pressed.
        width = context.screenWidth()
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isFocusable = false
        isOutsideTouchable = false
        rootView?.run {
            // The root view is made focusable in touch mode so that its key listener can receive
            // key events.
            isFocusable = true
            isFocusableInTouchMode = true
            // 返回键回调 2 并拦截
            setOnKeyListener { v, keyCode, event ->
                val key = keyCode == KeyEvent.KEYCODE_BACK
                // For KEYCODE_BACK the listener reports code 2 and returns true, which consumes
                // the key; every other key returns false and is passed on.
                if (key) {
                    back?.invoke(2)
                }
                key
            }
        }

        val strs = "\t\t\t\t请您务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"各条款，包括但不限于:为了向您提供即时通讯，内容分享等服务，我们需要收集您的设备信息，操作日志等个人信息。您可以在\"设置\"中查看，变更、删除个人信息并管理您的授权。\n" +
                "\t\t\t\t您可阅读《服务协议》和《隐私政策》了解详细信息。如您同意，请点击\"同意\"开始接受我们的服务。"

        val txt_agreement = rootView?.findViewById<TextView>(R.id.txt_agreement)
        // tv_1 reports code 0 and tv_2 reports code 1, and each dismisses the popup after the
        // callback has run.
        rootView?.findViewById<TextView>(R.id.tv_1)?.onSingleClick {
            back?.invoke(0)
            dismiss()
        }

        rootView?.findViewById<TextView>(R.id.tv_2)?.onSingleClick {
            back?.invoke(1)
            dismiss()
        }


        val spannableStr = SpannableStringBuilder()
        spannableStr.append(strs)


        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The agreement page URL is built from the configured domain, while the privacy
                // link further down loads a bundled asset file instead.
                ARouter.getInstance().build("/common/webview").withString("url", GlobalConfiguration.sDomain + "company_agreement.html").navigation()
            }
        }

        // indexOf finds the first 《服务协议》 with book-title brackets, which is in the second
        // paragraph, so the earlier quoted mentions stay plain text. The span covers the six
        // characters of the bracketed title: a start of s gives an end of s+6.
        var startIndex = strs.indexOf("《服务协议》")
        var endIndex = startIndex + "《服务协议》".length
        spannableStr.setSpan(userAgreementSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#0000FF")),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/common/webview").withString("url", "file:///android_asset/user_agreement_info.html").navigation()
            }
        }

        startIndex = strs.indexOf("《隐私政策》")
        endIndex = startIndex + "《隐私政策》".length
        spannableStr.setSpan(privacySpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#0000ff")),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the titles
        // would be coloured but would not respond.
        txt_agreement?.movementMethod = LinkMovementMethod.getInstance()
        txt_agreement?.text = spannableStr
    }


}
