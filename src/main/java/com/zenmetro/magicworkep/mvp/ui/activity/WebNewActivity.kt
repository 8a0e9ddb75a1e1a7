/*
 * Hosts a Tencent X5 web view reached through the "/common/webview" route and runs it in one of
 * two modes chosen by the injected type. In bank mode it loads a bundled asset page and, once that
 * page finishes, calls its post_to script with the posted URL and encoded parameters. It closes
 * itself when a page containing PayUnionAPI_OpenReturn.do starts. In other modes it loads url,
 * exposes AndroidInterface to the page as "hg", and trades data with the page through the
 * presenter and javascript: calls such as setListViewInfo and setViewInfo. pageUrl, written as
 * pages start, decides what the bridge hands back, and a chrome client sets titles and moves
 * full-screen video into a black overlay on the window decor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.initWebView
import com.zenmetro.magicworkep.anko.sendEvent
import com.zenmetro.magicworkep.app.GlobalConfiguration
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ActivityJSInfo
import com.zenmetro.magicworkep.common.data.entity.ActivityShareInfo
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SpUtils
import com.zenmetro.magicworkep.common.utils.UMengShareUtil
import com.zenmetro.magicworkep.di.component.DaggerWebNewComponent
import com.zenmetro.magicworkep.di.module.WebNewModule
import com.zenmetro.magicworkep.mvp.contract.WebNewContract
import com.zenmetro.magicworkep.mvp.presenter.WebNewPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.SmartWebView
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.net.URLEncoder
import kotlinx.android.synthetic.main.activity_web_new.*
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/common/webview")
class WebNewActivity : MySupportActivity<WebNewPresenter>(), WebNewContract.View {

    @JvmField
    @Autowired
    var url: String? = null
    @JvmField
    @Autowired
    var posturl: String? = null
    @JvmField
    @Autowired
    var orig: String? = null
    @JvmField
    @Autowired
    var sign: String? = null
    @JvmField
    @Autowired
    var returnurl: String? = null
    @JvmField
    @Autowired
    var title: String? = null
    /**
     * Chooses the mode: SHOW_TYPE_BANK loads the bank asset, SHOW_TYPE_ACTIVITY also fetches
     * activity data after each finished page, and any other value, null included, just loads url
     * with the bridge attached.
     */
    @JvmField
    @Autowired
    var type: String? = SHOW_TYPE_BANK
    companion object {
        var SHOW_TYPE_BANK = "0"
        var SHOW_TYPE_ACTIVITY = "1"
    }

    lateinit var mToolbar: Toolbar

    /** The page the view shows; the bridge's JavaScript calls come from it off the main thread. */
    @Volatile
    private var pageUrl: String? = null


    /**
     * ARouter injection runs first so url, type and the other extras are set before initData reads
     * them; the Dagger build then supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        //必须调用该方法
        ARouter.getInstance().inject(this)
        DaggerWebNewComponent.builder()
                .appComponent(appComponent)
                .webNewModule(WebNewModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web_new
    }

    override fun onDestroy() {
        super.onDestroy()
        // A non-empty posturl marks the bank flow, and leaving that flow by any route broadcasts
        // reload_bank_list.
        if (!posturl.isNullOrEmpty()) {
            sendEvent(null, null, "reload_bank_list")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The navigation action mirrors onBackPressedSupport. The invite page, the
        // PayUnionAPI_OpenReturn.do page and the whole bank mode close the screen, while other
        // pages step back through history until none is left. The title falls back to a single
        // space when no title extra is given.
        initToolBar(mToolbar, title ?: " ") {
            if (webview.url.endsWith("hg-activity/#/invite")) {
                killMyself()
            } else {
                if (webview.url.contains("PayUnionAPI_OpenReturn.do") || SHOW_TYPE_BANK == type) {
                    killMyself()
                } else {
                    if (webview.canGoBack()) {
                        webview?.goBack()
                    } else {
                        killMyself()

                    }

                }
            }
        }
        // Gives returnurl a value so that URLEncoder.encode in onPageFinished never receives null
        // for it.
        if (returnurl == null) {
            returnurl = "returnurl"
        }
        webview.initWebView()
        webview.webChromeClient = getWebChromeClient()
        webview?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every finished page in bank mode when posturl is set. The first such
                // page is the bundled asset, whose post_to receives posturl escaped for a
                // single-quoted JavaScript string and orig, sign and returnurl URL-encoded.
                if (type == SHOW_TYPE_BANK && !posturl.isNullOrBlank()) {
                    val loadUrl = "javascript:post_to('" + (escapeJs(posturl) + "','" + URLEncoder.encode(orig, "UTF-8")) + "','" + URLEncoder.encode(sign, "UTF-8") + "','" + URLEncoder.encode(returnurl, "UTF-8") + "')"
                    webview?.loadUrl(loadUrl)
                } else {
                    // In activity mode each finished page asks the presenter for activity data,
                    // which comes back through getActivityInfoBack.
                    if (type == SHOW_TYPE_ACTIVITY) {
                        mPresenter?.getActivityInfo()
                    }
                }

            }

            override fun onPageStarted(webview: WebView?, url: String?, p2: Bitmap?) {
                super.onPageStarted(webview, url, p2)
                // Recorded as the page starts so the host check in getUserInfo sees the page now
                // loading, not the previous one.
                pageUrl = url
                // Reaching the return page ends the bank flow: the bank list is told to reload and
                // the screen closes.
                if (url!!.contains("PayUnionAPI_OpenReturn.do")) {
                    sendEvent(null, null, "reload_bank_list")
                    killMyself()
                }

            }
        }
        // Only the non-bank path registers the "hg" bridge, so the bank asset page has no
        // AndroidInterface. pageUrl is seeded here because onPageStarted has not yet fired for the
        // first page.
        if (type == SHOW_TYPE_BANK) {
            webview?.loadUrl("file:///android_asset/addbank.html")

        } else {
            webview?.addJavascriptInterface(AndroidInterface(this), "hg")
            pageUrl = url
            webview?.loadUrl(url)
        }
    }

    /**
     * Backslashes are doubled first so that the backslashes added for quotes and line breaks are
     * not doubled again; for example, a'b\c becomes a\'b\\c. Percent signs become \x25 so no
     * percent sequence appears in the javascript: URL text.
     */
    private fun escapeJs(value: String?): String =
            value.orEmpty().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("%", "\\x25")

    /**
     * type echoes the presenter request made in toShare: 1 picks QQ, while 2 and any other value
     * keep WEIXIN.
     */
    override fun getShareInfoSuccess(info: ActivityShareInfo?, type: Int) {
        var shareMedia = SHARE_MEDIA.WEIXIN
        when (type) {
            1 -> shareMedia = SHARE_MEDIA.QQ
            2 -> shareMedia = SHARE_MEDIA.WEIXIN
        }
        share(shareMedia,info)
    }

    override fun getActivityInfoBack(josn: JsonArray?) {
        // The array's JSON text is wrapped in single quotes and URL-encoded as a whole before
        // going into the call. getActivityDetailsBack, by contrast, inserts its object's JSON
        // directly as the argument.
        webview?.loadUrl("javascript:setListViewInfo(" + URLEncoder.encode("'" + Gson().toJson(josn) + "'", "UTF-8") + ")")
    }

    override fun getActivityDetailsBack(josn: JsonObject?) {
        webview?.loadUrl("javascript:setViewInfo(" + Gson().toJson(josn) + ")")
    }


    /**
     * Builds the share card from info's url (passed through GlideUtil.checkWebUrl), content, title
     * and icon; a null info passes null for each. Only a cancelled share shows a message.
     */
    fun share(share_media: SHARE_MEDIA, info: ActivityShareInfo?) {
        val umWeb = UMengShareUtil.init().createShareWeb(this@WebNewActivity, GlideUtil.checkWebUrl(info?.url), info?.content, info?.title, info?.icon)
        UMengShareUtil.init().shareWithUrl(this@WebNewActivity, share_media, umWeb, object : UMShareListener {
            override fun onResult(share_media: SHARE_MEDIA) {
            }

            override fun onStart(share_media: SHARE_MEDIA) {
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                showMessage("取消分享")
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {

            }
        })
    }


    /**
     * 标题及全屏视频播放处理
     */
    fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(webview: WebView, title: String) {
                super.onReceivedTitle(webview, title)
                // A non-empty page title replaces the toolbar title set in initData; an empty one
                // keeps the previous title.
                if (!TextUtils.isEmpty(title)) {
                    supportActionBar!!.title = title
                }
            }

            override fun onProgressChanged(webView: WebView, newProgress: Int) {
            }

            /**
             * While video loads, an empty frame that fills its parent is shown.
             */
            override fun getVideoLoadingProgressView(): View {//视频播放显示框
                val frameLayout = FrameLayout(this@WebNewActivity)
                frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return frameLayout
            }

            override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {//视频播放
                showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                hideCustomView()
            }
        }
    }

    /**
     * customView is non-null exactly while a full-screen view is shown, and both showCustomView
     * and hideCustomView test it first.
     */
    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    internal var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    private fun showCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
        // Only one full-screen view is shown at a time; a second request is refused at once by
        // telling its callback the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        val decor = window.decorView
        // The video is wrapped in a FullscreenHolder and added to the window decor, so it covers
        // the whole window above the web view. The status bar is hidden at the same time.
        val decorAsFrameLayout = window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(this)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        decorAsFrameLayout.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        setStatusBarVisibility(false)
        customViewCallback = callback
    }

    /**
     * Shared by the holder and the decor so that each child fills its parent.
     */
    protected val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * Reverses showCustomView: the status bar returns, the overlay leaves the decor and the state
     * is cleared. Then the stored callback is told the view is hidden and the web view is made
     * visible.
     */
    private fun hideCustomView() {
        if (customView == null) {
            return
        }
        setStatusBarVisibility(true)
        val decor = window.decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        customViewCallback?.onCustomViewHidden()
        webview!!.visibility = View.VISIBLE
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // FLAG_FULLSCREEN is passed as the mask, so 0 clears that flag and the flag sets it,
        // leaving other window flags untouched.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 全屏容器界面
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        /**
         * Consumes every touch so none falls through the overlay to the web view underneath.
         */
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Follows the same rules as the toolbar action in initData, so the two should change together.
     */
    override fun onBackPressedSupport() {
        if (webview.url.endsWith("hg-activity/#/invite")) {
            killMyself()
        } else {
            if (webview.url.contains("PayUnionAPI_OpenReturn.do") || SHOW_TYPE_BANK == type) {
                killMyself()
            } else {
                if (webview.canGoBack()) {
                    webview?.goBack()
                } else {
                    killMyself()

                }

            }
        }

    }

    override fun getActivity(): WebNewActivity {
        return this
    }


    /**
     * H5 交互
     */
    inner class AndroidInterface(private val context: Context) {

        /**
         * Returns "{}" unless the host of the current pageUrl equals the host of
         * GlobalConfiguration.sDomain.
         */
        @JavascriptInterface
        fun getUserInfo(): String {
            // The session is handed only to the app's own pages, not to any other site shown here.
            if (Uri.parse(pageUrl.orEmpty()).host != Uri.parse(GlobalConfiguration.sDomain).host) {
                return "{}"
            }
            // The stored session, soleId and inviteCode are serialized together as one
            // ActivityJSInfo object.
            val session = SpUtils.getInstance().getString("jsessionid")
            val soleId = SpUtils.getInstance().getString("soleId")
            val inviteCode = SpUtils.getInstance().getString("inviteCode")
            return Gson().toJson(ActivityJSInfo(session, soleId, inviteCode))
        }

        /**
         * 获取活动内容
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun obtainInfo(theRequest: String) {
            // The request must be a JSON object with string fields id and type. Malformed text or
            // a missing field throws JSONException out of the bridge call, and the presenter's
            // answer returns through getActivityDetailsBack.
            val jsonObject = JSONObject(theRequest)
            mPresenter?.getActivityDetails((jsonObject.getString("id")), jsonObject.getString("type"))
        }

        /**
         * 跳转到邀请有礼
         */
        @JavascriptInterface
        fun toInvite() {
            // Opens another instance of this screen with only a url extra, so its type is null and
            // it takes the non-bank path with the bridge.
            ARouter.getInstance().build("/common/webview").withString("url", GlobalConfiguration.sDomain + "/page/toActivity").navigation()
        }

        /**
         * 分享
         */
        @JavascriptInterface
        fun toShare(type: String) {
            // For "1" it checks that QQ is installed and for "2" that WeChat is, then asks the
            // presenter for share info with 1 or 2, which returns in getShareInfoSuccess. Any
            // other value does nothing.
            checkLoginStatus {
                when (type) {
                    "1" ->
                        if (!UMShareAPI.get(this@WebNewActivity).isInstall(this@WebNewActivity, SHARE_MEDIA.QQ)) {
                            showMessage("请先安装QQ")
                        } else {
                            mPresenter?.getShareInfo(1)
                        }
                    "2" ->
                        if (!UMShareAPI.get(this@WebNewActivity).isInstall(this@WebNewActivity, SHARE_MEDIA.WEIXIN)) {
                            showMessage("请先安装微信")
                        } else {
                            mPresenter?.getShareInfo(2)
                        }
                    else -> {
                    }
                }

            }
        }

        /**
         * 补登录
         */
        @JavascriptInterface
        fun toLogin() {
            ARouter.getInstance().build("/user/login").navigation()

        }

        @JavascriptInterface
        fun saveQrcode() {
            checkLoginStatus {
                mPresenter?.getSharePic()
            }
        }
    }
}
