/*
 * Lets one worker's attendance for one day be viewed and corrected. The presenter loads a clock-in
 * record for projectId, selectTime and userId, and setData fills four clock-time slots and the pay
 * inputs from it. The edited values are then posted back through getCommitParams. The four HH:mm
 * strings amsTime, ameTime, pmsTime and pmeTime are shared state: setData, the "normal" buttons
 * and the "missing" buttons write them, isAllTimeEmpty reads them to lock the pay fields, and the
 * commit turns them into full timestamps. Text watchers recompute dependent wages on every edit,
 * so any setText on an input also rewrites the fields derived from it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.qqtheme.framework.picker.DatePicker

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.CalcUtils
import com.zenmetro.magicworkep.anko.FormatMoney
import com.zenmetro.magicworkep.anko.StringUtil.FORMAT_TIME_PATTERN_ALL
import com.zenmetro.magicworkep.anko.StringUtil.FORMAT_TIME_PATTERN_HHmm
import com.zenmetro.magicworkep.anko.StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd
import com.zenmetro.magicworkep.anko.StringUtil.dateTrans
import com.zenmetro.magicworkep.anko.filterEmoji
import com.zenmetro.magicworkep.anko.formatWithDF
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.onYearMonthDayPicker
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.WorkerClockInfo
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.di.component.DaggerWorkerClockInSetComponent
import com.zenmetro.magicworkep.di.module.WorkerClockInSetModule
import com.zenmetro.magicworkep.mvp.contract.WorkerClockInSetContract
import com.zenmetro.magicworkep.mvp.presenter.WorkerClockInSetPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.AndroidBug5497Workaround

import java.math.RoundingMode

import kotlinx.android.synthetic.main.activity_worker_clockin_set.*

import org.jetbrains.anko.toast

/**
 * 类描述：工人设置考勤
 */
@Route(path = "/order/worker_clockin_set")
class WorkerClockInSetActivity : MySupportActivity<WorkerClockInSetPresenter>(), WorkerClockInSetContract.View {

    @Autowired
    @JvmField
    var name: String? = null

    /**
     * Sent unchanged as the "id" parameter on commit.
     */
    @Autowired
    @JvmField
    var clockId: String? = null

    /**
     * Day being edited. It is used for the title, the load request, the day-step arithmetic and as
     * the date prefix of every committed clock time.
     */
    @Autowired
    @JvmField
    var selectTime: String? = null

    /**
     * Passed together with selectTime and userId to the presenter on every load.
     */
    @Autowired
    @JvmField
    var projectId: String? = null

    @Autowired
    @JvmField
    var userId: String? = null

    lateinit var toolbar: Toolbar
    /**
     * Last record passed to setData; null before the first answer and after an empty one. preDiem
     * (pay per work day) and normalWorkStandard (hours per work day) are read from it by every
     * wage calculation.
     */
    var clockInfo: WorkerClockInfo? = null
    /**
     * The four clock slots, each held as HH:mm with an empty string meaning missing. ame and pms
     * are only set or sent when clockType is "2".
     */
    internal var amsTime: String? = ""
    internal var ameTime: String? = ""
    internal var pmsTime: String? = ""
    internal var pmeTime: String? = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerWorkerClockInSetComponent
            .builder()
            .appComponent(appComponent)
            .workerClockInSetModule(WorkerClockInSetModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_worker_clockin_set
    }

