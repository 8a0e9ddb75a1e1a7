/*
 * Collects a bank card's number, issuing bank, branch and reserved phone, validates them on
 * submit, then either opens a verification-code screen or asks the presenter to add the card. The
 * issuing bank and branch come back from picker screens opened for results 200 and 201, which
 * store the shown name in a text field and the id in cardTypeId or subId. A single
 * company-membership check decides whether the branch and phone rows are shown, whether they are
 * required, and which presenter load call runs. Either success path ends by returning result code
 * 200 to the caller.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.di.component.DaggerAddBankCardComponent
import com.zenmetro.magicworkep.di.module.AddBankCardModule
import com.zenmetro.magicworkep.mvp.contract.AddBankCardContract
import com.zenmetro.magicworkep.mvp.presenter.AddBankCardPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.BankInputCodeActivity
import kotlinx.android.synthetic.main.activity_add_bank_card.*

@Route(path = "/wallet/addBankCard")
class AddBankCardActivity : MySupportActivity<AddBankCardPresenter>(), AddBankCardContract.View {
    // Set only by the issuing-bank result (request 200); while null or empty, the branch picker
    // refuses to open.
    private var cardTypeId: String? = null
    // Set by the branch result (request 201) and sent to the code screen as "bankCode".
    private var subId: String? = null
    lateinit var toolbar: Toolbar

    // A plain field so the generated injector can assign the "type" extra directly; "1" and "2"
    // pick the hint text, and "2" sends submission through the code screen.
    @JvmField
    var type: String? = null

    // Filled from the "types" extra and handed to the presenter through getTypes.
    @JvmField
    var types: String? = null


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Extra injection runs first so type and types are already set when initData reads them.
        ARouter.getInstance().inject(this)
        DaggerAddBankCardComponent
                .builder()
                .appComponent(appComponent)
                .addBankCardModule(AddBankCardModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_add_bank_card

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "添加银行卡") {
            killMyself()
        }
        txt_show_protocol?.spanClickWithColor(
                "《平安银行电子商务支付结算服务协议》", R.color.color_FFFC971E,
                onClicked = {
                    ARouter.getInstance().build("/common/webview").withString("url",
                            resources.getString(com.zenmetro.magicworkep.R.string.protocol_bank)).navigation(this@AddBankCardActivity)
                }
        )
        // Request code 200 pairs with the first branch in onActivityResult.
        ll_select_type?.onSingleClick {
            //发卡行
            ARouter.getInstance().build("/wallet/issuingBank").navigation(this, 200)
        }

        ll_select_sub_type?.visibility = if (LoginHelper.isInCompany()) View.VISIBLE else View.GONE
        ll_phone?.visibility = if (LoginHelper.isInCompany()) View.VISIBLE else View.GONE

        // The branch lookup needs the issuing bank and card number, passed as "name" and "card";
        // its result returns under request 201.
        ll_select_sub_type?.onSingleClick {
            //发卡支行
            if (cardTypeId.isNullOrEmpty()) {
                showMessage("请先选择开户支行")
                return@onSingleClick
            }
            if (et_bankCard_number.text.isNullOrEmpty()) {
                showMessage("请输入银行卡号")
                return@onSingleClick
            }
            val get = ARouter.getInstance().build("/bank/sub_branch")
                    .withString("name", et_bankCard_type?.text.toString())
                    .withString("card", et_bankCard_number?.text.toString())
            get.navigation(this, 201)
        }

        // Checks run in order and the first failure shows its message and stops; branch and phone
        // are only required for company users, and the protocol box must be ticked.
        tv_add?.onSingleClick {
            if (TextUtils.isEmpty(cardNumber)) {
                showMessage("请输入银行卡号")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(cardType)) {
                showMessage("请选择发卡行")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(subCardType) && LoginHelper.isInCompany()) {
                showMessage("请选择发卡支行")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(getPhone()) && LoginHelper.isInCompany()) {
                showMessage("请输入银行预留手机号")
                return@onSingleClick
            }
            if (!cb_agree_protocol.isChecked) {
                showMessage("请先同意平安银行电子商务支付结算服务协议")
                return@onSingleClick
            }
            // For type "2" the card is not added here; the code screen gets the card details and
            // ids, and its result 300 closes this screen.
            if (type == "2") {
                ARouter.getInstance().build("/subpkg/bank_code_input")
                        .withString("cardNo", cardNumber)
                        .withString("mobile", getPhone())
                        .withString("cardId", cardTypeId)
                        .withString("lName", subCardType)
                        .withString("bankCode", subId)
                        .withString("cardtype","1")
                        .withString("ops", "1")
                        .withInt(
                                "showType", if (type == "1") BankInputCodeActivity.SHOWTYPE_BIND_PRIVARE_BANK else BankInputCodeActivity.SHOWTYPE_BIND_PUBLIC_BANK
                        )
                        .navigation(this, 300)
            } else {
                // The presenter pulls what it needs back through this view's getters.
                mPresenter.addBankCard()
            }
        }

        // Company and non-company users start different presenter loads, both given the routed
        // type.
        if (LoginHelper.isInCompany()) {
            mPresenter.toAddBankCard(type)
        } else
            mPresenter.toAddBankCardP(type)
//  填写提示语
        when (type) {
            "1" -> tv_hint.text = "请绑定认证用户本人的银行卡"
            "2" -> tv_hint.text = "请绑定认证企业的银行卡"
        }
    }

    override fun getCardNumber(): String {
        return et_bankCard_number.text.toString()
    }

    override fun getCardName(): String {
        return tv_name.text.toString()
    }

    override fun getCardType(): String {
        return et_bankCard_type.text.toString()
    }

    override fun getSubCardType(): String {
        return et_bankCard_sub_type.text.toString()
    }

    fun getPhone(): String = et_phone.text.toString()
    override fun getCardTypeId(): String? {
        return cardTypeId
    }

    // Returns the routed type extra, not cardTypeId.
    override fun getCardId(): String? {
        return this.type
    }

    override fun getTypes(): String? {
        return this.types
    }

    // Result code 200 with an empty intent tells the caller a card was added.
    override fun addSuccess() {
        showMessage("添加成功")
        setResult(200, Intent())
        killMyself()
    }

    override fun getNameSuccess(name: String) {
        tv_name.text = name
    }

    override fun setPageName(): String {
        return "添加银行卡"
    }

    // Both request and result code must match, so cancelled or unrelated results change nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 200 && resultCode == 200 -> {
                et_bankCard_type.text = data?.getStringExtra("bankType")
                cardTypeId = data?.getStringExtra("bankTypeId")
            }
            // Success from the code screen is passed on to this screen's caller as result 200.
            requestCode ==300 && resultCode ==300 -> {
                setResult(200, Intent())
                killMyself()
            }
            requestCode == 201 && resultCode == 201 -> {
                et_bankCard_sub_type.text = data?.getStringExtra("bankType")
                subId = data?.getStringExtra("bankTypeId")
            }
        }
    }

}
