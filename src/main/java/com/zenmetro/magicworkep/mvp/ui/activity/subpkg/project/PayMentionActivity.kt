/*
 * Shows a static help screen that explains the progress-payment terms for cooperation. The Dagger
 * component is built with only this view. initData sets the toolbar title with a back action that
 * closes the screen, then fills txt_plan_pay_des with a fixed five-point text.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.di.component.DaggerPayMentionComponent
import com.zenmetro.magicworkep.di.module.PayMentionModule
import com.zenmetro.magicworkep.mvp.contract.PayMentionContract
import com.zenmetro.magicworkep.mvp.presenter.PayMentionPresenter

import kotlinx.android.synthetic.main.activity_pay_mention.*

@Route(path = "/subpkg/pay_mention")
class PayMentionActivity : MySupport2Activity<PayMentionPresenter>(), PayMentionContract.View {
    lateinit var toolbar: Toolbar

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay_mention
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerPayMentionComponent
                .builder()
                .appComponent(appComponent)
                .payMentionModule(PayMentionModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "支付说明") {
            killMyself()
        }
        // The text is one hard-coded string joined with \n, one numbered rule per line; it is not
        // read from string resources.
        txt_plan_pay_des?.run {
            text = "1 付款方式是合作公司提出的进度款付款方式；\n" +
                    "2 即工程达到一定程度，支付工程总价的对应额度，并约定在某个时间段内完成支付；\n" +
                    "3 工程进度由发布方的项目惊醒确认，并在平台进行录入；\n" +
                    "4 请在确认合作前协商后确定方案，确认合作后无法修改此项约定；\n" +
                    "5 超出约定支付时间未支付完约定金额，则视为违约，将影响公司的信用评分。"
        }
    }
}
