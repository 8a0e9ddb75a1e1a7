/*
 * Shows one worker's profile: a header that collapses as you scroll, over a two-page pager of
 * basic info and evaluations. Route extras are injected first, then Dagger supplies the presenter.
 * initData wires the views, builds the pages and asks the presenter for the header data, which
 * comes back through showPersonalInfo. Each page loads through a lambda this activity sets on it,
 * and the results come back through showLPersonalInfo and showPersonalPraiseInfo. The status extra
 * controls the invite button: "2" hides the bottom bar, and "1" shows the button grey as already
 * invited.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.desmond.parallaxviewpager.ParallaxFragmentPagerAdapter
import com.desmond.parallaxviewpager.slidingTab.SlidingTabLayout
import com.jess.arms.di.component.AppComponent
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkAuthStatus
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.checkOrderSendStatus
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.app.base.ParallaxViewPagerBaseActivity
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo
import com.zenmetro.magicworkep.common.data.entity.PersonalInfoLeft
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SMSUtil
import com.zenmetro.magicworkep.di.component.DaggerWorkerInfoComponent
import com.zenmetro.magicworkep.di.module.WorkerInfoModule
import com.zenmetro.magicworkep.mvp.contract.WorkerInfoContract
import com.zenmetro.magicworkep.mvp.presenter.WorkerInfoPresenter
import com.zenmetro.magicworkep.mvp.ui.fragment.PersonalInfoFragment
import com.zenmetro.magicworkep.mvp.ui.fragment.PersonalPraisesFragment

import java.util.ArrayList

import org.jetbrains.anko.dip

/**
 * 工人信息
 */
