/*
 * Shows the outcome of a publish. The publish time and order number come from the
 * FindTeamProjectInfo passed in by the router, and two buttons either close the page or start
 * publishing the routed ProjectInfo again. ARouter fills both fields before Dagger injects the
 * presenter, and initData only reads them.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.FindTeamProjectInfo
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo
import com.zenmetro.magicworkep.di.component.DaggerPlanCommitSuccessComponent
import com.zenmetro.magicworkep.di.module.PlanCommitSuccessModule
import com.zenmetro.magicworkep.mvp.contract.PlanCommitSuccessContract
import com.zenmetro.magicworkep.mvp.presenter.PlanCommitSuccessPresenter

import kotlinx.android.synthetic.main.activity_plan_commit_success.*

/**
 * @desc : 提交结果
 */
@Route(path = "/subpkg/plan_commit_success")
class CommitSuccessActivity : MySupport2Activity<PlanCommitSuccessPresenter>(),PlanCommitSuccessContract.View {
    // Filled from the extra keyed "FindTeamProjectInfo"; it may be null, so every read uses a safe
    // call.
    @Autowired(name = "FindTeamProjectInfo")
    @JvmField
    var projectInfo : FindTeamProjectInfo?=null
    lateinit var toolbar: Toolbar

    // Matched by its property name "project"; this screen never reads it, only hands it on to the
    // find-team page.
    @Autowired
    @JvmField
    var project: ProjectInfo?=null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before initData, which reads projectInfo and project.
        ARouter.getInstance().inject(this)
        DaggerPlanCommitSuccessComponent.builder()
                .appComponent(appComponent)
                .planCommitSuccessModule(PlanCommitSuccessModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_plan_commit_success
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"发布结果",View.OnClickListener { killMyself() })
        // Formats the date with StringUtil's full pattern rather than the default one used
        // elsewhere.
        txt_time?.setText("发布时间："+StringUtil.formatTime(projectInfo?.date,StringUtil.FORMAT_TIME_PATTERN_ALL))
        txt_order_id?.setText("订单编号："+(projectInfo?.oc))
        btn_back?.onSingleClick{killMyself()}
        // Reopens the find-team page with the same project, then closes this page so going back
        // skips the result screen.
        txt_send_again?.onSingleClick{
            ARouter.getInstance()
                    .build("/subpkg/findteam")
                    .withObject("project",project)
                    .navigation()
            killMyself()
        }

    }

}
