/*
 * Shows a team's payment and progress summary, loads it through the presenter on every resume, and
 * sets up buttons whose checks use the most recently loaded data. The team id comes from the
 * route's intent extras, and the presenter reads it back through getProjectTeamId. Finishing,
 * adjusting progress and paying are each gated by the loaded values, and the last two open other
 * routed screens with the same team id.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.SureCompeletedResponse
import com.zenmetro.magicworkep.di.component.DaggerSureCompeletedComponent
import com.zenmetro.magicworkep.di.module.SureCompeletedModule
import com.zenmetro.magicworkep.mvp.contract.SureCompeletedContract
import com.zenmetro.magicworkep.mvp.presenter.SureCompeletedPresenter

@Route(path = "/subpkg/sure_compeleted")
class SureCompeletedActivity : MySupport2Activity<SureCompeletedPresenter>(), SureCompeletedContract.View{
    lateinit var toolbar: Toolbar

    /**
     * JvmField exposes this as a plain field, so the route injector can assign it directly; it
     * stays empty until injection runs.
     */
    @JvmField
    var projectTeamId = ""

    override fun getProjectTeamId(): String = projectTeamId

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger build, so projectTeamId is filled from the intent before any
        // presenter call can read it.
        ARouter.getInstance().inject(this)
        DaggerSureCompeletedComponent
                .builder()
                .appComponent(appComponent)
                .sureCompeletedModule(SureCompeletedModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sure_compeleted
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"确认完工",View.OnClickListener {
            killMyself()
        })
        // The text must be set first, because the next line makes a clickable, coloured span out
        // of a phrase that has to appear in this text.
        findViewById<TextView>(R.id.txt_mention)?.text = "2.若因业务调整需结束合作，请先去调整业务。"
        findViewById<TextView>(R.id.txt_mention)?.spanClickWithColor("调整业务",R.color.color_FFFC971E){
            ARouter.getInstance()
                    .build("/subpkg/business_change")
                    .withString("projectTeamId", projectTeamId)
                    .navigation(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the summary after returning from the progress or
        // payment screens opened below.
        mPresenter?.getDetail()
    }

    override fun getDetailBack(data: SureCompeletedResponse?) {
        // A null response leaves the views and any earlier click handlers as they are.
        data?:return
        findViewById<TextView>(R.id.txt_price)?.text = "￥ ${data.payAmount.toFormatWith()}"
        findViewById<TextView>(R.id.txt_waiting_pay)?.text = "${data.waitAmount}元"
        findViewById<TextView>(R.id.txt_progress)?.text = "${data.schedule}%"
        // Each handler captures this response; every new response replaces the handlers, so the
        // checks always use the latest data.
        findViewById<TextView>(R.id.txt_sure_compeleted)?.onSingleClick {
            // Completion is blocked while waitMoney is positive; at 0 the confirmation dialog
            // opens instead.
            if (data.waitMoney!! > 0){
                showMessage("请先完成支付")
                return@onSingleClick
            }
            showDialog("温馨提示","确认完工并将工程进度调整为100%吗？","确认完工","考虑一下",{mPresenter?.sureCompeleted()},{})

        }
        findViewById<LinearLayout>(R.id.ll_to_adjust_progress)?.onSingleClick {
            // Only exactly 100 is blocked; for example, a schedule of 60 opens the adjust screen
            // with currentSche "60".
            if (data.schedule==100){
                showMessage("当前进度无需调整")
                return@onSingleClick
            }
            ARouter.getInstance()
                    .build("/subpkg/progress_adjust")
                    .withString("projectTeamId",projectTeamId)
                    .withString("currentSche", data.schedule.toString())
                    .navigation(this)
        }
        findViewById<LinearLayout>(R.id.ll_to_pay)?.onSingleClick {
            // Only an exact 0.0 stops here; any other amount opens the payment screen.
            if (data.waitAmount == 0.0){
                showMessage("当前无需支付")
                return@onSingleClick
            }
            ARouter.getInstance()
                    .build("/subpkg/pay_manager")
                    .withString("id",projectTeamId)
                    .navigation(this)
        }
    }

}
