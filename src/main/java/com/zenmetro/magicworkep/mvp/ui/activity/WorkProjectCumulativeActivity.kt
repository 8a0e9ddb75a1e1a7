/*
 * Shows a project's labour totals: a header with the date range, total wages and worker and day
 * counts, then a list of per-worker totals. setupActivityComponent runs first. It reads projectId
 * from the intent through ARouter and wires the presenter with Dagger. initData then adds a
 * ShowListView to ll_content and refreshes it, and the list's load callback asks the presenter for
 * data for projectId. The presenter reports back through setTitleInfo for the header and
 * getListSuccess for the rows.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProjectCumulativeInfo
import com.zenmetro.magicworkep.common.data.entity.ProjectCumulativeItem
import com.zenmetro.magicworkep.di.component.DaggerWorkProjectCumulativeComponent
import com.zenmetro.magicworkep.di.module.WorkProjectCumulativeModule
import com.zenmetro.magicworkep.mvp.contract.WorkProjectCumulativeContract
import com.zenmetro.magicworkep.mvp.presenter.WorkProjectCumulativePresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import java.util.ArrayList

/**
 * 类  描  述：项目累计。
 */
@Route(path = "/order/work_project_cumulative")
class WorkProjectCumulativeActivity : MySupportActivity<WorkProjectCumulativePresenter>(), WorkProjectCumulativeContract.View {

    @JvmField
    var projectId: String? = null
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // This runs before the Dagger build, so projectId is set before initData starts loading.
        ARouter.getInstance().inject(this)
        DaggerWorkProjectCumulativeComponent
                .builder()
                .appComponent(appComponent)
                .workProjectCumulativeModule(WorkProjectCumulativeModule(this))
                .build()
                .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_work_project_cumulative
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "项目累计", { killMyself() })

        // The list is added, then found again as child 0. The safe cast skips the refresh if some
        // other view is first.
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getShowList())
        (findViewById<LinearLayout>(R.id.ll_content)?.getChildAt(0) as? ShowListView<*>)?.goRefresh()
    }

    override fun setTitleInfo(result: ProjectCumulativeInfo?) {
        // Each date is turned from the full timestamp pattern into the yyyyMMdd pattern. A null
        // date is passed as an empty string.
        findViewById<TextView>(R.id.tv_time_limit)?.text = "${StringUtil.dateTrans(result?.startDate ?: "", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)} —${StringUtil.dateTrans(result?.endDate ?: "", StringUtil.FORMAT_TIME_PATTERN_ALL, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)}"
        findViewById<TextView>(R.id.tv_all_wages)?.text = "¥${result?.countSalary ?: "0.00"}"
        findViewById<TextView>(R.id.tv_work_des)?.text = "累计用工：${result?.workerCount ?: "0"}人 正班：${result?.countWorkerDays ?: "0"}天 加班：${result?.countOvertimeDays ?: "0"}天"
    }

    private fun getShowList(): ShowListView<ProjectCumulativeItem> {
        // The name shown is the first non-null of realName, remarkName and nickName. workType is
        // put in parentheses only when it is non-empty, and missing totals show as 0.00 or 0.
        return ShowListView(this, { helper, item ->
            helper.setText(R.id.tv_real_name, item.realName
                    ?: item.remarkName ?: item.nickName ?: "")
                    .setText(R.id.tv_nickname, if (!item.workType.isNullOrEmpty()) "(${item.workType})" else "")
                    .setText(R.id.tv_all_ages, "累计工资：" + (item.countSalary ?: "0.00"))
                    .setText(R.id.tv_update_time, "正班：${item.workDays ?: "0"}个工  加班：${item.overtimeDays ?: "0"}个工")
                    .setImageUrl(R.id.iv_head_icon, this, item.avatarUrl ?: "", R.drawable.default_icon_worker)
                    .setViewOnsingleClic(R.id.ll_des_work, {
                        // Tapping ll_des_work opens the worker clock-in history route with this
                        // project and the row's userId.
                        ARouter.getInstance()
                                .build("/order/worker_clockin_history")
                                .withString("projectId", projectId)
                                .withString("userId", item.userId)
                                .navigation()
                    })
        }, R.layout.item_list_work_project_cumulative, {
            // The value the list supplies is sent as a string, together with projectId.
            mPresenter.getList(it.toString(), projectId)
        }, {
            hideLoading()
        }, false, false)
    }

    /**
     * This is a hard cast, so a first child that is not a ShowListView throws ClassCastException.
     * type is passed to setListData unchanged.
     */
    override fun getListSuccess(result: ArrayList<ProjectCumulativeItem>?, type: Int) {
        (findViewById<LinearLayout>(R.id.ll_content)?.getChildAt(0) as ShowListView<ProjectCumulativeItem>).setListData(result, type)
    }
}
