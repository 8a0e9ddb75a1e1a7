package com.zenmetro.magicworkep.mvp.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.initWebView
import com.zenmetro.magicworkep.anko.sendEvent
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerWebJSComponent
import com.zenmetro.magicworkep.di.module.WebJSModule
import com.zenmetro.magicworkep.mvp.contract.WebJSContract
import com.zenmetro.magicworkep.mvp.presenter.WebJSPresenter
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_web_js.*
import java.net.URLEncoder

@Route(path = "/common/webview_js")
class WebJSActivity : MySupportActivity<WebJSPresenter>(), WebJSContract.View {
    lateinit var mToolbar: Toolbar

    @JvmField
    var url: String? = null
    @JvmField
    var posturl: String? = null
    @JvmField
    var orig: String? = null
    @JvmField
    var sign: String? = null
    @JvmField
    var returnurl: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Copies the intent extras into url, posturl, orig, sign and returnurl before the Dagger
        // component injects the presenter.
        ARouter.getInstance().inject(this)
        DaggerWebJSComponent
            .builder()
            .appComponent(appComponent)
            .webJSModule(WebJSModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_web_js

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(mToolbar, "添加银行卡", View.OnClickListener {
            // The check reads the WebView's current URL, so the bank list is refreshed only if the
            // flow has already reached the return page.
            val url = webview!!.url
            if (url.contains("PayUnionAPI_OpenReturn.do")) {
                sendEvent(null, null, "reload_bank_list")
                killMyself()
            } else {
                killMyself()
            }
        })

        // A missing returnurl extra becomes the literal text returnurl, so the encode call below
        // always has a non-null value.
        returnurl = returnurl ?: "returnurl"


        webview.initWebView()
        // Without a posturl there is nothing to submit, so the activity closes without loading any
        // page.
        if (!posturl.isNullOrBlank()) {
            webview?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // posturl is escaped one character at a time, and the other three values are
                    // form-encoded as UTF-8. Each value becomes a single-quoted JavaScript string
                    // argument.
                    val content =
                        "javascript:post_to('" + escapeJsString(posturl!!) + "','" + URLEncoder.encode(orig!!, "UTF-8") + "','" + URLEncoder.encode(sign!!, "UTF-8") + "','" + URLEncoder.encode(returnurl!!, "UTF-8") + "')"
                    webview?.loadUrl(content)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Gives the same exit as the toolbar button, triggered as soon as navigation
                    // to the return page begins.
                    if (url!!.contains("PayUnionAPI_OpenReturn.do")) {
                        sendEvent(null, null, "reload_bank_list")
                        killMyself()
                    }
                }
            }
            webview?.loadUrl("file:///android_asset/addbank.html")

        } else {
            killMyself()
        }
    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder()
        for (c in value) {
            if ((c in 'a'..'z') || (c in 'A'..'Z') || (c in '0'..'9') || c == ':' || c == '/' || c == '.' || c == '_' || c == '-') {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.toInt()))
            }
        }
        return sb.toString()
    }
}
