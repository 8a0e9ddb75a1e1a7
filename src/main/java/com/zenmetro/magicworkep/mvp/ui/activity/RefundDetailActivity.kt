/*
 * Shows the details of one refund: its amounts, order code, refund account and time. ARouter fills
 * `id` from the launch Intent and Dagger builds the presenter. `initData` then asks the presenter
 * for the detail by that id. The result comes back through `getRefundDetailSuccess`, which writes
 * each value into a TextView of the layout.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.RefundDetail
import com.zenmetro.magicworkep.di.component.DaggerRefundDetailComponent
import com.zenmetro.magicworkep.di.module.RefundDetailModule
import com.zenmetro.magicworkep.mvp.contract.RefundDetailContract
import com.zenmetro.magicworkep.mvp.presenter.RefundDetailPresenter

@Route(path = "/wallet/refundDetail")
class RefundDetailActivity : MySupportActivity<RefundDetailPresenter>(), RefundDetailContract.View {

    /**
     * Stays null if the Intent has no "id" extra, and that null is passed to the presenter
     * unchanged.
     */
    @JvmField
    var id: String? = null

    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // This call sets `id` from the Intent, so it must run before `initData` passes `id` to the
        // presenter.
        ARouter.getInstance().inject(this)
        DaggerRefundDetailComponent
            .builder()
            .appComponent(appComponent)
            .refundDetailModule(RefundDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_refund_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "退款详情", View.OnClickListener { killMyself() })
        mPresenter.getRefundDetail(id)
    }

    override fun getRefundDetailSuccess(detail: RefundDetail?) {
        // A null detail leaves every TextView showing the layout's default text.
        if (detail == null) return
        findViewById<TextView>(R.id.txt_price)?.text = "¥ ${detail.amount?.toFormatWith()}"
        findViewById<TextView>(R.id.txt_pay_realy)?.text = "¥ ${detail.payAmount?.toFormatWith()}"
        findViewById<TextView>(R.id.txt_pay_wages)?.text = "¥ ${detail.wages?.toFormatWith()}"
        // The refund line reads the same `amount` as the price line, so the two always show the
        // same value.
        findViewById<TextView>(R.id.txt_pay_refund)?.text = "¥ ${detail.amount?.toFormatWith()}"
        // `run { this }` returns the value unchanged, so only a null order code or refund account
        // becomes an empty string.
        findViewById<TextView>(R.id.txt_refund_id)?.text = detail.orderCode?.run { this } ?: ""
        findViewById<TextView>(R.id.txt_refund_no)?.text = detail.returnAcc?.run { this } ?: ""
        findViewById<TextView>(R.id.txt_refund_time)?.text = StringUtil.formatTime(detail.date)
    }
}
