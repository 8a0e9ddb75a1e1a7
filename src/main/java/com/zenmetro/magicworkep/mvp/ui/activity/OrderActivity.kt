/*
 * Shows orders in three tabbed pages, each an OrderFragment built from the project team id and one
 * order type. setupActivityComponent fills the routed fields and Dagger dependencies. initData
 * then falls back to the raw extras, builds or reuses the three fragments, and wires the pager and
 * tabs. The visible page's fragment is refreshed on page change and on resume, and only the
 * selected tab's title is drawn large.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.pagerPage
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerOrderComponent
import com.zenmetro.magicworkep.di.module.OrderModule
import com.zenmetro.magicworkep.mvp.contract.OrderContract
import com.zenmetro.magicworkep.mvp.presenter.OrderPresenter
import com.zenmetro.magicworkep.mvp.ui.fragment.OrderFragment
import kotlinx.android.synthetic.main.activity_order.*

@Route(path = "/order/myOrder")
class OrderActivity : MySupportActivity<OrderPresenter>(), OrderContract.View {

    // The adapter is given this same list, and pager index n maps to element n; onResume checks
    // its size before indexing.
    private val mFragments = ArrayList<OrderFragment>()

    @JvmField @Autowired
    var projectTeamId: String? = null

    @JvmField @Autowired
    var position: Int? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Assigns projectTeamId and position from the intent extras through the generated
        // injector.
        ARouter.getInstance().inject(this)
        DaggerOrderComponent.builder().appComponent(appComponent).orderModule(OrderModule(this)).build().inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        if (position == null) {
            // Bundle.getInt yields 0 for a missing key, so position stays null only when there are
            // no extras at all.
            position = intent.extras?.getInt("position") ?: null
        }
        // An empty id is treated like a missing one and re-read from the extras.
        if (projectTeamId == null || projectTeamId?.isEmpty() == true) {
            projectTeamId = intent.extras?.getString("projectTeamId") ?: null
        }
        //返回
        img_back_to?.onSingleClick { killMyself() }
        //主题
        txt_title?.text = if (TextUtils.isEmpty(projectTeamId)) "我的订单" else "关联订单"
        // If a fragment is already attached at this pager position, findPage returns it and it is
        // reused; otherwise a new one is created.
        mFragments.add(findPage(0) ?: OrderFragment.newInstance(projectTeamId, OrderFragment.ORDER_TYPE_RECRUITMENTING))
        mFragments.add(findPage(1) ?: OrderFragment.newInstance(projectTeamId, OrderFragment.ORDER_TYPE_OVERDUE))
        mFragments.add(findPage(2) ?: OrderFragment.newInstance(projectTeamId, OrderFragment.ORDER_TYPE_CLOSED))

        initTabLayoutAndViewPager()

    }

    private fun findPage(position: Int): OrderFragment? =
        pagerPage(R.id.mViewPager, position) as? OrderFragment

    override fun onResume() {
        super.onResume()
        if (mFragments.size >= 3) {
            // currentItem is used directly as the list index, so page 1 refreshes mFragments[1].
            mFragments[mViewPager?.currentItem ?: throw NullPointerException()].goRefresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order
    }

    //============== 初始化tab-Layout 和 ViewPager ===================//
    private fun initTabLayoutAndViewPager() {
        //初始化 viewpager
        mViewPager?.adapter = OrderPageAdapter(supportFragmentManager, projectTeamId, mFragments)
        mViewPager?.currentItem = 0
        // With three pages, a limit of 3 keeps every fragment alive while switching tabs.
        mViewPager?.offscreenPageLimit = 3
        //初始化 布局
        mTabLayout?.setupWithViewPager(mViewPager)
        val strArr = ArmsUtils.getStringArray(this@OrderActivity, R.array.tab_titles_order)
        // Assumes both the title array and the tab layout have at least three entries; a shorter
        // one fails here.
        for (index in 0..2) {
            mTabLayout!!.getTabAt(index)!!.setCustomView(R.layout.layout_tab_view)
            mTabLayout.getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).text = strArr[index]
            mTabLayout.getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.white))
            // Tab 0 starts large to match the initial currentItem of 0.
            if (index == 0) {
                mTabLayout.getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize = 15f
            } else {
                mTabLayout.getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize = 13f
            }
        }
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Refreshes the newly shown fragment and enlarges only its title; for example,
            // selecting page 2 gives sizes 13, 13 and 15.
            override fun onPageSelected(position: Int) {
                mFragments[position].goRefresh()
                for (index in 0..2) {
                    if (index == position) {
                        mTabLayout!!.getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize = 15f
                    } else {
                        mTabLayout!!.getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize = 13f
                    }
                }
            }
        })

        // This runs after the listener is added, so a nonzero position fires onPageSelected, which
        // refreshes that page and resizes the titles.
        if (position != null) {
            mViewPager?.currentItem = position!!
        }
    }

    //============== 适配器 ===================//
    class OrderPageAdapter(fm: FragmentManager, projectTeamId: String?, var mFragments: ArrayList<OrderFragment>)
        : FragmentPagerAdapter(fm) {

        /**
         * Returns the fragment from the shared list; FragmentPagerAdapter calls this only for
         * pages it has not yet attached.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }
}
