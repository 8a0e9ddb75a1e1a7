/*
 * Shows a project team's schedule progress and its latest adjustment request, and links to the
 * order and review screens. setupActivityComponent fills projectTeamId and showType from the
 * intent, then builds the Dagger component that supplies the presenter. Each onResume asks the
 * presenter for details, and the result arrives in getDetailBack. getDetailBack fills two circular
 * bars and several labels from the schedule, saves the check record's id, and chooses the button
 * text and click action from the record's status. getProjectTeamId and getScheId hand
 * projectTeamId and scheduleId back to the contract's callers.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProgressManagerResponse
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerProgressManagerComponent
import com.zenmetro.magicworkep.di.module.ProgressManagerModule
import com.zenmetro.magicworkep.mvp.contract.ProgressManagerContract
import com.zenmetro.magicworkep.mvp.presenter.ProgressManagerPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.CircleBarView

@Route(path = "/subpkg/progress_manager")
class ProgressManagerActivity : MySupportActivity<ProgressManagerPresenter>(),
    ProgressManagerContract.View {

    lateinit var toolbar: Toolbar
    @JvmField
    @Autowired(name = "projectTeamId")
    var projectTeamId: String? = ""
    @JvmField
    @Autowired(name = "showType")
    var showType: Int? = 0
    /**
     * Stays empty until getDetailBack sees a check record, then holds that record's id as text. A
     * later response without a record does not clear it.
     */
    var scheduleId: String? = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the component is built, so projectTeamId and showType already hold the
        // intent extras when the presenter is created.
        ARouter.getInstance().inject(this)
        DaggerProgressManagerComponent.builder()
            .appComponent(appComponent)
            .progressManagerModule(ProgressManagerModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_progress_manager

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "进度管理"){killMyself()}
    }

    override fun getProjectTeamId(): String? {
        return projectTeamId
    }

    override fun getScheId(): String? {
        return scheduleId
    }

    override fun onResume() {
        super.onResume()
        // Requests details on every resume, so the screen is refreshed after the user comes back
        // from the review or order screens opened below.
        mPresenter?.getDetail()
    }

    override fun getDetailBack(bean: ProgressManagerResponse?) {

        if (bean?.schedule != null) {
            // The totalDay > 0 guard prevents a division by zero. When it fails, both bars and the
            // day labels keep whatever they showed before.
            if (bean.schedule!!.totalDay > 0) {
                // Converts days used into a percentage of the total: 30 used of 120 gives 30 /
                // 120f * 100 = 25.
                findViewById<CircleBarView>(R.id.cbar_days)?.setProgressNum(
                    (bean.schedule!!.daysSchedule / bean.schedule!!.totalDay.toFloat()) * 100F,
                    600
                )

                findViewById<CircleBarView>(R.id.cbar_progress)?.setProgressNum(
                    bean.schedule!!.schedule.toFloat(),
                    600
                )


                findViewById<TextView>(R.id.txt_days_used)?.text = "${bean.schedule!!.daysSchedule}天"
                // Remaining days are clamped at zero for display, so 130 used of 120 shows 0
                // rather than -10.
                val remainingDays = bean.schedule!!.totalDay - bean.schedule!!.daysSchedule
                findViewById<TextView>(R.id.txt_doing_days)?.text =
                    "${if (remainingDays <= 0) 0 else remainingDays}天"
            }
            // The percentage labels and centre texts are set whenever a schedule exists, even when
            // totalDay is zero.
            findViewById<TextView>(R.id.txt_progress_compeleted)?.text =
                "${bean.schedule!!.schedule}%"

            // The uncompleted share is scheduleTotal minus schedule: 100 - 35 = 65.
            findViewById<TextView>(R.id.txt_progress_uncompeleted)?.text =
                "${bean.schedule!!.scheduleTotal - bean.schedule!!.schedule}%"

            findViewById<TextView>(R.id.txt_days_center)?.text =
                "${bean.schedule!!.daysSchedule}天\n已用工期"

            findViewById<TextView>(R.id.txt_progress_center)?.text =
                "${bean.schedule!!.schedule}%\n已完成进度"
        }

        when {
            // This branch also catches a null bean. The title then shows the current progress and
            // the check panel is hidden.
            bean?.checkRecord == null -> {
                findViewById<TextView>(R.id.txt_title)?.text =
                    "当前进度为${bean?.schedule?.schedule}%，调整申请来调整进度吧！"

                findViewById<TextView>(R.id.txt_adjust)?.text = "调整"
                toAdjust(bean)
            }

            // Reached only when a check record exists. Its id becomes scheduleId before any button
            // can be tapped.
            bean.checkRecord != null -> {
                scheduleId = bean.checkRecord!!.id.toString()
                GlideUtil.setImage(
                    this,
                    bean.checkRecord!!.pic,
                    R.drawable.touxiang,
                    findViewById(R.id.img_head)
                )

                findViewById<TextView>(R.id.txt_title)?.text = bean.checkRecord!!.title

                // Status 1 shows the check panel. Statuses 2, 3 and 4 hide it. Any other status
                // leaves the panel, button text and click handler as they were.
                when (bean.checkRecord!!.status) {

                    1 -> {
                        findViewById<RelativeLayout>(R.id.rl_check)?.visibility = View.VISIBLE
                        val title =
                            if (bean.checkRecord!!.isMineMsg()) "取消申请" else "去审核"
                        findViewById<TextView>(R.id.txt_adjust)?.text = title

                        findViewById<TextView>(R.id.txt_adjust)?.onSingleClick {
                            if (bean.checkRecord!!.isMineMsg()) {
                                mPresenter?.toCheck("4")//取消申请
                            } else {
                                ARouter.getInstance()
                                    .build("/subpkg/change_apply_check")
                                    .withString("id", bean.checkRecord!!.id.toString())
                                    .navigation(this)
                            }
                        }
                    }

                    2, 3, 4 -> {
                        findViewById<TextView>(R.id.txt_adjust)?.text = "调整"
                        toAdjust(bean)
                    }
                }
            }
        }

        findViewById<TextView>(R.id.txt_orders)?.text = "关联订单（${bean?.orderCount}）"
        // A showType of 3 hides the orders row. A value of 0 opens the user's order list, and any
        // other value opens the related-orders screen; both pass projectTeamId.
        if (showType != 3) {
            findViewById<LinearLayout>(R.id.ll_orders)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_orders)?.onSingleClick {
                if (showType == 0) {
                    ARouter.getInstance()
                        .build("/order/myOrder")
                        .withString("projectTeamId", projectTeamId)
                        .navigation(this)
                } else {
                    ARouter.getInstance()
                        .build("/subpkg/order_correlations")
                        .withString("projectTeamId", projectTeamId)
                        .navigation(this)
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_orders)?.visibility = View.GONE
        }
    }

    /**
     * Hides the check panel and does nothing with bean. It is called by the no-record branch and
     * by statuses 2 to 4.
     */
    fun toAdjust(bean: ProgressManagerResponse?) {
        findViewById<RelativeLayout>(R.id.rl_check)?.visibility = View.GONE
    }

}