    /**
     * selectTime is defaulted to today before the title is set and before loadClockInfo, so the
     * first request always carries a date. Listeners are attached before loading, so the setText
     * calls in setData already fire the wage watchers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, name ?: "打卡设置") { killMyself() }
        val countTxt = txt_title
        selectTime = selectTime ?: System.currentTimeMillis().toTimeFormat(FORMAT_TIME_PATTERN_yyyyMMdd)
        countTxt.text = selectTime
        setClockListeners()

        loadClockInfo()
    }

    //设置事件监听
    private fun setClockListeners() {
        // Hides the commit button while the soft keyboard is showing and shows it again when the
        // keyboard closes.
        AndroidBug5497Workaround.assistActivity(this)
        AndroidBug5497Workaround.setListener(object : AndroidBug5497Workaround.KeyBroadChangeListener {
            override fun hiddenOrShow(isShow: Boolean) {
                tv_commit?.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        })
        val et_overtime = et_overtime
        // Regular work days drive the regular wage, worked out as days × preDiem to 2 places with
        // HALF_UP. For example, 0.5 days at 240 gives 120. formatInput reports an empty field as
        // "0", so clearing it sets the wage to zero.
        et_overtime.formatInput {
            if (it.isNotEmpty()) {
                et_wages?.apply {
                    val tmp = CalcUtils.multiply(it.toDouble(), (clockInfo?.preDiem ?: "0.00").toDouble(), 2, RoundingMode.HALF_UP)
                    setText(tmp?.formatWithDF())
                }
            }
        }

        //不允许直接输入，需要选择有无打卡
        changeCanInput(et_overtime, "今日无打卡记录，不可设置正班工天")
        // Every pay input refuses touches, and shows its own message, while none of the four clock
        // times is set.
        changeCanInput(et_wages, "今日无打卡记录，不可设置正班工资")
        changeCanInput(et_overtime_wage1, "今日无打卡记录，不可设置加班工资")
        changeCanInput(et_overtime_type1, "今日无打卡记录，不可设置加班工天")
        changeCanInput(et_overtime_hours, "今日无打卡记录，不可设置加班时长")
        changeCanInput(et_overtime_multiple, "今日无打卡记录，不可设置加班倍数")

        // Quick-fill buttons for overtime days. The value is written into et_overtime_type1, whose
        // watcher then updates the label and the overtime wage.
        rg_types?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_label_2_work -> {
                    if (!isAllTimeEmpty()) et_overtime_type1.setText("0.5") else toast("今日无打卡记录，不可设置加班工天")
                }
                R.id.rb_label_1_work -> {
                    if (!isAllTimeEmpty()) et_overtime_type1.setText("1") else toast("今日无打卡记录，不可设置加班工天")
                }
            }
        }

        // Caps the regular wage at 100000. The setText re-enters this watcher with "100000", which
        // then passes the check. An empty field is left alone.
        et_wages.FormatMoney {
            when {
                it.isEmpty() -> {
                }
                it.toDouble() > 100000 -> {
                    et_wages.setText("100000")
                    showMessage("工资最多可输入100000")
                }
            }
        }

        et_overtime_wage1.FormatMoney {
            when {
                it.isEmpty() -> {
                }
                it.toDouble() > 100000 -> {
                    et_overtime_wage1.setText("100000")
                    showMessage("工资最多可输入100000")
                }
            }
        }

        // By-day overtime. The label shows the day count and the overtime wage becomes days ×
        // preDiem, to 2 places. For example, 1 day at 240 gives 240.
        et_overtime_type1.formatInput {
            if (it.isNotEmpty()) {
                tv_overtime_workcount?.text = "加班${it}个工"
                et_overtime_wage1.apply {
                    val tmp =
                        CalcUtils.multiply(it.toDouble(), (clockInfo?.preDiem ?: "0.00").toDouble(), 2, RoundingMode.HALF_UP)
                    setText(tmp?.formatWithDF())
                }
            } else {
                tv_overtime_workcount?.text = "加班0个工"
                et_overtime_wage1.setText("")
            }
        }

        et_overtime_type1?.filterEmoji()
        // By-hour overtime. Over 24 hours, the field is reset to "24" and this pass stops; the
        // setText re-enters the watcher, which then computes with 24. If normalWorkStandard is
        // absent it defaults to 1, so each hour counts as one day.
        et_overtime_hours.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val inputContent = et_overtime_hours.text.toString()
                if (inputContent.isNotEmpty()) {
                    if (s.toString().toDouble() > 24) {
                        et_overtime_hours.setText("24")
                        showMessage("请输入1~24之间的数值")
                        return
                    }

                    // The day count is hours ÷ standard to 1 place. The wage is hours × multiple ×
                    // preDiem ÷ standard to 2 places. Example: 3 h, standard 8, multiple 1.5,
                    // preDiem 240 gives 3/8 = 0.375, shown as 0.4 days, and 3×1.5×240/8 = 135. A
                    // standard of zero or below shows zero days and zero wage.
                    val normalWorkStandard =
                        (clockInfo?.normalWorkStandard ?: "1").toDouble() //正班标准小时1工
                    if (normalWorkStandard > 0) {
                        val tmp = CalcUtils.divide(s.toString().toDouble(), normalWorkStandard, 1, RoundingMode.HALF_UP)
                        val count = tmp ?: 0.0
                        tv_overtime_workcount2?.text = "加班${count}个工"

                        // An empty multiple counts as 0, so the wage stays 0 until a multiple is
                        // entered.
                        val times = et_overtime_multiple?.text?.toString()?.run { if (isNullOrEmpty()) 0.0 else toDouble() }
                            ?: 0.0//加班倍数
                        val preDiem = clockInfo?.preDiem?.run { if (isNullOrEmpty()) 0.0 else toDouble() }
                            ?: 0.0//预设日薪，一个工多少钱

                        val wages = CalcUtils.divide(
                            CalcUtils.multiply(
                                CalcUtils.multiply(
                                    s.toString().toDouble(),
                                    times
                                ),
                                preDiem
                            ), normalWorkStandard, 2, RoundingMode.HALF_UP
                        )
                        tv_overtime_wages?.text = "${wages}元"
                    } else {
                        tv_overtime_workcount2?.text = "加班0个工"
                        tv_overtime_wages?.text = "0元"
                    }
                } else {
                    tv_overtime_workcount2?.text = "加班0个工"
                    tv_overtime_wages?.text = "0元"
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // The same calculation, started from the multiple field. The value is capped at 10 in the
        // same re-entrant way, and nothing is computed until hours are also present.
        et_overtime_multiple.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val inputContent = et_overtime_multiple.text.toString()
                if (inputContent.isNotEmpty()) {
                    if (inputContent.toDouble() > 10) {
                        et_overtime_multiple.setText("10")
                        showMessage("请输入1~10之间的数值")
                        return
                    }

                    val normalWorkStandard =
                        (clockInfo?.normalWorkStandard ?: "1").toDouble() //正班标准小时1工
                    if (normalWorkStandard > 0) {

                        val hour = et_overtime_hours?.text?.toString()
                        if (!hour.isNullOrEmpty()) {
                            val tmp = CalcUtils.divide(
                                (et_overtime_hours?.text?.toString() ?: "0.00").toDouble(),
                                (clockInfo?.normalWorkStandard ?: "1").toDouble(),
                                1,
                                RoundingMode.HALF_UP
                            )
                            val count = tmp ?: 0.0
                            tv_overtime_workcount2?.text = "加班${count}个工"

                            val wages = CalcUtils.divide(
                                CalcUtils.multiply(
                                    CalcUtils.multiply(
                                        (et_overtime_hours?.text?.toString() ?: "0.00").toDouble(),
                                        inputContent.toDouble()
                                    ),
                                    (clockInfo?.preDiem ?: "0.00").toDouble()
                                ), (clockInfo?.normalWorkStandard ?: "1").toDouble(), 2, RoundingMode.HALF_UP
                            )
                            tv_overtime_wages?.text = "${wages}元"
                            return
                        }
                    }
                    tv_overtime_workcount2?.text = "加班0个工"
                    tv_overtime_wages?.text = "0.00元"
                } else {
                    tv_overtime_workcount2?.text = "加班0个工"
                    tv_overtime_wages?.text = "0.00元"
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Each clock slot opens its own click handler, which is given this activity.
        tv_up_time_1?.onSingleClick(
            UpTime1Click(
                this
            )
        )

        tv_down_time_1?.onSingleClick(
            DownTime1Click(
                this
            )
        )

        tv_up_time_2?.onSingleClick(
            UpTime2Click(
                this
            )
        )

        tv_down_time_2?.onSingleClick(
            DownTime2Click(
                this
            )
        )

        // Sets the morning start to the real clock time when amStartClockFlag is "1", otherwise to
        // the pro-prefixed time. The value is converted from FORMAT_TIME_PATTERN_ALL to HH:mm. The
        // first group is then marked blue, and fillNormalData sets one work day.
        tv_set_normal_1?.onSingleClick {
            if (checkRequest()) {
                amsTime = dateTrans(
                    if (clockInfo?.amStartClockFlag == "1") clockInfo?.amStartClockTime else clockInfo?.proAmStartClockTime,
                    FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm
                ) ?: ""
                tv_up_time_1?.text = amsTime
                setNormal(1, true)
                tv_up_time_1.setTextColor(getColorByRes(R.color.black_33))
                fillNormalData()
            }
        }

        // tv_down_time_1 shows the day's end when clockType is "1" (a start and an end only), and
        // the morning end otherwise. So this button writes pmeTime or ameTime to match. dateTrans
        // may return null here; isAllTimeEmpty and getCommitParams treat null as empty.
        tv_set_normal_2?.onSingleClick {
            if (checkRequest()) {
                if (clockInfo?.clockType == "1") {
                    //单次打卡
                    pmeTime = dateTrans(
                        if (clockInfo?.pmEndClockFlag == "1") clockInfo?.pmEndClockTime else clockInfo?.proPmEndClockTime,
                        FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm
                    )
                    tv_down_time_1?.text = pmeTime
                } else {
                    //两次打卡
                    ameTime = dateTrans(
                        if (clockInfo?.amEndClockFlag == "1") clockInfo?.amEndClockTime else clockInfo?.proAmEndClockTime,
                        FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm
                    )
                    tv_down_time_1?.text = ameTime
                }
                tv_down_time_1.setTextColor(getColorByRes(R.color.black_33))
                setNormal(1, true)
                fillNormalData()
            }
        }

        // Afternoon start; the slot is only visible when clockType is "2".
        tv_set_normal_3?.onSingleClick {
            if (checkRequest()) {
                pmsTime =
                    dateTrans(
                        if (clockInfo?.pmStartClockFlag == "1") clockInfo?.pmStartClockTime else clockInfo?.proPmStartClockTime,
                        FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm
                    )
                tv_up_time_2?.text = pmsTime
                tv_up_time_2.setTextColor(getColorByRes(R.color.black_33))
                setNormal(2, true)
                fillNormalData()
            }
        }

        // Afternoon end shown in the second group. It writes the same pmeTime that tv_set_normal_2
        // writes for clockType "1".
        tv_set_normal_4?.onSingleClick {
            if (checkRequest()) {
                pmeTime =
                    dateTrans(
                        if (clockInfo?.pmEndClockFlag == "1") clockInfo?.pmEndClockTime else clockInfo?.proPmEndClockTime,
                        FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm
                    )
                tv_down_time_2?.text = pmeTime
                tv_down_time_2.setTextColor(getColorByRes(R.color.black_33))
                setNormal(2, true)
                fillNormalData()
            }
        }

        // Marks the first group as missing. The slots cleared are the same ones tv_down_time_1
        // stands for under the current clockType. The pay inputs are wiped only if this leaves all
        // four times empty.
        ll_setting?.onSingleClick {
            if (checkRequest()) {
                //设置缺卡
                tv_up_time_1?.text = "缺卡"
                tv_down_time_1?.text = "缺卡"
                amsTime = ""
                if (clockInfo?.clockType == "1") {
                    pmeTime = ""
                } else {
                    ameTime = ""
                }
                tv_up_time_1.setTextColor(getColorByRes(R.color.color_red_FF2546))
                tv_down_time_1.setTextColor(getColorByRes(R.color.color_red_FF2546))
                setNormal(1, false)
                checkAndClearData()
            }
        }

        // Marks both afternoon slots as missing, then wipes the pay inputs if no time is left at
        // all.
        ll_setting2?.onSingleClick {
            if (checkRequest()) {
                //设置缺卡
                tv_up_time_2?.text = "缺卡"
                pmsTime = ""
                tv_down_time_2?.text = "缺卡"
                pmeTime = ""
                tv_up_time_2.setTextColor(getColorByRes(R.color.color_red_FF2546))
                tv_down_time_2.setTextColor(getColorByRes(R.color.color_red_FF2546))

                setNormal(2, false)
                checkAndClearData()
            }
        }

        img_menus?.onSingleClick {
            showYMPicker()
        }

        // Steps back by 86,400,000 ms from the parsed day and reloads that day.
        img_left?.onSingleClick {
            //前一天
            selectTime = (AppKits.Date.ymdtimeToStamp(selectTime) - 24 * 3600 * 1000).toTimeFormat(FORMAT_TIME_PATTERN_yyyyMMdd)
            txt_title?.text = selectTime

            loadClockInfo()
        }

        // Forward steps stop at today. When the next day's start is later than now (always true
        // while today is shown), the tap is ignored.
        img_right?.onSingleClick {
            //后一天
            if (AppKits.Date.ymdtimeToStamp(selectTime) + 24 * 3600 * 1000 > System.currentTimeMillis()) {
                return@onSingleClick
            }
            selectTime = (AppKits.Date.ymdtimeToStamp(selectTime) + 24 * 3600 * 1000).toTimeFormat(FORMAT_TIME_PATTERN_yyyyMMdd)
            txt_title?.text = selectTime

            loadClockInfo()
        }

        // Tab 0 is by-day overtime and tab 1 is by-hour overtime. Their order matches
        // selectedTabPosition in getCommitParams and getTabAt in setData.
        mTabLayout?.addTab(mTabLayout?.newTab()?.setText("按工天计") ?: throw NullPointerException(), true)
        mTabLayout?.addTab(mTabLayout?.newTab()?.setText("按小时计") ?: throw NullPointerException(), false)
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // Hides both overtime panels, then shows the one for the selected tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                ll_overtime_1?.visibility = View.GONE
                ll_overtime_2?.visibility = View.GONE
                when (tab?.position) {
                    0 -> ll_overtime_1?.visibility = View.VISIBLE
                    1 -> ll_overtime_2?.visibility = View.VISIBLE
                }
            }
        })

        tv_commit?.onSingleClick {
            if (checkData()) {
                mPresenter?.commitWorkerSet(getCommitParams())
            }
        }
    }

    /**
     * Returning true consumes the touch, so the field cannot take focus or be edited while all
     * clock times are empty. The toast fires only on ACTION_DOWN, so one tap shows one message
     * rather than one per move or up event.
     */
    private fun changeCanInput(et: EditText?, msg: String) {
        et?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN && isAllTimeEmpty()) {
                    toast(msg)
                }
                return isAllTimeEmpty()
            }
        })
    }

    /**
     * Clearing et_overtime and et_overtime_type1 also fires their watchers, which reset the
     * regular wage and the by-day overtime wage. The explicit clear of et_wages then runs last and
     * leaves it empty.
     */
    private fun checkAndClearData() {
        //所有打卡时间都为空时清空输入
        if (isAllTimeEmpty()) {
            et_overtime?.setText("")
            et_wages?.setText("")
            et_overtime_type1?.setText("")
            et_overtime_hours?.setText("")
            et_overtime_multiple?.setText("")
        }
    }

    /**
     * True only when all four slots are null or empty, whatever the clockType.
     */
    private fun isAllTimeEmpty(): Boolean {
        return amsTime.isNullOrEmpty() && ameTime.isNullOrEmpty() && pmsTime.isNullOrEmpty() && pmeTime.isNullOrEmpty()
    }

    /**
     * Type 1 styles the first group. Any other value styles the second group. Blue marks times
     * that were set as normal; grey marks times that were not.
     */
    internal fun setNormal(type: Int, Isblue: Boolean) {
        if (type == 1) {
            tv_setting.setTextColor(getColorByRes(if (Isblue) R.color.blue_1882D4 else R.color.black_99))
            iv_setting.setImageResource(if (Isblue) R.drawable.set_icon_blue else R.drawable.set_icon_grey)
        } else {
            tv_setting2.setTextColor(getColorByRes(if (Isblue) R.color.blue_1882D4 else R.color.black_99))
            iv_setting2.setImageResource(if (Isblue) R.drawable.set_icon_blue else R.drawable.set_icon_grey)
        }
    }

    /**
     * Setting one work day fires the et_overtime watcher, which sets the regular wage to 1 ×
     * preDiem.
     */
    internal fun fillNormalData() {
        et_overtime?.setText("1")
    }

    /**
     * With no record loaded, this asks the presenter for one and then reports whether clockInfo is
     * set. The edit therefore goes ahead only once a record is present.
     */
    private fun checkRequest(): Boolean {
        if (clockInfo == null) loadClockInfo()
        return !(clockInfo == null)
    }

    override fun commitWorkerSetSuccess() {
        showMessage("提交成功")
        killMyself()
    }

    /**
     * Each non-empty slot is sent as "<selectTime> HH:mm:00", and an empty slot as an empty
     * string. Morning end and afternoon start are sent only for clockType "2".
     */
    private fun getCommitParams(): HashMap<String, String> {
        val params = RequestHelper.getParams()
        params["id"] = clockId
        params["amStartClockTime"] = if (amsTime.isNullOrEmpty()) "" else "$selectTime $amsTime:00"//上班打卡时间
        if (clockInfo?.clockType == "2") {
            params["amEndClockTime"] = if (ameTime.isNullOrEmpty()) "" else "$selectTime $ameTime:00"//下班打卡早上
            params["pmStartClockTime"] = if (pmsTime.isNullOrEmpty()) "" else "$selectTime $pmsTime:00"//上班打卡下午
        }
        params["pmEndClockTime"] = if (pmeTime.isNullOrEmpty()) "" else "$selectTime $pmeTime:00"//下班打卡时间
        // An empty wage field is sent as an empty string; "0" is only used when the view itself is
        // absent.
        params["normalSalary"] = et_wages?.text?.toString() ?: "0"  //正班日薪
        // "1" means by-day overtime and "4" means by-hour overtime. Only the fields of the active
        // tab are sent.
        params["overtimeCountWay"] = if (mTabLayout.selectedTabPosition == 0) "1" else "4"//加班计算方式
        params["workDay"] = if (et_overtime?.text?.toString().isNullOrEmpty()) "0" else et_overtime?.text?.toString() //正班工天数
        if (mTabLayout.selectedTabPosition == 0) {
            params["overtimeDays"] = if (et_overtime_type1?.text?.toString().isNullOrEmpty()) "0" else et_overtime_type1?.text?.toString()  //加班工天数
            params["overtimeSalary"] = if (et_overtime_wage1?.text?.toString().isNullOrEmpty()) "0" else et_overtime_wage1?.text?.toString()  //加班工资
        } else {
            params["overtimeHour"] = if (et_overtime_hours?.text?.toString().isNullOrEmpty()) "0" else et_overtime_hours?.text?.toString() //加班小时数
            params["overtimeRatio"] = if (et_overtime_multiple?.text?.toString().isNullOrEmpty()) "0" else et_overtime_multiple?.text?.toString() //加班倍数
            // In by-hour mode, overtime days are worked out again as hours ÷ standard to 1 place
            // (3 h at 8 gives 0.4). A missing or zero standard sends "0".
            params["overtimeDays"] =  //加班工天数
                if (clockInfo?.normalWorkStandard.isNullOrEmpty() || !clockInfo?.normalWorkStandard.isNullOrEmpty() && clockInfo?.normalWorkStandard?.toDouble() == 0.0) "0"
                else {
                    CalcUtils.divide(
                        (if (et_overtime_hours?.text?.toString().isNullOrEmpty()) "0.00" else et_overtime_hours?.text?.toString())?.toDouble(),
                        (clockInfo?.normalWorkStandard ?: "1").toDouble(),
                        1,
                        RoundingMode.HALF_UP
                    )?.toString()
                }
        }
        return params
    }

    /**
     * A null record hides the form and the commit button and shows the empty view. Because
     * clockInfo is then null, the next edit tap triggers a reload through checkRequest.
     */
    override fun setData(info: WorkerClockInfo?) {
        clockInfo = info

        if (info == null) {
            sv_content?.visibility = View.GONE
            tv_commit?.visibility = View.GONE
            tv_empty?.visibility = View.VISIBLE
            return
        }

        tv_commit?.visibility = View.VISIBLE
        sv_content?.visibility = View.VISIBLE
        tv_empty?.visibility = View.GONE

        //选中有数据了才进行下一步
        tv_project_name?.text = info.projectName ?: ""
        // Each slot keeps only HH:mm of the recorded time, and "" when dateTrans returns null. The
        // time is kept even when getClockStatus shows the slot as missing.
        val amStartClockTime = clockInfo?.amStartClockTime ?: ""

        amsTime = dateTrans(amStartClockTime, FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm) ?: ""
        getClockStatus(tv_up_time_1, info.amStartClockFlag, amsTime)

        // clockType "1" fills only the start and the day's end into the first group. Any other
        // type fills all four slots.
        if (info.clockType == "1") {
            val pmEndClockTime = clockInfo?.pmEndClockTime ?: ""
            pmeTime = dateTrans(pmEndClockTime, FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm) ?: ""
            getClockStatus(tv_down_time_1, info.pmEndClockFlag, pmeTime)
        } else {
            val amEndClockTime = clockInfo?.amEndClockTime ?: ""
            ameTime = dateTrans(amEndClockTime, FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm) ?: ""
            getClockStatus(tv_down_time_1, info.amEndClockFlag, ameTime)

            val pmStartClockTime = clockInfo?.pmStartClockTime ?: ""
            pmsTime = dateTrans(pmStartClockTime, FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm) ?: ""
            getClockStatus(tv_up_time_2, info.pmStartClockFlag, pmsTime)

            val pmEndClockTime = clockInfo?.pmEndClockTime ?: ""
            pmeTime = dateTrans(pmEndClockTime, FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm) ?: ""
            getClockStatus(tv_down_time_2, info.pmEndClockFlag, pmeTime)
        }

        // With no times, the pay fields are reset and both groups are marked grey. The multiple
        // defaults to 1, so by-hour overtime needs only hours.
        if (isAllTimeEmpty()) {
            et_wages?.setText("0")
            et_overtime_type1?.setText("")
            et_overtime_hours?.setText("")
            et_overtime_multiple?.setText("1")
            et_overtime?.setText("")

            setNormal(1, false)
            setNormal(2, false)
        } else {
            // Order matters because of the watchers. Setting workDay first lets the saved
            // normalSalary (or else preDiem) override the wage the watcher derived. overtimeDays
            // rewrites et_overtime_wage1 as days × preDiem. Hours are set before the multiple, so
            // the final by-hour figures use both saved values.
            et_overtime?.setText(clockInfo?.workDay ?: "") //正班考勤工天
            et_wages?.setText(clockInfo?.normalSalary ?: clockInfo?.preDiem ?: "0")  //保存的正班日薪
            et_overtime_type1?.setText(clockInfo?.overtimeDays ?: "") //加班天数
            et_overtime_hours?.setText(clockInfo?.overtimeHour ?: "")  //加班小时
            et_overtime_multiple?.setText(clockInfo?.overtimeRatio ?: "1") //加班倍数
        }


        // The afternoon group is shown only for clockType "2".
        if (info.clockType == "2") {
            tv_clock_title?.text = "上午打卡"
            ll_clockin_2.visibility = View.VISIBLE
        } else {
            tv_clock_title?.text = "打卡记录"
            ll_clockin_2.visibility = View.GONE
        }

        // overtimeCountWay "1" selects by-day overtime; any other value, null included, selects
        // by-hour. Visibility is also set here directly, because selecting the tab that is already
        // selected does not fire onTabSelected.
        if (clockInfo?.overtimeCountWay == "1") {
            mTabLayout?.getTabAt(0)?.select()
            ll_overtime_1.visibility = View.VISIBLE
            ll_overtime_2.visibility = View.GONE
        } else {
            mTabLayout?.getTabAt(1)?.select()
            ll_overtime_1.visibility = View.GONE
            ll_overtime_2.visibility = View.VISIBLE
        }
        tv_workday?.run {
            val text = clockInfo?.normalWorkStandard ?: "0"
            this.text = "正班标准：${text}小时一个工"
        }
        tv_workday_pre?.run {
            val text = clockInfo?.preDiem ?: "0"
            this.text = "预设日薪：${text}元/一个工"
        }
    }

    /**
     * Flag "1" is shown in black with the plain time. "2" adds a late marker and "3" an
     * early-leave marker. "4", any other value and null show as missing. Every flag except "1" is
     * shown in red.
     */
    private fun getClockStatus(tv: TextView, flag: String?, time: String?) {
        tv.setTextColor(resources.getColor(if (flag == "1") R.color.black_33 else R.color.color_red_FF2546))
        tv.text = (flag?.run {
            when (this) {
                "1" -> time ?: ""
                "2" -> "${time ?: ""}(迟到)"
                "3" -> "${time ?: ""}(早退)"
                "4" -> "缺卡"
                else -> "缺卡"
            }
        }) ?: "缺卡"
    }

    private fun loadClockInfo() {
        mPresenter?.getClockInfo(projectId, selectTime, userId)
    }

    /**
     * Created on first use and reused for later picks.
     */
    var picker: DatePicker? = null

    /**
     * The range runs up to today, and the picker opens on selectTime. A pick replaces selectTime
     * with "year-month-day" built from the picker's values and reloads.
     */
    fun showYMPicker() {
        if (picker == null) picker = DatePicker(this)
        onYearMonthDayPicker(
            picker,
            DatePicker.OnYearMonthDayPickListener { year, month, day ->
                selectTime = "$year-$month-$day"
                txt_title?.text = selectTime
                loadClockInfo()
            },
            "", System.currentTimeMillis().toTimeFormat("yyyy-MM-dd")!!,
            selectTime ?: System.currentTimeMillis().toTimeFormat("yyyy-MM-dd")!!
        )
    }

    /**
     * Limits a day count to one decimal place between 0 and 1. Each correcting setText re-enters
     * the watcher, and the return stops the stale pass. old keeps the last accepted text for each
     * field.
     */
    fun EditText.formatInput(inputChange: ((s: String) -> Unit)?) {//工天格式化
        var old = ""
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = this@formatInput.text?.toString()?.trim()
                val str = text!!
                if (str.isNotEmpty()) {
                    // A second dot reverts the field to the last accepted text.
                    if (!TextUtils.isEmpty(str) && str.indexOf(".") != str.lastIndexOf(".")) {
                        this@formatInput.setText(old)
                        this@formatInput.setSelection(this@formatInput.text.length)
                        return
                    }
                    if (!TextUtils.isEmpty(str) && str == "00") {
                        this@formatInput.setText("0")
                        this@formatInput.setSelection(this@formatInput.text.length)
                        return
                    }

                    // Strips a leading zero that is not followed by a dot. "05" becomes "5", which
                    // the range check then clamps to "1".
                    if (!TextUtils.isEmpty(str) && str.length >= 2 && str.indexOf("0") == 0 && str.indexOf(".") != 1) {
                        val s1 = str.substring(1, str.length)
                        this@formatInput.setText(s1)
                        this@formatInput.setSelection(this@formatInput.text.length)
                        return
                    }

                    old = str
                    // More than one digit after the dot is cut to one. For "0.55" the dot is at 1,
                    // which is less than 4 − 2, so the text becomes "0.5". A leading dot becomes
                    // "0.".
                    val integer = this@formatInput.text?.indexOf(".")!!
                    if (integer > 0 && integer < this@formatInput.text.length - 2) {
                        val s1 = this@formatInput.text.toString().trim()
                        val i = s1.indexOf(".")
                        this@formatInput.setText(this@formatInput.text.subSequence(0, i + 2).toString())
                        this@formatInput.setSelection(this@formatInput.text.length)
                        return
                    }
                    if (integer == 0) {
                        this@formatInput.setText("0${this@formatInput.text}")
                        this@formatInput.setSelection(this@formatInput.text.length)
                        return
                    }

                    // Values over 1 are reset to "1", and that setText reports "1" on the next
                    // pass. An empty field reports "0" to the callback.
                    if (str.toDouble() > 1) {
                        this@formatInput.setText("1")
                        toast("请输入0.1~1之间的数值")
                    } else {
                        inputChange?.invoke(str)
                    }
                } else {
                    inputChange?.invoke("0")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun checkData(): Boolean {
        return true
    }

}
