/*
 * Hosts the app's main screen: a four-page ViewPager whose pages are kept in the fragments list
 * and mirrored by four tab buttons, plus a floating button that fans out two shortcut menu items.
 * Control flows from lifecycle callbacks into the injected presenter, and its results come back
 * through the MainContract.View overrides, which store them in LoginHelper and then refresh the
 * pages. iv_ops.tag holds the menu state (true closed, false open), and the blank overlay is shown
 * while the menu is open. Back presses, page changes and menu clicks all close the menu through
 * showOpsAni. The login state read from LoginHelper gates most presenter calls, both at creation
 * and on every resume.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.main

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CompanyBasicInfo
import com.zenmetro.magicworkep.common.data.entity.RedPkgInfo
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.di.component.DaggerMainComponent
import com.zenmetro.magicworkep.di.module.MainModule
import com.zenmetro.magicworkep.mvp.contract.MainContract
import com.zenmetro.magicworkep.mvp.presenter.MainPresenter
import com.zenmetro.magicworkep.mvp.ui.fragment.HomeFragment
import com.zenmetro.magicworkep.mvp.ui.fragment.ManagersFragment
import com.zenmetro.magicworkep.mvp.ui.fragment.MineFragment
import com.zenmetro.magicworkep.mvp.ui.fragment.WorkBenchFragment
import com.zenmetro.magicworkep.mvp.ui.widget.PopActivityShow
import com.zenmetro.magicworkep.mvp.ui.widget.PopServiceUpdateShow
import com.zenmetro.magicworkep.mvp.ui.widget.PopUserUpdateShow
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_main_new.*

import org.jetbrains.anko.dip
import org.simple.eventbus.Subscriber

@Route(path = "/main/map")
class MainActivity : MySupportActivity<MainPresenter>(), MainContract.View {

    /**
     * Pages in display order: home, managers, workbench, mine. The indexes match the TAB_
     * constants and the cases in onPageSelected.
     */
    private val fragments = ArrayList<Fragment>()
    private var receiver: BroadcastReceiver? = null
    private var homeF: HomeFragment? = null
    private var managerF: ManagersFragment? = null
    private var worksF: WorkBenchFragment? = null
    /**
     * Direct references that let the activity call into each page. They are the same instances
     * held in fragments.
     */
    private var mineF: MineFragment? = null

    /**
     * Created lazily by showServiceUpdatePop and reused on later resumes, so only one popup
     * instance exists.
     */
    private var serviceUpdatePop: PopServiceUpdateShow? = null

    /**
     * Page indexes used by the tab clicks and by mIndex. Only TAB_HOME is a val; the others can be
     * changed only from inside this class.
     */
    companion object {
        val TAB_HOME = 0
        var TAB_MANAGERS = 1
            private set
        var TAB_WORK = 2
            private set
        var TAB_MINE = 3
            private set
    }

    /**
     * Builds the Dagger component from the application component and a MainModule bound to this
     * view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    override fun getActivity(): Activity = this

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main_new
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Reuses a fragment that is already in the fragment manager, for example after the
        // activity is recreated from saved state, and creates one only when none exists, so
        // restored pages are not duplicated.
        homeF = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment()
        managerF = supportFragmentManager.fragments.filterIsInstance<ManagersFragment>().firstOrNull() ?: ManagersFragment()
        worksF = supportFragmentManager.fragments.filterIsInstance<WorkBenchFragment>().firstOrNull() ?: WorkBenchFragment()
        mineF = supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull() ?: MineFragment()
        fragments.add(homeF!!)
        fragments.add(managerF!!)
        fragments.add(worksF!!)
        fragments.add(mineF!!)
        initTabLayoutAndViewPager()

        // Handles the "hg.apply.inteam.go" broadcast. When the "imGId" extra is non-empty and a
        // user is logged in, it asks the presenter to join that team; a null intent or a missing
        // extra does nothing.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                var imid: String? = intent?.getStringExtra("imGId")
                if (imid.isNullOrEmpty().not() && LoginHelper.isLogin()) {
                    mPresenter?.addInTeam(imid!!)
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("hg.apply.inteam.go")
        // Registered as not exported, so only broadcasts from this app reach it. It is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        if (LoginHelper.isLogin()) {
            getUserInfo()
            // Activity info is requested 300 ms later, and the result arrives in
            // getActivityInfoBack.
            Handler().postDelayed({
                mPresenter?.getActivityInfo()
            }, 300)
        }

        // Seeds the menu state: true means the shortcut menu is closed.
        iv_ops?.tag = true
        // Users already in a team go straight to worker search; all other users toggle the
        // shortcut menu.
        iv_ops?.onSingleClick {
            var inTeam = LoginHelper.isInTeam()
            if (inTeam) {
                homeF?.findWorker()
            } else {
                showOpsAni()
            }
        }
        blank?.onSingleClick {
            showOpsAni()
        }
        ll_ops_1?.onSingleClick {
            showOpsAni()
            // Waits 200 ms, the length of the close animation, before starting the search.
            ll_ops_1?.postDelayed({
                homeF?.findWorker()
            }, 200)
        }
        ll_ops_2?.onSingleClick {
            showOpsAni()
            ll_ops_1?.postDelayed({
                homeF?.findProject()
            }, 200)
        }

        if (LoginHelper.isLogin()) {
            mPresenter?.getLoginUserInfo()
        }
        // requestEach emits one result per permission, so initX5 may be attempted on either grant,
        // and the hadInitX5 check skips it once that flag is set. Denials take no action.
        var rxPermissions = RxPermissions(this)
        rxPermissions
                .requestEach(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                )
                .subscribe({ permission ->     // will emit 2 Permission objects
                    if (permission.granted) {
                        // `permission.name` is granted !
                        if(MagicWorkEpApp.hadInitX5 == false){
                            MagicWorkEpApp.instance.initX5()
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                    } else {
                        // Denied permission with ask never again
                    }
                })
    }

    /**
     * Shows the promotion popup only when showStatus is true. Missing text, picture or URL fields
     * become empty strings.
     */
    override fun getActivityInfoBack(result: RedPkgInfo?) {
        if (result != null && result.showStatus == true) {
            PopActivityShow(this, result?.buttonText ?: "", result?.picPath ?: "", result?.url
                    ?: "").showAsDropDown(rl_content)
        }
    }

    private fun initTabLayoutAndViewPager() {
        mViewPager?.run {
            adapter = ViewPagerAdapter(supportFragmentManager, fragments = fragments)
        }
        mViewPager?.setCurrentItem(TAB_HOME)
        // A limit of 3 with four pages keeps every page alive, so switching tabs does not rebuild
        // a fragment's view.
        mViewPager?.offscreenPageLimit = 3
        tab_home?.setChecked(true)
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the tab buttons in sync when the page changes by swiping, and closes the
            // shortcut menu if it is open.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> tab_home?.setChecked(true)
                    1 -> tab_managers?.setChecked(true)
                    2 -> tab_work?.setChecked(true)
                    3 -> tab_mine?.setChecked(true)
                }
                if (blank.visibility == View.VISIBLE) {
                    showOpsAni()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Each tab click switches the page and records it in mIndex, which isHomeShow, isCurrent
        // and hideTabs read.
        tab_home.onSingleClick {
            mViewPager.setCurrentItem(TAB_HOME)
            mIndex = TAB_HOME
        }
        tab_managers.onSingleClick {
            mViewPager.setCurrentItem(TAB_MANAGERS)
            mIndex = TAB_MANAGERS
        }
        tab_work.onSingleClick {
            mViewPager.setCurrentItem(TAB_WORK)
            mIndex = TAB_WORK
        }
        tab_mine.onSingleClick {
            mIndex = TAB_MINE
            mViewPager.setCurrentItem(TAB_MINE)
        }
        tab_work.setBadgeTextColorSize(getColorByRes(activity, R.color.white), 8f)
    }

    /**
     * Caps the workbench badge: 5 shows "5", 99 or 150 shows "99+", and 0 or any negative count
     * hides the badge.
     */
    fun setMsgCount(count: Int) {
        val countVal = if (count >= 99) "99+" else count.toString()
        tab_work.setBadgeText(countVal)
        tab_work.setBadgeVisible(count > 0)
    }

    /**
     * A back press is consumed in this order: first by the home page if it can go back, then by
     * closing an open shortcut menu, and only then counted toward exiting.
     */
    override fun onBackPressedSupport() {
        if (homeF?.canBack() == true) return
        if (blank.visibility == View.VISIBLE) {
            showOpsAni()
            return
        }
        checkOutApp()
    }

    /**
     * True only when the home tab was last chosen and isFront is set.
     */
    fun isHomeShow(): Boolean {
        return TAB_HOME == mIndex && isFront
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show it.
     */
    private var mPreTime: Long = 0

    /**
     * 连点两次,退出程序
     */
    private fun checkOutApp() {
        //每次触发该方法时,都获取当前时间
        val currentTime = System.currentTimeMillis()
        //当新的时间距离上次 超过2秒时,弹出消息提示
        if (currentTime - mPreTime > 2000) {
            // Example: a press at 10000 ms stores 10000. A second press at 11500 ms is 1500 ms
            // later and exits, while one at 12500 ms only shows the hint again. A gap of exactly
            // 2000 ms also exits.
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.double_click_to_exit))
            mPreTime = currentTime
        } else {//要不然就退出程序
            //杀死该应用进程
            ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(MainActivity::class.java)
            ArmsUtils.exitApp()
        }
    }

    fun isCurrent(): Boolean {
        return TAB_WORK == mIndex
    }

    /**
     * Event bus handler for the "tag_go_work" tag; it switches the pager to the workbench tab.
     */
    @Subscriber(tag = "tag_go_work")
    fun toWorkPage(tag: CommonTag?) {
        mViewPager?.setCurrentItem(TAB_WORK)
    }

    override fun toLoginOrPersonalData() {
        if (!LoginHelper.isLogin()) {
            ARouter.getInstance().build("/user/login").navigation()
            return
        }
        showMessage("查看个人资料")
    }

    /**
     * The user data is stored in LoginHelper first, so the page refreshes that follow run after it
     * holds the new role, profile and company type.
     */
    override fun getUserInfoSuccess(info: CompanyBasicInfo?) {
        LoginHelper.setRole(info?.role)
        LoginHelper.setUserInfo(this, info)
        LoginHelper.setComType(info?.comType)
        mineF?.showData(info)
        homeF?.setShowList()
        managerF?.refreshData()
    }

    /**
     * Type 0 is ignored. In this class, 4 is requested from onResume for old company users and 3
     * from onNewIntent. Type 4 with status "3" marks the user as no longer old and, after 800 ms,
     * shows the update popup, whose callback reloads company info. Any other pair goes through
     * checkCompanyStatus, whose callback navigates for types 1 to 3 and does nothing for 4.
     */
    override fun getStatusSuccess(status: String?, type: Int) {
        if (type == 0) return
        if (type == 4 && status == "3") {
            Handler().postDelayed({
                LoginHelper.setIsOldUser("0")
                PopUserUpdateShow(this, {
                    mPresenter?.getCompanyInfo()
                }, null).show(rl_content)
            }, 800)
        } else {
            checkCompanyStatus(this, status, {
                when (type) {
                    1 -> {
                        ARouter.getInstance().build("/wallet/myWallet").navigation()
                    }
                    2 -> {
                        // Opens the team invite screen with fixed extras: the team label and
                        // project group id "0".
                        ARouter.getInstance().build("/worker/InviteJoin")
                                .withString("joinOrTeam", "我的团队")
                                .withString("projectGroupId", "0")
                                .navigation()
                    }
                    3 -> {
                        ARouter.getInstance().build("/user/companyBasicInfo_1_0_1").navigation()
                    }
                }
            })
        }
    }

    /**
     * Set in onResume and cleared in onDestroy; read by isHomeShow.
     */
    private var isFront = false
    override fun onDestroy() {
        isFront = false
        // Location updates are stopped and released, and the receiver registered in initData is
        // removed, all before the base class tears down.
        LocationHelper.getInstance().stopLocation().destroyLocation();
        receiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * Refreshes on each return to the foreground. When logged in, it registers the push ID, shows
     * cached and then fresh user info, and runs a contract check only for authorised operators
     * with no stored signing state. Old company users also get the status check, and the service
     * update popup follows in every case. When logged out, the mine page is cleared with null.
     */
    override fun onResume() {
        super.onResume()
        isFront = true
        if (LoginHelper.isLogin()) {
            setRegistrationId()
            if (LoginHelper.getUserInfo(this) != null) {
                mineF?.showData(LoginHelper.getUserInfo(this))
            }
            getUserInfo()
            if (LoginHelper.hadAuth() && LoginHelper.isOperator() && TextUtils.isEmpty(LoginHelper.getIsSignContract())) {
                mPresenter.checkIsSignContract()
            }
        } else {
            mineF?.showData(null)
        }
        if (LoginHelper.isLogin() && LoginHelper.isOldUser()) {
            if (LoginHelper.isCompany()) {
                mPresenter.userCompanyStatus(4)
            }
        }
        showServiceUpdatePop()
    }

    /**
     * Follows MagicWorkEpApp.isServiceUpdate: it shows the popup while the flag is set and
     * dismisses it once the flag is cleared.
     */
    fun showServiceUpdatePop() {
        if (MagicWorkEpApp.isServiceUpdate) {
            if (serviceUpdatePop == null) {
                // The first showing is deferred 800 ms on rl_content. The inner null check avoids
                // a second instance if two deferred calls were queued before either ran.
                rl_content?.postDelayed({
                    if (serviceUpdatePop == null) {
                        serviceUpdatePop = PopServiceUpdateShow(this)
                    }
                    if (serviceUpdatePop?.isShowing == false) {
                        serviceUpdatePop?.showAtLocation(rl_content, Gravity.NO_GRAVITY, 0, 0)
                    }
                }, 800)
            } else {
                if (serviceUpdatePop?.isShowing == false) {
                    serviceUpdatePop?.showAtLocation(rl_content, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        } else {
            if (serviceUpdatePop != null && serviceUpdatePop!!.isShowing) {
                serviceUpdatePop!!.dismiss()
            }
        }
    }

    /**
     * Last tab chosen through the tab buttons; starts on home.
     */
    private var mIndex = TAB_HOME

    fun getUserInfo() {
        mPresenter.getUserInfoById()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Status check type 3 is requested only when the intent carries this flag and the user is
        // a company or an operator.
        if (intent.getBooleanExtra("should_check_company_status", false)) {
            if (!(LoginHelper.isCompany() || LoginHelper.isOperator())) {
                return
            }
            mPresenter.userCompanyStatus(3)
        }
    }

    /**
     * Reads the push registration ID, logs it and passes it to the presenter.
     */
    private fun setRegistrationId() {
        Log.e(TAG, "setRegistrationId: ----------" + JPushInterface.getRegistrationID(this))
        mPresenter.setRegistrationId(JPushInterface.getRegistrationID(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for MineFragment's picture request are forwarded to the mine
        // page.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MineFragment.RESULT_CODE_PIC) {
                mineF?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Passing true collapses the tab bar from 48 dp to 0 and ll_ops from 80 dp to 0; passing false
     * animates both back up. A hide request is ignored when a tab other than home was chosen and
     * the tabs were last shown. The tag is null before the first call, so that call always runs.
     */
    fun hideTabs(b: Boolean) {
        if (b && mIndex != TAB_HOME && tbg?.tag != null && !(tbg?.tag as Boolean)) return
        tbg?.tag = b
        var h1 = if (b) dip(48).toFloat() else 0f
        var h2 = if (b) 0f else dip(48).toFloat()
        startAni(h1, h2, tbg)

        var h11 = if (b) dip(80).toFloat() else 0f
        var h22 = if (!b) dip(80).toFloat() else 0f
        startAni(h11, h22, ll_ops)
    }

    /**
     * Animates the view's layout height from start to end over 300 ms, reassigning the layout
     * params on each frame so the view is laid out again.
     */
    private fun startAni(start: Float, end: Float, view: View) {
        var animator = ValueAnimator.ofFloat(start, end)
        animator?.interpolator = DecelerateInterpolator()
        animator?.addUpdateListener {
            val layoutParams = view.layoutParams
            layoutParams.height = (it.animatedValue as Float).toInt()
            view.setLayoutParams(layoutParams)
        }
        animator?.duration = 300
        animator?.start()
    }

    /**
     * Toggles the shortcut menu by rotating the button and fanning the two items out or in at the
     * same time. Both animations read iv_ops.tag before it is flipped at the end of the rotation.
     */
    fun showOpsAni() {
        startRotaAni()
        startMenusAni()
    }

    private fun startRotaAni() {
        // Opening (tag true) shows the blank overlay that catches outside taps; closing hides it
        // at once.
        blank.visibility = if (iv_ops?.tag as Boolean) View.VISIBLE else View.GONE
        // Opening rotates from 0° to 45° and closing from 45° back to 0°, around a pivot 30 dp
        // from the top-left corner.
        var animator = ObjectAnimator.ofFloat(iv_ops, "rotation", if (iv_ops?.tag as Boolean) 0f else 45f, if (iv_ops?.tag as Boolean) 45f else 0f)
        animator?.interpolator = DecelerateInterpolator()
        iv_ops?.pivotX = dip(30).toFloat()
        iv_ops?.pivotY = dip(30).toFloat()
        animator?.duration = 200
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            // Flips the state. When the menu is now open, both items stay visible; when it is
            // closed, both are hidden.
            override fun onAnimationEnd(animation: Animator?) {
                iv_ops?.let { it.tag = !(it.tag as Boolean) }
                ll_ops_1.visibility = if (iv_ops?.tag as Boolean) View.GONE else View.VISIBLE
                ll_ops_2.visibility = if (!(iv_ops?.tag as Boolean)) View.VISIBLE else View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            // Both items are shown while moving in either direction, so the closing motion is
            // visible.
            override fun onAnimationStart(animation: Animator?) {
                ll_ops_1.visibility = View.VISIBLE
                ll_ops_2.visibility = View.VISIBLE
            }
        })
        animator?.start()
    }

    private fun startMenusAni() {
        var animatorSet = AnimatorSet()
        // Opening moves item 1 to (-60 dp, -90 dp) and item 2 to (60 dp, -90 dp) from the button;
        // closing returns both to 0.
        animatorSet.play(startAni(ll_ops_1, "translationX", if (iv_ops?.tag as Boolean) 0f else -dip(60).toFloat(), if (iv_ops?.tag as Boolean) -dip(60).toFloat() else 0f))
                .with(startAni(ll_ops_1, "translationY", if (iv_ops?.tag as Boolean) 0f else -dip(90).toFloat(), if (iv_ops?.tag as Boolean) -dip(90).toFloat() else 0f))
                .with(startAni(ll_ops_2, "translationX", if (iv_ops?.tag as Boolean) 0f else dip(60).toFloat(), if (iv_ops?.tag as Boolean) dip(60).toFloat() else 0f))
                .with(startAni(ll_ops_2, "translationY", if (iv_ops?.tag as Boolean) 0f else -dip(90).toFloat(), if (iv_ops?.tag as Boolean) -dip(90).toFloat() else 0f))
        animatorSet.duration = 200
        animatorSet.start()
    }

    /**
     * Builds a translation animator without starting it. On each frame the view is scaled to half
     * its distance over 70 dp, plus 0.5: the scale is 0.5 at 0, about 0.93 at 60 dp and about 1.14
     * at 90 dp. The animators for both axes set the same scale, so the last one updated in a frame
     * wins.
     */
    private fun startAni(ops: View, type: String, start: Float, end: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(ops, type, start, end)
        animator?.interpolator = DecelerateInterpolator()
        animator?.addUpdateListener {
            val float = Math.abs(it.animatedValue as Float) / dip(70)
            ops.scaleX = (float / 2) + 0.5f
            ops.scaleY = (float / 2) + 0.5f
        }
        return animator
    }

    /**
     * Serves pages straight from the shared list, whose size gives the page count of four.
     */
    private class ViewPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
