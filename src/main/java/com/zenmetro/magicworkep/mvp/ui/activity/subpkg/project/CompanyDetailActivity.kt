/*
 * Shows a company profile page: a parallax header with name, avatar and star rating above a
 * three-tab pager (introduction, then projects or project history, then reviews). The routed
 * intype picks the mode: home loads the logged-in company and enables editing and avatar change,
 * team shows an invite bar, and project puts the project list in the second tab. On every resume
 * the presenter is asked for the detail, and it answers through the view callbacks, which forward
 * each result to the matching fragment. Fragments ask for pages through lambdas wired in
 * setupAdapter, and scrollHeader keeps the header, the reviews offset and the title in step.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.desmond.parallaxviewpager.ParallaxFragmentPagerAdapter
import com.desmond.parallaxviewpager.slidingTab.SlidingTabLayout
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.checkProjectSendStatus
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.ParallaxViewPagerBaseActivity
import com.zenmetro.magicworkep.common.data.entity.CompanyDetailInfo
import com.zenmetro.magicworkep.common.data.entity.CompanyHomeIntroduce
import com.zenmetro.magicworkep.common.data.entity.CompanyProjectItem
import com.zenmetro.magicworkep.common.data.entity.TeamHistoryPjInfo
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.di.component.DaggerCompanyDetailComponent
import com.zenmetro.magicworkep.di.module.CompanyDetailModule
import com.zenmetro.magicworkep.mvp.contract.CompanyDetailContract
import com.zenmetro.magicworkep.mvp.presenter.CompanyDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.CompanyInfoFragment
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.CompanyPraisesFragment
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.CompanyProjectsFragment
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.CompanyShowFragment

import kotlinx.android.synthetic.main.activity_company_detail_new.*
import kotlinx.android.synthetic.main.activity_company_detail_new.view.*

import org.jetbrains.anko.dip

/**
 * 公司首页
 */
@Route(path = "/subpkg/company_info")
class CompanyDetailActivity : ParallaxViewPagerBaseActivity<CompanyDetailPresenter>(), CompanyDetailContract.View {

    /**
     * Mode set from the route extra intype and compared against the companion constants to choose
     * tabs, editing and the invite bar.
     */
    @JvmField var intype: String? = CompanyDetailActivity.IN_TYPE_TEAM
    @JvmField var companyId: String? = null
    /**
     * Sent to the presenter together with companyId; initData resets it to "1" when it is null or
     * empty.
     */
    @JvmField var role: String? = "1"

