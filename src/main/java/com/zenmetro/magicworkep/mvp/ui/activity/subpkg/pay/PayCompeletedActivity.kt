/*
 * Shows the payment-completed screen. setupActivityComponent injects route extras and builds the
 * Dagger component with this view. initData then sets the toolbar title, with a back action that
 * closes the screen, and writes fixed amount, bill number and time strings into the layout. None
 * of these texts come from the intent or the presenter. The button wired at the end runs an empty
 * handler.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerPayCompeletedComponent
import com.zenmetro.magicworkep.di.module.PayCompeletedModule
import com.zenmetro.magicworkep.mvp.contract.PayCompeletedContract
import com.zenmetro.magicworkep.mvp.presenter.PayCompeletedPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.SmartButton

@Route(path = "/subpkg/pay_compeleted")
class PayCompeletedActivity : MySupportActivity<PayCompeletedPresenter>() , PayCompeletedContract.View {

    lateinit var toolbar:Toolbar


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must come before the component is built so that any route fields are set before
        // injection and initData.
        ARouter.getInstance().inject(this)
        DaggerPayCompeletedComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .payCompeletedModule(PayCompeletedModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay_compeleted
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"支付完成",View.OnClickListener { killMyself() })
        // findViewById with ?. skips a view that is missing from activity_pay_compeleted instead
        // of throwing.
        findViewById<TextView>(R.id.txt_pay_price)?.run {
            text = "支付金额：100元"
        }
        findViewById<TextView>(R.id.txt_order_id)?.run {
            text = "账单编号：GC000000001"
        }
        findViewById<TextView>(R.id.txt_pay_time)?.run {
            text = "支付时间：2018.08.21. 21:21:20"
        }
        findViewById<SmartButton>(R.id.btn_get)?.apply {
            onSingleClick {

            }
        }
    }


}
