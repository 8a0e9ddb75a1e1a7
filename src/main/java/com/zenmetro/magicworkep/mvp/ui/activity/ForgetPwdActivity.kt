/*
 * Lets a user reset a forgotten password by phone. Tapping the send-code button checks the mobile
 * field and opens a reusable image-code popup. The code typed there goes to toSendPhoneCode, which
 * asks the presenter to send an SMS, and the presenter's sendCodeSuccess starts a countdown on the
 * same button. The confirm button runs its checks in order, then sends the mobile, the hashed
 * password and the SMS code through forgetPwd. The getters read the edit texts directly, so the
 * contract's view methods return whatever is on screen when called.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.UserInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.PassWordHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.CountDownTimerUtils
import com.zenmetro.magicworkep.common.utils.EditTextUtils
import com.zenmetro.magicworkep.common.utils.SMSUtil
import com.zenmetro.magicworkep.di.component.DaggerForgetPwdComponent
import com.zenmetro.magicworkep.di.module.ForgetPwdModule
import com.zenmetro.magicworkep.mvp.contract.ForgetPwdContract
import com.zenmetro.magicworkep.mvp.presenter.ForgetPwdPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ImgCodeInputShow
import kotlinx.android.synthetic.main.activity_forget_pwd.*

/**
 * ================================================
 * 描    述：忘记密码页面
 * ================================================
 */
@Route(path = "/login/forgetPwd")
class ForgetPwdActivity : MySupportActivity<ForgetPwdPresenter>(), ForgetPwdContract.View {
    var imgCodePop: ImgCodeInputShow? = null
    // Must be assigned before initData runs, since initToolBar reads it and an unassigned lateinit
    // property throws on access.
    lateinit var toolbar: Toolbar
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        // The component is built and injected here so that mPresenter is set for the click
        // handlers registered in initData.
        DaggerForgetPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .forgetPwdModule(ForgetPwdModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forget_pwd
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "忘记密码", { killMyself() })

        // Assigning the array replaces any filters already on the password field with the
        // special-character filter from EditTextUtils.
        edt_password!!.filters = arrayOf<InputFilter>(EditTextUtils.InhibitInputSpeChatFilter())

        tv_send_code?.onSingleClick {
            if (edt_mobile!!.text.isNullOrEmpty()) {
                ArmsUtils.snackbarText("请填写手机号码")
                return@onSingleClick
            }
            // The empty check runs first, so judgePhoneNums is only called on non-empty text.
            if (!SMSUtil.judgePhoneNums(edt_mobile!!.text.toString())) {
                ArmsUtils.snackbarText("请填写正确的手机号码")
                return@onSingleClick
            }
            // Passing both checks does not send an SMS yet; it only shows the image-code popup,
            // and the popup's callback triggers the send.
            toRequestImgCodeSuccess()


        }

        tv_confirm?.onSingleClick {
            val mobile = mobile
            if (mobile.isEmpty()) {
                showMessage("请输入手机号")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(password)) {
                showMessage("请输入密码")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(getPassword2())) {
                showMessage("请输入确认密码")
                return@onSingleClick
            }
            if (password != getPassword2()) {
                showMessage("2次输入的密码不一致")
                return@onSingleClick
            }
            // Length is checked after the match, so "12345" entered twice passes the equality
            // check and is then rejected here for being shorter than 6.
            if (password.length < 6) {
                showMessage("密码最少6位")
                return@onSingleClick
            }
            val params = RequestHelper.getParams()
            params.put("useType", "1")
            params.put("mobile", mobile)
            // Only the MD5 hash from PassWordHelper goes into the request, not the typed password.
            params.put("password", PassWordHelper.MD5(this@ForgetPwdActivity, password))
            params.put("code", verificationCode)
            mPresenter.forgetPwd(params)
        }
    }

    private fun toSendPhoneCode(code: String) {
        val mobile = mobile
        if (mobile.isEmpty()) {
            showMessage("请输入手机号")
            return
        }
        // Starts from getEmptyRequestMap, unlike the confirm handler, which starts from getParams.
        val params = RequestHelper.getEmptyRequestMap()
        params.put("mobile", mobile)
        params.put("type", "2")
        params.put("useType", "1")
        params.put("stype", "3")
        params.put("code", code)
        mPresenter.sendCode(params)
    }


    override fun getMd5Pwd(): String {
        return PassWordHelper.MD5(this, password)
    }

    override fun getMobile(): String {
        return edt_mobile!!.text.toString()
    }

    override fun getPassword(): String {
        return edt_password!!.text.toString()
    }

    fun getPassword2(): String {
        return edt_password2!!.text.toString()
    }

    override fun getVerificationCode(): String {
        return edt_verification_code!!.text.toString()
    }

    override fun changeCodeState() {
        // A new countdown bound to tv_send_code is built and started on every call, and no
        // reference to it is kept afterwards.
        val countDownTimerUtils = CountDownTimerUtils(tv_send_code, 60000, 1000)
        countDownTimerUtils.start()
    }

    override fun sendCodeSuccess() {
        changeCodeState()
        showMessage("成功发送验证码")
    }

    fun toRequestImgCodeSuccess() {
        // The popup is built once and then reused; its callback hands the image code the user
        // entered to toSendPhoneCode.
        if (imgCodePop == null) {
            imgCodePop = ImgCodeInputShow(this) {
                toSendPhoneCode(it)
            }
        }
        // On each show, the current mobile text and "10" are passed to showCode before the popup
        // is anchored below the mobile field.
        imgCodePop?.showCode(edt_mobile?.text.toString(), "10")
        imgCodePop?.showAsDropDown(edt_mobile)

    }

    // Stores the returned user through LoginHelper before routing to /main/map.
    override fun loginSuccess(userInfo: UserInfo) {
        LoginHelper.saveUserInfo(userInfo)
        toMain()
    }

    override fun toMain() {
        ARouter.getInstance().build("/main/map").navigation()
    }

}
