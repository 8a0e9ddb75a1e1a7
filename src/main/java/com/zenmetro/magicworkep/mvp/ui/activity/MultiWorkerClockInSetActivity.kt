/*
 * Shows the overtime-setting screen for the clock-in records passed in as `ids`, where `time` is
 * the standard hours per work unit. Two tabs switch between a day-based panel and an hour-based
 * panel. Input watchers clamp each field, and on the hour panel they show the hours converted into
 * work units. Whichever panel is visible decides both what checkData validates and what getInfo
 * sends to the presenter's commitWorkSet. commitWorkSetBack then toasts the result and closes the
 * screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.CalcUtils
import com.zenmetro.magicworkep.anko.FormatMoney
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.textString
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.di.component.DaggerMultiWorkerClockInSetComponent
import com.zenmetro.magicworkep.di.module.MultiWorkerClockInSetModule
import com.zenmetro.magicworkep.mvp.contract.MultiWorkerClockInSetContract
import com.zenmetro.magicworkep.mvp.presenter.MultiWorkerClockInSetPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.AndroidBug5497Workaround

import java.math.RoundingMode

import kotlinx.android.synthetic.main.activity_multi_worker_clockin_set.*
import org.jetbrains.anko.toast

/**
 * 加班设置
 */
@Route(path = "/order/multi_worker_clockin_set")
class MultiWorkerClockInSetActivity : MySupportActivity<MultiWorkerClockInSetPresenter>(), MultiWorkerClockInSetContract.View {

    /**
     * Filled from the "ids" intent extra by ARouter injection and sent as clockIds, or as an empty
     * string when null.
     */
    @JvmField
    var ids: String? = null

