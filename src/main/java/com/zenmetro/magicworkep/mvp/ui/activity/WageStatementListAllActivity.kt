/*
 * Shows a wage report for one project group over a date range: a summary line, the chosen range
 * and a paged list of per-worker items. setupActivityComponent fills projectGroupId, beginDate and
 * endDate from the intent before initData reads them. initData caps the end date at today, copies
 * the range into selectSt/selectEn and adds a ShowListView whose load callback asks the presenter
 * for data within those bounds. Picking a new range in the date popup rewrites selectSt/selectEn
 * and refreshes the list, and the presenter answers through setTitleInfo and getListSuccess.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.WageStatementInfo
import com.zenmetro.magicworkep.common.data.entity.WageStatementItem
import com.zenmetro.magicworkep.di.component.DaggerWageStatementListAllComponent
import com.zenmetro.magicworkep.di.module.WageStatementListAllModule
import com.zenmetro.magicworkep.mvp.contract.WageStatementListAllContract
import com.zenmetro.magicworkep.mvp.presenter.WageStatementListAllPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.PopDatePickerShow
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import kotlinx.android.synthetic.main.activity_list_wage_statement_all.*

import java.util.ArrayList

/**
 *  工资报表界面
 */
@Route(path = "/wage/statement_all")
class WageStatementListAllActivity : MySupportActivity<WageStatementListAllPresenter>(), WageStatementListAllContract.View {

    // 按照项目分组  代表项目id
    @JvmField
    var projectGroupId: String? = null

    // 查询开始时间
    @JvmField
    var beginDate: String? = null

    // 查询结束时间
    @JvmField
    var endDate: String? = null

    lateinit var toolbar: Toolbar

    /**
     * Created on the first tap of the time icon and reused after that.
     */
    var pickerShow: PopDatePickerShow? = null
    /**
     * This range is the one sent to the presenter, while beginDate/endDate keep the launch range
     * for the popup defaults and the worker-detail navigation.
     */
    var selectSt: String? = null
    var selectEn: String? = null


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger injection so the route extras are already in the fields.
        ARouter.getInstance().inject(this)
        DaggerWageStatementListAllComponent.builder().appComponent(appComponent)
                .wageStatementListAllModule(WageStatementListAllModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_wage_statement_all
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "报表", View.OnClickListener { killMyself() })

        val currentTime = System.currentTimeMillis().toTimeFormat("yyyyMMdd")
        // Removing the dashes turns yyyy-MM-dd into an eight-digit number that sorts in date
        // order, so a plain integer compare works. A null currentTime counts as 0, so endDate is
        // then left as it is.
        if ((currentTime?.toInt() ?: 0) < endDate?.replace("-", "")?.toInt()!!) {
            //如果结束时间大于当前日期————————当前日期为结束
            endDate = System.currentTimeMillis().toTimeFormat("yyyy-MM-dd")
        }

        // The first list load uses the launch range, because these start equal to it.
        selectSt = beginDate
        selectEn = endDate

        tv_time_show?.text = "$beginDate —— $endDate"

        iv_select_time?.onSingleClick { showSelectTimePop() }
        // The list is the first child of rl_content, and later code finds it with getChildAt(0).
        rl_content?.addView(getShowList())
    }

    private fun showSelectTimePop() {
        if (pickerShow == null) {
            // The popup opens on the year and month parsed from the first two dash-separated parts
            // of beginDate.
            pickerShow = PopDatePickerShow(this, beginDate!!.split("-")[0].toInt(), beginDate!!.split("-")[1].toInt(), beginDate, endDate, { startTime, endTime ->
                selectSt = startTime
                // An empty end time means one day was picked, so the range runs from that start
                // date to the same date.
                selectEn = if (endTime.isEmpty()) {
                    startTime
                } else {
                    endTime
                }
                tv_time_show?.text = "$selectSt —— $selectEn"

                val showList = rl_content?.getChildAt(0) as ShowListView<WageStatementInfo>
                // Refreshing runs the load callback again, which reads the updated
                // selectSt/selectEn.
                showList.goRefresh()

            }, {})
        }

        pickerShow?.show(rl_content)
    }

    private fun getShowList(): ShowListView<WageStatementItem> {
        return ShowListView(this, { viewHolder, itemData ->
            viewHolder.setText(2131297964, itemData.name ?: "--")
                    .setText(R.id.tv_wages_statement_data_all_monry_text, "累计：" + itemData.countWages)
                    .setText(R.id.tv_wage_detail, "已发：" + itemData.tianshanglaiWages + "元 待发：" + itemData.dueOutWages + "元")
                    .setViewOnsingleClic(R.id.rl_item_wage_statement_detail) {
                        // Passes the launch range beginDate/endDate, not the range picked in the
                        // popup.
                        ARouter.getInstance().build("/wage/statement_worker")
                                .withString("projectGroupId", projectGroupId)
                                .withString("usersId", itemData.usersId)
                                .withString("beginDate", beginDate)
                                .withString("endDate", endDate)
                                .navigation()
                    }

        }, R.layout.item_wage_statement_all, {
            // Adds the start and end times of the day so the whole last day is included. The
            // callback argument is passed on as a string.
            mPresenter.getWageStatementList(selectSt + " 00:00:00", selectEn + " 23:59:59", projectGroupId, it.toString())
        }, {
            hideLoading()
        })
    }

    override fun setTitleInfo(result: WageStatementInfo?) {
        tv_info_des?.let {
            // Each missing field, or a null result, is shown as 0.00.
            val wage = result?.wages ?: "0.00"
            val tianshanglai = result?.tianshanglai ?: "0.00"
            val dueOut = result?.dueOut ?: "0.00"
            it.text = "累计：${wage}元 已发：${tianshanglai}元 待发：${dueOut}元"
        }
    }

    override fun getListSuccess(result: ArrayList<WageStatementItem>, type: Int) {
        // Passes result and type on unchanged to the list held as the first child of rl_content.
        val showList = rl_content?.getChildAt(0) as ShowListView<WageStatementItem>
        showList.setListData(result, type)
    }
}
