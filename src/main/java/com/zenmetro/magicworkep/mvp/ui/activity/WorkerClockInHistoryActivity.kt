/*
 * Shows one worker's clock-in records for a selected month, lets the user move between months and
 * pick rows, and opens bulk or per-day edit screens. Route parameters arrive through ARouter in
 * the @Autowired fields. selectTime, a year-month string, drives both the title text and the
 * presenter's list query. The embedded ShowListView calls mPresenter.getList whenever it
 * refreshes, and results come back through getListSuccess for the rows and setTitleInfo for the
 * monthly totals. Each row's selection lives in its item's isChecked flag, and getJobIds reads
 * those flags to build the id list for the two bulk actions.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.qqtheme.framework.picker.DatePicker
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.goSelectMonth
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.onYearMonthPicker
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.WorkerClockinHistoryInfo
import com.zenmetro.magicworkep.common.data.entity.WorkerClockinHistoryItem
import com.zenmetro.magicworkep.di.component.DaggerWorkerClockInHistoryComponent
import com.zenmetro.magicworkep.di.module.WorkerClockInHistoryModule
import com.zenmetro.magicworkep.mvp.contract.WorkerClockInHistoryContract
import com.zenmetro.magicworkep.mvp.presenter.WorkerClockInHistoryPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

/**
 * Activity registered under an ARouter path, so other screens open it by route with the worker and
 * project ids and an optional month.
 */
@Route(path = "/order/worker_clockin_history")
class WorkerClockInHistoryActivity : MySupportActivity<WorkerClockInHistoryPresenter>(), WorkerClockInHistoryContract.View {

    /**
     * Year-month shown in the title and sent to the presenter with "-01" appended; initData sets
     * it to the current month when it is absent or empty.
     */
    @Autowired
    @JvmField
    var selectTime: String? = null

    @Autowired
    @JvmField
    var name: String? = null
    /**
     * projectId and userId are passed unchanged to getList, and projectId also goes to the per-day
     * edit screen.
     */
    @Autowired
    @JvmField
    var projectId: String? = null
    @Autowired
    @JvmField
    var userId: String? = null

    lateinit var toolbar: Toolbar

    /**
     * Created by getShowList in initData and null until then, so the ?. calls elsewhere do nothing
     * before that point.
     */
    var view_list: ShowListView<WorkerClockinHistoryItem>? = null

    var picker: DatePicker? = null

    /**
     * Filled from the month summary in setTitleInfo; the bulk clock-in action will not navigate
     * while it is null or empty.
     */
    var normalWorkStandard: String? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_list_worker_clock_history

    override fun setupActivityComponent(appComponent: AppComponent) {
        // ARouter injection runs before the Dagger build, so the @Autowired route fields are
        // already filled during component setup.
        ARouter.getInstance().inject(this)
        DaggerWorkerClockInHistoryComponent
                .builder()
                .appComponent(appComponent)
                .workerClockInHistoryModule(WorkerClockInHistoryModule(this))
                .build()
                .inject(this)


    }

    override fun initData(savedInstanceState: Bundle?) {
        // Uses the worker's name as the toolbar title, with a fixed label when no name was passed;
        // the navigation click closes the screen.
        initToolBar(toolbar, name ?: "打卡记录",
                View.OnClickListener { killMyself() })

        // A missing or empty month becomes the current month in StringUtil's year-month pattern,
        // so later code can treat selectTime as set.
        if (selectTime.isNullOrEmpty()) {
            selectTime = System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMM)
        }


        findViewById<TextView>(R.id.txt_title)?.apply {
            text = selectTime
        }

        // The list view is built in code and added to rl_content; getListSuccess later reads it
        // back as that container's first child.
        view_list = getShowList()
        findViewById<RelativeLayout>(R.id.rl_content)?.apply {
            addView(view_list)
        }

