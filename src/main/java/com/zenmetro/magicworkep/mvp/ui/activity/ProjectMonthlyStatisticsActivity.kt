/*
 * Shows monthly attendance and pay figures for one project: a summary header and a paged list of
 * workers for the selected year-month. selectTime holds that month as "yyyy-MM". It starts at the
 * current month in initData and changes through the arrow buttons, the menu date popup or the
 * year-month picker. Each change updates the title and calls refreshData. refreshData asks the
 * presenter for the summary, which comes back through showTitleInfo, and reloads the list, whose
 * pages come back through getListSuccess.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.qqtheme.framework.picker.DatePicker
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.goSelectMonth
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.onYearMonthPicker
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.MonthlyStatisticsItem
import com.zenmetro.magicworkep.common.data.entity.ProjectMonthlyStatisticsTitleInfo
import com.zenmetro.magicworkep.di.component.DaggerProjectMonthlyStatisticsComponent
import com.zenmetro.magicworkep.di.module.ProjectMonthlyStatisticsModule
import com.zenmetro.magicworkep.mvp.contract.ProjectMonthlyStatisticsContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectMonthlyStatisticsPresenter
import com.zenmetro.magicworkep.mvp.ui.view.PopDateShow
import com.zenmetro.magicworkep.mvp.ui.view.WorkMothRecordView
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_project_monthly_statistics.*

@Route(path = "/order/project_monthly_statistics")
class ProjectMonthlyStatisticsActivity : MySupportActivity<ProjectMonthlyStatisticsPresenter>(), ProjectMonthlyStatisticsContract.View {

    // @JvmField makes this a plain field that the router injector assigns directly from the
    // "projectId" extra.
    @JvmField
    var projectId: String? = null

    private var views = ArrayList<View>()
    var picker: DatePicker? = null
    var wmrView: WorkMothRecordView? = null
    var listView: ShowListView<MonthlyStatisticsItem>? = null
    // Month in "yyyy-MM" form, read at call time by the refresh, the list loader, the popup and
    // row navigation; it is null only until initData sets it.
    var selectTime: String? = null
    // Built on the first menu tap and reused after that, so its starting month is whatever
    // selectTime held on that first tap.
    private var datePop: PopDateShow? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Router injection runs before the Dagger build, so projectId is already set when onResume
        // triggers the first refresh.
        ARouter.getInstance().inject(this)
        DaggerProjectMonthlyStatisticsComponent
            .builder()
            .appComponent(appComponent)
            .projectMonthlyStatisticsModule(ProjectMonthlyStatisticsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_monthly_statistics
    }

    override fun initData(savedInstanceState: Bundle?) {

        img_back2?.onSingleClick { killMyself() }
        img_left?.onSingleClick {
            // When selectTime is null, the current month is used as the starting point; the
            // callback's month string then becomes the new selection.
            goSelectMonth(false, selectTime ?: toTimeFormat(System.currentTimeMillis(), "yyyy-MM")!!) {
                selectTime = it
                txt_title?.text = selectTime
                refreshData()
            }
        }
        img_right?.onSingleClick {
            goSelectMonth(true, selectTime ?: toTimeFormat(System.currentTimeMillis(), "yyyy-MM")!!) {
                // months after the current one are ignored
                val mm = toTimeFormat(System.currentTimeMillis(), "yyyyMM")?.toInt()
                // Removing the dash turns "yyyy-MM" into a six-digit number whose order matches
                // month order, so a value above the current month's number means a later month;
                // mm!! assumes the formatting did not return null.
                if (mm!! < it.replace("-", "").toInt()) return@goSelectMonth
                selectTime = it
                txt_title?.text = selectTime
                refreshData()
            }
        }
        img_menus?.onSingleClick {
            showDatePop()
        }
        // The click handlers above only run after a tap, so selectTime is always set here before
        // any handler or onResume can read it.
        selectTime = toTimeFormat(System.currentTimeMillis(), "yyyy-MM")
        txt_title?.text = selectTime
        // The list is built once; its loader reads selectTime each time it runs, so later month
        // changes apply without rebuilding the view.
        listView = getProjectMonthlyStatisticsList()
        ll_content.addView(listView)
    }

    // Refreshing on every resume reloads the figures when the user returns from a screen such as a
    // worker's clock-in history.
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    // Both requests use the current selectTime and projectId; projectId is passed as-is, even when
    // the extra was missing and it is null.
    fun refreshData() {
        mPresenter?.getTitleInfo(selectTime, projectId)
        listView?.goRefresh()
    }

    private fun initViewPage() {
        img_left?.onSingleClick {
            wmrView?.lastMonth()
        }
        img_right?.onSingleClick {
            wmrView?.nextMonth()
        }
        rg_type?.setOnCheckedChangeListener { _, i ->
            viewPager?.currentItem = when (i) {
                R.id.rb_monthly_report -> 0
                R.id.rb_project_clock_in -> 1
                else -> 0
            }
        }

        wmrView = WorkMothRecordView(this, 2019, 12)
        listView = getProjectMonthlyStatisticsList()
        views.add(wmrView!!)
        views.add(listView!!)
        wmrView?.dateChange = {
            txt_title?.text = it
        }
        viewPager?.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, view2: Any): Boolean {
                return view == view2
            }

            override fun getCount(): Int {
                return views.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(views.get(position))
                return views.get(position)
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                rg_type?.check(
                    when (position) {
                        0 -> R.id.rb_monthly_report
                        1 -> R.id.rb_project_clock_in
                        else -> R.id.rb_monthly_report
                    }
                )
                when (position) {
                    1 -> {
                        listView?.goRefresh()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    fun showYMPicker() {
        if (picker == null) picker = DatePicker(this)
        onYearMonthPicker(this, object : DatePicker.OnYearMonthPickListener {
            override fun onDatePicked(year: String, month: String) {
                // Applies the picked month the same way the arrow buttons do: store it, show it in
                // the title, then refresh.
                selectTime = "$year-$month"
                txt_title?.text = selectTime
                refreshData()
            }
        }, selectTime ?: toTimeFormat(System.currentTimeMillis(), "yyyy-MM")!!, toTimeFormat(System.currentTimeMillis(), "yyyy-MM")!!)

    }

    // Each figure falls back to "0" when the result or its field is null, so an empty response
    // shows zeros instead of blank labels.
    override fun showTitleInfo(result: ProjectMonthlyStatisticsTitleInfo?) {
        tv_days?.text = "工期：${result?.workPeriod ?: "0"}天"
        tv_peoples?.text = "人数：${result?.clockWorkerCont ?: "0"}人"
        tv_salarys?.text = "工资：${result?.monthSalary ?: "0"}元"
        tv_in_works?.text = "正班：${result?.workDays ?: "0"}个工"
        tv_add_works?.text = "加班：${result?.overtimeDays ?: "0"}个工"

    }

    // Bundles a row binder, the row layout, a page loader and a callback that only hides the
    // loading indicator into one list view.
    private fun getProjectMonthlyStatisticsList(): ShowListView<MonthlyStatisticsItem> {
        return ShowListView(
            this,
            { holder: BaseViewHolder, item: MonthlyStatisticsItem ->
                holder.setText(R.id.txt_name, item.realName ?: item.nickName ?: item.remarkName ?: "")
                    .setImageUrl(
                        R.id.iv_avatar,
                        this@ProjectMonthlyStatisticsActivity,
                        item.avatarUrl ?: "",
                        R.drawable.default_icon_worker
                    )
                    .setText(R.id.tv_roll_title, item.workType?.let { if (item.workType?.isNotEmpty() ?: false) "(${item.workType})" else "" } ?: "")
                    .setVisible(R.id.tv_roll_title, !(item.workType?.isEmpty() ?: true))
                    .setText(R.id.tv_monthly_wages, "月工资：${item.monthSalary ?: "0.00"}")
                    .setText(R.id.tv_monthly_work_days, "正班：${item.monthWorkDays ?: "0"}个工   加班：${item.monthOvertimeDays ?: "0"}个工")
                    .setViewOnsingleClic(R.id.ll_root) {
                        // Opens that worker's clock-in history for the same project, passing the
                        // selected month or, if none is set, the current month.
                        ARouter.getInstance()
                            .build("/order/worker_clockin_history")
                            .withString("projectId", projectId)
                            .withString("userId", item.userId)
                            .withString("selectTime", selectTime ?: toTimeFormat(System.currentTimeMillis(), "yyyy-MM")!!)
                            .navigation()
                    }
            },
            R.layout.item_project_monthly_statistics,
            { mPresenter.getProjectMonthlyStatisticsList(projectId, "${selectTime}-01", it.toString()) },
            { hideLoading() }
        )
    }

    // The presenter delivers list pages here, and result and type go to the list view unchanged.
    override fun getListSuccess(result: ArrayList<MonthlyStatisticsItem>?, type: Int) {
        listView?.setListData(result, type)
    }

    private fun showDatePop() {
        if (datePop == null)
            // selectTime is split on "-" into year and month, which requires the "yyyy-MM" form
            // set in initData; the current month bounds the popup, and picking a month stores it
            // and refreshes.
            datePop = PopDateShow(
                this,
                selectTime!!.split("-")[0].toInt(),
                selectTime!!.split("-")[1].toInt(),
                toTimeFormat(System.currentTimeMillis(), StringUtil.FORMAT_TIME_PATTERN_yyyyMM)!!.split("-")[0].toInt(),
                toTimeFormat(System.currentTimeMillis(), StringUtil.FORMAT_TIME_PATTERN_yyyyMM)!!.split("-")[1],
                { selectTime = it!!; txt_title?.text = selectTime; refreshData() })

        // The popup drops down below ll_content.
        datePop?.showAsDropDown(ll_content)

    }
}
