/*
 * Shows a two-tab screen for inviting workers into a project group, where each tab is an
 * InviteWorkerJoinFragment built from projectGroupId, a worker type and the current role filter.
 * The group id is filled by ARouter injection in setupActivityComponent and read by initData,
 * which wires the toolbar and builds the pager. Tapping txt_filter toggles a full-screen role
 * popup. Picking a role stores it in selectRole, closes the popup and pushes the value to every
 * page through refreshData. isShowPop and mSelectRolePop are the shared state that keeps the
 * toggle in step with the popup.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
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
import com.zenmetro.magicworkep.anko.GRAVITY_RIGHT
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.pagerPage
import com.zenmetro.magicworkep.anko.setTextViewDrawable
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerInviteJoinComponent
import com.zenmetro.magicworkep.di.module.InviteJoinModule
import com.zenmetro.magicworkep.mvp.contract.InviteJoinContract
import com.zenmetro.magicworkep.mvp.presenter.InviteJoinPresenter
import com.zenmetro.magicworkep.mvp.ui.fragment.InviteWorkerJoinFragment
import kotlinx.android.synthetic.main.activity_invite_join.*

@Route(path = "/worker/InviteJoin")
class InviteJoinActivity : MySupportActivity<InviteJoinPresenter>(), InviteJoinContract.View {


    // The generated syringe assigns this plain field from the "projectGroupId" intent extra. It
    // stays null when the extra is absent, and that null is then passed on to the search route and
    // the pages.
    @JvmField
    var projectGroupId: String? = null

    // Holds the pages in tab order, with the company tab at index 0 and the operation tab at index
    // 1. The adapter and notifyShowData both read this same list.
    private val mFragments = ArrayList<InviteWorkerJoinFragment>()

    // Each showDismissalPop call replaces this with a fresh PopupWindow, so only the latest one
    // can be dismissed through it.
    private var mSelectRolePop: PopupWindow? = null
    // True from the moment a popup is shown until it closes by any path. It decides whether a
    // filter tap opens or closes the popup.
    private var isShowPop: Boolean = false

    // 1 所有人, 2 队长, 3 普通工人
    private var selectRole: Int = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills projectGroupId from the launching intent through the generated syringe, so
        // initData's search route and pages can read the id.
        ARouter.getInstance().inject(this)
        DaggerInviteJoinComponent
                .builder()
                .appComponent(appComponent)
                .inviteJoinModule(InviteJoinModule(this)).build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invite_join
    }

    override fun initData(savedInstanceState: Bundle?) {

        img_back_to?.onSingleClick { killMyself() }

        txt_title?.text = "邀请工人"

        img_sousuo?.onSingleClick {
            ARouter.getInstance().build("/search/worker")
                .withString("projectGroupId", projectGroupId)
                .navigation()
        }

        txt_filter?.onSingleClick {
            if (isShowPop) {
                dismissSelectRolePop()
            } else {
                showDismissalPop()
            }
        }

        txt_filter?.setTextViewDrawable(R.drawable.arrow_grey_down, 30, 10, GRAVITY_RIGHT)

        initTabLayoutAndViewPager()
    }

    // Returns the page that pagerPage reports for this pager position. The safe cast gives null
    // when there is none or it is not an InviteWorkerJoinFragment.
    private fun findPage(position: Int): InviteWorkerJoinFragment? =
        pagerPage(R.id.mViewPager, position) as? InviteWorkerJoinFragment

    private fun initTabLayoutAndViewPager() {

        // An existing page is reused. Otherwise a new one is made with the current role, which is
        // "1" on a fresh start because selectRole begins at 1.
        mFragments.add(findPage(0) ?: InviteWorkerJoinFragment.newInstance(projectGroupId, InviteWorkerJoinFragment.WORKER_TYPE_COMPANY, selectRole.toString()))
        mFragments.add(findPage(1) ?: InviteWorkerJoinFragment.newInstance(projectGroupId, InviteWorkerJoinFragment.WORKER_TYPE_OPERATION, selectRole.toString()))


        mViewPager?.adapter = OrderPageAdapter(
            supportFragmentManager,
            mFragments
        )
        // Selecting page 0 here matches the tab loop below, which gives tab 0 the active style.
        mViewPager?.currentItem = 0
        mViewPager?.offscreenPageLimit = 1
        mTabLayout?.setupWithViewPager(mViewPager)

        val arr = ArmsUtils.getStringArray(this, R.array.tab_titles_invite)

        // The loop is fixed at two tabs to match mFragments, and a missing tab or custom view
        // throws through the !! operators. The active tab is color_333333 at 15f and the other is
        // color_999999 at 13f.
        for (i in 0..1) {
            mTabLayout!!.getTabAt(i)!!.setCustomView(R.layout.layout_tab_view)
            mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setText(arr[i])
            if (i == 0) {
                mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.color_333333))
                mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize = 15f
            } else {
                mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.color_999999))
                mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize = 13f
            }
        }

        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Both tabs are restyled on every page change. For position 1, tab 1 gets the
                // large dark style and tab 0 the small grey one.
                for (i in 0..1) {
                    if (i == position) {
                        mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.color_333333))
                        mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize = 15f
                    } else {
                        mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.color_999999))
                        mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).textSize = 13f
                    }
                }
            }

        })
    }

    fun showDismissalPop() {

        val view = ArmsUtils.inflate(_activity, R.layout.pop_select_role)
        val rl_dismiss = view.findViewById<RelativeLayout>(R.id.rl_dismiss)
        val tv_worker = view.findViewById<TextView>(R.id.tv_worker)
        val tv_leader = view.findViewById<TextView>(R.id.tv_leader)
        val tv_all = view.findViewById<TextView>(R.id.tv_all)
        val iv_all = view.findViewById<ImageView>(R.id.iv_all)
        val iv_worker = view.findViewById<ImageView>(R.id.iv_worker)
        val iv_leader = view.findViewById<ImageView>(R.id.iv_leader)

        // All three rows are first reset to the unselected look, then the when block highlights
        // only the row matching selectRole. A value outside 1..3 leaves no row highlighted.
        iv_all.visibility = View.INVISIBLE
        iv_worker.visibility = View.INVISIBLE
        iv_leader.visibility = View.INVISIBLE

        tv_all.setTextColor(resources.getColor(R.color.color_666666))
        tv_leader.setTextColor(resources.getColor(R.color.color_666666))
        tv_worker.setTextColor(resources.getColor(R.color.color_666666))


        when (selectRole) {
            1 -> {                       // 所有人
                iv_all.visibility = View.VISIBLE
                tv_all.setTextColor(resources.getColor(R.color.color_f8a00a))
            }
            2 -> {                        // 队长
                iv_leader.visibility = View.VISIBLE
                tv_leader.setTextColor(resources.getColor(R.color.color_f8a00a))
            }
            3 -> {           // 普通工人
                iv_worker.visibility = View.VISIBLE
                tv_worker.setTextColor(resources.getColor(R.color.color_f8a00a))
            }
        }

        // The popup fills the screen and has a transparent background. It is non-focusable and
        // placed at offset 0,0 in txt_filter's window, and the rl_dismiss area closes it.
        mSelectRolePop = PopupWindow(_activity)
        mSelectRolePop?.width = ViewGroup.LayoutParams.MATCH_PARENT
        mSelectRolePop?.height = ViewGroup.LayoutParams.MATCH_PARENT
        mSelectRolePop?.contentView = view
        mSelectRolePop?.isOutsideTouchable = false
        mSelectRolePop?.isFocusable = false
        mSelectRolePop?.setBackgroundDrawable(ColorDrawable(0x00000000))
        mSelectRolePop?.showAtLocation(txt_filter, Gravity.NO_GRAVITY, 0, 0)

        // Each role row stores its code and hands off to notifyShowData, which closes the popup
        // and refreshes the pages.
        tv_leader.setOnClickListener {                  // 队长
            selectRole = 2
            notifyShowData()
        }

        tv_worker.setOnClickListener {                  // 普通工人
            selectRole = 3
            notifyShowData()
        }

        tv_all.setOnClickListener {                    // 所有人
            selectRole = 1
            notifyShowData()
        }

        rl_dismiss.setOnClickListener {
            dismissSelectRolePop()
        }

        // The flag is set only after the popup exists, so while it is true mSelectRolePop is
        // non-null. The dismiss listener clears it however the popup closes.
        isShowPop = true
        mSelectRolePop?.setOnDismissListener {
            isShowPop = false
        }
    }

    private fun notifyShowData() {

        // Dismissing fires the popup's listener, which clears isShowPop. Each page then receives
        // the role as text, so selectRole 3 becomes "3".
        mSelectRolePop?.dismiss()

        for (fragment in mFragments) {
            fragment.refreshData(selectRole.toString())
        }
    }

    // Reached from the filter tap only while isShowPop is true, or from rl_dismiss inside a shown
    // popup. In both cases mSelectRolePop has already been assigned.
    private fun dismissSelectRolePop() {
        mSelectRolePop!!.dismiss()
        isShowPop = false
    }

    // Serves pages from the shared list by position, and the count follows the list's size, which
    // is two here.
    class OrderPageAdapter(
        fm: FragmentManager,
        private val mFragments: ArrayList<InviteWorkerJoinFragment>
    ) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }

}
