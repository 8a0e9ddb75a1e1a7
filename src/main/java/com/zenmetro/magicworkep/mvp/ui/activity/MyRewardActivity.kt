/*
 * Shows the user's reward balance and runs a withdrawal to a WeChat account. initData wires the
 * buttons and asks the presenter for reward info. The presenter answers through getRewardInfoBack,
 * checkHavePayPwdSuccess and bindWithdrawOpenidBack, which fill the shared fields info,
 * gethHavePayPwd and havePayPwd. The withdraw button reads those fields in a fixed order:
 * pay-password status known, pay password set, info loaded, daily count left, amount positive,
 * then a bind or confirm dialog. Confirming opens a pay-password screen for a result, and a
 * passing result asks the presenter to withdraw.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkAuthStatus
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.RewardInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.di.component.DaggerMyRewardComponent
import com.zenmetro.magicworkep.di.module.MyRewardModule
import com.zenmetro.magicworkep.mvp.contract.MyRewardContract
import com.zenmetro.magicworkep.mvp.presenter.MyRewardPresenter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import timber.log.Timber

/**
 * description: 我的奖励
 */
@Route(path = "/wallet/myReward")
class MyRewardActivity : MySupportActivity<MyRewardPresenter>(), MyRewardContract.View {

    /**
     * Latest reward info from the presenter. It is null until getRewardInfoBack gets a non-null
     * result, and while it is null the withdraw handler refetches instead of going on.
     */
    var info: RewardInfo? = null
    /**
     * Becomes true once checkHavePayPwdSuccess has answered. Until then havePayPwd is not a real
     * answer, so the withdraw handler queries first.
     */
    private var gethHavePayPwd = false
    private var havePayPwd = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Lets ARouter fill route-injected fields before the Dagger component injects this
        // activity.
        ARouter.getInstance().inject(this)
        DaggerMyRewardComponent
            .builder()
            .appComponent(appComponent)
            .myRewardModule(MyRewardModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_reward
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.img_back)?.onSingleClick { killMyself() }
        findViewById<TextView>(R.id.txt_detail)?.onSingleClick {
            //查看奖励明细
            ARouter.getInstance().build("/wallet/myRewardList")
                .withInt("showtype", WalletListActivity.SHOW_TYPE_REWARD)
                .navigation()
        }
        findViewById<TextView>(R.id.txt_rules)?.onSingleClick {
            ARouter.getInstance().build("/common/webview").withString(
                "url",
                "http://protocols.example/reward_withdraw_rules.html?type=1&role=5"
            ).navigation()
        }
        findViewById<TextView>(R.id.txt_how_get)?.onSingleClick {
            ARouter.getInstance().build("/common/webview").withString(
                "url",
                "http://protocols.example/reward_how_get.html?useType=1"
            ).navigation()
        }
        findViewById<TextView>(R.id.tv_withdraw)?.onSingleClick {
            // Each early return leaves only this lambda. A tap that starts a fetch does nothing
            // more, and the user must tap again after the answer arrives, because the callbacks do
            // not resume the withdrawal.
            checkAuthStatus(true) {
                if (!gethHavePayPwd) {//尚未获取是否设置了支付密码
                    mPresenter.checkHavePayPwd()
                    return@checkAuthStatus
                }
                if (!havePayPwd) {
                    showPayPwdDialog()
                    return@checkAuthStatus
                }
                if (info == null) {//刷新奖励信息
                    mPresenter.getRewardInfo()
                    return@checkAuthStatus
                }
                // dayNumber is the number of withdrawals left today. For example, 0 shows the
                // shortage message and stops.
                if (info?.dayNumber!! <= 0) {
                    showMessage("今日可提现次数不足")
                    return@checkAuthStatus
                }
                // A null amount counts as 0.0, so only an amount above zero goes on. An amount of
                // 0.0 shows the withdraw_min string.
                if ((info?.withdrawalAmount ?: 0.0) > 0) {
                    // Only type 2 leads to the bind prompt. Null or any other value, such as the 1
                    // set after binding, goes to the withdrawTo confirmation.
                    if (info?.type == null || info?.type != 2) {
                        withdrawTo()
                    } else {
                        showDialog("温馨提示", "您还未绑定微信账号,现在绑定?", "绑定微信", "", object : DialogUtil.ClickDialog {
                            override fun right() {
                            }

                            override fun left() {
                                bindWx()
                            }

                        })
                    }
                } else {
                    showMessage(resources.getString(R.string.withdraw_min))
                }
            }

        }
        // Initial load. The result arrives in getRewardInfoBack.
        mPresenter.getRewardInfo()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the pay-password setup screen refreshes
        // havePayPwd and gethHavePayPwd.
        mPresenter.checkHavePayPwd()
    }

    override fun checkHavePayPwdSuccess(b: Boolean) {
        havePayPwd = b
        gethHavePayPwd = true
    }

    override fun getStatusSuccess(status: String?, type: Int) {
        // Passes the status to checkCompanyStatus with an empty callback. The type argument is not
        // read.
        checkCompanyStatus(this, status!!) {}
    }


    internal fun showPayPwdDialog() {
        // The left button (确定) opens the pay-password setup route, and the right button (取消) only
        // closes the dialog.
        DialogUtil.showCommonDialog(_activity, "提示", "你还没有设置支付密码,是否前往设置？", "确定", "取消", object : DialogUtil.ClickDialog {
            override fun left() {
                ARouter.getInstance().build("/user/changePayPwd").navigation()
            }

            override fun right() {
            }
        }, false, true)
    }

    //绑定微信账号
    fun bindWx() {
        UMShareAPI.get(this).run {
            if (!isInstall(this@MyRewardActivity, SHARE_MEDIA.WEIXIN)) showMessage("请先安装微信")
        }
        // Deletes the stored WeChat authorization before asking for platform info, so the account
        // is fetched again on both the bind and the change-account paths.
        LoginHelper.deleteOauth(this, SHARE_MEDIA.WEIXIN)
        LoginHelper.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onComplete(share_media: SHARE_MEDIA, i: Int, wechatInfo: MutableMap<String, String>) {
                // 只记录字段名，不记录令牌等敏感值
                wechatInfo.forEach { t, _ ->
                    Timber.e("$t ============ ***")
                }
                // The openid from the returned map goes to the presenter. If the key is absent,
                // null is passed.
                mPresenter?.bindWithdrawOpenid(wechatInfo["openid"])
            }

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {

            }

            override fun onStart(share_media: SHARE_MEDIA) {

            }

            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {

            }

        })
    }

    //已经绑定微信
    fun withdrawTo() {
        // The left button binds another WeChat account, and the right button goes on to
        // pay-password verification.
        showDialog("温馨提示", "确定提现到此微信账号?", "更换微信", "提现", object : DialogUtil.ClickDialog {
            override fun left() {
                bindWx()
            }

            override fun right() {
                verifyPayPassword()
            }

        })
    }

    override fun getRewardInfoBack(result: RewardInfo?) {
        info = result
        // A null result leaves the views as they were, but info is now null, so the next withdraw
        // tap refetches.
        if (info == null) return
        // Shows the money rule and the count rule on separate lines.
        findViewById<TextView>(R.id.txt_withdraw_status)?.text = "${result?.moneyRule}\n${result?.numberRule}"
        findViewById<TextView>(R.id.txt_reward_total)?.text = result?.rewardAmount?.toFormatWith()
        findViewById<TextView>(R.id.txt_can_without_price)?.text = result?.withdrawalAmount?.toFormatWith()
        findViewById<TextView>(R.id.txt_reward_geted)?.text = "已累计获得幻工奖励${result?.totalRewardAmount?.toFormatWith()}元"
    }

    override fun bindWithdrawOpenidBack() {
        // Marks the account as bound locally, so later taps skip the bind prompt without a
        // refetch.
        info?.type = 1
        showDialog("温馨提示", "微信账号绑定成功,是否现在进行提现?", "取消", "提现", object : DialogUtil.ClickDialog {
            override fun left() {
            }

            override fun right() {
                verifyPayPassword()
            }

        })
    }


    /**
     * 验证支付密码
     */
    private fun verifyPayPassword() {
        // Request code 111 is the one onActivityResult checks for.
        ARouter.getInstance().build("/wallet/inputPayPwd").withBoolean("verifyPayPassword", true)
            .navigation(_activity, 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 200 with non-null data counts as passing verification. The withdrawal
        // then asks for the whole withdrawalAmount held in info.
        if (requestCode == 111 && resultCode == 200 && data != null) {
            mPresenter?.withdrawToWx(info?.withdrawalAmount)
        }
    }
}
