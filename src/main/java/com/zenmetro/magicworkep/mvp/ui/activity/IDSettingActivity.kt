/*
 * Shows the account settings for the logged-in user: a masked phone number, whether QQ and WeChat
 * are bound, and links to the login-password and payment-password change screens. Dagger injects
 * the presenter in setupActivityComponent, and initData then fills all views from LoginHelper
 * values. Tapping a binding label asks the platform for the user's info, and on success the "uid"
 * value goes to the presenter's bindQq or bindWx. The labels are set only once, in initData, so
 * nothing on screen here changes after a binding request.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.di.component.DaggerIDSettingComponent
import com.zenmetro.magicworkep.di.module.IDSettingModule
import com.zenmetro.magicworkep.mvp.contract.IDSettingContract
import com.zenmetro.magicworkep.mvp.presenter.IDSettingPresenter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_idsetting.*

@Route(path = "/user/idSetting")
class IDSettingActivity : MySupportActivity<IDSettingPresenter>(), IDSettingContract.View {

    // The toolbar is bound by ButterKnife, and the other views are used through Kotlin synthetic
    // properties.
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun setPageName(): String {
        return "账号设置"
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before mPresenter is used by the binding callbacks, because this is the only
        // place the presenter is injected.
        DaggerIDSettingComponent.builder()
                .appComponent(appComponent)
                .iDSettingModule(IDSettingModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar()
    }

    private fun initToolBar() {

        // The back action in the toolbar closes this screen.
        initToolBar(toolbar, "账号设置", View.OnClickListener {
            killMyself()
        })


        val phoneTool = LoginHelper.getPhone()
        // Keeps the first three characters and everything from index 7 onward. For "13812345678"
        // that gives "138" and "5678", which are then formatted by the R.string.phone pattern. The
        // phone string must have at least seven characters.
        val phone = resources.getString(R.string.phone, phoneTool.substring(0, 3), phoneTool.substring(7))
        tv_id.text = phone
        // An empty or null ID counts as not bound ("未绑定"); any other value counts as bound
        // ("已绑定").
        tv_bind_qq.text = if (TextUtils.isEmpty(LoginHelper.getQQId())) {
            "未绑定"
        } else {
            "已绑定"
        }
        tv_bind_wx.text = if (TextUtils.isEmpty(LoginHelper.getWXID())) {
            "未绑定"
        } else {
            "已绑定"
        }
        // The same emptiness test picks the colour: color_999999 when not bound, color_FFFC971E
        // when bound.
        tv_bind_qq.setTextColor(resources.getColor(if (TextUtils.isEmpty(LoginHelper.getQQId())) R.color.color_999999 else R.color.color_FFFC971E))
        tv_bind_wx.setTextColor(resources.getColor(if (TextUtils.isEmpty(LoginHelper.getWXID())) R.color.color_999999 else R.color.color_FFFC971E))

        // Both labels can be tapped whether or not the account is already bound, so tapping a
        // bound label starts the binding again.
        tv_bind_qq?.onSingleClick {
            loginQq()
        }

        tv_bind_wx?.onSingleClick {
            loginWx()
        }


        ll_change_pwd_login?.onSingleClick {
            ARouter.getInstance().build("/user/changeLoginPwd").navigation()
        }
        ll_change_pwd_pay?.onSingleClick {
            ARouter.getInstance().build("/user/changePayPwd").navigation()
        }
    }

    // 微信登录
    fun loginWx() {
        // Clears any stored WeChat authorization before fetching platform info.
        LoginHelper.deleteOauth(this, SHARE_MEDIA.WEIXIN)
        LoginHelper.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {}

            override fun onComplete(share_media: SHARE_MEDIA, i: Int, wechatInfo: Map<String, String>) {
                // If the result map has no "uid" key, the lookup gives null, and that null is
                // passed to bindWx.
                mPresenter.bindWx(wechatInfo["uid"])
            }
            // Errors and cancellations are ignored, so the label stays as it was and no message is
            // shown.
            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {}

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {}
        })
    }

    // qq 登录
    fun loginQq() {
        // Follows the same steps as loginWx, but for QQ, and hands the "uid" value to bindQq.
        LoginHelper.deleteOauth(this, SHARE_MEDIA.QQ)
        LoginHelper.getPlatformInfo(this, SHARE_MEDIA.QQ, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {}

            override fun onComplete(share_media: SHARE_MEDIA, i: Int, qqInfo: Map<String, String>) {
                mPresenter.bindQq(qqInfo["uid"])
            }
            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {}

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {}
        })
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_idsetting
    }

}
