/*
 * Shows the end-cooperation screen for one project team, identified by projectTeamId. ARouter
 * fills that id from the route extras, and Dagger wires up the presenter. Each onResume asks the
 * presenter for the team's details. getDetailBack then writes the amounts and progress into the
 * layout and binds the buttons. Those buttons open the progress-adjust and pay routes, or ask the
 * presenter to end the cooperation once the checks pass.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common

import android.os.Bundle
import android.view.View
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
import com.zenmetro.magicworkep.di.component.DaggerEndCooperationComponent
import com.zenmetro.magicworkep.di.module.EndCooperationModule
import com.zenmetro.magicworkep.mvp.contract.EndCooperationContract
import com.zenmetro.magicworkep.mvp.presenter.EndCooperationPresenter

@Route(path = "/subpkg/end_cooperation")
class EndCooperationActivity : MySupport2Activity<EndCooperationPresenter>(), EndCooperationContract.View{

    lateinit var toolbar: Toolbar
    /**
     * Set from the launching intent's "projectTeamId" extra by the generated ARouter injector, and
     * keeps its default when that extra is absent.
     */
    @JvmField
    var projectTeamId: String = ""


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs the ARouter injector, which copies route extras into annotated fields such as
        // projectTeamId.
        ARouter.getInstance().inject(this)
        DaggerEndCooperationComponent
                .builder()
                .appComponent(appComponent)
                .endCooperationModule(EndCooperationModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_end_cooperation
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "结束合作", View.OnClickListener {
           killMyself()
        })

        findViewById<TextView>(R.id.txt_mention)?.let {
            it.text = "2.若因业务调整需结束合作，请先去调整业务。"
        }

        // Applies the clickable, coloured span to the text assigned just above, so it must come
        // after that assignment. The span opens the business-change route for the same team.
        findViewById<TextView>(R.id.txt_mention)?.let {
            spanClickWithColor(it,"调整业务", R.color.color_FFFC971E){
                ARouter.getInstance().build("/subpkg/business_change")
                        .withString("projectTeamId",projectTeamId)
                        .navigation(this)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so figures changed on the screens opened from here are shown on
        // return.
        mPresenter?.getDetail(projectTeamId)
    }

    override fun getDetailBack(data: SureCompeletedResponse?) {
        if (data == null) return
        findViewById<TextView>(R.id.txt_price)?.text = "${data.getHadGetedMondy().toFormatWith()}"
        findViewById<TextView>(R.id.txt_pg)?.text = "${data.schedule}%"
        findViewById<TextView>(R.id.txt_waiting_pay)?.text = "${data.waitMoney.toFormatWith()}元"
        findViewById<TextView>(R.id.txt_to_adjust)?.let {
            // The handler captures this call's data, so it passes the schedule from the latest
            // response.
            it.onSingleClick{
                ARouter.getInstance().build("/subpkg/progress_adjust")
                        .withString("projectTeamId",projectTeamId)
                        .withString("currentSche",data.schedule.toString())
                        .navigation(this)
            }
        }
        findViewById<TextView>(R.id.txt_to_pay)?.let { it.onSingleClick{
            ARouter.getInstance().build("/subpkg/pay")
                    .withString("id",projectTeamId)
                    .navigation(this)
        } }
        findViewById<TextView>(R.id.txt_end_cooperation)?.let { it.onSingleClick{
            // Checks run in order: unpaid money blocks the action first. For example, waitMoney 0
            // with schedule 80 shows a confirmation naming 80%, while schedule 100 ends at once.
            if (data.waitMoney > 0){
                showMessage("您还有未支付的待付款，请先完成支付")
            }else{
                if (data.schedule < 100){
                    showDialog("温馨提示", "当前工程进度为${data.schedule}%，确定结束合作吗？","结束合作","考虑一下",
                            {
                        mPresenter?.endCooperation(projectTeamId)
                    },{})
                }else{
                    mPresenter?.endCooperation(projectTeamId)
                }
            }
        } }
    }


}
