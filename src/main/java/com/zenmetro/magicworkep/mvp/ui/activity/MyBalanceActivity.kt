/*
 * Shows the wallet balance screen and gates the withdraw button. Every onResume asks the presenter
 * for wallet details, which arrive in getMyWalletSuccess, are cached in wInfo and fill the text
 * views. initData wires the clicks and starts a bank-card check, whose answer hadCard and
 * isHaveBankFail store in hasCard and getIsHaveBank. Tapping withdraw requests the company status.
 * getStatusSuccess then either redoes a missing check, or prompts to bind a card, or routes to the
 * withdrawal page.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.MyWallet
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.di.component.DaggerMyBalanceComponent
import com.zenmetro.magicworkep.di.module.MyBalanceModule
import com.zenmetro.magicworkep.mvp.contract.MyBalanceContract
import com.zenmetro.magicworkep.mvp.presenter.MyBalancePresenter
import kotlinx.android.synthetic.main.activity_my_balance.*

@Route(path = "/wallet/myBalance")
class MyBalanceActivity : MySupportActivity<MyBalancePresenter>(), MyBalanceContract.View {
    /** 余额，由路由参数 "balance" 注入 */
    @JvmField
    var balance: String? = null
    // Last non-null wallet from getMyWalletSuccess; while it is null, a withdraw tap refetches
    // details instead of navigating.
    private var wInfo: MyWallet? = null
    /** 是否有绑定的银行卡  */
    private var hasCard = true
    /** 是否已拉取到银行卡绑定结果 */
    private var getIsHaveBank = false

    // Route extras are injected before Dagger builds the component that supplies mPresenter with
    // this activity as its view.
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerMyBalanceComponent
                .builder()
                .appComponent(appComponent)
                .myBalanceModule(MyBalanceModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_my_balance

    override fun initData(savedInstanceState: Bundle?) {
        //返回
        img_back?.onSingleClick { killMyself() }

        txt_rules?.onSingleClick {
            // LoginHelper.isInTeam() picks which of two withdrawal rules pages opens in the shared
            // web view route.
            val url = if (LoginHelper.isInTeam()) "http://protocols.example/withdraw_info.html?type=2&role=5"
                      else "http://protocols.example/ep_withdraw_info.html?type=2&role=1"
            ARouter.getInstance().build("/common/webview").withString("url", url).navigation()
        }

        //明细
        txt_detail?.onSingleClick {
            ARouter.getInstance()
                    .build("/wallet/myRewardList")
                    .withInt("showtype", WalletListActivity.SHOW_TYPE_INCOME)
                    .navigation()
        }

        // The reply arrives in getStatusSuccess with type 0.
        tv_withdraw?.onSingleClick { mPresenter.userCompanyStatus(0) }

        // 是否绑定银行卡
        mPresenter.isHaveBank()
    }

    // hasCard defaults to true but is only trusted once this sets getIsHaveBank.
    override fun hadCard(had: Boolean) {
        getIsHaveBank = true
        hasCard = had
    }

    // Clearing the flag makes the next withdraw tap repeat the card check rather than act on a
    // stale hasCard.
    override fun isHaveBankFail() {
        getIsHaveBank = false
    }

    // type is not read. Each tap fixes at most one gap: with no card result it re-requests the
    // check and stops, and with no wallet it refetches. The user must tap again once the data has
    // arrived.
    override fun getStatusSuccess(status: String?, type: Int) {
        checkCompanyStatus(this, status!!) {
            if (!getIsHaveBank) {
                mPresenter.isHaveBank()
                return@checkCompanyStatus
            }

            if (hasCard) {
                // If the wallet's count is null, "2" is passed as the free-withdrawal count.
                if (wInfo == null) {
                    // 钱包信息未拉取到，先重新拉取
                    mPresenter.getWalletDetail()
                } else {
                    // 跳转到提现页面
                    ARouter.getInstance()
                            .build("/wallet/withdrawMoney")
                            .withString("count", wInfo?.count ?: "2") // 当前免费提现次数
                            .navigation()
                }
            } else {
                // The left button opens bank card management, and the right button only closes the
                // dialog.
                DialogUtil.showCommonDialog(_activity, "提示", "你还没有绑定银行卡,是否前往添加？", "确定", "取消",
                        object : DialogUtil.ClickDialog {
                            override fun left() {
                                //跳向银行卡管理
                                ARouter.getInstance()
                                        .build("/wallet/BankCardManager")
                                        .navigation()
                            }

                            override fun right() {}
                        },
                        false,
                        true)
            }
        }

    }

    // A null result is ignored, so wInfo and the views keep the previous wallet.
    override fun getMyWalletSuccess(result: MyWallet?) {
        if (result == null) return
        wInfo = result
        txt_withdraw_status?.run {
            text = result.monthCount
        } ?: throw NullPointerException()

        txt_income_total?.run {
            text = result.amount
        } ?: throw NullPointerException()

        txt_withdraw_count?.run {
            text = "当前免费可提现次数为 ${result.count}"
        }

        tv_blance_total?.run {
            text = "累计获得收入${result.totalAmount}元"
        }
    }

    // Refetching on each resume refreshes the figures after returning from the withdrawal or card
    // pages.
    override fun onResume() {
        super.onResume()
        mPresenter.getWalletDetail()
    }
}
