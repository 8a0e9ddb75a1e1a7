/*
 * Shows orders in three tabs backed by a ViewPager, with the title chosen by whether projectTeamId
 * was provided. initData sets the toolbar and then builds the pager. The pager adapter receives
 * projectTeamId, and each tab gets a custom title view from the tab_titles_order array. A
 * page-change listener keeps exactly one tab title highlighted: the selected one gets the accent
 * colour and the others get grey.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.mvp.contract.OrderContract
import com.zenmetro.magicworkep.mvp.presenter.OrderPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderPageAdapter
import kotlinx.android.synthetic.main.activity_order_old.*

class OrderOldActivity : MySupportActivity<OrderPresenter>(), OrderContract.View {
    // A null or empty value gives the "我的订单" title. Any other value gives "关联订单", and the value is
    // forwarded to every page through OrderPageAdapter.
    @JvmField var projectTeamId:String?= null

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?)
    {
        initToolBar(toolbar, if (TextUtils.isEmpty(projectTeamId)) "我的订单" else "关联订单", object : View.OnClickListener {
            override fun onClick(v: View?) {
                killMyself()
            }
        })
        initTabLayoutAndViewPager()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_order_old

    private fun initTabLayoutAndViewPager() {

        // The adapter must be attached before setupWithViewPager so that the tabs are created from
        // its pages.
        mViewPager.adapter = OrderPageAdapter(supportFragmentManager, this, projectTeamId)
        mViewPager.setCurrentItem(0)
        // With three pages and a limit of two, every page stays alive whichever one is current.
        mViewPager.offscreenPageLimit = 2
        mTabLayout.setupWithViewPager(mViewPager)

        val mTitles = ArmsUtils.getStringArray(this, R.array.tab_titles_order)
        // The loop assumes exactly three tabs and at least three titles. A shorter tab list makes
        // getTabAt return null, and the !! then throws.
        for (i in 0..2) {
            mTabLayout.getTabAt(i)!!.setCustomView(R.layout.layout_tab_view)
            mTabLayout.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setText(mTitles[i])
            // Tab 0 starts highlighted to match setCurrentItem(0). The listener only recolours
            // tabs when the page changes.
            if (i == 0) {
                mTabLayout.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.color_FFFC971E))
            } else {
                mTabLayout.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.black_66))
            }
        }
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }


            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Every tab is recoloured on each selection, so only the newly selected title keeps
            // the accent colour.
            override fun onPageSelected(position: Int) {
                for (i in 0..2) {
                    if (i == position) {
                        mTabLayout.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                            .setTextColor(resources.getColor(R.color.color_FFFC971E))
                    } else {
                        mTabLayout.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                            .setTextColor(resources.getColor(R.color.black_66))
                    }
                }
            }
        })
    }



}
