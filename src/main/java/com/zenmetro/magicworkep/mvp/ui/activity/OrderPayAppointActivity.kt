/*
 * Shows the payment page for an appointment order and starts the payment. initData asks the
 * presenter for the order detail, and showOrderDetailInfo caches it and seeds payTotal, paydays
 * and payEndTime; the day-choice screen can later replace them through onActivityResult. The pay
 * button checks the protocol box and the loaded detail, then either fetches pay methods, whose
 * callback picks a default and opens PopPayShow, or opens the pop directly. The pop routes by pay
 * type to WeChat, bank card or the wallet password screen, whose result (request 999) triggers
 * balancePay.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.anko.copyToClipBoard
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew
import com.zenmetro.magicworkep.common.data.entity.AppointPayDetailInfo
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.di.component.DaggerOrderPayAppointComponent
import com.zenmetro.magicworkep.di.module.OrderPayAppointModule
import com.zenmetro.magicworkep.mvp.contract.OrderPayAppointContract
import com.zenmetro.magicworkep.mvp.presenter.OrderPayAppointPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.BankInputCodeActivity
import com.zenmetro.magicworkep.mvp.ui.widget.PopPayShow

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_order_pay_appoint.*

import org.simple.eventbus.Subscriber

/**
 * 预约单 点工支付
 */
@Route(path = "/order/payDetail_appoint")
class OrderPayAppointActivity : MySupportActivity<OrderPayAppointPresenter>(), OrderPayAppointContract.View {


    //传入的预约单 projectGroupId
    @Autowired
    @JvmField
    var projectGroupId: String? = null
    /**
     * lateinit, so reading it before it is assigned throws; initData passes it to initToolBar and
     * showPayPop anchors the pop below it.
     */
    lateinit var toolbar: Toolbar
    private var payDetail: AppointPayDetailInfo? = null
    /**
     * Day count as text, sent with every payment; it comes from the detail's payDay (default "1")
     * or from the day-choice result.
     */
    private var paydays: String = ""
    /**
     * End of the chosen pay range in milliseconds; the start always comes from payDetail.payDateB.
     */
    private var payEndTime: Long = 0
    /**
     * Amount to pay; 0.0 blocks payment in the pop and setDefaultPayType compares it with the
     * wallet balance.
     */
    private var payTotal: Double = 0.0
    /**
     * Type -1 marks the "add bank card" placeholder built in setDefaultPayType.
     */
    private var defaultPayInfo: PayInfoNew? = null //默认支付方式
    private var payPop: PopPayShow? = null //支付方式pop
    private var payList: ArrayList<PayInfoNew>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 999 is the pay-password screen opened for wallet payment; result 200 with data
        // pays from the balance using the current projectGroupId, paydays and payTotal.
        if (requestCode == 999 && resultCode == 200 && data != null) {  //余额支付
            mPresenter.balancePay(projectGroupId, paydays, payTotal.toFormatWith())
        } else if (requestCode == 1000 && resultCode == 1000 && data != null) { //支付金额修改

            // Request 1000 is the day-choice screen; missing extras fall back to 0.0 and 0, and
            // the shown start date stays payDetail.payDateB.
            payTotal = data.getDoubleExtra("payprice", 0.0)
            payEndTime = data.getLongExtra("endtime", 0)
            paydays = data.getStringExtra("paydays")
            txt_choice_time?.text = "${payDetail?.payDateB?.toTimeFormat()}-${payEndTime.toTimeFormat()}"
            txt_pay_days?.text = paydays
            txt_pay_price?.text = payTotal.toFormatWith()
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_pay_appoint
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills projectGroupId from the launching intent through the generated Autowired class.
        ARouter.getInstance().inject(this)
        DaggerOrderPayAppointComponent
                .builder()
                .appComponent(appComponent)
                .orderPayAppointModule(OrderPayAppointModule(this))
                .build()
                .inject(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, R.string.pay_detail, View.OnClickListener { killMyself() })
        setListeners()
        // The result arrives in showOrderDetailInfo.
        mPresenter?.getOrderDetailInfo(projectGroupId)

    }

