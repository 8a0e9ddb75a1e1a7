/*
 * Drives a withdrawal screen: it first asks the presenter for withdrawal info, which fills the
 * bank, balance and monthly totals and sets the maximum amount. After that, an amount edit within
 * the maximum, the withdraw-all button or a returned result with a price asks the presenter for
 * the fee. The fee callback sets the net amount and raises hadServiceChargeSuccess, which each new
 * fee request clears. The next button routes to the pay-password screen with the amount only after
 * that flag is set and the net amount is positive.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.CalcUtils
import com.zenmetro.magicworkep.anko.FormatMoney
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.WithdrawFee
import com.zenmetro.magicworkep.common.data.entity.WithdrawInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.di.component.DaggerWithdrawMoneyComponent
import com.zenmetro.magicworkep.di.module.WithdrawMoneyModule
import com.zenmetro.magicworkep.mvp.contract.WithdrawMoneyContract
import com.zenmetro.magicworkep.mvp.presenter.WithdrawMoneyPresenter

import kotlinx.android.synthetic.main.activity_withdraw_money.*

/**
 * 提现页面：获取提现信息、计算手续费并跳转输入支付密码
 */
@Route(path = "/wallet/withdrawMoney")
class WithdrawMoneyActivity : MySupportActivity<WithdrawMoneyPresenter>(), WithdrawMoneyContract.View {

    // Filled from the "count" route extra and shown as the free withdrawals left this month; if
    // the extra is absent, the text shows "null".
    @JvmField
    @Autowired(name="count")
    var count:String ?= null

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    // Net amount after service charge and tax, set only by extractServiceCharge; zero or less
    // blocks the next step.
    private var money: Double = 0.0
    // True only after a fee result arrives; cleared on each amount edit, fee request and returned
    // result.
    private var hadServiceChargeSuccess: Boolean = false
    private var ids:String ?= null
    var info:WithdrawInfo ?= null
    private var withdrawPrice:String ?= null
    // Upper bound taken from the withdrawal info; while it is null, edits fetch the info instead
    // of a fee.
    private var maxW:Double ?= null
    private var isAllWithdraw:String ?= null // 1,全部提现 2,按返回金额提现
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_withdraw_money

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects route extras such as count into this activity.
        ARouter.getInstance().inject(this)
        appComponent.let {
            DaggerWithdrawMoneyComponent.builder().appComponent(it)
                    .withdrawMoneyModule(WithdrawMoneyModule(this@WithdrawMoneyActivity))
                    .build()
                    .inject(this@WithdrawMoneyActivity)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        initToolBar(toolbar, "提现", View.OnClickListener { killMyself() })
        tv_withdraw_mention?.text = "本月还可免费提现" + count + "次"
        tv_name?.text = LoginHelper.getCompanyName()
        et_money?.isEnabled = true
        // Runs on each amount change with the current text.
        et_money?.FormatMoney {
            hadServiceChargeSuccess = false
            if (it.isEmpty()) {
                rl_show_info?.visibility = View.GONE
                return@FormatMoney
            }
            // Without the limit the amount cannot be checked, so the info is requested and this
            // edit requests no fee.
            if (maxW == null) {
                mPresenter.toBalanceWithdraw()
                return@FormatMoney
            }
            withdrawPrice = it
            // Example: with maxW 500.0 and input 600, a notice is shown, the text is replaced by
            // 500.0 and no fee is requested for 600.
            if (maxW!! < withdrawPrice?.toDouble()!!) {
                showMessage("当前最大可提现金额为" + maxW.toString())
                et_money?.setText(maxW.toString())
                return@FormatMoney
            }
            getFee()
        }
        tv_sui?.visibility = if (LoginHelper.isInTeam()) View.VISIBLE else View.GONE
        //全部提现
        tv_withdraw_all?.onSingleClick {
            if (info == null) {
                mPresenter.toBalanceWithdraw()
                ArmsUtils.snackbarText("正在获取提现信息,请稍候...")
                return@onSingleClick
            }
            // Uses the whole balance from the info as the amount and asks for its fee.
            isAllWithdraw = "1"
            et_money?.setText(info?.amount)
            withdrawPrice = info?.amount
            getFee()
        }
        //下一步
        tv_withdraw?.onSingleClick {
            if (info == null) {
                mPresenter.toBalanceWithdraw()
                ArmsUtils.snackbarText("正在获取提现信息,请稍候...")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(getMoney())) {
                ArmsUtils.snackbarText("请输入提现金额")
                return@onSingleClick
            }
            if (getMoney().toDouble() <= 0) {
                ArmsUtils.snackbarText("提现金额需大于0元")
                return@onSingleClick
            }
            // `money` only changes in extractServiceCharge and starts at 0, so "next" is refused
            // until a fee result has arrived for the current amount.
            if (!hadServiceChargeSuccess) {
                ArmsUtils.snackbarText("正在计算手续费,请稍候...")
                return@onSingleClick
            }
            // Example: an amount of 100 with charges 2 + 0 gives money 98 and proceeds; charges
            // totalling 100 or more stop here.
            if (money <= 0) {
                ArmsUtils.snackbarText("提现金额不足以支付手续费,无法提取")
                return@onSingleClick
            }
            //跳输入密码
            val params = RequestHelper.getParams()
            params["amount"] = getMoney()
            ARouter.getInstance().build("/wallet/inputPayPwd")
                    .withObject("requestParams", params)
                    .navigation()
        }
        //查看详细信息
        tv_see?.onSingleClick {
            ARouter.getInstance().build("/common/webview")
                    .withString("url", if (LoginHelper.isInTeam()) "http://docs.example/withdraw_info.html?type=2&role=5" else "http://docs.example/ep_withdraw_info.html?type=2&role=1")
                    .navigation()
        }
        // Initial info fetch; its callback sets info and maxW, which the checks above depend on.
        mPresenter.toBalanceWithdraw()
    }

