/*
 * Shows one order's details and lets the user pick how many more days to prepay and pay for them.
 * initData asks the presenter for the order by projectGroupId. The answer comes back in
 * showOrderDetailInfo, which sums the daily wages, fills the views and caps the day picker at
 * wpDay. Each change of the picker recomputes payTotal. toPay then fetches the default pay method
 * once and opens a popup that routes to WeChat pay or bank code input. Balance payment returns
 * from a password screen through onActivityResult.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.copyToClipBoard
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo
import com.zenmetro.magicworkep.common.data.entity.OrderDetail
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerPayDetailsProceedComponent
import com.zenmetro.magicworkep.di.module.PayDetailsProceedModule
import com.zenmetro.magicworkep.mvp.contract.PayDetailsProceedContract
import com.zenmetro.magicworkep.mvp.presenter.PayDetailsProceedPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.TabAdapterC4
import com.zenmetro.magicworkep.mvp.ui.widget.NumberButton
import com.zenmetro.magicworkep.mvp.ui.widget.PopPayShow

import kotlinx.android.synthetic.main.activity_pay_details_proceed.*

import timber.log.Timber

@Route(path = "/order/payDetailProceed")
class PayDetailsProceedActivity : MySupportActivity<PayDetailsProceedPresenter>(), PayDetailsProceedContract.View {

    /**
     * Filled from the intent extra "projectGroupId" by the ARouter inject call in
     * setupActivityComponent; stays null when the extra is absent.
     */
    @JvmField
    var projectGroupId: String? = null

    /**
     * Once set by getDefaultPayInfoBack, toPay opens the popup directly instead of asking the
     * presenter again.
     */
    private var defaultPayInfo: PayInfoNew? = null
    private var mProjectInfo: OrderDetail? = null
    /**
     * Kept by toPayPwd so onActivityResult can pass the order code and balance to balancePay after
     * the password screen returns.
     */
    private var mOrderCode: String? = null
    private var mBalanceAmout: Double = 0.toDouble()
    private var payPop: PopPayShow? = null
    /**
     * Amount for the chosen number of days, recomputed by setPayCount; read by the popup callbacks
     * when a pay method is picked.
     */
    private var payTotal: Double = 0.toDouble()

    /**
     * Used by initToolBar and as the popup anchor; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before initData, because getOrderDetailInfo reads the injected projectGroupId.
        ARouter.getInstance().inject(this)
        DaggerPayDetailsProceedComponent
            .builder()
            .appComponent(appComponent)
            .payDetailsProceedModule(PayDetailsProceedModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_pay_details_proceed

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, R.string.pay_detail, View.OnClickListener { killMyself() })
        initTable()

        //电脑版支付的提醒行
        ll_mention?.visibility = if (LoginHelper.isInCompany()) View.VISIBLE else View.GONE
        // The reminder row is visible only for company logins. Tapping its text copies the
        // pc_pay_url string to the clipboard, and tapping img_x hides the row.
        txt_mention?.text =
            Html.fromHtml("企业用户请登录<font color='#027BFF' size=8px> ${resources?.getString(R.string.pc_pay_url)} </font>进行支付（公帐支付）")
        img_x?.onSingleClick {
            ll_mention?.visibility = View.GONE
        }
        txt_mention?.onSingleClick {
            copyToClipBoard(this@PayDetailsProceedActivity, resources?.getString(R.string.pc_pay_url))
        }

        // The result arrives in showOrderDetailInfo, which also enables payment by setting
        // mProjectInfo.
        mPresenter.getOrderDetailInfo(projectGroupId)
    }

    private fun initTable() {

    }

    /**
     * 支付
     */
    fun toPay() {
        // Until the order details have loaded, payTotal has not been computed, so payment requests
        // are ignored.
        if (mProjectInfo == null) return
        if (defaultPayInfo == null) {
            // The first tap takes a round trip: getDefaultPayInfoBack stores the result and then
            // calls showPayPop.
            mPresenter?.getDefaultPayInfo()
        }else {
            showPayPop()
        }
    }

    /**
     *显示支付弹窗
     */
    private fun showPayPop() {

        // The popup is built once and reused. Its callbacks read payTotal and projectGroupId when
        // clicked, so they see later changes to the day count.
        if (payPop == null) {
            payPop = PopPayShow(this, {
                // A null selection does nothing.
                it ?: return@PopPayShow
                // Type 1 requests WeChat pay data for the formatted total. Type 2 opens bank code
                // input with amount, group id, day count and the selection's openId. Any other
                // type does nothing.
                when (it.type) {
                    1 ->  mPresenter?.getWxPayInfo(payTotal.toFormatWith(), projectGroupId)
                    2 -> {
                        ARouter.getInstance().build("/subpkg/bank_code_input")
                            .withString("orderPrice", payTotal.toFormatWith())
                            .withString("projectGroupId", projectGroupId)
                            .withString("payDays", getPayNumber())
                            .withString("openId", it.openId)
                            .withString("type", "2")
                            .navigation()
                    }
                }
            }, {
                // The result comes back through getAddBankInfoBack, and the refresh below comes
                // back through getPayInfoListBack.
                mPresenter?.getAddBankInfo() // 添加银卡
            }, {
                mPresenter?.getPayInfoList(1) // 刷新pay信息
            })
        }

        // Pushes the current default method and total into the popup on every show, because the
        // day count may have changed since the last one.
        payPop?.toSetDefaultInfo(defaultPayInfo, payTotal)
        payPop?.showAsDropDown(toolbar)
    }

    /**
     * 获取天数
     */
    override fun getPayNumber(): String {

        // The picker's current day count as text, for example "3".
        return number_button.number.toString() + ""
    }

    override fun getProjectGroupId(): String? {
        return projectGroupId
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * 添加银行卡回调
     */
    override fun getAddBankInfoBack(result: AddBankInfoNew?) {
        // Opens the bank webview only when checkData accepts the result; otherwise a toast is
        // shown.
        if (result != null && result.checkData()) {
            ARouter
                .getInstance()
                .build("/common/webview")
                .withString("posturl", result.requestUrl)
                .withString("orig", result.orig)
                .withString("sign", result.sign)
                .withString("returnurl", result.returnurl)
                .withString("type", WebNewActivity.SHOW_TYPE_BANK)
                .navigation(this)
        } else {
            Toast.makeText(this, "数据有误，无法添加银行卡", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 支付方式 插入列表
     */
    override fun getPayInfoListBack(result: java.util.ArrayList<PayInfoNew>?) {
        // If the popup has not been created yet, the list is dropped.
        payPop?.setPayList(result)
    }

    /**
     * 支付方式默认选择回调
     *
     */
    override fun getDefaultPayInfoBack(result: PayInfoNew?) {
        defaultPayInfo = result
        showPayPop()
    }

    /**
     * 普通订单跳转到输入 密码页面
     */
    override fun toPayPwd(orderCode: String, balanceAmount: Double) {
        mOrderCode = orderCode
        mBalanceAmout = balanceAmount
        // Request code 999 is matched in onActivityResult to continue the balance payment.
        ARouter
            .getInstance()
            .build("/wallet/inputPayPwd")
            .withBoolean("verifyPayPassword", true)
            .navigation(_activity, 999)
    }

    override fun toInsuranceOrderPay(balanceAmount: Double) {
    }

    /**
     * 输入密码回调处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 200 with data continues; the password is read from the extra "id".
        if (requestCode == 999 && resultCode == 200 && data != null) {
            val paypwd = data.getStringExtra("id")
            mPresenter.balancePay(paypwd, mOrderCode, mBalanceAmout)
        }
    }

    /**
     * 跳转规则
     */
    @JvmName("onClickTrial\$app_isproductRelease")
    internal fun onClickTrial() {
        ARouter.getInstance()
            .build("/common/webview")
            .withString("url", GlideUtil.checkWebUrl("rule_detail1.html"))
            .navigation()
    }

    /**
     * 初始化支付信息
     */
    override fun showOrderDetailInfo(projectInfo: OrderDetail) {
        mProjectInfo = projectInfo
        // Reset before summing, so repeated calls do not add to the old total.
        projectInfo.totalDayAmount = 0.0

        // Daily total is the leader's totalWages plus each job's totalWages; for example, leader
        // 200 with jobs 150 and 100 gives 450.
        projectInfo.totalDayAmount += projectInfo.lead?.totalWages ?: 0.0

        projectInfo.jobs?.forEach {

            projectInfo.totalDayAmount += it?.totalWages!!
        }

        tv_name.text = projectInfo.pName
        tv_time_limit.text = "工作周期: ${projectInfo.jobDate}"
        tv_time.text = "工作时间: ${projectInfo.jobTime}"
        // Shows 2 hours when isTest is "1" and 0 otherwise; the line is hidden below when isTest
        // is "0".
        tv_trial_time.text = "试工时间:${if (projectInfo.isTest == "1") "2" else 0}小时"
        tv_address.text = "工程地址: ${projectInfo.address}"

        tv_wages.text = "工人薪资: ${projectInfo.totalDayAmount}"// 每日工资
        tv_total_amount.text = "工程总预算: ${projectInfo.totalAmount}" //工程总价格
        tv_prepay_time_money.text =
            "已预付${projectInfo.pDay}天${projectInfo.pAmount}元,还需预付${projectInfo.wpDay}天${projectInfo.wpAmount}元" //天数和价格

        if (projectInfo.isTest == "0") { //判断本次订单是否是  试工订单
            tv_trial_time.visibility = View.GONE
        }

        setPayCount(projectInfo)

        // 队长信息
        if (projectInfo.lead != null) {
            // All three leader views are shown or hidden together, depending on whether a leader
            // exists.
            ll_leader_detail.visibility = View.VISIBLE
            ll_leader_head.visibility = View.VISIBLE
            tv_leader_line.visibility = View.VISIBLE
            tv_work_type.text = projectInfo.lead?.wtName //班组队长名称
            tv_day_money.text = projectInfo.lead?.wages.toString() + ""// 队长 日薪资
            tv_day_total.text = projectInfo.lead?.totalWages.toString() + ""//队长总日薪资
        } else {
            ll_leader_detail.visibility = View.GONE
            ll_leader_head.visibility = View.GONE
            tv_leader_line.visibility = View.GONE
        }

        rl_worker.layoutManager = LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false)

        // Row 0 is a header bean holding column titles, followed by one row per job with its wages
        // formatted; no table is set when there are no jobs.
        if (projectInfo.jobs != null && projectInfo.jobs!!.size > 0) {
            //表头
            val bean = ConfirmProjectInfo.WorkTypeDtoListBean()
            bean.wtName = "工种类别"
            bean.count = "人数(人)"
            bean.wages = "日薪(元)"
            val list = ArrayList<ConfirmProjectInfo.WorkTypeDtoListBean>()
            list.add(0, bean)
            for (i in 0 until projectInfo.jobs!!.size) {
                val beanItem = ConfirmProjectInfo.WorkTypeDtoListBean()
                beanItem.wtName = projectInfo.jobs!![i].wtName
                beanItem.count = projectInfo.jobs!![i].count
                beanItem.wages = projectInfo.jobs!![i].wages.toFormatWith()
                list.add(beanItem)
            }
            rl_worker.adapter = TabAdapterC4(list)
        }


        // wpDay is the number of days still to prepay. Zero or less closes the screen with a
        // message; for example, pDay 5 and wpDay 0 reports a total of 5 days with 5 paid.
        if (projectInfo.wpDay <= 0) {
            showMessage("数据有误,总工期${projectInfo.pDay + projectInfo.wpDay}天,已支付${projectInfo.pDay}天")
            killMyself()
            return
        }

        // The picker starts at 1 and is capped at wpDay; trying to exceed the cap triggers
        // onWarningForBuyMax.
        number_button.setBuyMax(projectInfo.wpDay).setCurrentNumber(1)
            .setOnWarnListener(object : NumberButton.OnWarnListener {
                override fun onWarningForInventory(inventory: Int) {

                    Timber.d("onWarningForInventory$inventory")
                }

                override fun onWarningForBuyMax(max: Int) {
                    // 可以用Toast替换
                    ArmsUtils.makeText(_activity, "工程最多还需预付${max}天")
                }

                // Every picker change recomputes payTotal and the displayed total.
                override fun onTextChange(num: Int) {
                    setPayCount(projectInfo)

                }
            })
    }

    private fun setPayCount(projectInfo: OrderDetail) {
        val totalAmount = projectInfo.totalDayAmount
        // For example, a daily total of 450 with 2 days gives 900; the label below shows the same
        // product, unformatted.
        payTotal = totalAmount * number_button.number
        tv_pay_total.text = "合计：￥" + projectInfo.totalDayAmount * number_button.number + "元"
    }

    override fun setPageName(): String {

        return "支付详情"
    }
}
