/*
 * Shows company workers and cooperation workers as two CompanyWorkersFragment pages in a ViewPager
 * with custom tab headers. setupActivityComponent first fills the route fields from the intent,
 * then builds the Dagger component. initData wires the header buttons and builds the pages and
 * tabs. Selecting a page restyles the tabs and asks that page for its first data. Every resume
 * after the first refreshes all pages. The page list mFragments and the role selectRole are shared
 * by the adapter, the page listener and notifyShowData.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.PopupWindow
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
import com.jess.arms.widget.autolayout.AutoTabLayout
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.pagerPage
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerCompanyWorkersComponent
import com.zenmetro.magicworkep.di.module.CompanyWorkersModule
import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersContract
import com.zenmetro.magicworkep.mvp.presenter.CompanyWorkersPresenter
import com.zenmetro.magicworkep.mvp.ui.fragment.CompanyWorkersFragment

/**
 * 工人团队：公司工人与合作工人两个标签页
 */
@Route(path = "/worker/company_worker_manager")
class CompanyWorkersActivity : MySupportActivity<CompanyWorkersPresenter>(), CompanyWorkersContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {

        // Runs before the Dagger build, so projectGroupId and joinOrTeam are already set when the
        // component is created.
        ARouter.getInstance().inject(this)

        DaggerCompanyWorkersComponent
            .builder()
            .appComponent(appComponent)
            .companyWorkersModule(CompanyWorkersModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_worker_manage
    }

    /**
     * Holds the pages in tab order, with index 0 for company and 1 for cooperation. It is filled
     * once in initTabLayoutAndViewPager, and the same list object is handed to the adapter, so a
     * pager position indexes it directly.
     */
    private val mFragments = arrayListOf<CompanyWorkersFragment>()

    // 项目id
    @Autowired
    @JvmField
    var projectGroupId: String? = null

    @Autowired
    @JvmField
    var joinOrTeam: String? = null

    override fun initData(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.img_back_to)?.onSingleClick {
            killMyself()
        }

        findViewById<TextView>(R.id.txt_title)?.text = "工人团队"

        // Opens the worker search limited to the company search type, passing the current project
        // id.
        findViewById<ImageView>(R.id.img_sousuo)?.onSingleClick {
            ARouter.getInstance()
                    .build("/search/worker")
                    .withString("projectGroupId", projectGroupId)
                    .withInt("showType", SearchWorkerActivity.SEARCH_TYPE_COMPANY)
                    .navigation()
        }

        // Opens the bundled help page from the app assets in the common webview route.
        findViewById<ImageView>(R.id.img_wenti)?.onSingleClick {
            ARouter.getInstance()
                    .build("/common/webview")
                    .withString("url", "file:///android_asset/worker_in_info.html")
                    .navigation()
        }

        initTabLayoutAndViewPager()
    }

    override fun onResume() {
        super.onResume()
        // The first resume only clears isFirst, so no refresh runs on top of the initial setup.
        // Each later resume with pages present refreshes every page, for example after returning
        // from search.
        if (mFragments.size > 0 && !isFirst) {
            notifyShowData()
        } else {
            isFirst = false
        }
    }

    /**
     * Passed to every page as a string. Nothing in this class changes it, so pages always receive
     * "1".
     */
    private var selectRole = 1 //角色

    /**
     * Returns the fragment pagerPage gives for this pager position, or null when there is none or
     * it is not a CompanyWorkersFragment.
     */
    private fun findPage(position: Int): CompanyWorkersFragment? =
        pagerPage(R.id.mViewPager, position) as? CompanyWorkersFragment

    private fun initTabLayoutAndViewPager() {

        // Reuses an existing page when one is found and creates one otherwise, so pages are not
        // duplicated. Both pages get the project id and the role string "1".
        mFragments.add(findPage(0) ?: CompanyWorkersFragment.newInstance(projectGroupId, CompanyWorkersFragment.WORKER_TYPE_COMPANY, selectRole.toString()))
        mFragments.add(findPage(1) ?: CompanyWorkersFragment.newInstance(projectGroupId, CompanyWorkersFragment.WORKER_TYPE_COOPERATION, selectRole.toString()))

        findViewById<ViewPager>(R.id.mViewPager)?.adapter = OrderPageAdapter(supportFragmentManager, mFragments)
        findViewById<ViewPager>(R.id.mViewPager)?.currentItem = 0
        // With only two pages, a limit of 1 keeps both pages alive while either is shown.
        findViewById<ViewPager>(R.id.mViewPager)?.setOffscreenPageLimit(1)
        findViewById<AutoTabLayout>(R.id.mTabLayout)?.setupWithViewPager(findViewById(R.id.mViewPager))
        // Titles are indexed by tab position, so the array needs at least two entries or
        // tab_teams[1] throws.
        val tab_teams = ArmsUtils.getStringArray(this@CompanyWorkersActivity, R.array.tab_titles_teams).toList()
        for (i in 0..1) {
            with(findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(i)!!) {
                setCustomView(R.layout.layout_tab_view)
                customView!!.findViewById<TextView>(R.id.tv_tab_title).text = tab_teams[i]
                customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.black_99))
                // Tab 0 starts selected because currentItem is 0. The selected tab is drawn at
                // 15sp in the darker color, and the other at 13sp in the lighter one.
                if (i == 0) {
                    customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextSize(15.0f)
                    customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.black_33))
                } else {
                    customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextSize(13.0f)
                    customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.black_99))
                }
            }
        }

        findViewById<ViewPager>(R.id.mViewPager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Repeats the same 15sp/13sp styling for the newly selected position, then asks that
            // page to load its first data.
            override fun onPageSelected(position: Int) {
                for (i in 0..1) {
                    if (i == position) {
                        findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextSize(15.0f)
                        findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.black_33))
                    } else {
                        findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextSize(13.0f)
                        findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.black_99))
                    }
                }

                mFragments[position].getFirstData(selectRole.toString())
            }

        })
    }

    /**
     * True until the first onResume, which keeps that resume from refreshing the pages.
     */
    private var isFirst = true

    private var isShowPop = false


    /**
     * Serves pages straight from the shared list, so the page count follows the list size.
     */
    class OrderPageAdapter(fm: FragmentManager, private var mFragments: ArrayList<CompanyWorkersFragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int = mFragments.size
    }

    private var mSelectRolePop: PopupWindow? = null

    /**
     * Dismisses the role popup if one exists and refreshes every page with the current role.
     */
    private fun notifyShowData() {
        // 刷新数据
        mSelectRolePop?.dismiss()
        for (item in mFragments) {
            item.refreshData(selectRole.toString())
        }
    }
}