    /**
     * Only one of showfragment and projectsfragment is created, depending on intype, so the other
     * stays null and its safe-call wiring is skipped.
     */
    private var infofragment: CompanyInfoFragment? = null
    private var praisefragment: CompanyPraisesFragment? = null
    private var showfragment: CompanyShowFragment? = null
    private var projectsfragment: CompanyProjectsFragment? = null
    /**
     * Pages in pager order; each index matches the newInstance argument and the titles in
     * ViewPagerAdapter.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    private var mNavigBar: SlidingTabLayout? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills intype, companyId and role from the intent before initData reads them.
        ARouter.getInstance().inject(this)

        DaggerCompanyDetailComponent
                .builder()
                .appComponent(appComponent)
                .companyDetailModule(CompanyDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_detail_new
    }

    override fun initData(savedInstanceState: Bundle?) {

        // In home mode the logged-in company's id and type replace whatever the intent carried.
        if (this.intype == IN_TYPE_HOME){
            this.companyId = LoginHelper.getComId()
            this.role = LoginHelper.getComType()
        }

        if (role.isNullOrEmpty()){
            role = "1"
        }

        // Header sizes and the page count must be set before the pager and the header are wired
        // up.
        initValues()

        img_back?.onSingleClick {
            killMyself()
        }

        txt_title?.also {
            it.text = "企业资料"
        }

        // mViewPager and mHeader belong to the base class and must be assigned before setupAdapter
        // attaches the adapter and the tab bar to the pager.
        mViewPager = findViewById<View>(R.id.view_pager) as ViewPager
        mNavigBar = findViewById<View>(R.id.navig_tab) as SlidingTabLayout
        mHeader = header

        /**
         * viewpager目前有三个fragment
         * 第一个是公司简介   0
         * 第二个根据不同是企业相册还是项目经验
         * 第三个评论
         */
        setupAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the detail each time the screen comes back, so changes made on the edit pages
        // opened from the introduction tab show up.
        getData()
    }

    private fun getData(){
        mPresenter?.initData(companyId,role)
    }

    /**
     * A null result leaves the screen unchanged; click listeners are set again on every load.
     */
    override fun showDetailData(data: CompanyHomeIntroduce?){

        if (data != null) {

            txt_title?.also {
                it.text = data.comPanyName?:"企业资料"
            }

            txt_company_name?.also {
                it.text = data.comPanyName?:"--"
            }

            // The header's own views: the reviews page's rows hold views with the same ids.
            mHeader.img_head?.also {
                it.setImageURL(data.filesPath)
            }

            // Divides the score by 20 for the rating bar and formats it to one decimal, so a
            // missing score falls back to "80.00" and gives 4.0.
            var pf = ((data.score?:"80.00").toDouble() / 20).toFormatWith("0.0").toFloat()
            mHeader.ratingBar?.rating = pf
            mHeader.txt_rating?.text = "评分："+pf

            infofragment?.also {
                // The flag enables editing only in home mode; the lambdas open the base-info
                // editor, the certificate manager and the introduction editor.
                it.setInfo(data, intype == IN_TYPE_HOME,{
                    //编辑信息
                    ARouter.getInstance().build("/main/edit_company_base").withObject("data",data).navigation()
                },{
                    //管理资质证书
                    ARouter.getInstance().build("/company/qualification_certificate").withObject("infos",data.companyIntroductionListDtos).navigation(this)
                },{
                    //管理简介
                    ARouter.getInstance().build("/user/editCompanyIntroduceNew")
                            .withString("introduce",data.introduction)
                            .withString("sign",data.overview)
                            .withString("industryAge",data.industryAge).navigation(this,200)
                })
            }

            if (intype == IN_TYPE_HOME){
                // Avatar change is offered only in home mode; the picked image returns to
                // onActivityResult under request code 100.
                mHeader.img_head?.onSingleClick {
                    //修改头像
                    mPresenter?.checkPermissionAndSelectPic(this,100)
                }
            }


            if (intype == IN_TYPE_TEAM){  //视图不是自己进来才显示邀请工长的部分
                // The invite bar is shown only in team mode.
                rl_bottom.visibility = View.VISIBLE
                btn_invite.onSingleClick {
                    // Login, company and order checks run in that order. The invite page opens
                    // when isSendOrder is "0"; otherwise a dialog offers the order page at the
                    // current location, and a failed check shows its message.
                    checkLoginStatus({
                        checkCompanyStatus({
                            checkProjectSendStatus { isSuccess,isSendOrder,message ->
                                if (isSuccess){
                                    if (isSendOrder == "0"){
                                        ARouter.getInstance().build("/main/invite_team")
                                                .withString("name",data.comPanyName?:"-")
                                                .withString("appComId",companyId?:"-")
                                                .withString("appComType",role?:"-").navigation()
                                    }else{
                                        showDialog("温馨提示","请先发布订单","知道了","去发布",{},{
                                            //工地
                                            ARouter.getInstance().build("/order/project").withString("projectId","").withInt("type",1)
                                                    .withString("cityName", LocationHelper.cityName)
                                                    .withDouble("latitude", LocationHelper.currentLocation.latitude)
                                                    .withDouble("longitude", LocationHelper.currentLocation.longitude)
                                                    .navigation()
                                        })
                                    }
                                }else{
                                    showMessage(message)
                                }
                            }
                        })
                    })
                }
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // Only the first selected picture is uploaded; the presenter then reports the
                    // new URL through showImage.
                    val selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    mPresenter.commitImage(selectList[0])
                }
            }
        }
    }

    override fun showImage(url: String) {
        mHeader.img_head?.also {
            it.setImageURL(url)
        }
    }

    override fun initValues() {
        // For example, with a min header of 200px and a tab of 48px, mMinHeaderTranslation is
        // -152.
        val tabHeight = resources.getDimensionPixelSize(R.dimen.tab_height)
        mMinHeaderHeight = resources.getDimensionPixelSize(R.dimen.min_header_height)
        mHeaderHeight = resources.getDimensionPixelSize(R.dimen.header_height)
        mMinHeaderTranslation = (-mMinHeaderHeight + tabHeight).toFloat()
        mNumFragments = 3
    }

    override fun scrollHeader(scrollY: Int) {
        // The header moves up with the scroll but never past mMinHeaderTranslation: with scrollY
        // 300 and a limit of -152, translationY is -152, which keeps the tab bar visible.
        val translationY = Math.max(-scrollY.toFloat(), mMinHeaderTranslation)
        mHeader.translationY = translationY.toFloat()

        // Keeps the reviews page's offset level with the bottom of the header as it moves.
        praisefragment!!.setSignMagin((mHeaderHeight + translationY).toInt())

        //当评论滑动超过一定高度时，显示上边的标题
        txt_title?.also {
            // The title bar text appears once the visible header height is 100dp or less.
            it.visibility = if (mHeaderHeight + translationY <= dip(100)) View.VISIBLE else View.GONE
        }

    }

    /**
     * Pages are added in a fixed order, and any intype other than project, including null, gets
     * the show fragment as the second page.
     */
    override fun setupAdapter() {
        infofragment = CompanyInfoFragment.newInstance(0)
        fragments.add(infofragment!!)
        if (intype == IN_TYPE_PROJECT){
            projectsfragment = CompanyProjectsFragment.newInstance(1)
            fragments.add(projectsfragment!!)
        }else{
            showfragment = CompanyShowFragment.newInstance(1)
            fragments.add(showfragment!!)
        }
        praisefragment = CompanyPraisesFragment.newInstance(2)
        fragments.add(praisefragment!!)
        // The adapter is made only once, and its page count is fixed from fragments.size at that
        // time.
        if (mAdapter == null)
            mAdapter = ViewPagerAdapter(supportFragmentManager, fragments,intype)
        mViewPager.adapter = mAdapter
        // Keeps every page in memory, so lists and scroll positions survive tab switches.
        mViewPager.offscreenPageLimit = fragments.size
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // When the reviews or projects tab is selected and that fragment's needToput() is
                // true, the header is reset to full height.
                if (position == 2 && praisefragment != null && praisefragment!!.needToput()) {
                    scrollHeader(0)
                }

                if (position == 1 && projectsfragment!=null && projectsfragment!!.needToput()){
                    scrollHeader(0)
                }
            }
        })

        // The tab bar passes page changes on to the base class's viewPagerChangeListener.
        mNavigBar!!.setOnPageChangeListener(viewPagerChangeListener)
        mNavigBar!!.setViewPager(mViewPager)
        // Paging requests from the fragments come back through showHisProjects, getProjectsBack
        // and showPraiseInfo.
        showfragment?.getData = { isRefresh, page, size ->
            mPresenter?.getHistoryProjects(isRefresh,page,size,companyId,role)
        }
        projectsfragment?.getData = { isRefresh, page, size ->
            mPresenter?.getProjects(isRefresh,page,size,companyId)
        }
        // Joining requires the company status check, and a success returns through applySuccess
        // with the same position and id.
        projectsfragment?.applyToJoin = { position, id ->
            checkCompanyStatus({
                mPresenter?.applyToJoin(position,id)
            })
        }
        praisefragment?.getData = { isRefresh, page, size ->
            mPresenter?.getPraises(isRefresh,page,size,companyId,role)
        }
        // Starts loading the reviews tab straight away.
        praisefragment?.goRefresh()
    }

    override fun showHisProjects(result: ArrayList<TeamHistoryPjInfo>,isrefresh:Boolean){
        showfragment?.setData(result,isrefresh)
    }

    override fun showPraiseInfo(datas: CompanyDetailInfo, isrefresh: Boolean) {
        praisefragment?.setData(datas,isrefresh)
    }

    override fun getProjectsBack(datas: ArrayList<CompanyProjectItem>, isrefresh: Boolean) {
        projectsfragment?.getProjectsBack(datas,isrefresh)
    }

    override fun applySuccess(position: Int, id: String) {
        projectsfragment?.applySuccess(position,id)
    }

    override fun getActivity():Activity{
        return this
    }

    /**
     * Page count comes from fragments.size when the adapter is built.
     */
    private class ViewPagerAdapter constructor(fm: FragmentManager, private var fragments: ArrayList<Fragment>, var intype: String?) : ParallaxFragmentPagerAdapter(fm, fragments.size) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            val sb: CharSequence
            when (position) {
                0 -> sb = "简介"
                // The second title follows intype, matching the fragment that setupAdapter put at
                // index 1.
                1 ->  sb = if (intype == IN_TYPE_PROJECT)  "项目" else "项目经验"
                2 -> sb = "评论"
                else ->  throw IllegalArgumentException("wrong position for the fragment in vehicle page")
            }
            return sb
        }
    }

    /**
     * True when the shown company is the logged-in one, whatever intype says.
     */
    val isSelf:Boolean
        get() = companyId == LoginHelper.getComId()

    /**
     * Values expected in the intype extra.
     */
    companion object{
        val IN_TYPE_TEAM = "team"
        val IN_TYPE_PROJECT = "project"
        val IN_TYPE_HOME = "home" //自己进去
    }

}
