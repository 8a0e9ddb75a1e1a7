/*
 * Runs the login screen, offering either password login or SMS-code login, plus QQ and WeChat
 * login through the presenter. initData wires every click handler; each one builds a request map
 * and hands it to mPresenter, and the overridden LoginContract.View methods route to other screens
 * or save the user. Two view tags hold the shared UI state: tv_change_type's tag selects the login
 * mode and img_o_c's tag selects password visibility. Both tags are set inside initData, which
 * must run before any click casts them to Boolean.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.UserInfo
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.PassWordHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.CountDownTimerUtils2
import com.zenmetro.magicworkep.common.utils.SMSUtil
import com.zenmetro.magicworkep.di.component.DaggerLoginComponent
import com.zenmetro.magicworkep.di.module.LoginModule
import com.zenmetro.magicworkep.mvp.contract.LoginContract
import com.zenmetro.magicworkep.mvp.presenter.LoginPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ImgCodeInputShow
import com.umeng.socialize.UMShareAPI
import kotlinx.android.synthetic.main.activity_login.*
import org.simple.eventbus.Subscriber

@Route(path = "/user/login")
class LoginActivity : MySupportActivity<LoginPresenter>(),
        LoginContract.View {
    override fun setPageName(): String = "登录"

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_login


    /**
     * The Dagger component is built with this activity passed into LoginModule, and inject(this)
     * fills this activity's injected members.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(LoginModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Prefills the last saved phone number and puts the cursor after its last digit.
        if (LoginHelper.getPhone().isNotEmpty()) {
            edt_mobile!!.setText(LoginHelper.getPhone())
            edt_mobile!!.setSelection(LoginHelper.getPhone().length)
        }

        ib_back?.onSingleClick {
            ARouter.getInstance().build("/main/map").navigation()
            killMyself()
        }

        btn_login?.onSingleClick {
            // A tag of true means password mode. That mode sends the password through
            // PassWordHelper.MD5 and does no empty check, while code mode stops early when the
            // code field is blank.
            if (tv_change_type.tag as Boolean) {
                val params = RequestHelper.getParams()
                params["useType"] = "1"
                params["mobile"] = getMobileText()
                params["password"] = PassWordHelper.MD5(this, getPassword())
                mPresenter.login(params)
            } else {
                if (TextUtils.isEmpty(edt_code?.text)) {
                    showMessage("请输入验证码")
                    return@onSingleClick
                }
                val params = RequestHelper.getParams()
                params["useType"] = "1"
                params["mobile"] = getMobileText()
                params["code"] = edt_code?.text.toString()
                mPresenter.codeLogin(params)
            }

        }

        // The number is checked first for emptiness and then with SMSUtil. A valid number opens
        // the image-code popup instead of requesting an SMS directly.
        tv_getcode?.onSingleClick {
            if (edt_mobile.text == null || edt_mobile.text.isEmpty()) {
                ArmsUtils.snackbarText("请填写手机号码")
                return@onSingleClick
            }
            if (!SMSUtil.judgePhoneNums(edt_mobile.text.toString())) {
                ArmsUtils.snackbarText("请填写正确的手机号码")
                return@onSingleClick
            }
            toRequestImgCodeSuccess()
        }

        //QQ登录
        tv_login_qq?.onSingleClick {
            LoginQq()
        }

        tv_login_wx?.onSingleClick {
            LoginWx()
        }

        tv_forget_pwd?.onSingleClick {
            ARouter.getInstance().build("/login/forgetPwd").navigation()
        }
        tv_register?.onSingleClick {
            toRegister()
        }
        //密码明文状态
        img_o_c.tag = false
        // Each click flips the tag, and the icon and the transformation both follow the new value.
        // A tag of true shows eye_o and plain text.
        img_o_c.onSingleClick {
            img_o_c.tag = !(img_o_c.tag as Boolean)
            img_o_c?.apply {
                setImageResource(if (img_o_c.tag as Boolean) R.drawable.eye_o else R.drawable.eye_c)
            }
            edt_password?.apply {
                transformationMethod = if (img_o_c.tag as Boolean) {
                    //显示为明文
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    //显示为密文
                    PasswordTransformationMethod.getInstance()
                }
            }
            //光标一直置于最后
            edt_password?.apply {
                // Moves the cursor back to the end of the text after the transformation method is
                // swapped.
                setSelection(edt_password?.text.toString().length)
            }
        }
        //true 为密码登录，false 为验证码登录
        tv_change_type.tag = true
        // Starting from true, one click gives false: the password row and the forgot-password link
        // are hidden, the code row is shown, and the label offers the other mode.
        tv_change_type?.onSingleClick {
            tv_change_type.tag = !(tv_change_type.tag as Boolean)
            //密码输入框
            rl_pwd.visibility = if (tv_change_type.tag as Boolean) View.VISIBLE else View.GONE
            //忘记密码
            tv_forget_pwd.visibility = if (tv_change_type.tag as Boolean) View.VISIBLE else View.GONE
            //验证码相关
            rl_code.visibility = if (tv_change_type.tag as Boolean) View.GONE else View.VISIBLE
            tv_change_type.text = if (tv_change_type.tag as Boolean) "验证码登录" else "密码登录"


        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the activity result to UMShareAPI so that results coming back from the QQ and
        // WeChat login screens reach the Umeng SDK.
        UMShareAPI.get(this)
                .onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called only from the popup callback with the image code the user typed. It sends fixed type,
     * useType and stype values on a fresh map from getEmptyRequestMap.
     */
    private fun toSendPhoneCode(code: String) {
        val params = RequestHelper.getEmptyRequestMap()
        params["mobile"] = getMobileText()
        params["type"] = "4"
        params["useType"] = "1"
        params["stype"] = "3"
        params["code"] = code
        mPresenter.sendCode(params)
    }

    /**
     * Created on first use and reused afterwards, so later clicks show the same popup instance
     * again.
     */
    var imgCodePop: ImgCodeInputShow? = null

    fun toRequestImgCodeSuccess(){
        if (imgCodePop == null) {
            imgCodePop = ImgCodeInputShow(this) {
                toSendPhoneCode(it)
            }
        }
        // The popup is handed the current mobile text each time and anchored under tv_change_type.
        imgCodePop?.showCode(edt_mobile?.text.toString(), "9")
        imgCodePop?.showAsDropDown(tv_change_type)
    }

    override fun changeCodeState() {
        // Runs a 120000 ms countdown ticking every 1000 ms on tv_getcode, which is 120 ticks.
        CountDownTimerUtils2(tv_getcode, 120000, 1000)
                .start()
    }

    override fun sendCodeSuccess() {
        changeCodeState()
        showMessage("成功发送验证码")
    }

    /**
     * Back behaves like ib_back: it opens the main map and closes this screen.
     */
    override fun onBackPressedSupport() {
        ARouter.getInstance().build("/main/map").navigation()
        killMyself()
    }

    override fun getMobileText(): String {
        // The !! throws if the synthetic view lookup returns null.
        return edt_mobile!!.text.toString()
    }

    override fun getPassword(): String {
        return edt_password!!.text.toString()
    }

    /**
     * QQ登录
     */
    override fun LoginQq() {
        mPresenter.loginQq(this)
    }



    override fun LoginWx() {
        mPresenter.loginWx(this)
    }

    override fun toRegister() {
        ARouter.getInstance().build("/user/register").navigation()
    }

    override fun loginSuccess(userInfo: UserInfo) {
        // The user is saved before navigating, so the main screen can read the stored info.
        LoginHelper.saveUserInfo(userInfo)
        toMain()
    }

    override fun toMain() {
        // 关闭所有以前activity

        try {
            // A failure in killAll is swallowed. The finally block still opens the main map.
            ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killAll()
        } catch (e: Exception) {
        } finally {
            ARouter.getInstance().build("/main/map").navigation()
            // 跳转主页
        }

    }

    override fun toBindMobile(umengInfo: Map<String, String>, loginType: String) {
        // Copies Umeng's uid, iconurl, name, gender, province and city into route extras. Any
        // missing key is passed on as a null extra.
        ARouter.getInstance().build("/login/bindMobile")
                .withString("loginType", loginType)
                .withString("uid", umengInfo["uid"])
                .withString("pic", umengInfo["iconurl"])
                .withString("nickname", umengInfo["name"])
                .withString("sex", umengInfo["gender"])
                .withString("province", umengInfo["province"])
                .withString("city", umengInfo["city"])
                .navigation()
    }

    override fun toInputPwd() {
        // The current mobile text is passed on as the username.
        ARouter.getInstance().build("/login/inputPwd")
                .withString("username", getMobileText())
                .navigation()
    }

    override fun toCompanyInfo(userInfo: UserInfo) {
        // Saves the user, then opens the company-info page without closing this screen.
        LoginHelper.saveUserInfo(userInfo)
        ARouter.getInstance().build("/register/companyInfo").navigation()
    }

    override fun showMobileErrorText() {
        showMessage("请输入正确的手机号")
    }

    /**
     * Closes this screen whenever an EventBus event tagged "login_success" is posted elsewhere.
     */
    @Subscriber(tag = "login_success")
    fun loginSuccess(tag: CommonTag) {
        killMyself()
    }

}