    /**
     * 显示订单详细信息
     */
    @SuppressLint("SetTextI18n")
    override fun showOrderDetailInfo(result: AppointPayDetailInfo?) {
        // The cached detail gates the wage statement and pay buttons; while it is null they
        // request it again instead.
        payDetail = result
        txt_name?.text = result?.name
        txt_time1?.text = "${result?.dateB?.toTimeFormat()}-" +
                "${result?.dateE?.toTimeFormat()} (${result?.totalDays}天)"
        txt_address?.text = result?.address ?: "--"
        // The chosen days come back through onActivityResult with request 1000.
        txt_choice_time?.onSingleClick {
            ARouter.getInstance().build("/order/appointPayChoiceDays").withString("projectGroupId", projectGroupId).navigation(_activity, 1000)
        }
        // Seeds the payment state from the server; a missing amount gives 0.0, which makes the pop
        // refuse payment, and a missing payDay gives "1".
        payEndTime = result?.payDateE ?: 0
        txt_choice_time?.text = "${result?.payDateB?.toTimeFormat()}-${result?.payDateE?.toTimeFormat()}"
        txt_pay_days?.text = result?.payDay
        txt_pay_price?.text = result?.amount?.toFormatWith()
        payTotal = result?.amount ?: 0.0
        paydays = result?.payDay ?: "1"
    }

    /**
     * 预约支付界面及支付弹窗相关监听
     */
    private fun setListeners() {
        txt_wage_statement?.onSingleClick {
            if (payDetail == null) {
                mPresenter?.getOrderDetailInfo(projectGroupId)
                return@onSingleClick
            }
            // The range uses the server's pay start and the end time the user may have changed,
            // both as yyyy-MM-dd.
            ARouter.getInstance().build("/wage/statement_appoint")
                    .withString("projectGroupId", projectGroupId)
                    .withString("beginDate", payDetail?.payDateB?.toTimeFormat("yyyy-MM-dd").toString())
                    .withString("endDate", payEndTime.toTimeFormat("yyyy-MM-dd"))
                    .navigation()
        }
        txt_show_protocol?.spanClickWithColor("《支付服务协议》", R.color.color_333333) {
            ARouter.getInstance().build("/common/webview").withString("url", resources.getString(R.string.protocol_pay)).navigation(this)
        }
        // The company notice is shown only when LoginHelper reports a company user; img_x hides it
        // for this screen only.
        ll_mention?.visibility = if (LoginHelper.isInCompany()) View.VISIBLE else View.GONE
        txt_mention?.text = Html.fromHtml("企业用户请登录" +
                "<font color='#027BFF' size=8px> ${resources?.getString(R.string.pc_pay_url)} </font>进行支付（公帐支付）")
        img_x?.onSingleClick {//关闭
            ll_mention?.visibility = View.GONE
        }
        txt_mention?.onSingleClick {//复制
            copyToClipBoard(resources?.getString(R.string.pc_pay_url))
        }
        btn_pay?.onSingleClick {
            // Checks run in order: protocol agreed, detail loaded, then pay method.
            if (!cb_agree_protocol.isChecked) {
                showMessage("请先同意相关协议")
                return@onSingleClick
            }
            if (payDetail == null) {
                mPresenter?.getOrderDetailInfo(projectGroupId)
                return@onSingleClick
            }
            //默认的支付方式
            if (defaultPayInfo == null) {
                // While defaultPayInfo is null, pay methods are fetched; getPayInfoListBack sets
                // it and opens the pop, so later taps open the pop directly.
                mPresenter?.getPayInfoList(1)
            } else {
                showPayPop()
            }

        }
    }

    /**
     * Error code 8118 closes the page after 1.5 s; other codes do nothing here.
     */
    override fun payBack(errorCode: String?) {
        when (errorCode) {
            "8118" -> {
                btn_pay?.postDelayed({
                    this.killMyself()
                }, 1500)

            }

        }
    }


    override fun hidePayPop() {
        payPop?.dismiss()
    }

