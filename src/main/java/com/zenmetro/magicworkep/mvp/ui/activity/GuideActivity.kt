/*
 * Runs the first-launch guide: a ViewPager of guide pages with a row of dot indicators, and a
 * "jump" button that appears only on the page at index 2. Leaving through the jump button stores
 * the "firstOpen" flag and opens the map screen. On every resume, an agreement popup is scheduled
 * after a short delay unless acceptance is already stored under "is_agreement_open". Back presses
 * and the popup's option 2 share one double-press exit check, which records the previous press
 * time in mPreTime.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.utils.SpUtils
import com.zenmetro.magicworkep.mvp.ui.adapter.SplashAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.PopAgreementShow
import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity : MySupportActivity<IPresenter>() {
    // Time in milliseconds of the last press that showed the exit hint; 0 means no press yet, so
    // the first press always shows the hint.
    private var mPreTime: Long = 0
    override fun initData(savedInstanceState: Bundle?) {
        tv_jump.visibility = View.GONE
        vp_splash.adapter = SplashAdapter(this);
        vp_splash.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Index 2 is treated as the last page: the jump button replaces the dots there. Each
            // dot whose child index equals the position gets the highlighted drawable, so with
            // position 1 only child 1 is highlighted.
            override fun onPageSelected(position: Int) {
                if (position == 2) {
                    tv_jump.visibility = View.VISIBLE
                    ll_select.visibility = View.GONE
                } else {
                    ll_select.visibility = View.VISIBLE
                    tv_jump.visibility = View.GONE
                }
                (0 until ll_select.childCount).forEach {
                    (ll_select.getChildAt(it) as ImageView)
                            .setImageResource(if (it == position) R.drawable.dian_chang_guide else R.drawable.dian_guide)
                }
            }
        })

        (ll_select.getChildAt(0) as ImageView).setImageResource(R.drawable.dian_chang_guide)

        tv_jump?.onSingleClick {
            // Stored before navigating, in the same "system" preferences that the agreement flag
            // uses.
            SpUtils.getInstance("system").put("firstOpen", true)
            ARouter.getInstance().build("/main/map").navigation()
            finish()
        }
    }

    // Built on first use and reused afterwards, so repeated resumes show the same popup instead of
    // building new ones.
    private var popAgreementShow: PopAgreementShow? = null
    private fun showAgreeMentPop() {
        if (SpUtils.getInstance("system").getBoolean("is_agreement_open", false)) {
            return
        }
        if (popAgreementShow == null)
            // The callback receives an option code. 0 closes activities through the app manager
            // and exits, 1 stores acceptance so later resumes skip the popup, and 2 goes through
            // the double-press exit check.
            popAgreementShow = PopAgreementShow(this) {
                when (it) {
                    0 -> {
                        ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(GuideActivity::class.java)
                        ArmsUtils.exitApp()
                    }
                    1 -> {
                        SpUtils.getInstance("system").put("is_agreement_open", true)
                    }
                    2 -> {
                        checkOutApp()
                    }
                }
            }
        popAgreementShow?.showAsDropDown(rl_guide_content)
    }


    // Back never simply closes the guide; it always goes through the exit check.
    override fun onBackPressedSupport() {
        checkOutApp()
    }

    private fun checkOutApp() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a press at t=5000 with mPreTime=0 shows the hint. A second press at t=6500 is
        // within 2000 ms, so the app exits.
        if (currentTimeMillis - mPreTime > 2000) {//如果两次按键时间间隔大于2000毫秒，则不退出
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.double_click_to_exit))
            mPreTime = currentTimeMillis//更新mPreTime
        } else {//否则退出程序
            ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(GuideActivity::class.java)
            ArmsUtils.exitApp()
        }
    }


    override fun onResume() {
        super.onResume()
        // The 500 ms delay gives the anchor view time to be laid out before the popup is placed
        // below it.
        rl_guide_content?.postDelayed({
            showAgreeMentPop()
        }, 500)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide
    }

}
