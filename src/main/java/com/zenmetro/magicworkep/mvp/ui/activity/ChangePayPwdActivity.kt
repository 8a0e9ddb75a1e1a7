/*
 * Screen where the signed-in user sets or changes a 6-digit payment password, confirmed by a
 * text-message code. Both buttons are wired in initData with onSingleClick. Tapping tv_code asks
 * the presenter to send the code directly, with no image-code step, and a successful send starts a
 * 60-second countdown. Submitting runs local checks in a fixed order and then passes only the MD5
 * hash of the password to the presenter. On success the screen closes itself after a short delay.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.PassWordHelper
import com.zenmetro.magicworkep.common.utils.CountDownTimerUtils2
import com.zenmetro.magicworkep.di.component.DaggerChangePayPwdComponent
import com.zenmetro.magicworkep.di.module.ChangePayPwdModule
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdContract
import com.zenmetro.magicworkep.mvp.presenter.ChangePayPwdPresenter
import kotlinx.android.synthetic.main.activity_change_pay_pwd.*

@Route(path = "/user/changePayPwd")
class ChangePayPwdActivity : MySupportActivity<ChangePayPwdPresenter>(), ChangePayPwdContract.View {
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangePayPwdComponent.builder()
            .appComponent(appComponent)
            .changePayPwdModule(ChangePayPwdModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_pay_pwd
    }

    override fun initData(savedInstanceState: Bundle?) {
        val phone = LoginHelper.getPhone()
        // Reuses the login screen's format string and the same 3-and-from-7 masking, so the phone
        // number needs at least 7 characters here too.
        val string = resources.getString(R.string.change_login_pwd, phone.substring(0, 3), phone.substring(7))
        tv_phone!!.setText(string)

        initToolBar(toolbar, "修改/设置支付密码") { killMyself() }

        tv_code?.onSingleClick {
            mPresenter.sendCode()
        }

        tv_commit?.onSingleClick {
            // Checks run top to bottom and stop at the first failure. For example, code "1234"
            // with a first password of "12345" passes the code check and then fails the length
            // check, so only the first problem is shown.
            if (edt_code.text.isNullOrEmpty()) {
                ArmsUtils.snackbarText("请输入验证码")
                return@onSingleClick
            } else if (edt_pwd_1.text.isNullOrEmpty()) {
                ArmsUtils.snackbarText("请输入6位数密码")
                return@onSingleClick
            } else if (edt_pwd_1.text.length != 6) {
                ArmsUtils.snackbarText("密码长度需为6位")
                return@onSingleClick
            } else if (edt_pwd_2.text.isNullOrEmpty()) {
                ArmsUtils.snackbarText("请输入确认密码")
                return@onSingleClick
            } else if (edt_pwd_2.text.length != 6) {
                ArmsUtils.snackbarText("密码长度需为6位")
                return@onSingleClick
            } else if (edt_pwd_2.text.toString() != edt_pwd_1.text.toString()) {
                ArmsUtils.snackbarText("2次输入的密码不一致")
                // Both password fields are cleared only on a mismatch, so the user retypes both.
                // Earlier failures leave all fields as they are.
                edt_pwd_1.setText("")
                edt_pwd_2.setText("")
                return@onSingleClick
            }

            // Only the first field is hashed, since the checks above have already made the second
            // field equal to it.
            mPresenter.updatePayPassword(PassWordHelper.MD5(this, edt_pwd_1.text.toString()))

        }
    }

    override fun setPageName(): String {
        return "修改支付密码"
    }

    override fun getVerificationCode(): String {
        return edt_code!!.text.toString()
    }

    override fun changeCodeState() {
        // Uses CountDownTimerUtils2 rather than the login screen's timer, with the same 60000 ms
        // span and 1000 ms tick.
        CountDownTimerUtils2(tv_code, 60000, 1000).start()
    }

    override fun sendCodeSuccess() {
        changeCodeState()
        val phone = LoginHelper.getPhone()
        // Confirms the send with the phone number shown through formatPhoneWithStar.
        ArmsUtils.snackbarText("成功发送验证码到" + phone.formatPhoneWithStar())
    }

    override fun updateSuccess() {
        ArmsUtils.snackbarText("修改成功")
        // Waits 1000 ms so the snackbar stays visible before the screen closes; edt_code only
        // serves as the view the delayed task is posted to.
        edt_code?.postDelayed({ killMyself() }, 1000)

    }

    override fun toMain() {
    }
}
