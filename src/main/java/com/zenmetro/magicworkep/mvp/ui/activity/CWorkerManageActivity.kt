/*
 * Shows a two-page tabbed screen of CWorkerManageFragment lists under the title "待确认", with a back
 * button that closes the activity. setupActivityComponent first lets ARouter set position from the
 * intent and then builds the Dagger component. initData then builds both pages, wires the
 * TabLayout to the ViewPager and jumps to position when it is not 0. A page-change listener
 * restyles the tab labels so the selected one is larger and darker. On every resume after the
 * first, the fragment on the current page is told to refresh through gorefresh.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.pagerPage
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerCWorkerManageComponent
import com.zenmetro.magicworkep.di.module.CWorkerManageModule
import com.zenmetro.magicworkep.mvp.contract.CWorkerManageContract
import com.zenmetro.magicworkep.mvp.presenter.CWorkerManagePresenter
import com.zenmetro.magicworkep.mvp.ui.fragment.CWorkerManageFragment
import kotlinx.android.synthetic.main.activity_workers_ops.*

/**
 * 员工账号管理
 */
@Route(path = "/worker/worker_company_ops")
class CWorkerManageActivity : MySupportActivity<CWorkerManagePresenter>(), CWorkerManageContract.View {
    // @JvmField exposes a plain field so the ARouter injector can write it directly; it holds the
    // page index to show first.
    @JvmField
    var position = 0
    // Holds the page fragments in tab order, and the adapter reads this same list, so index i is
    // both tab i and page i.
    private val mFragments = ArrayList<CWorkerManageFragment>()
    // Cleared by the first onResume, so the refresh in onResume skips the resume that follows the
    // initial setup.
    var isfirst = true

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_workers_ops

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerCWorkerManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .cWorkerManageModule(CWorkerManageModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        img_back_to?.onSingleClick {killMyself()}
        txt_title?.text = "待确认"
        initTabLayoutAndViewPager()

        // This runs after the page-change listener is registered, so moving to page 1 also fires
        // onPageSelected and gives tab 1 the selected style; page 0 is already current and already
        // styled.
        if (position != 0) {
            mViewPager?.currentItem = position
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: the screen opens, then the user returns from another screen; the first onResume
        // only clears isfirst, and the second calls gorefresh on the fragment at the current page
        // index.
        if (mFragments.size > 0 && !isfirst) {
            mFragments[mViewPager?.currentItem!!].gorefresh()
        } else {
            isfirst = false
        }
    }

    // Returns null when pagerPage gives nothing or something other than a CWorkerManageFragment,
    // which makes the caller create a new fragment.
    private fun findPage(position: Int): CWorkerManageFragment? =
        pagerPage(R.id.mViewPager, position) as? CWorkerManageFragment

    private fun initTabLayoutAndViewPager() {
        // Page 0 uses a fragment created with "2" and page 1 one created with "1" whenever
        // findPage gives no existing fragment for that index.
        mFragments.add(
            findPage(0) ?: CWorkerManageFragment.newInstance("2"))
        mFragments.add(findPage(1) ?: CWorkerManageFragment.newInstance("1"))
        val tab_titles = ArmsUtils.getStringArray(this, R.array.tab_titles_workers)
        mViewPager?.adapter = OrderPageAdapter(supportFragmentManager, mFragments)
        mViewPager?.setCurrentItem(0)
        // With two pages, a limit of 1 keeps the neighbouring page's fragment alive, so both pages
        // stay alive.
        mViewPager?.offscreenPageLimit = 1
        mTabLayout?.setupWithViewPager(mViewPager)
        // setupWithViewPager creates one tab per adapter page, so tabs 0 and 1 exist here; each
        // gets the custom layout and its title from tab_titles, with tab 0 styled as selected at
        // 15sp in black_33 and tab 1 at 13sp in black_99.
        for (i in 0..1) {
            mTabLayout?.getTabAt(i)!!.setCustomView(R.layout.layout_tab_view)
            val tv = mTabLayout?.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)
            tv.text =
                tab_titles[i]
            mTabLayout?.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                .setTextColor(this.resources.getColor(R.color.black_99))
            if (i == 0) {
                mTabLayout?.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                    .textSize = 15f
                mTabLayout?.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                    .setTextColor(this.resources.getColor(R.color.black_33))
            } else {
                mTabLayout?.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                    .textSize = 13f
                mTabLayout?.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                    .setTextColor(this.resources.getColor(R.color.black_99))
            }
        }

        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Restyles both tabs on each page change: the tab matching position gets 15sp in
            // black_33 and the other gets 13sp in black_99, the same styling set up initially.
            override fun onPageSelected(position: Int) {
                for (i in 0..1) {
                    if (i == position) {
                        mTabLayout?.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize =
                            15f
                        mTabLayout?.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                            .setTextColor(
                                this@CWorkerManageActivity.resources.getColor(
                                    R.color.black_33
                                )
                            )
                    } else {
                        mTabLayout?.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize =
                            13f
                        mTabLayout?.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                            .setTextColor(
                                this@CWorkerManageActivity.resources.getColor(
                                    R.color.black_99
                                )
                            )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    // Serves pages straight from the shared fragment list, and getCount follows the list's size,
    // which is 2 after initTabLayoutAndViewPager.
    class OrderPageAdapter(fm: FragmentManager, var mFragments: java.util.ArrayList<CWorkerManageFragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }
}
