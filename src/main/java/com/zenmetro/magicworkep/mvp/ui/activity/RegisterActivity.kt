/*
 * Handles registration with a mobile number, two password entries and an SMS code. Tapping send
 * checks the mobile number and opens a picture-code popup under the mobile field. The popup's
 * callback passes the typed picture code to `toSendPhoneCode`, which builds the SMS request for
 * the presenter. The register button checks the passwords and sends the mobile number, the MD5 of
 * the password and the SMS code. The presenter answers through `sendCodeSuccess`, which starts a
 * countdown, and through `toCompanyInfo` or `getListBack`.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.sendEvent
import com.zenmetro.magicworkep.app.GlobalConfiguration
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.UserInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.PassWordHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.CountDownTimerUtils2
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.SMSUtil
import com.zenmetro.magicworkep.di.component.DaggerRegisterComponent
import com.zenmetro.magicworkep.di.module.RegisterModule
import com.zenmetro.magicworkep.mvp.contract.RegisterContract
import com.zenmetro.magicworkep.mvp.presenter.RegisterPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ImgCodeInputShow

@Route(path = "/user/register")
class RegisterActivity : MySupportActivity<RegisterPresenter>(), RegisterContract.View {


    /**
     * Created on the first send tap and then reused, so its callback is bound once.
     */
    var imgCodePop: ImgCodeInputShow? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerRegisterComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .registerModule(RegisterModule(this))
            .build()
            .inject(this)
    }

    override fun setPageName(): String {
        return "注册"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register
    }



    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageButton>(R.id.ib_back)?.onSingleClick {
            killMyself()
        }
        findViewById<TextView>(R.id.tv_send_code)?.onSingleClick {
            if (getMobile().isNullOrEmpty()) {
                ArmsUtils.snackbarText("请填写手机号码")
                return@onSingleClick
            }
            if (!SMSUtil.judgePhoneNums(getMobile())) {
                ArmsUtils.snackbarText("请填写正确的手机号码")
                return@onSingleClick
            }
            // Despite the name, this only shows the picture-code popup; the SMS request waits for
            // the popup's callback.
            toRequestImgCodeSuccess()
        }
        findViewById<TextView>(R.id.tv_agreement)?.onSingleClick {
            ARouter.getInstance().build("/common/webview").withString("url", GlobalConfiguration.sDomain + "company_agreement.html").navigation()
        }
        findViewById<Button>(R.id.tv_register)?.onSingleClick {

            // Checks run in this order: empty password, empty confirmation, mismatch, then length.
            // For example, "abc" typed twice passes the first three and stops at the length check;
            // "12345" is rejected and "123456" is accepted.
            if (TextUtils.isEmpty(getPwd())) {
                showMessage("请输入密码")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(getPwd2())) {
                showMessage("请输入确认密码")
                return@onSingleClick
            }
            if (getPwd() != getPwd2()) {
                showMessage("2次输入的密码不一致")
                return@onSingleClick
            }
            if (getPwd().length < 6) {
                showMessage("密码最少6位")
                return@onSingleClick
            }
            val map = RequestHelper.getParams()
            map["mobile"] = getMobile()
            // The map carries the result of `getMd5Pwd`, not the typed password.
            map["password"] = getMd5Pwd()
            map["useType"] = "1"
            map["code"] = getVerificationCode()
            mPresenter.register(map)
        }
    }


    private fun toSendPhoneCode(code: String) {
        // Checks the mobile number again because the field can change between opening the popup
        // and entering the picture code.
        if (getMobile().isEmpty()) {
            ArmsUtils.snackbarText("请填写手机号码")
            return
        }
        if (!SMSUtil.judgePhoneNums(getMobile())) {
            ArmsUtils.snackbarText("请填写正确的手机号码")
            return
        }
        val map = RequestHelper.getEmptyRequestMap()
        map["mobile"] = getMobile()
        map["type"] = "1"
        map["useType"] = "1"
        map["stype"] = "3"
        map["code"] = code
        mPresenter.sendCode(map)

    }

    fun toRequestImgCodeSuccess() {
        // The lambda receives the picture code typed in the popup and starts the SMS request with
        // it.
        if (imgCodePop == null) imgCodePop = ImgCodeInputShow(this) {
            toSendPhoneCode(it)
        }
        imgCodePop?.showCode(findViewById<EditText>(R.id.edt_mobile)?.text.toString(), "8")
        imgCodePop?.showAsDropDown(findViewById<EditText>(R.id.edt_mobile))
    }



    //根据类型跳转到对应的邀请页面
    override fun getListBack(type: Int, amount: Float) {
        // Type 1 opens the invite list and any other value opens the creator-join page; both pages
        // get the reward amount and `fromregister` = 1.
        if (type == 1) ARouter.getInstance().build("/company/invitelist").withFloat("rewardAmount", amount).withInt("fromregister", 1).navigation()
        else ARouter.getInstance().build("/company/creatorjoin").withFloat("rewardAmount", amount).withInt("fromregister", 1).navigation()
        // The same "login_success" event is posted when the award dialog in `toCompanyInfo` is
        // dismissed.
        sendEvent(null, null, "login_success")
        killMyself()
    }

    override fun getMobile(): String {
        // `!!` throws if the current layout has no such view; all these getters depend on
        // `activity_register` being set.
        return findViewById<EditText>(R.id.edt_mobile)!!.text.toString()
    }

    override fun getPwd(): String {
        return findViewById<EditText>(R.id.edt_password)!!.text.toString()
    }

    fun getPwd2(): String {
        return findViewById<EditText>(R.id.edt_password2)!!.text.toString()
    }

    override fun getMd5Pwd(): String {
        return PassWordHelper.MD5(this, getPwd())
    }

    override fun getVerificationCode(): String {
        return findViewById<EditText>(R.id.edt_verification_code)!!.text.toString()
    }

    override fun changeCodeState() {
        // Counts down 120000 ms in 1000 ms ticks, which is 120 seconds shown one second at a time
        // on the send button. Each call creates a new timer.
        CountDownTimerUtils2(findViewById<TextView>(R.id.tv_send_code)!!, 120000L, 1000).start()
    }

    //验证码发送成功
    override fun sendCodeSuccess() {
        changeCodeState()
        showMessage("成功发送验证码")
    }

    //注册成功
    override fun toCompanyInfo(userInfo: UserInfo) {
        // The user info is stored before the dialog appears. The login event and closing the page
        // happen only when the dialog is dismissed.
        LoginHelper.saveUserInfo(userInfo)
        DialogUtil.showAwardDialog(this, userInfo.amount.toString(), "注册奖励", "注册成功", "恭喜您注册成功", "知道了", "",
                null, null, true, PopupWindow.OnDismissListener {
            sendEvent(null, null, "login_success")
            killMyself()
        })
    }

}
