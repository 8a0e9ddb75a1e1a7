/*
 * Shows one worker's wage records for a date range as a paged list grouped by month. ARouter fills
 * the four route fields, and then Dagger supplies the presenter. initData builds a ShowListView
 * whose load callback asks the presenter for records. checkAndSort flattens the returned month
 * groups into typed rows, and getListSuccess hands the rows to the list. Each row's type selects
 * which of three sections the item binder shows.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.WageStatementWorker
import com.zenmetro.magicworkep.common.data.entity.WageStatementWorkerD
import com.zenmetro.magicworkep.di.component.DaggerWageStatementListForWorkerComponent
import com.zenmetro.magicworkep.di.module.WageStatementListForWorkerModule
import com.zenmetro.magicworkep.mvp.contract.WageStatementListForWorkerContract
import com.zenmetro.magicworkep.mvp.presenter.WageStatementListForWorkerPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

@Route(path = "/wage/statement_worker")
class WageStatementListForWorkerActivity : MySupportActivity<WageStatementListForWorkerPresenter>(), WageStatementListForWorkerContract.View {

    /**
     * Filled from the intent extras with the same names by ARouter's injection, and left null when
     * an extra is absent.
     */
    @Autowired @JvmField var projectGroupId: String? = null
    @Autowired @JvmField var beginDate: String? = null
    @Autowired @JvmField var endDate: String? = null
    @Autowired @JvmField var usersId: String? = null

    lateinit var toolbar: Toolbar
    /**
     * Created in initData; checkAndSort reads its current adapter data to decide whether a month
     * header is needed.
     */
    var wage_list: ShowListView<WageStatementWorkerD>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before initData reads the dates and IDs; without it all four fields stay null.
        ARouter.getInstance().inject(this)

        DaggerWageStatementListForWorkerComponent
            .builder()
            .appComponent(appComponent)
            .wageStatementListForWorkerModule(WageStatementListForWorkerModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_wage_statement_worker
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "工资明细"){killMyself()}

        val tv_during_time: TextView? = findViewById(R.id.tv_during_time)
        tv_during_time?.text = "$beginDate — $endDate"

        // If formatting returns null, curDate becomes 0, so any end date counts as later than
        // today and is replaced.
        val systemTime = System.currentTimeMillis().toTimeFormat("yyyyMMdd")
        val curDate = if (systemTime != null) Integer.parseInt(systemTime) else 0
        // Removing the dashes turns a yyyy-MM-dd end date into an eight-digit number that sorts in
        // calendar order, so it can be compared with today's yyyyMMdd number.
        if (endDate?.replace("-","")?.toInt()!! > curDate){
            //超出当前可选日期，改为当前日期
            endDate = System.currentTimeMillis().toTimeFormat("yyyy-MM-dd")
        }

        wage_list = getShowList()
        val rl_content: RelativeLayout? = findViewById(R.id.rl_content)
        rl_content?.addView(wage_list)
    }

    private fun getShowList(): ShowListView<WageStatementWorkerD> {
        return ShowListView<WageStatementWorkerD>(this,
            { helper, item ->
                helper.setGone(R.id.ll_1, false).setGone(R.id.ll_2, false).setGone(R.id.tv_no_record, false)
                when(item.type){
                    0 ->{ //无数据时显示
                        helper.setGone(R.id.tv_no_record, true)
                    }
                    1 ->{ //日期
                        helper.setGone(R.id.ll_1, true)
                            .setText(R.id.tv_month, item.yerDate?.toTimeFormat("yyyy年MM月") ?: "")
                            .setText(R.id.tv_month_total, "月工资：${item.amount ?: "0.00"}元")
                    }
                    2 ->{ //上下班时间
                        helper.setGone(R.id.ll_2, true)
                            .setText(R.id.tv_date, item.upDate?.toTimeFormat("yyyy.MM.dd") ?: "")
                            .setText(R.id.tv_clock_in_record, "${item.confirmUpDate?.toTimeFormat("HH:mm") ?: ""}~${item.downDate?.toTimeFormat("HH:mm") ?: ""}")
                            .setText(R.id.tv_total_wage, item.wages ?: "0.00")
                            .setText(R.id.tv_wage_status, if (item.status == "3") "已结算" else "待结算")
                            .setTextColor(R.id.tv_wage_status, getColorByRes(this, if (item.status == "3") R.color.black_BD else R.color.color_FFFC971E))
                    }
                }
            },
            R.layout.item_wage_statement_worker,
            {
                // Widens the two dates to whole-day bounds and passes the callback's argument as a
                // string along with the route IDs.
                mPresenter.getWageStatementList("$beginDate 00:00:00", "$endDate 23:59:59", projectGroupId, usersId, it.toString())
            },
            { this.hideLoading()})
    }

    /**
     * Turns each month group into rows: an empty group becomes one type 0 placeholder row, and a
     * non-empty group becomes an optional type 1 month header followed by its records tagged type
     * 2.
     */
    override fun checkAndSort(result: ArrayList<WageStatementWorker>, isRefresh: Boolean): ArrayList<WageStatementWorkerD>? {
        val list = ArrayList<WageStatementWorkerD>()
        result.forEach {
            if (it?.mapDtos == null || (it?.mapDtos?.size ?: 0) == 0){
                list.add(WageStatementWorkerD(0, it.amount, it.yerDate, 0, 0, "", 0, ""))
            }else{
                //刷新时，或加载更多且月份与列表最后一项不同时，添加月份标题
                if (isRefresh || (wage_list?.getAdapterDatas()?.size!! > 0 && it.yerDate != wage_list?.getLastItemData()?.yerDate)){
                    list.add(WageStatementWorkerD(1, it.amount, it.yerDate, 0, 0, "", 0, ""))
                }
                it.mapDtos?.forEach { i ->
                    i.yerDate = it.yerDate
                    // The records are changed in place and then added to the result as they are.
                    i.type = 2
                }
                list.addAll(it.mapDtos!!)
            }
        }
        return list
    }

    /**
     * The type value is passed through unchanged for the list to interpret.
     */
    override fun getListSuccess(result: ArrayList<WageStatementWorkerD>?, type: Int) {
        wage_list?.setListData(result, type)
    }
}
