/*
 * Screen where the signed-in user changes their login password after confirming a text-message
 * code. The code is requested in two steps: tapping tv_code opens a reusable image-code popup, and
 * the popup's callback asks the presenter to send the text code. When the presenter reports
 * success, a 60-second countdown runs on tv_code. The confirm button only starts the presenter's
 * update; the View getters are the way the typed code and password can reach it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.PassWordHelper
import com.zenmetro.magicworkep.common.utils.CountDownTimerUtils
import com.zenmetro.magicworkep.common.utils.ToastUtil
import com.zenmetro.magicworkep.di.component.DaggerChangeLoginPwdComponent
import com.zenmetro.magicworkep.di.module.ChangeLoginPwdModule
import com.zenmetro.magicworkep.mvp.contract.ChangeLoginPwdContract
import com.zenmetro.magicworkep.mvp.presenter.ChangeLoginPwdPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ImgCodeInputShow
import kotlinx.android.synthetic.main.activity_change_login_pwd.*

@Route(path = "/user/changeLoginPwd")
class ChangeLoginPwdActivity : MySupportActivity<ChangeLoginPwdPresenter>(), ChangeLoginPwdContract.View {


    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    // Created on the first tap and then reused, so later taps show the same popup again rather
    // than building a new one.
    var imgCodePop: ImgCodeInputShow? = null

    override fun setupActivityComponent(appComponent: AppComponent?) {
        DaggerChangeLoginPwdComponent.builder()
            .appComponent(appComponent)
            .changeLoginPwdModule(ChangeLoginPwdModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_login_pwd
    }

    override fun initData(savedInstanceState: Bundle?) {
        val phone = LoginHelper.getPhone()
        // Masks the phone number to its first three characters plus everything from index 7, so
        // "13812345678" gives "138" and "5678". The number must be at least 7 characters long, or
        // substring throws.
        val string = resources.getString(R.string.change_login_pwd, phone.substring(0, 3), phone.substring(7))
        tv_phone!!.setText(string)

        initToolBar(toolbar, "修改登录密码") { killMyself() }
    }

    fun toRequestImgCodeSuccess() {
        if (imgCodePop == null) {
            // The popup's callback passes its value straight to the presenter's sendCode; the text
            // code is sent only after this step.
            imgCodePop = ImgCodeInputShow(this) { mPresenter!!.sendCode(it) }
        }
        imgCodePop?.showCode(LoginHelper.getPhone(), "10")
        // Anchors the popup under the masked phone line.
        imgCodePop?.showAsDropDown(tv_phone)
    }

    override fun getPassword(): String {
        return edt_pwd!!.text.toString()
    }

    override fun getMD5Password(): String {
        // Hashes the raw text of edt_pwd with the app's MD5 helper, so any trimming or checks must
        // happen before this call.
        return PassWordHelper.MD5(this, getPassword())
    }

    override fun changeCodeState() {
        // Counts down 60000 ms in 1000 ms ticks on tv_code, which gives 60 updates.
        CountDownTimerUtils(tv_code, 60000, 1000).start()
    }

    override fun sendCodeSuccess() {
        changeCodeState()
        showMessage("成功发送验证码")
    }

    override fun updateSuccess() {
        ToastUtil.showToast(_activity, "修改成功")
        killMyself()
    }

    override fun getVerificationCode(): String {
        return edt_code!!.text.toString()
    }

    override fun toMain() {
    }

    override fun setPageName(): String {
        return "修改登录密码"
    }

    @OnClick(R.id.tv_code, R.id.tv_sure)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_code -> {
                toRequestImgCodeSuccess()
            }
            R.id.tv_sure -> {
                // No input is checked here, so an empty code or password goes to the presenter as
                // it is.
                mPresenter!!.updatePwd()

            }
        }
    }

}
