/*
 * Hosts three project pages in a ViewPager whose TabLayout tabs use custom title views, with the
 * selected title in the highlight color and the others in the secondary color. The visible page's
 * fragment is refreshed when a page is selected, when the activity resumes and when a push of type
 * 213 arrives. The starting tab comes from the position field, which is filled by ARouter or read
 * from the intent. An eb_find_end_opera event switches to the third page. The toolbar offers a
 * back action and a link to the platform rules page.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.data.tag.PushTag
import com.zenmetro.magicworkep.di.component.DaggerProjectManagerComponent
import com.zenmetro.magicworkep.di.module.ProjectManagerModule
import com.zenmetro.magicworkep.mvp.contract.ProjectManagerContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectManagerPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.ProjectFragment
import com.zenmetro.magicworkep.mvp.ui.adapter.ProjectPageAdapter

import kotlinx.android.synthetic.main.activity_project_manager.*

import org.simple.eventbus.Subscriber

@Route(path = "/subpkg/project_manager")
class ProjectManagerActivity : MySupport2Activity<ProjectManagerPresenter>(),
    ProjectManagerContract.View {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_manager
    }
    @JvmField
    var position: Int? = null
    lateinit var toolbar: Toolbar
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerProjectManagerComponent
                .builder()
                .appComponent(appComponent)
                .projectManagerModule(ProjectManagerModule(this))
                .build()
                .inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "项目管理", object : View.OnClickListener {
            override fun onClick(p0: View?) {
                killMyself()
            }
        })
        // The right-side toolbar action opens the platform rules page through the webview route,
        // with its text in the blue resource color.
        setToolbarRight(toolbar, "平台规则", {
            ARouter.getInstance().build("/common/webview").withString("url", "http://protocols.app-host.example/pingtaiRu.html").navigation()
        },R.color.blue_1882D4)
        initTabLayoutAndViewPager()
    }


    /**
     * 初始化tabLayout和viewPager
     */
    private fun initTabLayoutAndViewPager() {
        mViewPager?.adapter = ProjectPageAdapter(supportFragmentManager, this)

        mViewPager?.currentItem = 0
        // A limit of 2 keeps two pages on each side alive, so with three pages none is destroyed
        // while the user swipes between them.
        mViewPager?.offscreenPageLimit = 2
        // This call creates the tabs from the adapter, so the custom views can only be attached
        // after it.
        mTabLayout?.setupWithViewPager(mViewPager)

        //设置自定义view
        val titles = ArmsUtils.getStringArray(this, R.array.tab_titles_project)
        // Expects exactly three tabs and at least three titles, because a missing tab makes the !!
        // throw; tab 0 starts highlighted to match currentItem 0.
        for (i in 0..2) {
            val tab = mTabLayout?.getTabAt(i)
            tab!!.setCustomView(R.layout.layout_tab_view)
            tab.customView!!.findViewById<TextView>(R.id.tv_tab_title).text = titles[i]
            if (i==0)  tab.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(getColorByRes(this,R.color.color_FFFC971E))
            else tab.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(getColorByRes(this,R.color.black_66))
        }

        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Refreshes the fragment for the newly selected page, then recolors every title so
            // only the selected one uses the highlight color.
            override fun onPageSelected(position: Int) {
                val projectPageAdapter = mViewPager?.adapter as ProjectPageAdapter
                val projectFragment = projectPageAdapter.getItem(position) as ProjectFragment
                projectFragment.onRefresh()
                for(i in 0..2)
                {
                    if (i==position)
                    {
                        val tab = mTabLayout?.getTabAt(i)
                        tab!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(getColorByRes(this@ProjectManagerActivity,R.color.color_FFFC971E))
                    }else{
                        val tab = mTabLayout?.getTabAt(i)
                        tab!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(getColorByRes(this@ProjectManagerActivity,R.color.black_66))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Falls back to the intent's position extra; getInt returns 0 when extras exist without
        // that key, so the first tab opens.
        if (position == null) position = if (intent.extras == null) null else intent.extras!!.getInt("position")
        // The page listener is already registered, so moving to a different start tab here also
        // refreshes that page and recolors the titles.
        if (position != null) mViewPager?.currentItem = position!!

    }
    @Subscriber(tag = "push")
    fun pushOrder(tag: PushTag) {
        // Only pushes of type 213 refresh the page currently shown; all other types are ignored.
        if ("213" == tag.type ) {
            //刷新当前订单列表
            val projectPageAdapter = mViewPager?.adapter as ProjectPageAdapter
            val projectFragment = projectPageAdapter.getItem(mViewPager.currentItem) as ProjectFragment
            projectFragment.onRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads the visible page's fragment.
        val projectPageAdapter = mViewPager?.adapter as ProjectPageAdapter
        val projectFragment = projectPageAdapter.getItem(mViewPager.currentItem) as ProjectFragment
        projectFragment.onRefresh()
    }

    @Subscriber(tag = "eb_find_end_opera")
    fun event(tag: CommonTag) {
        // Any event with this tag jumps to the third tab, index 2.
        mViewPager?.currentItem = 2
    }

}
