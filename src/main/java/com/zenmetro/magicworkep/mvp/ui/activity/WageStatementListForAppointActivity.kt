/*
 * Shows a paged wage statement list for one project group, with one row per person showing the
 * name and wage total; tapping a row opens that person's statement on the "/wage/statement_worker"
 * route. The route arguments are injected in setupActivityComponent before Dagger builds the
 * presenter. initData then clamps the end date and adds a ShowListView into rl_content. The list's
 * load callback asks the presenter for a page, by date range when workPayOrdersId is empty and by
 * that id otherwise. The presenter answers through setTitleInfo, which may fill in missing dates,
 * and through getListSuccess, which hands the page to the list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.WageStatementAItem
import com.zenmetro.magicworkep.common.data.entity.WageStatementAppoint
import com.zenmetro.magicworkep.di.component.DaggerWageStatementListForAppointComponent
import com.zenmetro.magicworkep.di.module.WageStatementListForAppointModule
import com.zenmetro.magicworkep.mvp.contract.WageStatementListForAppointContract
import com.zenmetro.magicworkep.mvp.presenter.WageStatementListForAppointPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import java.util.ArrayList

@Route(path = "/wage/statement_appoint")
class WageStatementListForAppointActivity : MySupportActivity<WageStatementListForAppointPresenter>(),
    WageStatementListForAppointContract.View {

    @JvmField
    @Autowired
    var projectGroupId: String? = null

    @JvmField
    @Autowired
    var beginDate: String? = null

    @JvmField
    @Autowired
    var endDate: String? = null

    @JvmField
    @Autowired
    var workPayOrdersId: String? = null

    lateinit var toolbar: Toolbar

    private fun getShowList(): ShowListView<WageStatementAItem> {

        return ShowListView<WageStatementAItem>(
            this,
            { helper, item ->
                helper.setText(R.id.tv_name, item.name ?: "--")
                    .setText(R.id.tv_money, item.countWages ?: "0.00")

                    .setViewOnsingleClic(R.id.ll_all) {

                        // The worker screen needs a period, so taps are ignored until a begin date
                        // exists, either from the route or from setTitleInfo.
                        if (beginDate.isNullOrEmpty()) {
                            return@setViewOnsingleClic
                        }

                        ARouter.getInstance().build("/wage/statement_worker")
                            .withString("projectGroupId", projectGroupId)
                            .withString("usersId", item.usersId)
                            .withString("beginDate", beginDate)
                            .withString("endDate", endDate)
                            .navigation()
                    }
            },
            R.layout.item_wage_statement_appoint,
            { index: Int ->
                if (workPayOrdersId.isNullOrEmpty()) {
                    // The start gets 00:00:00 and the end 23:59:59 so both boundary days are
                    // covered in full; the page index is sent as text.
                    mPresenter.getWageStatementList(
                        "$beginDate 00:00:00",
                        "$endDate 23:59:59",
                        projectGroupId,
                        index.toString()
                    )
                } else {
                    // With a pay order id, the dates are not sent; the order itself decides the
                    // period.
                    mPresenter.getWageStatementList2(
                        workPayOrdersId,
                        projectGroupId,
                        index.toString()
                    )
                }
            },
            {
                hideLoading()
            }
        )
    }

    override fun setTitleInfo(result: WageStatementAppoint?) {
        // Dates from the route take priority; only when none were passed are the result's
        // millisecond timestamps converted to yyyy-MM-dd. Later row taps then reuse these dates.
        if (beginDate.isNullOrEmpty()
            && result?.beginDate != null
        ) {
            beginDate = result.beginDate?.toLong()?.toTimeFormat("yyyy-MM-dd")
            endDate = result.endDate?.toLong()?.toTimeFormat("yyyy-MM-dd")
        }

        findViewById<TextView>(R.id.tv_order_name)
            ?.text = result?.projectName ?: "--"

        findViewById<TextView>(R.id.tv_time_show)
            ?.text = "结算周期：$beginDate — $endDate"

        findViewById<TextView>(R.id.tv_peoples)
            ?.text = "结算人数：${result?.number}人"
    }

    /**
     * Expects the ShowListView added in initData to be the first child of rl_content; type is
     * passed to it unchanged.
     */
    override fun getListSuccess(result: ArrayList<WageStatementAItem>?, type: Int) {

        (findViewById<RelativeLayout>(R.id.rl_content)?.getChildAt(0) as ShowListView<WageStatementAItem>).setListData(result, type)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_wage_statement_appoint
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Route fields must be filled here, before initData and the list's first page request read
        // them.
        ARouter.getInstance().inject(this)

        DaggerWageStatementListForAppointComponent
            .builder()
            .appComponent(appComponent)
            .wageStatementListForAppointModule(WageStatementListForAppointModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "工资报表") {
            killMyself()
        }

        // An end date later than today is clamped to today
        if (workPayOrdersId.isNullOrEmpty() && endDate != null) {
            // Both sides become yyyyMMdd integers, so numeric order matches date order; if
            // formatting yields null, now falls back to 0 and any end date counts as later.
            val now = System.currentTimeMillis().toTimeFormat("yyyyMMdd")?.toInt() ?: 0

            // Expects endDate in yyyy-MM-dd form; any other text makes toInt throw
            // NumberFormatException.
            if (endDate!!.replace("-", "").toInt() > now) {
                endDate = System.currentTimeMillis().toTimeFormat("yyyy-MM-dd")
            }
        }

        // Added after the end date is clamped, so page requests made by the list use the final
        // dates.
        findViewById<RelativeLayout>(R.id.rl_content)?.addView(getShowList())
    }
}