        //全局点击事件
        setClickListeners()
        //刷新数据
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on the edit screens opened from here appear
        // when the user returns.
        refreshData()
    }

    override fun refreshData() {
        view_list?.goRefresh()
    }

    /**
     * Keeps the work standard for the bulk action and writes the month summary, showing 0 days and
     * 0.00 amounts when the result or any field is null.
     */
    override fun setTitleInfo(result: WorkerClockinHistoryInfo?) {
        normalWorkStandard = result?.normalWorkStandard
        findViewById<TextView>(R.id.tv_clock_des)?.apply {
            text = "累计打卡：${result?.countClockDays
                    ?: "0"}天  工资：${result?.countSalary
                    ?: "0.00"}元（含加班费：${result?.totalOvertimeSalary
                    ?: "0.00"}元）"
        }
    }

    /**
     * Each month change follows the same order: update selectTime, then the title, then reload, so
     * the reload queries the new month.
     */
    private fun setClickListeners() {


        //月份选择
        findViewById<ImageView>(R.id.img_menus)?.let {
            it.onSingleClick {
                showYMPicker()
            }
        }

        //上一个月
        findViewById<ImageView>(R.id.img_left)?.let {
            it.onSingleClick {
                // goSelectMonth gets false, the current month string and a callback that receives
                // the month it computes; the callback updates the title and reloads.
                goSelectMonth(false, selectTime
                        ?: System.currentTimeMillis().toTimeFormat("yyyy-MM")!!, {
                    selectTime = it
                    findViewById<TextView>(R.id.txt_title)?.apply {
                        text = selectTime
                    }
                    view_list?.goRefresh()
                })
            }
        }

        //下一个月
        findViewById<ImageView>(R.id.img_right)?.let {
            it.onSingleClick {
                selectTime = selectTime ?: System.currentTimeMillis().toTimeFormat("yyyy-MM")!!
                // Splits the year-month on '-' into integers, so here selectTime must hold a dash
                // followed by a numeric month, or toInt throws.
                val select = selectTime!!.split("-")
                val selectY = select[0].toInt()
                val selectM = select[1].toInt()
                val current = System.currentTimeMillis().toTimeFormat("yyyy-MM")!!.split("-")
                val currentY = current[0].toInt()
                val currentM = current[1].toInt()
                // Steps forward when the selected year is below the current year or the selected
                // month number is below the current month number; for example, month 4 against a
                // current month 7 proceeds, while the current month against itself does nothing.
                if (selectY < currentY || selectM < currentM) {
                    goSelectMonth(true, selectTime!!, {
                        selectTime = it
                        findViewById<TextView>(R.id.txt_title)?.apply {
                            text = selectTime
                        }
                        view_list?.goRefresh()
                    })
                }
            }
        }


        //全选
        findViewById<LinearLayout>(R.id.tv_all_select)?.tag = false
        // The tag is seeded with false just above, and the handler casts it to Boolean, so that
        // seeding must stay ahead of any click.
        findViewById<LinearLayout>(R.id.tv_all_select)?.let {
            it.onSingleClick {

                // Flips the stored flag, copies it to every loaded row, redraws, and swaps the
                // checkbox icon to match.
                findViewById<LinearLayout>(R.id.tv_all_select)?.tag = !(findViewById<LinearLayout>(R.id.tv_all_select)?.tag as Boolean)

                view_list?.getAdapterDatas()?.forEach {
                    it.isChecked = findViewById<LinearLayout>(R.id.tv_all_select)?.tag as Boolean
                }
                view_list?.notifyData()

                findViewById<ImageView>(R.id.iv_select)?.apply {
                    setImageResource(if (this@WorkerClockInHistoryActivity.findViewById<LinearLayout>(R.id.tv_all_select)?.tag as Boolean) R.drawable.xuanzhong
                    else R.drawable.weixuanzhong)
                }
            }
        }

        //正常上下工
        findViewById<TextView>(R.id.tv_do_1)?.let {
            it.onSingleClick {
                // Both bulk actions stop with a "please select workers" message when no row is
                // checked.
                if (getJobIds().isEmpty()) {
                    showMessage("请选择工人")
                    return@onSingleClick
                }
                // On confirm the presenter gets the comma-joined ids; the cancel lambda is empty,
                // so dismissing changes nothing.
                this@WorkerClockInHistoryActivity.showDialog("温馨提示", "确定将选中工人改为正常上下工吗?", "确定", "取消", {
                    mPresenter?.changeWorkersStatus(getJobIds())
                }, {

                })
            }
        }


        //批量设置打卡
        findViewById<TextView>(R.id.tv_do_2)?.let {
            it.onSingleClick {
                if (getJobIds().isEmpty()) {
                    showMessage("请选择工人")
                    return@onSingleClick
                }
                // Without a work standard from setTitleInfo the tap only reloads the list, which
                // can supply one, and a later tap then navigates.
                if (normalWorkStandard.isNullOrEmpty()) {
                    view_list?.goRefresh()
                    return@onSingleClick
                }
                // Opens the bulk clock-in screen with the selected ids and the work standard as
                // its time argument.
                ARouter.getInstance().build("/order/multi_worker_clockin_set")
                        .withString("ids", getJobIds())
                        .withString("time", normalWorkStandard)
                        .navigation()
            }
        }
    }

    /**
     * Opens a year-month picker that starts at the selected month, with the current month as the
     * last argument; a pick builds selectTime from year and month, updates the title and reloads.
     */
    fun showYMPicker() {
        if (picker == null) {
            picker = DatePicker(this@WorkerClockInHistoryActivity)
        }
        onYearMonthPicker(this@WorkerClockInHistoryActivity,
                DatePicker.OnYearMonthPickListener { year, month ->
                    selectTime = "${year}-${month}"
                    findViewById<TextView>(R.id.txt_title)?.apply {
                        text = selectTime
                    }
                    view_list?.goRefresh()
                },
                selectTime
                        ?: System.currentTimeMillis().toTimeFormat("yyyy-MM")!!,
                System.currentTimeMillis().toTimeFormat("yyyy-MM")!!)
    }

    /**
     * Collects the ids of checked rows in adapter order, using an empty string for a null id, and
     * passes them to toSplitString with a comma separator.
     */
    fun getJobIds(): String {
        var ids =
                arrayListOf<String>()
        view_list?.getAdapterDatas()?.filter { it.isChecked }?.forEach {
            ids.add(it.id ?: "")
        }
        return ids.toSplitString(",")
    }


    /**
     * Builds the month list: the first lambda binds one row, the layout is the row view, the next
     * lambda requests data from the presenter using its argument as a string and the month's first
     * day, and the last one hides loading.
     */
    private fun getShowList(): ShowListView<WorkerClockinHistoryItem> {
        return ShowListView(
                this@WorkerClockInHistoryActivity,
                { helper: BaseViewHolder, item: WorkerClockinHistoryItem ->
                    if (item.clockType == "1") {
                        helper.setText(2131297803, StringUtil.dateTrans(item.amStartClockTime
                                ?: "", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                                .setText(2131297804, StringUtil.dateTrans(item.pmEndClockTime
                                        ?: "", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                                .setGone(R.id.tv_status_time_1, item.amStartClockFlag != "1")
                                .setGone(R.id.tv_status_time_2, item.pmEndClockFlag != "1")
                                .setText(R.id.tv_status_time_1, getStatusTxt(item.amStartClockFlag))
                                .setText(R.id.tv_status_time_2, getStatusTxt(item.pmEndClockFlag))
                    } else {
                        helper.setText(2131297803, StringUtil.dateTrans(item.amStartClockTime
                                ?: "", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                                .setText(2131297804, StringUtil.dateTrans(item.amEndClockTime
                                        ?: "", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                                .setText(2131297805, StringUtil.dateTrans(item.pmStartClockTime
                                        ?: "", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                                .setText(2131297806, StringUtil.dateTrans(item.pmEndClockTime
                                        ?: "", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_HHmm))
                                .setGone(R.id.tv_status_time_1, item.amStartClockFlag != "1")
                                .setGone(R.id.tv_status_time_2, item.amEndClockFlag != "1")
                                .setGone(R.id.tv_status_time_3, item.pmStartClockFlag != "1")
                                .setGone(R.id.tv_status_time_4, item.pmEndClockFlag != "1")
                                .setText(R.id.tv_status_time_1, getStatusTxt(item.amStartClockFlag))
                                .setText(R.id.tv_status_time_2, getStatusTxt(item.amEndClockFlag))
                                .setText(R.id.tv_status_time_3, getStatusTxt(item.pmStartClockFlag))
                                .setText(R.id.tv_status_time_4, getStatusTxt(item.pmEndClockFlag))
                    }

                    // Fields shared by both types are the day and the salary and work-day
                    // summaries, with 0.00 or 0 for missing values. The four-slot block is visible
                    // only for clockType "2", so any type other than "1" or "2" fills the four
                    // slots but keeps that block hidden.
                    helper.setText(R.id.tv_date, StringUtil.dateTrans(item.clockDate
                            ?: "", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd))
                            .setGone(R.id.tv_rest, false)
                            .setGone(R.id.ll_clockinfo, true)
                            .setGone(R.id.ll_four_clock, item.clockType == "2")
                            .setText(R.id.tv_salary_des1, "日工资：" + (item.daySalary ?: "0.00") + "元  （含加班费：" + (item.overtimeSalary ?: "0.00") + "元 ）")
                            .setText(R.id.tv_overwork_des, "（正班：" + (item.workDay ?: "0") + "个工，加班：" + (item.overtimeDays ?: "0") + "个工）")
                            .setImageResource(R.id.iv_check, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)
                            .setViewOnsingleClic(R.id.v_go_set) {
                                // Opens the single-day edit screen for this row with its clock id
                                // and the day in yyyyMMdd pattern; onResume reloads the list when
                                // the user comes back.
                                ARouter.getInstance().build("/order/worker_clockin_set")
                                        .withString("projectId", projectId)
                                        .withString("userId", item.userId)
                                        .withString("clockId", item.id)
                                        .withString("selectTime", StringUtil.dateTrans(item.clockDate
                                                ?: "", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd))
                                        .withString("name", name)
                                        .navigation()
                            }
                            .setViewOnsingleClic(R.id.v_go_select) {
                                // Toggles only this row's selection and redraws the list.
                                item.isChecked = !item.isChecked
                                view_list?.notifyData()
                            }

                },
                R.layout.item_worker_clockin_history,
                {
                    // Appends "-01" to the month string, so the presenter receives the first day
                    // of the selected month.
                    mPresenter.getList(it.toString(), projectId, selectTime + "-01", userId)
                }, {
            hideLoading()
        }, false, false, false, true
        )
    }


    /**
     * Maps a punch flag to its label: 1 normal, 2 late, 3 left early, 4 missing card; null and any
     * other value also show as missing card.
     */
    fun getStatusTxt(flag: String?): String {
        return when (flag) {
            "1" -> "正常"
            "2" -> "迟到"
            "3" -> "早退"
            "4" -> "缺卡"
            else -> "缺卡"
        }
    }


    /**
     * Hands the rows and type back to the list. The cast of rl_content's first child relies on
     * initData having added the ShowListView there first.
     */
    override fun getListSuccess(result: ArrayList<WorkerClockinHistoryItem>?
                                , type: Int) {
        (findViewById<RelativeLayout>(R.id.rl_content)?.getChildAt(0) as ShowListView<WorkerClockinHistoryItem>).setListData(result, type)
    }


}
