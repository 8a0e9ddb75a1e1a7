/*
 * Shows a project's order details before the order is published or changed, and hands the commit
 * to the presenter. ARouter first fills projectInfo and isUpdate from the intent, then Dagger
 * builds the presenter. After that, initData builds the worker table, wires the commit button and
 * fills the text views. When isUpdate is "1" the button calls updateOrderSend with projectInfo's
 * params; otherwise it calls saveOrderSend with formId. The presenter answers through
 * updateOrderSendBack or saveOrderSendBack. The second of these stores a result record in the
 * PayInfoDetail singleton and opens the "/order/payResult" route.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getTags
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo
import com.zenmetro.magicworkep.common.data.entity.OrderReleaseDetail
import com.zenmetro.magicworkep.common.data.entity.OrderSendBack
import com.zenmetro.magicworkep.common.data.entity.PayInfoDetail
import com.zenmetro.magicworkep.di.component.DaggerOrderPayDetailsComponent
import com.zenmetro.magicworkep.di.module.OrderPayDetailsModule
import com.zenmetro.magicworkep.mvp.contract.OrderPayDetailsContract
import com.zenmetro.magicworkep.mvp.presenter.OrderPayDetailsPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.TabAdapterC4
import com.zhy.view.flowlayout.FlowLayout

/**
 * ARouter opens this screen by this path; callers pass "projectInfo" as a serialized string extra
 * and "isUpdate" as a plain string extra.
 */
@Route(path = "/order/payDetail")
class OrderPayDetailsActivity : MySupportActivity<OrderPayDetailsPresenter>(), OrderPayDetailsContract.View {
    @JvmField
    var projectInfo: ConfirmProjectInfo? = null

    @JvmField
    var isUpdate: String? = null

    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection must run here, before initData and setListeners read projectInfo and isUpdate.
        ARouter.getInstance().inject(this)
        DaggerOrderPayDetailsComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .orderPayDetailsModule(OrderPayDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "发布详情") {
            killMyself()
        }
        // initTable runs before the null check below because it guards against a null projectInfo
        // on its own.
        initTable()
        setListeners()
        if (projectInfo != null) {
            setDataInfo()
        }
    }

    /**
     * Only called when projectInfo is non-null, but its inner fields may still be null, and Kotlin
     * string templates then print "null", for example in the time range.
     */
    private fun setDataInfo() {
        findViewById<TextView>(R.id.tv_project_id)?.run {
            text = "项目ID:${projectInfo?.projectCode}"
        }
        findViewById<TextView>(R.id.tv_project_name)?.run {
            text = projectInfo?.projectName
        }
        findViewById<TextView>(R.id.tv_address)?.run {
            text = projectInfo?.address
        }
        findViewById<TextView>(R.id.tv_order_name)?.run {
            text = projectInfo?.orderNme
        }
        findViewById<TextView>(R.id.tv_time_limit)?.run {
            text = "${projectInfo?.beginDate?.toTimeFormat()}-${projectInfo?.endDate?.toTimeFormat()}"
        }
        // Clears earlier tags so repeated calls don't stack them; the label string is split on
        // commas, so "a,b" yields two tags.
        findViewById<FlowLayout>(R.id.fl_welfare).removeAllViews()
        projectInfo?.welfareLabel?.split(",")?.forEach { str ->
            findViewById<FlowLayout>(R.id.fl_welfare).addView(getTags(this, str, R.drawable.shape_grey_r2_stroke_bg, R.color.black_99, R.layout.txt_worktype_normal2))
        }
    }

    private fun setListeners() {
        findViewById<Button>(R.id.btn_commit)?.run {
            // Only the exact string "1" selects update mode; null or any other value means
            // publish.
            text = if (isUpdate == "1") "立即修改" else "立即发布"
        }

        findViewById<Button>(R.id.btn_commit)?.onSingleClick {
            // Repeats the label's check so that the action always matches the button text.
            if (isUpdate == "1") {
                mPresenter?.updateOrderSend(projectInfo?.params)
            } else {
                mPresenter?.saveOrderSend(projectInfo?.formId)
            }
        }
    }

    override fun updateOrderSendBack() {
        showMessage("修改成功")
        // Any failure while closing ReleaseOrderActivity is swallowed, so killMyself still runs.
        try {
            ArmsUtils.obtainAppComponentFromContext(this).appManager()
                    .killActivity(ReleaseOrderActivity::class.java)
        } catch (e: Exception) {
        }
        killMyself()

    }

    override fun saveOrderSendBack(result: OrderSendBack?) {
        showMessage("发布成功")
        // Registers this screen and ReleaseOrderActivity with PayInfoDetail instead of finishing
        // them here.
        PayInfoDetail.getInstance().setCloseActivity(OrderPayDetailsActivity::class.java)
        PayInfoDetail.getInstance().setCloseActivity(ReleaseOrderActivity::class.java)
        var payInfo = OrderReleaseDetail().also {
            // Missing result fields fall back to "-" for the code and an empty id.
            it.orderCode = result?.orderCode ?: "-"
            it.orderId = result?.projectGroupId ?: ""
            it.time = System.currentTimeMillis()
        }
        PayInfoDetail.getInstance().setPayDetail(payInfo)
        ARouter.getInstance().build("/order/payResult").navigation()
    }


    private fun initTable() {
        // Skips the table when projectInfo or its wtSubList is null; this runs before the
        // projectInfo null check in initData.
        if ((projectInfo?.wtSubList?.size ?: 0) > 0) {
            // Sums each row's count string, with null read as "0"; counts "3" and "5" give 8. A
            // non-numeric count throws NumberFormatException.
            var join = 0
            projectInfo?.wtSubList?.forEach {
                join += (it.count ?: "0").toInt()
            }

            ////招聘人数
            findViewById<TextView>(R.id.tv_join_count)?.run {
                text = "（共招${join}人）"
            }
            findViewById<RecyclerView>(R.id.rl_worker)?.run {
                visibility = View.VISIBLE
            }
            findViewById<RecyclerView>(R.id.rl_worker)!!.run {
                layoutManager = LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false)

                // header row of the table
                var maps = ConfirmProjectInfo.WorkTypeDtoListBean().also {
                    it.wtName = "工种类别"
                    it.count = "人数(人)"
                    it.wages = "日薪(元)"
                }
                // Inserts the header into projectInfo's own list, so the list is changed; the sum
                // above was taken first, so the header is left out of it, and a second call would
                // add a second header.
                projectInfo!!.wtSubList?.add(0, maps)

                // The adapter receives that same list, with the header as row 0.
                adapter = TabAdapterC4(projectInfo!!.wtSubList)
            }
        }

    }


    override fun initView(savedInstanceState: Bundle?): Int {
        // Layout resource the base class inflates for this screen.
        return R.layout.activity_order_pay_details
    }

}