    // Clears the flag so the next step waits for the fee callback for the current withdrawPrice.
    private fun getFee() {
        hadServiceChargeSuccess = false
        mPresenter?.getFee(withdrawPrice)
    }

    override fun extractServiceCharge(result: WithdrawFee?) {
        hadServiceChargeSuccess = true
        rl_show_info?.visibility = View.VISIBLE
        tv_fee?.text = "本次提现手续费  " + (result?.serviceCharge ?: 0.0).toFormatWith() + "元"
        // Net amount = withdrawPrice − (serviceCharge + taxCharge), computed with CalcUtils.sub;
        // for example, 200 − (1.5 + 3) gives 195.5.
        money = CalcUtils.sub(withdrawPrice?.toDouble(), (result!!.serviceCharge!!+result.taxCharge!!))?.toDouble() ?: 0.0
        tv_price_in?.text = if (money > 0) money.toFormatWith() + "元" else "抵扣金额大于提现金额,无法提取"
        tv_sui?.visibility = if (LoginHelper.isInTeam()) View.VISIBLE else View.GONE
        if (LoginHelper.isInTeam())tv_sui?.text = "本次提现应缴个人所得税 " + result.taxCharge!!.toFormatWith() + "元"
    }

    override fun getWithDrawInfoSuccess(info: WithdrawInfo?) {
        this.info = info
        // A missing amount counts as 0, so any positive entry is then cut back to 0.0 by the edit
        // check.
        maxW = (info?.amount?:"0").toDouble()
        et_money?.hint = "当前可提现金额：" + info?.amount + "元"
        tv_name?.text = info?.name
        tv_bank_name!!.text = info?.bName
        tv_num?.text = StringUtil.hideCreditNumber(info?.account)
        // Monthly totals are shown only when the accumulated amount is positive.
        if ((info?.aamount?:0.0)>0){
            ll_last_withdraw_info?.visibility = View.VISIBLE
            // The time shown is the device's current time.
            tv_last_withdraw_time?.text = "截止" + System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_ALL)
            tv_all_withdraw?.text = "本月累计提现：" + info?.aamount + "元"
            tv_all_sui?.text = "已缴个人所得税：" + info?.taxAmount + "元"
        }
    }

    override fun withDrawSuccess() {
        showMessage("提现成功")
        killMyself()
    }

    override fun getName(): String = tv_name!!.text.toString()
    override fun getCardNumber(): String = tv_num!!.text.toString()
    override fun getMoney(): String = et_money!!.text.toString()
    override fun getPassword(): String = "password"
    override fun toBankManager() {
        ARouter.getInstance().build("/wallet/BankCardManager").navigation()
        killMyself()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result whose request and result codes are both 200 carries ids and a price. A price
        // under 100 shows the minimum notice and requests no fee, so the flag stays false; for
        // example, 80 is refused and 150 asks for its fee.
        if (resultCode == 200 && requestCode == 200 && data != null) {
            this@WithdrawMoneyActivity.ids = data.getStringExtra("ids")
            this@WithdrawMoneyActivity.withdrawPrice = data.getStringExtra("price")
            isAllWithdraw = "2"
            hadServiceChargeSuccess = false
            et_money?.setText(withdrawPrice)
            if (withdrawPrice!!.toDouble() < 100) ArmsUtils.snackbarText("提现金额不可小于100元")
            else getFee()
        }
    }

    override fun setPageName(): String = "提现"

}
