/*
 * Settings screen that shows rows depending on login state, connects each row's tap to a routed
 * page or an action, and shows the upgrade status. initData sets the login-dependent visibility
 * and logout label first, then registers all click handlers, then fills in the upgrade text. To
 * view a contract, the screen asks the presenter for it, and the presenter replies through
 * getContractBack with a URL that opens in the PDF viewer. Logging out asks for confirmation, then
 * sends a request that clears the registration id; local logout and closing the screen happen only
 * after that request succeeds.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.GlobalConfiguration
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.api.service.UserService
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.AppUtils
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.ToastUtil
import com.zenmetro.magicworkep.di.component.DaggerSettingComponent
import com.zenmetro.magicworkep.di.module.SettingModule
import com.zenmetro.magicworkep.mvp.contract.SettingContract
import com.zenmetro.magicworkep.mvp.presenter.SettingPresenter
import com.tencent.bugly.beta.Beta

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_setting.*

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * 设置界面
 */
@Route(path = "/user/setting")
class SettingActivity : MySupportActivity<SettingPresenter>(), SettingContract.View {
    /**
     * ButterKnife binds this view, and initData hands it to initToolBar, whose back action closes
     * this screen.
     */
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // SettingModule(this) gives the Dagger graph this activity as the contract view, and
        // inject fills in mPresenter, which the contract click handler uses.
        DaggerSettingComponent
            .builder()
            .appComponent(appComponent)
            .settingModule(SettingModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Returns the layout id to the base class instead of inflating it here.
        return R.layout.activity_setting
    }