    /**
     * Standard hours per work unit, held as text. The label falls back to "0" and the division
     * falls back to "1"; for example, 4 hours with time "8" gives 0.5 units.
     */
    @JvmField
    var time: String? = null

    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills ids and time from the intent before the Dagger component injects the presenter.
        ARouter.getInstance().inject(this)
        DaggerMultiWorkerClockInSetComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .multiWorkerClockInSetModule(MultiWorkerClockInSetModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_multi_worker_clockin_set
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "加班设置", View.OnClickListener { killMyself() })
        setData()
        setClickListeners()
    }

    private fun setData() {
        tv_work_hours_show?.text = "正班标准：" + (time ?: "0") + "小时一个工"
    }

    private fun setClickListeners() {
        // When the listener reports hidden as true, the commit button is removed from the layout,
        // and it is restored otherwise.
        AndroidBug5497Workaround.assistActivity(this)
        AndroidBug5497Workaround.setListener(object : AndroidBug5497Workaround.KeyBroadChangeListener {
            override fun hiddenOrShow(hidden: Boolean) {
                tv_commit?.visibility = if (hidden) View.GONE else View.VISIBLE
            }

        })
        // Preset choices fill the day field with 0.5 or 1. That text still passes through the
        // formatInput watcher.
        rg_types?.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_1 -> et_overtime_type1?.setText("0.5")
                R.id.rb_2 -> et_overtime_type1?.setText("1")
            }
        }
        // rb_22 reveals the fee input. That choice also makes checkData require a fee and makes
        // getInfo send overtimeCountWay "1" with fixedSalary; any other choice sends "2".
        rg_types2?.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_11 -> {
                    rl_overtime_show?.visibility = View.GONE
                    tv_auto_mention?.visibility = View.VISIBLE
                }
                R.id.rb_22 -> {
                    rl_overtime_show?.visibility = View.VISIBLE
                    tv_auto_mention?.visibility = View.GONE
                }
            }
        }
        // Tab 0 (days) starts selected. Tab position maps to panel visibility, which is the only
        // state later read to choose the mode.
        mTabLayout?.addTab(mTabLayout?.newTab()?.setText("按工天计")!!, true)
        mTabLayout?.addTab(mTabLayout?.newTab()?.setText("按小时计")!!, false)
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Both panels are hidden first and then one is shown, so at most one panel is visible
            // for positions 0 and 1.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                ll_overtime_1?.visibility = View.GONE
                ll_overtime_2?.visibility = View.GONE

                when (tab?.position) {
                    0 -> ll_overtime_1?.visibility = View.VISIBLE
                    1 -> ll_overtime_2?.visibility = View.VISIBLE
                }
            }
        })
        formatInput(et_overtime_type1)
        // A fee above 100000 is reset to "100000" with a message; for example, 150000 becomes
        // 100000.
        et_overtime_in?.FormatMoney {
            if (!it.isEmpty() && it.toDouble() > 100000) {
                et_overtime_in.setText("100000")
                showMessage("请输入1~100000之间的数值")
            }
        }
        et_overtime_multiple.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // A multiple above 10 is reset to "10". That setText re-enters this watcher, but
                // "10" passes the check, so the watcher does not loop.
                if (s.isNotEmpty() && Integer.parseInt(s.toString()) > 10) {
                    et_overtime_multiple.setText("10")
                    showMessage("请输入1~10之间的数值")
                }
            }

            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

        })
        et_overtime_type2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // More than 24 hours is reset to "24", which then re-enters the watcher and
                    // recomputes the label.
                    if (Integer.parseInt(s.toString()) > 24) {
                        et_overtime_type2.setText("24")
                        showMessage("请输入1~24之间的数值")
                    } else {
                        // Hours are divided by time, rounded half-up to one decimal. For example,
                        // 5 hours with time "8" gives 0.625, which becomes 0.6 and shows as
                        // 加班0.6个工.
                        val a = CalcUtils.divide(s.toString().toDouble(), (time ?: "1").toDouble(), 1, RoundingMode.HALF_UP)
                        tv_overtime_workcount2?.text = "加班" + (a?.toDouble() ?: 0.0) + "个工"
                    }
                } else {
                    tv_overtime_workcount2?.text = "加班" + 0 + "个工"
                }
            }

            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

        })
        // The presenter is called only when validation passes.
        tv_commit?.onSingleClick {
            if(checkData())
            mPresenter?.commitWorkSet(getInfo())
        }
    }

    override fun commitWorkSetBack(result: String?) {
        toast(result ?: "")
        // The screen closes 300 ms after the result toast.
        tv_commit?.postDelayed({ killMyself() }, 300)
    }

    /**
     * Validates only the visible panel and returns false at the first failure after showing its
     * message. The day panel needs days of at least 0.1, plus a fee when rb_22 is checked. The
     * hour panel needs both hours and a multiple.
     */
    private fun checkData(): Boolean {
        when {
        ll_overtime_1?.visibility == View.VISIBLE -> {
            val workCount = et_overtime_type1.text.toString()
            if (workCount?.isEmpty() == true) {
                showMessage("请输入加班工天")
                return false
            } else {
                // Because formatInput keeps at most one decimal, entries such as "0" or "0.0" fail
                // here.
                if (et_overtime_type1.text.toString().toDouble() < 0.1) {
                    showMessage("加班工天最少0.1")
                    return false
                }
                if (rg_types2.checkedRadioButtonId == R.id.rb_22) {
                    val fee = et_overtime_in.text.toString()
                    if (fee?.isEmpty() == true) {
                        showMessage("请输入加班费")
                        return false
                    }
                }
            }
        }
            else ->{
                val workHours = et_overtime_type2.text.toString()
                if (workHours?.isEmpty() == true) {
                    showMessage("请输入加班时长")
                    return false
                } else {
                    val multiples = et_overtime_multiple.text.toString()
                    if (multiples?.isEmpty() == true) {
                        showMessage("请输入加班倍数")
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * Starts from RequestHelper's base map. overtimeCountWay is "1" for days with a fixed fee, "2"
     * for days without a fee, and "4" for hours with a multiple.
     */
    private fun getInfo(): HashMap<String, String> {
        val params: HashMap<String, String> = RequestHelper.getParams()
        params["clockIds"] = ids ?: ""
        if (ll_overtime_1?.visibility == View.VISIBLE) {
            params["overtimeCountWay"] = if (rg_types2?.checkedRadioButtonId == R.id.rb_22) "1" else "2"
            if (rg_types2?.checkedRadioButtonId == R.id.rb_22) {
                params["fixedSalary"] = et_overtime_in?.textString() ?: ""
            }
            params["overtimeDays"] = et_overtime_type1?.textString() ?: ""
        } else {
            params["overtimeCountWay"] = "4"
            params["overtimeRatio"] = et_overtime_multiple?.textString() ?: ""
            params["overtimeHour"] = et_overtime_type2?.textString() ?: ""
            // Recomputes the days with the same formula as the hour label, so the value sent
            // matches the one shown; for example, 5 hours with time "8" sends "0.6".
            val a = CalcUtils.divide(et_overtime_type2.text.toString().toDouble(), (time ?: "1").toDouble(), 1, RoundingMode.HALF_UP)
            params["overtimeDays"] = (a?.toDouble() ?: 0.0).toString()
        }

        return params
    }


    /**
     * Keeps the day field a number with at most one decimal and no more than 1. The checks run in
     * order. A second dot reverts the text to the last accepted value. "00" becomes "0". A leading
     * 0 not followed by a dot is dropped, so "05" becomes "5". Otherwise the text is accepted,
     * trimmed to one decimal, given a "0" before a leading dot, and capped at 1. Each setText
     * re-enters this watcher with the corrected text.
     */
    fun formatInput(et: EditText) {
        // Holds the last accepted trimmed text for this EditText. It is restored when a second dot
        // is typed.
        var laststr = ""
        et.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (et.text.toString().trim().indexOf(".") != et.text.toString().trim().lastIndexOf(".") && !TextUtils.isEmpty(
                    et.text.toString().trim())) {
                    et.setText(laststr)
                    et.setSelection(et.text.length)
                } else if (!TextUtils.isEmpty(et.text.toString().trim()) && et.text.toString().trim() == "00") {
                    et.setText("0")
                    et.setSelection(et.text.length)
                } else if (!TextUtils.isEmpty(et.text.toString().trim()) && et.text.toString().trim().length >= 2 && et.text.toString().trim().indexOf(
                        "0") == 0 && et.text.toString().trim().indexOf(".") != 1) {
                    et.setText(et.text.toString().trim().substring(1, et.text.toString().trim().length))
                    et.setSelection(et.text.length)
                } else {
                    laststr = et.text.toString().trim()
                    var pointindex = et.text.indexOf(".")
                    // The condition holds when more than one digit follows the dot. For example,
                    // "0.25" has the dot at 1 and a length of 4, so the text is cut to "0.2".
                    if (pointindex > 0 && pointindex < et.text.length - 2) {
                        et.setText(et.text.subSequence(0, et.text.toString().trim().indexOf(".") + 2).toString())
                        et.setSelection(et.text.length)
                    }
                    // A dot typed first, as in ".5", becomes "0.5".
                    if (pointindex == 0) {
                        et.setText("0" + et.text)
                        et.setSelection(et.text.length)
                    }
                    // the value as entered, before the corrections above
                    if (laststr.isNotEmpty() && laststr.toDouble() > 1) {
                        // Values above 1, such as "1.5", are replaced by "1".
                        et.setText("1")
                        showMessage("请输入0.1~1之间的数值")
                    }
                }

            }
        })
    }
}