@Route(path = "/worker/info")
class WorkerInfoActivity : ParallaxViewPagerBaseActivity<WorkerInfoPresenter>(), WorkerInfoContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger injection and before initData, so userId, pgjId and status
        // already hold their intent extras when initData hands userId to the presenter.
        ARouter.getInstance().inject(this)
        DaggerWorkerInfoComponent
                .builder()
                .appComponent(appComponent)
                .workerInfoModule(WorkerInfoModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_worker_info
    }
    /**
     * These fields are filled from intent extras of the same name and stay null if the caller left
     * an extra out.
     */
    @Autowired(name = "userId") @JvmField var userId: String? = null
    @Autowired(name = "projectGroupId") @JvmField var projectGroupId: String? = null
    /**
     * This field is bound to the extra named "id", not one named id_2.
     */
    @Autowired(name = "id") @JvmField var id_2: String? = null
    @Autowired(name = "pgjId") @JvmField var pgjId: String? = null
    @Autowired(name = "status") @JvmField var status: String? = null
    private var infofragment: PersonalInfoFragment? = null
    private var praisefragment: PersonalPraisesFragment? = null
    private var img_head: HeadImageView? = null
    private var mNavigBar: SlidingTabLayout? = null
    override fun initData(savedInstanceState: Bundle?) {
        // Header sizes and mNumFragments must be set before setupAdapter and before any
        // scrollHeader call.
        initValues()

        findViewById<ImageView>(R.id.img_back)?.onSingleClick { killMyself() }
        findViewById<TextView>(R.id.txt_title)?.text = "工人详情"
        // These casts throw if the layout lacks the views; setupAdapter needs mViewPager and
        // mHeader already assigned.
        this.mViewPager = findViewById<View>(R.id.view_pager) as ViewPager
        this.mNavigBar = findViewById<View>(R.id.navig_tab) as SlidingTabLayout
        this.mHeader = findViewById(R.id.header)
        img_head = findViewById(com.netease.nim.uikit.R.id.img_head)

        setupAdapter()

        mPresenter.initData(userId)
    }

    override fun showPersonalInfo(personalInfo: PersonInfoHead) {
        GlideUtil.setImage(_activity,personalInfo.pic, R.drawable.login_logo_new,img_head)
        // A verified user shows their real name. Otherwise, if usersName is not a phone number by
        // SMSUtil's test, the text reads "not verified"; if it is one, it is shown masked.
        findViewById<TextView>(R.id.txt_name).text = if(personalInfo.isAuth==1) personalInfo.usersName else if(!SMSUtil.judgePhoneNums(personalInfo.usersName)) "未实名认证" else personalInfo.usersName?.formatPhoneWithStar()
        // A null sex shows "无" and a null age shows 0.
        findViewById<TextView>(R.id.txt_info).text = "性别：" + "${personalInfo.sex?:"无"}" + "     年龄：" + "${personalInfo.age?:"0"}" + '岁'
        findViewById<RelativeLayout>(R.id.rl_bottom).visibility = if (status == "2") View.GONE else View.VISIBLE
        findViewById<Button>(R.id.btn_invite).text = if (status == "1") "已邀请" else "邀请"
        findViewById<Button>(R.id.btn_invite).setBackgroundResource(if (status == "1") R.drawable.btn_confirm_grey_r5 else R.drawable.btn_confirm_r5)
        findViewById<Button>(R.id.btn_invite).onSingleClick {
            // Clicks do nothing when status is "1" or "2"; a status of "2" also hides the bar.
            if(status!="1"&&status!="2")
            checkLoginStatus{
                // Unverified users are named by their masked mobile, not by usersName.
                val name = if(personalInfo.isAuth==1) personalInfo.usersName else personalInfo.mobile?.formatPhoneWithStar()

                checkGoInviteWorker(name,userId)
            }
        }
    }


    /**
     * On a failed check the message is shown. When errType is "0" or "1", it opens the invite page
     * if there is no pgjId, and otherwise asks the presenter to invite the user to pgjId. Any
     * other errType passes an auth check and then offers a dialog to publish an order, with text
     * chosen by errType.
     */
    fun checkGoInviteWorker(name: String?, id: String?) {
        // A null id is checked as "0".
        checkOrderSendStatus(id = id?:"0") { b, errType, msg ->
            if (!b) {
                showMessage(msg)
            } else if (errType == "0" || errType == "1") {
                if (pgjId.isNullOrEmpty())
                    ARouter.getInstance().build("/main/invite_worker").withString("name", name ?: "-").withString("usersId", id).navigation()
                else {
                    mPresenter?.inviteJoin(pgjId, userId)
                }
            } else {
                checkAuthStatus(true) {
                    val content = when (errType) {
                        "2" -> "无适合当前工人工种的招工订单，是否需要发布新的招工订单?"
                        "3" -> "请先发布用工订单"
                        else -> "无适合当前工人工种的招工订单或已招满，是否需要发布新的招工订单?"
                    }
                    // "知道了" only closes the dialog; "去发布" opens the order-release page with
                    // LocationHelper's current city and coordinates.
                    showDialog("温馨提示", content, "知道了", "去发布", { }, {
                        ARouter.getInstance().build("/order/release").withString("cityName",LocationHelper.cityName).withDouble("latitude",LocationHelper.currentLocation.latitude).withDouble("longitude",LocationHelper.currentLocation.longitude).navigation()
                    })
                }
            }
        }
    }

    //--------------------------------------------------------------------------

    private val fragments = ArrayList<Fragment>()

    protected override fun initValues() {
        val headerStripHeight = resources.getDimensionPixelSize(R.dimen.tab_height)
        mMinHeaderHeight = resources.getDimensionPixelSize(R.dimen.min_header_height2)
        mHeaderHeight = resources.getDimensionPixelSize(R.dimen.header_height)
        // The header may rise until only the tab strip is left: with min header 200px and tabs
        // 48px, the floor is -152px.
        mMinHeaderTranslation = -mMinHeaderHeight.toFloat() + headerStripHeight
        mNumFragments = 2
    }

    protected override fun scrollHeader(scrollY: Int) {
        // With a floor of -152, scrollY 50 gives -50 and scrollY 300 gives -152; the result is
        // never below the floor.
        val minY = Math.max(-scrollY.toFloat(), mMinHeaderTranslation)
        mHeader.translationY = minY
        // The evaluations page is told where the header's visible bottom edge is. The !! throws if
        // setupAdapter has not run yet.
        praisefragment!!.setSignMagin((mHeaderHeight + minY).toInt())

        // The toolbar title appears only once 40dp or less of the header is left.
        findViewById<TextView>(R.id.txt_title)?.visibility = if(mHeaderHeight+minY <= dip(40) ) View.VISIBLE else View.GONE

    }

    protected override fun setupAdapter() {
        infofragment = PersonalInfoFragment.newInstance(0,false)
        praisefragment = PersonalPraisesFragment.newInstance(1)

        // This list order must match the titles in getPageTitle and mNumFragments = 2.
        fragments.add(infofragment!!)//0-individual info
        fragments.add(praisefragment!!)//1-individual praise

        if (mAdapter == null) {
            mAdapter = ViewPagerAdapter(supportFragmentManager, fragments)
        }

        mViewPager.adapter = mAdapter
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // recreate them.
        mViewPager.offscreenPageLimit = fragments.size

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                if (i == 1 && praisefragment != null) {
                    if (praisefragment?.needToput()!!) {
                        // scrollHeader(0) puts the header fully back when the evaluations content
                        // is too short to fill the space below it.
                        scrollHeader(0) //如果该fragment视图没有全部覆盖显示，往上拖动头部
                    }
                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })

        // The tab layout forwards page changes to the base class's listener and drives mViewPager.
        mNavigBar!!.setOnPageChangeListener(getViewPagerChangeListener() as ViewPager.OnPageChangeListener)
        mNavigBar!!.setViewPager(mViewPager)
        // The pages call these lambdas to load. page and size pass through for paging, and the
        // presenter answers through showLPersonalInfo and showPersonalPraiseInfo.
        infofragment?.getData = { mPresenter?.getUserInfo(userId) }
        praisefragment?.getData = { isWorker: Boolean, page: Int, size: Int -> mPresenter?.getPraiseInfo(userId, isWorker, page, size) }
    }


    override fun showLPersonalInfo(personalInfo: PersonalInfoLeft?) {
        infofragment?.setInfo(personalInfo)
    }

    override fun showPersonalPraiseInfo(personalInfo: ArrayList<EvaluateInfo>?,isRefresh:Boolean) {
        // isRefresh is passed unchanged to the fragment's setData.
        praisefragment?.setData(personalInfo,isRefresh)
    }

    /**
     * The page count is fixed at the list size when the adapter is built; getItem returns the
     * instances already made, not new ones.
     */
    private class ViewPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) : ParallaxFragmentPagerAdapter(fm, fragments.size) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            val title: CharSequence
            when (position) {
                0 -> title = "基本信息"

                1 -> title = "我的评价"

                else -> throw IllegalArgumentException("wrong position for the fragment in vehicle page")
            }
            return title
        }
    }
}