    /**
     * 弹出支付弹窗
     */
    private fun showPayPop() {
        // The pop is built once and reused; its callbacks read payTotal, paydays and
        // projectGroupId when clicked, so later changes apply.
        if (payPop == null) {
            payPop = PopPayShow(this, {//支付
                // A zero total blocks payment; types other than 1, 2 and 5, including the -1
                // placeholder, do nothing here.
                if (payTotal == 0.0) {
                    showMessage("请选择需要支付的账单")
                } else {
                    //支付方式类型：1 微信支付 2 银行卡 5 钱包余额
                    when (it?.type) {
                        1 -> {
                            mPresenter?.getWxPayInfo(payTotal.toFormatWith(), projectGroupId, paydays)
                        }
                        2 -> { //银行卡
                            // Bank card payment continues in the code input screen with the
                            // amount, the days, the card's openId, type "3" and the appointment
                            // show type.
                            ARouter.getInstance().build("/subpkg/bank_code_input").withString("orderPrice", payTotal.toFormatWith())
                                    .withString("projectGroupId", projectGroupId).withString("payDays", paydays)
                                    .withString("openId", it?.openId)
                                    .withString("type", "3")
                                    .withInt("showType", BankInputCodeActivity.SHOWTYPE_APPOINT_PAY_BANK).navigation()
                        }
                        5 -> {  //余额支付
                            // The result comes back as request 999 and is handled in
                            // onActivityResult.
                            ARouter.getInstance().build("/wallet/inputPayPwd")
                                    .withBoolean("verifyPayPassword", true)
                                    .navigation(_activity, 999)
                        }
                    }
                }


            }, {//添加银行卡
                mPresenter?.getAddBankInfo()
            }, {
                // The third callback reloads the pay methods, which picks the default again and
                // shows the pop again.
                mPresenter?.getPayInfoList(1)
            })
        }
        // Refreshes the pop with the current default and total every time it is shown.
        payPop?.toSetDefaultInfo(defaultPayInfo, payTotal, true)
        payPop?.showAsDropDown(toolbar)
    }

    //添加银行卡信息返回
    override fun getAddBankInfoBack(result: AddBankInfoNew?) {
        // When checkData passes, the web view posts the bank-adding form with the returned URL and
        // signature fields; otherwise a toast is shown.
        if (result != null && result.checkData()) {
            ARouter.getInstance().build("/common/webview")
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


    //获取支付页面所有数据返回  可选的支付方式等
    override fun getPayInfoListBack(result: ArrayList<PayInfoNew>?) {
        // Hands the list to the pop, then picks a default and shows the pop.
        payList = result
        payPop?.setPayList(result)
        setDefaultPayType(result, true)
    }

    /**
     * showPop: 表示获取支付方式接口获取到值以后显示支付弹框
     */
    private fun setDefaultPayType(payList: ArrayList<PayInfoNew>?, showPop: Boolean) {
        var defaultBankCard: PayInfoNew? = null
        // Every method is enabled first; the wallet (type 5) stays enabled only if its amount
        // covers payTotal: a balance of 80.0 against 100.0 disables it, while 100.0 qualifies and
        // becomes the candidate.
        payList?.forEach {
            it.enable = true
            if (it.type == 5) { //余额支付显示的金额与订单做比较
                if ((it.amount ?: 0.0) >= payTotal) {
                    defaultBankCard = it
                } else {
                    it.enable = false
                }
            }
        }
        if (payList != null && payList.size > 0) {
            // Without a usable wallet, the last enabled method in list order wins; with one, every
            // other method is disabled, so the wallet is the only choice.
            if (defaultBankCard == null) {
                payList.forEach {
                    if (it.enable) defaultBankCard = it
                }
            } else {
                payList.forEach {
                    if (it.type != 5) {
                        it.enable = false
                    }
                }
            }
        }
        // The type -1 placeholder stands in when nothing qualifies or the list is null or empty.
        val pinResult = defaultBankCard ?: PayInfoNew(-1, "添加银行卡付款", "0", "0", 0.0, "", true, true, "")
        // A real default already in place is kept; only a null default or the placeholder is
        // replaced.
        if (defaultPayInfo != null) {
            if (defaultPayInfo?.type == -1) {//如果默认支付是添加银行卡 就讲获取到的最新默认支付放置
                defaultPayInfo = pinResult
            }
        } else {
            defaultPayInfo = pinResult
        }
        // A null list never opens the pop; an empty list opens it with the placeholder.
        if (payList!=null&& showPop) {
            showPayPop()
        }
    }

    /**
     * Takes the result as the default, even null, and opens the pop.
     */
    override fun getDefaultPayInfoBack(result: PayInfoNew?) {
        defaultPayInfo = result
        showPayPop()
    }

    /**
     *  @data:改变时间
     *  @描述：day : 包含当天
     */
    internal fun updateTime(startTime: String, day: Int): String {
        //得到指定开始时间的毫秒
        val time = AppKits.Date.timeToStampDot(startTime)
        //得到结束时间的时间
        val ymdBias = AppKits.Date.getYmdBias(time + (day - 1) * 86400000L)
        // The start day counts as day one: the end is start plus (day - 1) × 86400000 ms, so day 1
        // returns the start date and day 3 returns the date two days later.
        return ymdBias
    }

    /**
     * 银行卡操作
     */
    @Subscriber(tag = "reload_bank_list")
    fun sendcancel(tag: CommonTag) {
        // Events tagged reload_bank_list fetch the pay methods again with argument 2.
        mPresenter?.getPayInfoList(2)
    }
}
