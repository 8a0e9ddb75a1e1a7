/*
 * Shows the user's single withdrawal bank card and starts the card actions from it. On each resume
 * the presenter reloads the card and the pay-password status. getMyBankCardSuccess then switches
 * the layout between three states: an empty view, an unverified card with verify and cancel
 * buttons, and an active card with change and branch-edit actions. Sensitive actions first open
 * the pay-password screen with a request code, and onActivityResult maps each code to the
 * follow-up presenter call or navigation. The "changePwd" event-bus tag clears the cached password
 * flag.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.BankCard
import com.zenmetro.magicworkep.common.data.tag.DismissalWorkerTag
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerBankCardManagerComponent
import com.zenmetro.magicworkep.di.module.BankCardManagerModule
import com.zenmetro.magicworkep.mvp.contract.BankCardManagerContract
import com.zenmetro.magicworkep.mvp.presenter.BankCardManagerPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.BankInputCodeActivity

import kotlinx.android.synthetic.main.activity_bank_card_manager.*

import org.simple.eventbus.Subscriber

@Route(path = "/wallet/BankCardManager")
class BankCardManagerActivity : MySupportActivity<BankCardManagerPresenter>(), BankCardManagerContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this activity handed to the module as the view, then
        // injects this activity's members such as mPresenter.
        DaggerBankCardManagerComponent.builder()
                .appComponent(appComponent)
                .bankCardManagerModule(BankCardManagerModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bank_card_manager
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private var mSelectRolePop: PopupWindow? = null
    /**
     * Card from the last getMyBankCardSuccess; null when there is no card or right after a
     * deletion.
     */
    private var card: BankCard? = null
    /**
     * Id of the displayed card, or "0" when the card has no id; it is what deleteBankCard receives
     * for request codes 105 and 109.
     */
    private var myCardId = ""
    //是否获取过支付密码
    private var haveGetPayPwd = false
    /**
     * Last result of checkHavePayPwd; the changePwd event resets it to false.
     */
    private var havePayPwd = false
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "提现银行卡") {
            killMyself()
        }
        // The check only updates the flags through checkHavePayPwdSuccess, so the test below reads
        // whatever value is held at the moment of the click.
        tv_change?.onSingleClick {
            if (!haveGetPayPwd) {
                mPresenter.checkHavePayPwd()
            }
            if (!havePayPwd) {
                showPayPwdDialog()
                return@onSingleClick
            }
            // Company users confirm in a dialog leading to code 105, which deletes the old card
            // before adding. Other users verify the password with code 106, which goes straight to
            // showSelectPop("2").
            if (LoginHelper.isInCompany()) {
                //公司版
                showChangeDialog()
            } else {
                ARouter.getInstance().build("/wallet/inputPayPwd").withBoolean("verifyPayPassword", true).withString("title", "身份验证").navigation(_activity, 106)
            }
        }
        // Deletion is offered only for cards not in status "0", the pending or expired
        // verification state. Returning false leaves the long click unconsumed.
        ll_card!!.setOnLongClickListener {
            if (card?.status != "0") {
                showDeleteDialog()
            }
            false
        }
        // The highlighted agreement title opens the URL from the protocol_bank string resource in
        // the web-view route.
        tv_protcol?.spanClickWithColor("《平安银行电子商务支付结算服务协议》", R.color.color_333333) {
            ARouter.getInstance().build("/common/webview").withString("url", resources.getString(R.string.protocol_bank)).navigation(this@BankCardManagerActivity)
        }
        ll_to_set_pwd?.onSingleClick {
            ARouter.getInstance().build("/user/changePayPwd").navigation()
        }
        // The empty view adds a card behind the same password gating. Code 107 then leads to
        // showSelectPop("1").
        empty?.onSingleClick {
            if (!haveGetPayPwd) {
                mPresenter.checkHavePayPwd()
            }
            if (!havePayPwd) {
                showPayPwdDialog()
                return@onSingleClick
            }
            ARouter.getInstance().build("/wallet/inputPayPwd").withBoolean("verifyPayPassword", true).withString("title", "身份验证").navigation(_activity, 107)
        }

        // With no account loaded, a tap reloads card info. With a null card, card?.account is
        // null, so the hadDissTime()!! calls below are never reached on a null card. An expired
        // card sends bankId with ops "1"; a pending one sends id with ops "2".
        tv_go_v?.onSingleClick {
            if (card?.account.isNullOrEmpty()) {
                mPresenter.getBankCardInfo()
            } else {
                ARouter.getInstance().build("/subpkg/bank_code_input")
                        .withString("cardNo", card?.account)
                        .withString("mobile", card?.mobile)
                        .withString("cardId", if (card?.hadDissTime()!!) card?.bankId else card?.id)
                        .withString("lName", card?.subbranchName)
                        .withString("bankCode", card?.bankCode)
                        .withString("cardtype", "1")
                        .withString("ops", if (card?.hadDissTime()!!) "1" else "2")
                        .withInt("showType", BankInputCodeActivity.SHOWTYPE_BIND_PUBLIC_BANK).navigation()
            }
        }
        // Code 108 opens the branch picker after password verification; that picker answers with
        // request and result code 201.
        tv_edit_bank2?.onSingleClick {
            ARouter.getInstance().build("/wallet/inputPayPwd").withBoolean("verifyPayPassword", true).withString("title", "身份验证").navigation(_activity, 108)
        }
        tv_cancel_v?.onSingleClick {
            // In this dialog the left button, "确定", performs the cancel and the right button does
            // nothing.
            DialogUtil.showCommonDialog(_activity, "提示", "你确定取消绑定当前银行卡吗？", "确定", "取消", object : DialogUtil.ClickDialog {
                override fun right() {
                }

                override fun left() {
                    mPresenter?.cancelBindBank(card?.id)
                }

            }, false, true)
        }
    }

    /**
     * Marks the check as done, so later clicks stop re-requesting it, and stores the result the
     * click handlers consult.
     */
    override fun checkHavePayPwdSuccess(havePayPwd: Boolean) {
        this.haveGetPayPwd = true
        this.havePayPwd = havePayPwd
    }

    override fun cancelBindBankSuccess() {
        showSuccessMessage("操作成功")
        mPresenter.getBankCardInfo()
    }

    /**
     * 显示删除
     */
    internal fun showDeleteDialog() {
        // Confirming leads to password verification with code 109, which deletes the card with
        // type 1.
        DialogUtil.showCommonDialog(_activity, "提示", "你确定删除该银行卡吗？", "确定", "取消", object : DialogUtil.ClickDialog {
            override fun right() {
            }

            override fun left() {
                ARouter.getInstance().build("/wallet/inputPayPwd").withBoolean("verifyPayPassword", true).navigation(_activity, 109)
            }

        }, false, true)

    }

    /**
     * Reloading here also refreshes the screen after returning from routes opened without a
     * result, such as password setup or code input.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getBankCardInfo()
        mPresenter.checkHavePayPwd()
    }

    /**
     * Both verification buttons are hidden first, so only the status-"0" branch shows them. A null
     * card or a null account shows the empty view.
     */
    override fun getMyBankCardSuccess(card: BankCard?) {
        tv_go_v?.visibility = View.GONE
        tv_cancel_v?.visibility = View.GONE
        this.card = card
        if (this.card?.account == null) {
            ll_card!!.visibility = View.GONE
            empty!!.visibility = View.VISIBLE
        } else {
            tv_status?.visibility = View.GONE
            tv_change?.visibility = View.GONE
            tv_number?.visibility = View.GONE
            tv_number2?.visibility = View.GONE
            tv_edit_bank2?.visibility = View.GONE
            iv_arrow?.visibility = View.GONE
            // Status "0" means verification is not complete. hadDissTime() picks the expired
            // label, "已失效", over the pending one, "待验证", and sets the button text to match.
            if (this.card?.status == "0") {
                if (this.card?.hadDissTime()!!) {
                    tv_status?.setTextColor(getColorByRes(R.color.black_DC))
                    tv_status?.text = "已失效"
                    tv_go_v?.text = "重新发起鉴权"
                } else {
                    tv_status?.setTextColor(getColorByRes(R.color.blue_1882D4))
                    tv_status?.text = "待验证"
                    tv_go_v?.text = "小额鉴权验证"
                }
                tv_cancel_v?.visibility = View.VISIBLE
                tv_go_v?.visibility = View.VISIBLE
                tv_status?.visibility = View.VISIBLE
                tv_number2?.visibility = View.VISIBLE
                tv_number2.setText(StringUtil.hideCreditNumber(this.card?.account!!), TextView.BufferType.SPANNABLE)
            } else {
                tv_change?.visibility = View.VISIBLE
                tv_number?.visibility = View.VISIBLE
                // Only company users get branch editing. The label reads "add branch" while
                // subbranchName is empty and "modify" otherwise.
                if (LoginHelper.isInCompany()) {
                    tv_edit_bank2?.visibility = View.VISIBLE
                    iv_arrow?.visibility = View.VISIBLE
                    tv_edit_bank2?.text = if (this.card?.subbranchName.isNullOrEmpty()) "添加开户支行" else "修改"
                }
                tv_number!!.setText(StringUtil.hideCreditNumber(this.card?.account!!), TextView.BufferType.SPANNABLE)
            }
            tv_bank_name2?.text = this.card?.subbranchName ?: ""
            ll_card!!.visibility = View.VISIBLE
            empty!!.visibility = View.GONE
            tv_name!!.text = this.card?.name
            myCardId = this.card?.id ?: "0"
            GlideUtil.setImage(this, GlideUtil.checkImageUrl(this.card?.pic), iv_icon)
        }
    }

    /**
     * Company users get add type "2", others "1". types is passed through: "2" after a change or
     * code 106, and "1" from the empty view via code 107.
     */
    override fun showSelectPop(types: String) {
        if (LoginHelper.isInCompany()) {
            toAddBank("2", types)
        } else {
            toAddBank("1", types)
        }
    }

    override fun dismissSelectPop() {
        mSelectRolePop!!.dismiss()
    }

    /**
     * Opened with request code 200; a result of 200 with data reloads the card.
     */
    override fun toAddBank(type: String, types: String) {
        ARouter.getInstance().build("/wallet/addBankCard")
                .withString("type", type)
                .withString("types", types)
                .navigation(this, 200)
    }

    internal fun showChangeDialog() {
        DialogUtil.showCommonDialog(_activity, "提示", "此操作需先解绑当前银行卡,是否继续更换？", "更换", "取消", object : DialogUtil.ClickDialog {
            override fun right() {
            }

            override fun left() {
                ARouter.getInstance().build("/wallet/inputPayPwd").withBoolean("verifyPayPassword", true).withString("title", "身份验证").navigation(_activity, 105)
            }

        }, false, true)

    }

    /**
     * 显示支付密码Dialog
     */
    internal fun showPayPwdDialog() {
        // Button order is reversed from the other dialogs: here "确定" is the right button, and it
        // opens pay-password setup.
        DialogUtil.showCommonDialog(_activity, "提示", "你还没有设置支付密码,是否前往设置？", "取消", "确定", object : DialogUtil.ClickDialog {
            override fun right() {
                ARouter.getInstance().build("/user/changePayPwd").navigation()
            }

            override fun left() {

            }

        }, false, true)

    }

    override fun deleteSuccess(type: Int) {
        // Passing null clears the cached card and shows the empty view without a reload. Type 2 is
        // the change flow, so it continues straight to add-bank selection.
        getMyBankCardSuccess(null)
        if (type == 2) {
            showSelectPop("2")
        }
    }

    override fun setPageName(): String {
        return "我的银行卡"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 105 to 109 need result 200 and non-null data, which is what the password screen
        // returns on success. Code 201 checks only resultCode, so null data passes null branch
        // values to editSubBranch.
        if (requestCode == 200 && resultCode == 200 && data != null) {
            mPresenter.getBankCardInfo()
        } else if (requestCode == 105 && resultCode == 200 && data != null) {
            //更换银行卡
            mPresenter.deleteBankCard(myCardId, 2)
        } else if (requestCode == 106 && resultCode == 200 && data != null) {
            showSelectPop("2")
        } else if (requestCode == 107 && resultCode == 200 && data != null) {
            showSelectPop("1")
        } else if (requestCode == 108 && resultCode == 200 && data != null) {
            ARouter.getInstance().build("/bank/sub_branch").withString("name", card?.name).withString("card", card?.account).navigation(this, 201)
        } else if (requestCode == 109 && resultCode == 200 && data != null) {
            mPresenter.deleteBankCard(myCardId, 1)
        } else if (requestCode == 201 && resultCode == 201) {
            mPresenter.editSubBranch(card?.id, data?.getStringExtra("bankType"), data?.getStringExtra("bankTypeId"))
        }
    }

    override fun editSubBranchSuccess() {
        showSuccessMessage("操作成功")
        mPresenter.getBankCardInfo()
    }

    /**
     * Clears havePayPwd without clearing haveGetPayPwd, so clicks stop re-checking and show the
     * setup dialog until onResume refreshes the flag.
     */
    @Subscriber(tag = "changePwd")
    fun updatePayPwd(tag: DismissalWorkerTag) {
        havePayPwd = false
    }

}
