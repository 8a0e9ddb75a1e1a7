/*
 * Shows one project group's people in three PeopleJoinFragment pages, for the check, join and out
 * show types, inside a ViewPager with a matching tab layout. setupActivityComponent fills
 * projectGroupId from the route extra and injects dependencies, and initData then builds the
 * toolbar and pages from that id. Selecting a page refreshes that fragment and restyles the tabs
 * so the selected title is dark at 15f and the others grey at 13f. The toolbar's right action
 * opens the worker search route and passes projectGroupId on.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.widget.autolayout.AutoTabLayout
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.pagerPage
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerPeopleManagerComponent
import com.zenmetro.magicworkep.di.module.PeopleManagerModule
import com.zenmetro.magicworkep.mvp.contract.PeopleManagerContract
import com.zenmetro.magicworkep.mvp.presenter.PeopleManagerPresenter
import com.zenmetro.magicworkep.mvp.ui.fragment.PeopleJoinFragment

import java.util.ArrayList

@Route(path = "/worker/peopleManager")
class PeopleManagerActivity : MySupportActivity<PeopleManagerPresenter>(), PeopleManagerContract.View {

    /**
     * The list index must equal the ViewPager position, because onPageSelected uses the position
     * to pick the fragment it refreshes.
     */
    private val mFragments = ArrayList<PeopleJoinFragment>()
    lateinit var toolbar:Toolbar

    // filled in by PeopleManagerActivity$$ARouter$$Autowired
    @JvmField
    var projectGroupId:String? = ""

    /**
     * ARouter injection runs before the Dagger build, so projectGroupId is already set once
     * injection completes, with this activity supplied to PeopleManagerModule.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerPeopleManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .peopleManagerModule(PeopleManagerModule(this))
                .build()
                .inject(this)
    }

    /**
     * The back action closes the screen, the right action opens search, and the three pages are
     * built last.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"人员管理", View.OnClickListener {
            killMyself()//返回
        })
        // projectGroupId is passed through unchanged, so the search route receives null when the
        // extra was absent.
        setToolbarRight(toolbar,"搜索邀请",{
            ARouter.getInstance().build("/search/worker")
                    .withString("projectGroupId",projectGroupId)
                    .navigation()
        },R.color.blue_1882D4)
        initTabLayoutAndViewPager()

    }

    /**
     * Serves a fixed list of pages: getItem(i) returns list entry i, and getCount is the list
     * size, so every position the pager asks for maps to one entry.
     */
    class OrderPageAdapter : FragmentPagerAdapter {
        private var mFragments: ArrayList<PeopleJoinFragment>

        constructor(fm: FragmentManager, fragments: ArrayList<PeopleJoinFragment>) : super(fm) {
            this.mFragments = fragments
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }

    /**
     *tabLayout
     */
    private fun initTabLayoutAndViewPager() {
        // The page that pagerPage returns for this position is reused when it is a
        // PeopleJoinFragment; otherwise a new one is created. A null group id becomes an empty
        // string.
        mFragments.add(pagerPage(R.id.mViewPager, 0) as? PeopleJoinFragment
                ?: PeopleJoinFragment.newInstance(projectGroupId?:"", PeopleJoinFragment.SHOW_TYPE_CHECK))
        mFragments.add(pagerPage(R.id.mViewPager, 1) as? PeopleJoinFragment
                ?: PeopleJoinFragment.newInstance(projectGroupId?:"", PeopleJoinFragment.SHOW_TYPE_JOIN))
        mFragments.add(pagerPage(R.id.mViewPager, 2) as? PeopleJoinFragment
                ?: PeopleJoinFragment.newInstance(projectGroupId?:"",PeopleJoinFragment.SHOW_TYPE_OUT))
        // The adapter gets the same list object, so adapter positions and mFragments indexes
        // match. With a limit of 2 and three pages, the other two pages stay within range of
        // whichever page is shown.
        findViewById<ViewPager>(R.id.mViewPager)?.adapter = OrderPageAdapter(supportFragmentManager,mFragments)
        findViewById<ViewPager>(R.id.mViewPager)?.currentItem = 0
        findViewById<ViewPager>(R.id.mViewPager)?.offscreenPageLimit = 2

        // The tabs are built from the pager's pages, so tab indexes 0 to 2 line up with the three
        // fragments.
        findViewById<AutoTabLayout>(R.id.tablayout)?.setupWithViewPager(findViewById<ViewPager>(R.id.mViewPager))
        // The array needs at least three labels, or labs[i] throws inside the loop.
        val labs = ArmsUtils.getStringArray(this, R.array.tab_people_manage)

        // Initial styling marks tab 0 as selected, which matches currentItem 0.
        for (i in 0 until 3) {
            val tabAt = findViewById<AutoTabLayout>(R.id.tablayout)!!.getTabAt(i)!!
            tabAt.setCustomView(R.layout.layout_tab_view)
            val tv = tabAt.customView!!.findViewById<TextView>(R.id.tv_tab_title)
            tv.text = labs[i]
            if (i==0) {

                (tabAt.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.color_333333))
                (tabAt.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize =15f
            } else {
                (tabAt.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.color_999999))

                (tabAt.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize =13f
            }
        }
        findViewById<ViewPager>(R.id.mViewPager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Every selection reloads the chosen page's data, including when the user returns to a
            // page already visited.
            override fun onPageSelected(position: Int) {
                mFragments[position].refreshData()

                // Each of the three tabs is restyled, so exactly one title, the one at position,
                // is dark and large.
                for (i in 0 until 3) {
                    if (i == position) {
                        (findViewById<AutoTabLayout>(R.id.tablayout)!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView)
                                .setTextColor(resources.getColor(R.color.color_333333))
                        (findViewById<AutoTabLayout>(R.id.tablayout)!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView)
                                .textSize =15f
                    } else {
                        (findViewById<AutoTabLayout>(R.id.tablayout)!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView)
                                .setTextColor(resources.getColor(R.color.color_999999))

                        (findViewById<AutoTabLayout>(R.id.tablayout)!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView)
                                .textSize =13f
                    }
                }
            }
        })

    }

    /**
     * The returned layout must contain mViewPager and tablayout, because several lookups above use
     * !! and throw when a view is missing.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_people_manager
    }

    /**
     * The same title text is used in the toolbar.
     */
    override fun setPageName(): String {
        return "人员管理"
    }

}
