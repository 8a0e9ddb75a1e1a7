/*
 * Shows a day-by-day cost list for one project group, with paid and awaiting-payment totals. It
 * reads the group id, start date, day index and day count from the launching intent and works out
 * the last selectable day. It then builds a list whose loads call the presenter, which answers
 * through getDetailBack. The menu icon opens a date picker limited to the start and last days;
 * picking a day recomputes the day index and reloads the list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.os.Bundle

import cn.qqtheme.framework.picker.DatePicker

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.onYearMonthDayPicker
import com.zenmetro.magicworkep.anko.toDays
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CostDetailInItem
import com.zenmetro.magicworkep.common.data.entity.CostDetailItem
import com.zenmetro.magicworkep.di.component.DaggerCostDetailInComponent
import com.zenmetro.magicworkep.di.module.CostDetailInModule
import com.zenmetro.magicworkep.mvp.contract.CostDetailInContract
import com.zenmetro.magicworkep.mvp.presenter.CostDetailInPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import kotlinx.android.synthetic.main.activity_cost_detail_in.*

@Route(path = "/order/cost/detailin")
class CostDetailInActivity : MySupportActivity<CostDetailInPresenter>(), CostDetailInContract.View {

    // The ARouter injection in setupActivityComponent fills these fields first, then initData
    // overwrites them from the same intent extras.
    @JvmField
    @Autowired
    var projectGroupId : String? = null
    @JvmField
    @Autowired
    var beginDate : Long? = null
    @JvmField
    @Autowired
    var number : Int? = null //第几天
    @JvmField
    @Autowired
    var allDays : Int? = null
    private var picker : DatePicker? = null
    private var order_list : ShowListView<CostDetailInItem>? = null
    private var time = ""
    // Last selectable day in milliseconds; once initData passes its check it is never later than
    // the current time.
    var endTime : Long? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerCostDetailInComponent.builder()
                .appComponent(appComponent)
                .costDetailInModule(CostDetailInModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cost_detail_in
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 when the key is absent, so beginDate is null only when the
        // intent has no extras at all.
        beginDate = intent.extras?.getLong("beginDate")
        number = intent.extras?.getInt("number",1)
        if(beginDate != null){
            allDays = intent.extras?.getInt("allDays",1)
            // The last day is the start plus (allDays − 1) whole days, so allDays = 3 gives
            // beginDate + 172800000 ms. An allDays of 0 puts endTime one day before beginDate, and
            // the check below rejects it.
            endTime = beginDate!! + ((allDays?:0)-1L) * 24 * 3600 * 1000
        }
        projectGroupId = intent.extras?.getString("projectGroupId")
        // On bad dates the list is never built, and the early return skips the click handlers; the
        // message and the close wait one second.
        if(beginDate == null || endTime == null || beginDate!! > endTime!!){
            ll_content?.postDelayed({
                showMessage("数据有误")
                killMyself()
            },1000)
            return
        }
        // Each load sends the presenter the group id, the current day index as text and the list's
        // callback argument. The second callback only hides the loading indicator.
        order_list = ShowListView(this,initItemShowView(),R.layout.item_cost_detail_list,{
            mPresenter.getCostDetailById(projectGroupId,number.toString(),it.toString())
        },{
            hideLoading()
        })
        // Clamping to now keeps the picker from offering future days.
        endTime = if(endTime?:0 > System.currentTimeMillis())System.currentTimeMillis() else endTime
        ll_content?.addView(order_list)
        img_back_to?.onSingleClick { killMyself() }
        img_menus?.onSingleClick { showYMPicker() }
    }

    private fun showYMPicker() {
        if(beginDate == null){
            return
        }
        if (picker == null) {
            picker = DatePicker(this)
        }
        picker.onYearMonthDayPicker(object : DatePicker.OnYearMonthDayPickListener{
            override fun onDatePicked(year: String, month: String, day: String) {
                time = "$year.$month.$day"
                txt_title.text = time
                // The day index counts from one: a date two days after beginDate gives 2 + 1 = 3.
                number = (StringUtil.Date2ms("$year.$month.$day") - beginDate!!).toDays()!!.toInt() + 1
                order_list?.goRefresh()
            }
        },(beginDate?:0).toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)!!,(endTime?:0).toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)!!)
    }

    // Work time is stored as decimal hours, so 7.5 shows as 7 hours and (750 % 100) / 100 × 60 =
    // 30 minutes. The price is red only for status 4.
    private fun  initItemShowView():(BaseViewHolder,CostDetailInItem) -> Unit{
        return { helper, item ->
            helper.setText(R.id.txt_item_title,item.name + "(" + item.wtName + ")")
                    .setText(R.id.txt_item_price,item.wages?:"0.00")
                    .setText(R.id.txt_item_status,when(item.status){
                        1->"（待上工）"
                        2->"（已上工）"
                        3->"（已结算）"
                        4->"（待付）"
                        else->""
                    })
                    .setText(R.id.txt_work_price,(item.dayWages ?:"0.00") +"元/天    打卡：" + item.workDate)
                    .setText(R.id.txt_work_time,"工时："+(item.workTime?:0.0).toInt() + "小时" + (((item.workTime?:0.0)*100%100)/100*60).toInt() + "分钟")
                    .setTextColor(R.id.txt_item_price,getColorByRes(if(item.status != null && item.status == 4)R.color.color_red_FF2546 else R.color.black_99))
        }
    }

    // A null response or null list shows an empty list, and both totals show 0.00.
    override fun getDetailBack(data: CostDetailItem?) {
        order_list?.setListData(data?.list?:arrayListOf(),ShowListView.GET_DATA_SUCCESS)
        txt_had_pay_price?.text = data?.pAmount?:"0.00"
        txt_waiting_pay?.text = data?.waitPAmount?:"0.00"
    }

    override fun getActivity(): Activity {
        return this
    }

}
