/*
 * Shows the payment summary for the project passed as the "id" extra and links to paying, to the
 * payment history and to an accounts detail page. The id is injected by ARouter and read again
 * from the intent in initData. Every onResume calls onRefresh, which asks PayManagerPresenter for
 * data with that id. setShowData receives the PayManagerInfo, fills three amount labels and wires
 * the pay and check buttons, so those two buttons do nothing before a first result arrives. The
 * swipe-loading callbacks are empty here.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.copyToClipBoard
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.PayManagerInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.di.component.DaggerPayManagerComponent
import com.zenmetro.magicworkep.di.module.PayManagerModule
import com.zenmetro.magicworkep.mvp.contract.PayManagerContract
import com.zenmetro.magicworkep.mvp.presenter.PayManagerPresenter

/**
 * Callers open this screen with the project id as the "id" string extra.
 */
@Route(path = "/subpkg/pay_manager")
class PayManagerActivity : MySupportActivity<PayManagerPresenter>(), PayManagerContract.View, BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{

    lateinit var toolbar: Toolbar

    @JvmField
    var id: String? = ""

    override fun setupActivityComponent(appComponent: AppComponent) {

        // Fills id from the "id" extra through PayManagerActivity$$ARouter$$Autowired before the
        // Dagger graph is built.
        ARouter.getInstance().inject(this)//注入ARouter
        DaggerPayManagerComponent.builder()
                .appComponent(appComponent)
                .payManagerModule(PayManagerModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "支付管理", View.OnClickListener {
            killMyself()
        })

        // Replaces the injected value with the same extra. If the intent has no extras at all, the
        // safe call makes id null.
        id = intent.extras?.getString("id")

        // The id is read when the toolbar link is tapped, so the history screen gets the current
        // value.
        toolbar.findViewById<TextView>(R.id.tv_toolbar_right).apply {
            text = "支付记录"
            onSingleClick {
                ARouter.getInstance().build("/subpkg/pay_history")
                        .withString("id", this@PayManagerActivity.id)
                        .navigation(this@PayManagerActivity)
            }
        }

        findViewById<LinearLayout>(R.id.ll_mention)?.let {
            // The company-account hint shows only when LoginHelper reports that the user is in a
            // company.
            it.visibility = if (LoginHelper.isInCompany()) View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.txt_mention)?.let {
            it.text = Html.fromHtml("【企业公账支付】请登录 <font color='#027BFF' size=8px> ${resources?.getString(R.string.pc_pay_url)} </font>进行支付（公帐支付）")
            it.onSingleClick {
                copyToClipBoard(this@PayManagerActivity, resources?.getString(R.string.pc_pay_url))
            }
        }
    }



    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay_manager
    }



    override fun setShowData(data: PayManagerInfo?) {
        data?.let { info ->
            findViewById<TextView>(R.id.txt_price_waitting_pay)?.text = info.amountb?.toFormatWith()
            findViewById<TextView>(R.id.txt_price_order_total)?.text = info.amounta?.toFormatWith()
            findViewById<TextView>(R.id.txt_price_had_pay)?.text = info.amountc?.toFormatWith()
            findViewById<TextView>(R.id.txt_to_pay)?.apply {
                onSingleClick {
                    ARouter.getInstance().build("/subpkg/pay")
                            .withString("id",this@PayManagerActivity.id).withString("price", info.amountb?.toFormatWith())
                            .navigation(this@PayManagerActivity)
                }
            }
            // An empty or null ptolrId hides the check row. Otherwise the row's button opens the
            // accounts detail for ptolrId with status 1 and the team display type.
            if (!info.ptolrId.isNullOrEmpty()){
                findViewById<RelativeLayout>(R.id.rl_check_info)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_check)?.apply {
                    onSingleClick {
                        ARouter.getInstance().build("/subpkg/keep_accounts_detail")
                                .withString("id",info.ptolrId)
                                .withInt("status", 1)
                                .withInt("showType",KeepAcountsDetailActivity.SHOW_TYPE_TEAM)
                                .navigation(this@PayManagerActivity)
                    }
                }
            }else{
                findViewById<RelativeLayout>(R.id.rl_check_info)?.visibility = View.GONE
            }
        }
    }


    override fun showSwipeLoading() {
    }
    override fun hideSwipeLoading() {
    }

    /**
     * Reloads on each return to the foreground, so the amounts update after a payment made on the
     * pay screen.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()

    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * true marks a refresh and false a load-more call, and both use the current id.
     */
    override fun onLoadMoreRequested() {
        mPresenter.getProjectGroupList(false,id)
    }

    override fun onRefresh() {
        mPresenter.getProjectGroupList(true,id)

    }
}
