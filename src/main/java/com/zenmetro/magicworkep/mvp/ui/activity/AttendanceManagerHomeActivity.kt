/*
 * Hosts a two-page attendance screen where a ViewPager and a RadioGroup stay in step: swiping
 * checks the matching radio button, and checking a button moves the pager. Both fragments live in
 * mFragments, which PagerAdapter reads by position. A filter icon is shown only on the second
 * page. It opens a popup of status labels, and the chosen label is turned into a numeric tag
 * passed to that page's refreshDataBy.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerAttendanceManagerHomeComponent
import com.zenmetro.magicworkep.di.module.AttendanceManagerHomeModule
import com.zenmetro.magicworkep.mvp.contract.AttendanceManagerHomeContract
import com.zenmetro.magicworkep.mvp.presenter.AttendanceManagerHomePresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.AttendanceFFragment
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.AttendanceHFragment
import com.zenmetro.magicworkep.mvp.ui.widget.PopMenusShow
import kotlinx.android.synthetic.main.activity_attendance_manager_home.*

import java.util.ArrayList

/**
 *考勤管理页面
 */
@Route(path = "/order/attendancemanager")
class AttendanceManagerHomeActivity : MySupportActivity<AttendanceManagerHomePresenter>(), AttendanceManagerHomeContract.View {

    /**
     * Page order matters: index 0 holds the H fragment and index 1 the F fragment, and the pager
     * listeners and the filter callback rely on these positions.
     */
    var mFragments = ArrayList<Fragment>()

    /**
     * Popup items, added in initViewPager in the order all, finding, full.
     */
    var menus = ArrayList<String>()
    /**
     * Created on the first filter tap and then reused, so later taps show the same popup.
     */
    var menusPop: PopMenusShow? = null



    override fun setupActivityComponent(appComponent: AppComponent?) {
        ARouter.getInstance().inject(this);
        DaggerAttendanceManagerHomeComponent
            .builder()
            .appComponent(appComponent)
            .attendanceManagerHomeModule(AttendanceManagerHomeModule(this))
            .build()
            .inject(this)
    }


    override fun showEmpty() {

    }

    //初始化
    override fun initData(savedInstanceState: Bundle?) {
        // Reuses a fragment of this type that the fragment manager already holds, as after the
        // activity is recreated, and creates a new one only when none exists, so no second copy is
        // attached.
        mFragments.add(supportFragmentManager.fragments.filterIsInstance<AttendanceHFragment>().firstOrNull() ?: AttendanceHFragment())
        mFragments.add(supportFragmentManager.fragments.filterIsInstance<AttendanceFFragment>().firstOrNull() ?: AttendanceFFragment())
        initViewPager()
    }

    private fun initViewPager() {
        menus.add(STATUS_ALL)
        menus.add(STATUS_FINDING)
        menus.add(STATUS_FULL)
        img_back?.onSingleClick {
            killMyself()
        }
        viewPager?.adapter = PagerAdapter(supportFragmentManager, this, mFragments)
        viewPager?.currentItem = 0
        // With a limit of 2, both pages stay in memory while the user switches between them, so
        // neither is rebuilt on return.
        viewPager?.offscreenPageLimit = 2
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Checking a radio here fires the checked listener, which sets currentItem to the page
            // already shown, so the two listeners do not loop.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        rg_type?.check(R.id.radio_h)
                    }
                    1 -> {
                        rg_type?.check(R.id.radio_f)
                    }
                }
                // The filter applies only to the F page at index 1, so it is hidden on page 0.
                img_filter?.visibility = if (position == 1) View.VISIBLE else View.GONE
            }
        })
        // The reverse path: tapping a radio button selects the matching page.
        rg_type?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.radio_h -> {
                        viewPager?.currentItem = 0
                    }
                    R.id.radio_f -> {
                        viewPager?.currentItem = 1
                    }
                }
            }
        })

        img_filter?.onSingleClick {
            if (menusPop == null) {
                menusPop = PopMenusShow(this,
                    { t: String ->
                        var tag = ""
                        // For example, picking "找人中" (STATUS_FINDING) sends "3" and picking
                        // STATUS_FULL sends "2". Any other text leaves the tag empty.
                        when (t) {
                            STATUS_ALL -> {
                                tag = "1"
                            }
                            STATUS_FINDING -> {
                                tag = "3"
                            }
                            STATUS_FULL -> {
                                tag = "2"
                            }
                        }
                        (mFragments[1] as AttendanceFFragment).refreshDataBy(tag)
                    }, menus
                )
            }
            // The popup is anchored below the filter icon each time it is tapped.
            menusPop?.showAsDropDown(img_filter)
        }
    }


    //初始化布局
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_attendance_manager_home
    }


    /**
     * Shares the activity's fragment list, so the page count is the list size, which is 2 here.
     */
    class PagerAdapter(fm: FragmentManager, var mContext: Context, private var mFragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }

    /**
     * These labels are both the popup items and the keys the filter callback matches against.
     * Their setters are private, so only this class can change them.
     */
    companion object {
        var STATUS_ALL = "全部"
            private set
        var STATUS_FULL = "已招满"
            private set
        var STATUS_FINDING = "找人中"
            private set
    }
}
