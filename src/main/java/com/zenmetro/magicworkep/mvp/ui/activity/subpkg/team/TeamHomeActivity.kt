/*
 * Hosts the team management screen: a toolbar with a back action and a rules link, and a three-tab
 * ViewPager of TeamFragment pages whose custom tab titles are colored by selection. The starting
 * tab comes from the position field, which ARouter injection or the intent extras fill in. The
 * shown fragment's onRefresh is called when a page becomes selected, on every resume after the
 * first, and on certain push events. Event bus messages can also jump straight to tab 1 or 2.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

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
import com.zenmetro.magicworkep.anko.initToolBar
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.data.tag.PushTag
import com.zenmetro.magicworkep.di.component.DaggerTeamHomeComponent
import com.zenmetro.magicworkep.di.module.TeamHomeModule
import com.zenmetro.magicworkep.mvp.contract.TeamHomeContract
import com.zenmetro.magicworkep.mvp.presenter.TeamHomePresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.TeamFragment
import com.zenmetro.magicworkep.mvp.ui.adapter.TeamPageAdapter

import kotlinx.android.synthetic.main.activity_team_home.*

import org.simple.eventbus.Subscriber

/**
 * 班组管理页
 */
@Route(path = "/subpkg/team_manager")
class TeamHomeActivity : MySupport2Activity<TeamHomePresenter>(), TeamHomeContract.View {

    /**
     * Stays false until the first onResume finishes, so the refresh in onResume is skipped the
     * first time the screen appears.
     */
    private var isfirst: Boolean = false
    /**
     * Tab index to open on, read once in initTabLayoutAndViewPager.
     */
    @JvmField
    var position: Int? = null
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // ARouter injection runs before Dagger so that position is already filled when initData
        // reads it.
        ARouter.getInstance().inject(this)
        DaggerTeamHomeComponent
            .builder()
            .appComponent(appComponent)
            .teamHomeModule(TeamHomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_team_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The back action closes the screen, and the right-hand toolbar action opens the platform
        // rules page through the shared web view route.
        toolbar.initToolBar("班组管理", View.OnClickListener { killMyself() })

        toolbar.setToolbarRight("平台规则",{
            ARouter.getInstance().build("/common/webview")
                .withString("url", "http://protocols.example/pingtaiRu.html").navigation()
        }, R.color.blue_1882D4)
        initTabLayoutAndViewPager()
    }

    override fun onResume() {
        super.onResume()
        // On every resume after the first, the page at currentItem is refreshed.
        if (isfirst){
            ((mViewPager?.adapter as TeamPageAdapter).getItem(mViewPager.currentItem)as TeamFragment).onRefresh()
        }
        isfirst = true
    }


    private fun initTabLayoutAndViewPager() {
        mViewPager?.adapter =
            TeamPageAdapter(supportFragmentManager, this)
        mViewPager?.currentItem = 0
        // With three pages, a limit of 2 keeps every page attached once it has been created.
        mViewPager?.offscreenPageLimit = 2
        mTabLayout?.setupWithViewPager(mViewPager)
        val tabTitleRes = ArmsUtils.getStringArray(this, R.array.tab_titles_team)
        // Works on exactly three tabs; getTabAt must return non-null for 0..2 or the !! throws,
        // and the title array needs at least three entries.
        for (i in 0..2) {
            mTabLayout?.getTabAt(i)!!.let{
                it.setCustomView(R.layout.layout_tab_view)
                val view = it.customView!!.findViewById<TextView>(R.id.tv_tab_title).apply {
                    text = tabTitleRes[i]
                }
                // Tab 0 starts highlighted, matching the currentItem of 0 set above, and the
                // others start gray.
                if (i ==0) view.setTextColor(getColorByRes(R.color.color_FFFC971E))
                else view.setTextColor(getColorByRes(R.color.black_66))
            }
        }
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Here position is the selected page, not the field; the newly selected fragment is
            // refreshed and only its title gets the highlight color.
            override fun onPageSelected(position: Int) {
                ((mViewPager?.adapter as TeamPageAdapter).getItem(position)as TeamFragment).onRefresh()
                for (i in 0..2) {
                    mTabLayout?.getTabAt(i)!!.let {
                        if (i ==position) it.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(getColorByRes(R.color.color_FFFC971E))
                        else it.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(getColorByRes(R.color.black_66))
                    }
                }
            }
        })

        // Reads the intent extras only when injection left position null; getInt gives 0 when
        // extras exist without the key, and null when there are no extras.
        if (position ==null){ //如果position没填默认为0
            position = intent.extras?.getInt("position")
        }
        // Moving to a different tab fires onPageSelected, which refreshes that page and recolors
        // the titles.
        position?.apply { mViewPager?.setCurrentItem(position!!) }


    }


    /**
     * 申请加入 成功
     */
    @Subscriber(tag = "eb_find_pro_apply_success")
    fun applySuccess(common: CommonTag) {
        // A successful join application switches to tab 1, and the page listener then refreshes it
        // if the tab changed.
        mViewPager?.currentItem = 1
    }

    /**
     * 推送回调，刷新当前页
     */
    @Subscriber(tag = "push")
    fun getProjectDesBack(pushTag: PushTag){
        // Only push types 210 and 209 cause a refresh; the current page is reloaded and the tab
        // stays the same.
        if (pushTag.type == "210" || pushTag.type == "209") {
            ((mViewPager?.adapter as TeamPageAdapter).getItem(
                mViewPager.currentItem
            ) as TeamFragment).onRefresh()
        }
    }

    /**
     * 项目结束操作
     */
    @Subscriber(tag = "eb_find_end_opera")
    fun event(common: CommonTag) {
        // Ending a project switches to tab 2, and its refresh comes through the page listener.
        mViewPager?.currentItem = 2
    }

}
