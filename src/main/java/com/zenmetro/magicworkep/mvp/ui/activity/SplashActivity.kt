/*
 * Shows a splash screen, then sends the user to the guide or main screen. A cached splash image
 * URL is shown at once, and a newer one from getSplash is cached and shown. Each resume schedules
 * the agreement check one second later on the image view, and each pause cancels it. Once the
 * agreement flag is set, or the user accepts in the popup, a two-second Rx timer bound to the
 * lifecycle calls toMain, which picks the destination and finishes. isStop blocks image loads
 * between onStop and the next onResume.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getSplash
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.utils.ACache
import com.zenmetro.magicworkep.common.utils.SpUtils
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity
import com.zenmetro.magicworkep.mvp.ui.widget.PopAgreementShow

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class SplashActivity : MySupportActivity<IPresenter>() {
    /**
     * Set in onStop and cleared in onResume; showImg loads nothing while it is true, though
     * getSplash still caches the URL.
     */
    private var isStop = false
    private var popAgreementShow: PopAgreementShow? = null
    private var disposable: Disposable? = null
    /**
     * Kept in a field so removeCallbacks in onPause gets the same instance that postDelayed
     * queued.
     */
    private val agreementCheck = Runnable { showAgreeMentPop() }

    companion object {
        /**
         * Milliseconds the showGo timer waits before toMain.
         */
        private const val DURATION_DEFAULT_SPLASH = 2000
    }

    override fun initData(savedInstanceState: Bundle?) {
        val img = findViewById<ImageView>(R.id.img_show)
        val pic = ACache.get(this).getAsString("acache_key_pic_splash")
        if (!TextUtils.isEmpty(pic)) {
            img.visibility = View.VISIBLE
            showImg(img, pic)
        }

        // A non-empty result is stored under the key read above, so the next launch can show it
        // right away.
        getSplash {
            if (!TextUtils.isEmpty(it)) {
                img.visibility = View.VISIBLE
                ACache.get(this).put("acache_key_pic_splash", it)
                showImg(img, it!!)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isStop = true
    }

    override fun onPause() {
        // Cancels a pending check so the popup never opens while paused; onResume queues it again.
        findViewById<ImageView>(R.id.img_show)?.removeCallbacks(agreementCheck)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<ImageView>(R.id.img_show)?.postDelayed(agreementCheck, 1000)
        isStop = false
    }

    private fun showAgreeMentPop() {
        //告知
        if(!SpUtils.getInstance("system").getBoolean("is_agreement_open", false)) {
            // Created once and reused. The callback codes work as follows: 0 kills MainActivity
            // and exits the app. 1 runs the deferred app init, records acceptance and starts the
            // timer. 2 finishes only this screen.
            if(popAgreementShow == null) popAgreementShow = PopAgreementShow(this) {
                when(it) {
                    0 -> {
                        ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(MainActivity::class.java)
                        ArmsUtils.exitApp()
                    }
                    1 -> {
                        MagicWorkEpApp.instance.lazyInit()
                        SpUtils.getInstance("system").put("is_agreement_open", true)
                        showGo()
                    }
                    2 -> finish()
                }
            }
            // The isShowing check keeps a second resume from showing the popup again while it is
            // open.
            if(popAgreementShow?.isShowing == false) popAgreementShow?.showAsDropDown(findViewById<RelativeLayout>(R.id.rl_content))
        } else showGo()
    }

    private fun showGo() {
        // A timer that is still live is not replaced, so repeated resumes after acceptance start
        // only one countdown.
        if(disposable == null || disposable!!.isDisposed)disposable = Observable.timer(DURATION_DEFAULT_SPLASH.toLong(), TimeUnit.MILLISECONDS)
            .compose(RxLifecycleUtils.bindToLifecycle<Long>(this))
            .subscribe { toMain() }
    }

    private fun showImg(img: ImageView, pic: String) {
        if(!isStop) {
            Glide.with(this).load(pic).listener(object : RequestListener<Drawable> {
                // Returning true marks the failure as handled, so Glide sets nothing on the
                // target; the image view is hidden instead.
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    img.visibility = View.GONE
                    return true
                }

                // Returning false lets Glide put the drawable into img as usual.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    return false
                }
            }).into(img)
        }
    }

    private fun toMain() {
        // Unless the system preference firstOpen reads true, the guide screen opens; finish
        // removes the splash screen either way.
        if (!SpUtils.getInstance("system").getBoolean("firstOpen"))
            startActivity(Intent(this@SplashActivity, GuideActivity::class.java))
        else
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun setPageName(): String {
        return "闪屏页"
    }

    override fun onDestroy() {
        // Cancels a pending timer so that toMain cannot run after the activity is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }
}