    override fun setPageName() = "设置"

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "设置") {
            killMyself()
        }

        // Login state is read once at this point, so the identity row and the logout label show
        // the state as it was when the screen was set up.
        ll_idSetting?.visibility = if (LoginHelper.isLogin()) View.VISIBLE else View.GONE
        tv_logout?.text = if (LoginHelper.isLogin()) "退出登录" else "去登录"

        onclickEvents()

        //显示更新信息
        loadUpgradeInfo()

    }

    private fun onclickEvents() {
        /**
         * 在线更新
         */
        ll_check_update?.onSingleClick {
            Beta.checkUpgrade()
        }

        /**
         * 身份设置
         */
        ll_idSetting?.onSingleClick {
            ARouter.getInstance().build("/user/idSetting").navigation()
        }

        /**
         * 企业协议
         */
        ll_hg?.onSingleClick {
            ARouter.getInstance()
                .build("/common/webview")
                .withString("url", "${GlobalConfiguration.sDomain}company_agreement.html")
                .navigation()
        }

        /**
         * 用户协议
         */
        ll_user_agreement?.onSingleClick {
            ARouter.getInstance()
                .build("/common/webview")
                .withString("url", "${GlobalConfiguration.sDomain}company_agreement.html")
                .navigation()
        }

        /**
         * 隐私协议
         */
        ll_private_agreement?.onSingleClick {
            ARouter.getInstance()
                .build("/common/webview")
                .withString("url", "file:///android_asset/user_agreement_info.html")
                .navigation()
        }

        //軟件評價
        ll_evaluate?.visibility = View.GONE
        // If the market app is installed, the market details link for this package is sent
        // directly to its link activity. If that activity cannot be resolved, the
        // ActivityNotFoundException is caught and a toast is shown. If the app is not installed,
        // the same listing opens as a web page instead.
        ll_evaluate?.onSingleClick {
            //应用宝市场
            if (AppUtils.checkAppIsInstalled("com.tencent.android.qqdownloader")) {
                val uri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    ToastUtil.showToast(_activity, "没有安装应用宝，请先去安装")
                }
            } else {
                ARouter.getInstance()
                    .build("/common/webview")
                    .withString("url", "https://a.app.qq.com/o/simple.jsp?pkgname=com.zenmetro.magicworkep")
                    .navigation(this)
            }
        }

        // The contract row is visible only when the user is both in a team and logged in.
        val inTeam = LoginHelper.isInTeam()
        //查看合同
        ll_contract?.visibility = if (inTeam && LoginHelper.isLogin()) View.VISIBLE else View.GONE
        ll_contract?.onSingleClick {
            checkLoginStatus(this) {
                //必须是已经认证通过了才能查看合同内容
                val status = LoginHelper.getUserInfo(this@SettingActivity).status
                // A null status and every status other than 4 stop here with a snackbar, so only
                // status 4 reaches the presenter request.
                if (status == null || status != 4) {
                    ArmsUtils.snackbarText("认证审核成功之后才能查看合同")
                    return@checkLoginStatus
                }
                // The presenter's result comes back asynchronously through getContractBack.
                mPresenter?.getContract()
            }
        }

        ll_question?.onSingleClick {
            ARouter.getInstance().build("/user/questionFeedback").navigation()
        }
        //关于我们
        ll_aboutUs?.onSingleClick {
            ARouter.getInstance()
                .build("/common/webview")
                .withString("url", "file:///android_asset/www/about.html")
                .navigation()
        }
        /**
         * 退出登录
         */
        tv_logout?.onSingleClick {
            // Login state is checked again at tap time, so one button either confirms logout or
            // opens the login page.
            if (LoginHelper.isLogin()) {
                showLogoutDialog()
            } else {
                ARouter.getInstance().build("/user/login").navigation()
            }
        }
    }

    override fun getContractBack(result: String?) {
        // Both a null result and an empty string count as no contract; any other string is passed
        // unchanged as the viewer URL.
        if (result.isNullOrEmpty()) {
            ArmsUtils.snackbarText("没有合同数据")
            return
        }
        ARouter.getInstance().build("/user/pdf_viewer")
            .withString("url", result)
            .withString("title", "劳务合同")
            .navigation()
    }

    /**
     * 查看更新信息
     */
    private fun loadUpgradeInfo() {
        // Returns without doing anything if the layout has no update label.
        if (txt_update_info == null)
            return
        val upgradeInfo = Beta.getUpgradeInfo()
        // If Beta has no upgrade info, the label stays a plain "check for updates" prompt.
        if (upgradeInfo == null) {
            txt_update_info!!.text = "检查更新"
            return
        }

        // The byte size is divided by 1024 in integer arithmetic first, which drops leftover
        // bytes, and then as a float. For example, 5,242,880 becomes 5120, then 5.0, which is
        // formatted as "5.00".
        val fileSize = (upgradeInfo.fileSize / 1024).toFloat() / 1024
        // Because the pattern has no integer digit, a size below 1 MB such as 0.5 is shown as
        // ".50".
        val format = DecimalFormat(".00")

        txt_update_info!!.text = "有新版本: v" + upgradeInfo.versionName + " 大小:" + format.format(fileSize) + "M"
    }

    /**
     * 退出登录
     */
    private fun showLogoutDialog() {
        // The left button ("cancel") does nothing, and the right button ("confirm") starts the
        // logout request.
        DialogUtil.showCommonDialog(_activity, "", "确定要退出当前账号吗？", "取消", "确定",
            object : DialogUtil.ClickDialog {
                override fun right() {
                    val params = RequestHelper.getParams()
                    // registorId is sent blank along with the common request params, which clears
                    // the id stored on the server.
                    params["registorId"] = ""
                    // The request is retried up to 3 times with a 2-second delay, runs on the IO
                    // scheduler, and delivers results on the main thread. The loading indicator is
                    // shown on subscribe and hidden in doFinally, on both success and error.
                    ArmsUtils.obtainAppComponentFromContext(_activity)
                        .repositoryManager().obtainRetrofitService(UserService::class.java)
                        .setRegistrationId(params)
                        .retryWhen(RetryWithDelay(3, 2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoading() }
                        .doFinally { hideLoading() }
                        .subscribe(object : ErrorHandleSubscriber<BaseJson<*>>(
                            ArmsUtils
                                .obtainAppComponentFromContext(_activity).rxErrorHandler()
                        ) {
                            override fun onNext(result: BaseJson<*>) {
                                // Local logout and finishing the screen happen only in onNext. An
                                // error goes to the shared rxErrorHandler and leaves the user
                                // logged in on this screen.
                                LoginHelper.logout(_activity)
                                killMyself()
                            }
                        })
                }

                override fun left() {}
            }, false, true)
    }
}
