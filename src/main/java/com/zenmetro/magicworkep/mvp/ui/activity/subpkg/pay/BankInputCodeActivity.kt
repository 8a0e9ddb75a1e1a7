/*
 * Screen where the user enters an SMS code or, for public accounts, a small transfer amount,
 * either to pay or to bind a bank card, with showType choosing among five modes. Intent extras
 * injected in setupActivityComponent decide the labels set in initData and which presenter call
 * getPhoneCode and toGo make. setRequest wires the buttons and requests a code at once. The
 * presenter answers through getCodeSuccess, getBindCodeSuccess, showErrMessage and
 * bindBankSuccess. A Handler calling back into handleMessage drives the resend countdown held in
 * codeTime.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerBankInputCodeComponent
import com.zenmetro.magicworkep.di.module.BankInputCodeModule
import com.zenmetro.magicworkep.mvp.contract.BankInputCodeContract
import com.zenmetro.magicworkep.mvp.presenter.BankInputCodePresenter
import kotlinx.android.synthetic.main.activity_bank_code_input.*

@Route(path = "/subpkg/bank_code_input")
class BankInputCodeActivity : MySupportActivity<BankInputCodePresenter>(), BankInputCodeContract.View, Handler.Callback {
    // Must hold a view before initData passes it to initToolBar, since reading an unset lateinit
    // property throws UninitializedPropertyAccessException.
    lateinit var toolbar: Toolbar

    override fun bindBankSuccess() {
        showMessage("绑定成功")
        // Result code 300 with an empty Intent is the one success signal this screen returns; the
        // toolbar back action and tv_late_go send it too.
        setResult(300,Intent())
        killMyself()
    }

    override fun showErrMessage(message: String) {
        txt_error?.setText(message)
        txt_send_code?.setEnabled(true)
        txt_send_code?.setText("重新获取")
        txt_send_code?.setTextColor(getColorByRes(R.color.color_green))
    }

    override fun getBindCodeSuccess() {
        btn_sure?.setEnabled(true)
        // A send button left disabled with no countdown is the state the public-bank back action
        // checks before reporting 300 instead of a plain close.
        txt_send_code?.setEnabled(false)
        txt_send_code?.setText("已发起鉴权")
        txt_send_code?.setTextColor(getColorByRes(R.color.black_99))
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills the extras-backed fields that initData, getPhoneCode and toGo read.
        ARouter.getInstance().inject(this)
        DaggerBankInputCodeComponent
                .builder()
                .appComponent(appComponent)
                .bankInputCodeModule(BankInputCodeModule(this))
                .build()
                .inject(this)
    }

    override fun getCodeSuccess() {
        btn_sure?.setEnabled(true)
        codeTime = 120
        txt_send_code?.setEnabled(false)
        // Dropping any pending tick first keeps a second request from running two chains that
        // would count down twice per second.
        handle?.removeMessages(0)
        // The first tick runs at once, turning 120 into 119, and a tick follows every 1000 ms, so
        // the button re-enables on the tick after codeTime reaches 0, about two minutes later.
        handle?.sendEmptyMessageDelayed(0, 0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Created on the main thread, so ticks run on the UI looper and may touch views.
        handle = Handler(this)
        initToolBar(toolbar, "验证", View.OnClickListener {
            // In public-bank mode, closing after authentication has started, seen as a disabled
            // send button, returns the same 300 result as a successful bind; every other case just
            // closes.
            if(showType == SHOWTYPE_BIND_PUBLIC_BANK){
                txt_send_code?.let {
                    if(!it!!.isEnabled){
                        setResult(300,Intent())
                        killMyself()
                        return@OnClickListener
                    }
                }
            }
            killMyself()
        })
        // Each mode sets the button label, input hint, send label and instructions; a showType
        // outside 0 to 4 leaves the layout's own text and makes getPhoneCode and toGo do nothing.
        if (showType == SHOWTYPE_ADD_PAY_BANK) {
            btn_sure?.setText("支付")
            et_code?.setHint("请输入动态验证码")
            txt_send_code?.setText("获取验证码")
            txt_title?.setText("已向您的银行预留号码发送动态验证码，请查看并填写验证码")
        } else if(showType == SHOWTYPE_BIND_PRIVARE_BANK){
            btn_sure?.setText("绑定")
            et_code?.setHint("请输入动态验证码")
            txt_send_code?.setText("获取验证码")
            txt_title?.setText("已向您的银行预留手机号码 " + mobile + " 发送了支付验证码，请查看并填写验证码进行支付")
        }else if(showType == SHOWTYPE_BIND_PUBLIC_BANK){
            tv_late_go?.setVisibility(View.VISIBLE)
            btn_sure?.setText("绑定")
            et_code?.setHint("请输入鉴权金额")
            txt_send_code?.setText("发起鉴权")
            txt_title?.setText("平安银行向您的账号转了一笔小额资金，请查看银行预留号码短信，并请将转入资金金额填写在下方\n\n小额鉴权48h内有效，24h后可重新获取")
        }else if(showType == SHOWTYPE_SUBPKG_PAY_BANK){
            btn_sure?.setText("支付")
            et_code?.setHint("请输入动态验证码")
            txt_send_code?.setText("获取验证码")
            txt_title?.setText("已向您的银行预留号码发送动态验证码，请查看并填写验证码")
        }else if(showType == SHOWTYPE_APPOINT_PAY_BANK){
            btn_sure?.setText("支付")
            et_code?.setHint("请输入动态验证码")
            txt_send_code?.setText("获取验证码")
            txt_title?.setText("已向您的银行预留号码发送动态验证码，请查看并填写验证码")
        }
        setRequest()

    }

    private fun setRequest() {
        btn_sure?.onSingleClick{
            // Whitespace-only input counts as empty, and the prompt asks for the amount in
            // public-bank mode and for the code otherwise.
            if(et_code?.text.toString().trim().isBlank()){
                showMessage(if(showType == SHOWTYPE_BIND_PUBLIC_BANK) "请输入鉴权金额" else "请输入验证码")
                return@onSingleClick
            }
            toGo()
        }
        txt_send_code?.onSingleClick{
            getPhoneCode()
        }
        tv_late_go?.onSingleClick{
            setResult(300,Intent())
            killMyself()
        }
        // Requests the first code as soon as the screen opens, without a tap.
        getPhoneCode()
    }

    private fun getPhoneCode() {
        txt_error?.setText("")
        if(showType == SHOWTYPE_ADD_PAY_BANK){
            mPresenter?.getInfo(orderPrice,projectGroupId,payDays,openId,type)
        }else if(showType == SHOWTYPE_BIND_PRIVARE_BANK){
            mPresenter?.getPhoneCode(cardNo,mobile,cardId,cardtype, 0)
        }else if(showType == SHOWTYPE_BIND_PUBLIC_BANK){
              // Only ops "1" starts a new small-amount authentication, and then cardtype must be
              // non-null or the !! throws; any other ops, null included, stores cardId as the
              // presenter's bindId, "0" when null, and goes straight to the amount-entry state.
              if (ops == "1") {
                  mPresenter?.getPhoneCodePublic(cardNo,mobile,cardId,lName,bankCode,cardtype!!, 1)
              }else{
                  mPresenter?.bindId = cardId ?: "0"
                  getBindCodeSuccess()
              }
        }else if(showType == SHOWTYPE_SUBPKG_PAY_BANK){
            mPresenter?.getSubpkgPayInfo(orderPrice,projectTeamId,openId)
        }else if(showType == SHOWTYPE_APPOINT_PAY_BANK){
            mPresenter?.getAppointPayCode(orderPrice,projectGroupId,payDays,openId,type)
        }
    }

    private fun toGo() {
        if(showType == SHOWTYPE_ADD_PAY_BANK){
           mPresenter?.toPay(et_code.text.toString(),orderPrice)
        }else if(showType == SHOWTYPE_BIND_PRIVARE_BANK){
            mPresenter?.bindBankPrivate(et_code.text.toString(),cardtype)
        }else if(showType == SHOWTYPE_BIND_PUBLIC_BANK){
            mPresenter?.bindBankPublic(et_code.text.toString(),cardtype)
        }else if(showType == SHOWTYPE_SUBPKG_PAY_BANK){
            mPresenter?.toSubpkgPay(et_code.text.toString(),orderPrice)
        }else if(showType == SHOWTYPE_APPOINT_PAY_BANK){
            mPresenter?.toAppointPay(et_code.text.toString(),orderPrice)
        }
    }

    // @JvmField exposes plain fields that the ARouter injector assigns directly; the empty
    // defaults become null for any extra the Intent lacks.
    @JvmField var orderPrice: String? = ""
    @JvmField var projectGroupId: String? = ""
    @JvmField var payDays: String? = ""
    @JvmField var openId: String? = ""
    @JvmField var type: String? = ""
    @JvmField var projectTeamId: String? = ""
    @JvmField var cardNo: String? = ""
    @JvmField var mobile: String? = ""
    @JvmField var cardId: String? = ""
    @JvmField var bankCode: String? = ""
    @JvmField var lName: String? = ""
    @JvmField var cardtype: String? = ""
    @JvmField var ops: String? = ""

    private var handle: Handler? = null
    // Seconds left before resend, reset by getCodeSuccess and decremented by handleMessage.
    private var codeTime = 120
    @JvmField var showType = SHOWTYPE_ADD_PAY_BANK
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bank_code_input
    }

    // Countdown tick for the resend button, re-posted every second until it reaches zero
    override fun handleMessage(msg: Message?): Boolean {
        // At zero no message is re-posted, so the chain stops until getCodeSuccess starts it
        // again.
        if (codeTime <= 0) {
            txt_send_code?.setText("重新获取")
            txt_send_code?.setEnabled(true)
            txt_send_code?.setTextColor(getColorByRes(R.color.color_green))
        } else {
            codeTime--
            txt_send_code?.setText("${codeTime}秒后可重新获取")
            txt_send_code?.setTextColor(getColorByRes(R.color.black_99))
            handle?.sendEmptyMessageDelayed(0, 1000)
        }

        return true
    }

    override fun onDestroy() {
        // Clears queued ticks so handleMessage cannot run against a destroyed activity's views.
        handle?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    companion object {
        /**
         * Mode codes 0 to 4 are compared against showType; the showType extra carries one of them,
         * and private set keeps them from being changed outside the companion.
         */
        val SHOWTYPE_ADD_PAY_BANK = 0
        var SHOWTYPE_BIND_PRIVARE_BANK = 1
            private set
        var SHOWTYPE_BIND_PUBLIC_BANK = 2
            private set
        var SHOWTYPE_SUBPKG_PAY_BANK = 3
            private set
        var SHOWTYPE_APPOINT_PAY_BANK = 4
            private set
    }
}
