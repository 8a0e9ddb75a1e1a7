/*
 * Runs a two-page payment screen inside a ViewPager: page 0 takes the amount, shows the fee
 * breakdown and holds the pay buttons, and page 1 lists payment methods. Startup asks the
 * presenter for the default method, and getDefaultPayInfoBack passes it to toSetDefaultInfo. That
 * call stores the selection, fixes the amount cap once and pre-fills the amount field, which fires
 * the text watcher. The watcher cleans the input and starts a fee computation, answered in
 * computeShowPriceBack. The fields payTotal, maxpay, select and computeInfo are shared by the
 * watcher, the buttons and the presenter callbacks, and page 0 must exist before any callback
 * reads views[0] or the widget fields.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.CalcUtils
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew
import com.zenmetro.magicworkep.common.data.entity.SubPayPriceComputeInfo
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerPayComponent
import com.zenmetro.magicworkep.di.module.PayModule
import com.zenmetro.magicworkep.mvp.contract.PayContract
import com.zenmetro.magicworkep.mvp.presenter.PayPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.WebNewActivity
import com.zenmetro.magicworkep.mvp.ui.widget.ItemDecoration

import java.math.RoundingMode

import kotlinx.android.synthetic.main.activity_pay.*
import org.jetbrains.anko.dip
import org.simple.eventbus.Subscriber

@Route(path = "/subpkg/pay")
class PayActivity : MySupportActivity<PayPresenter>(), PayContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // This fills id and price from the intent extras, so it must run before initData sends id
        // to the presenter.
        ARouter.getInstance().inject(this)
        DaggerPayComponent.builder().appComponent(appComponent).payModule(PayModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay
    }

    /**
     * While the method list (page 1) is shown, back returns to the amount page instead of closing
     * the screen.
     */
    override fun onBackPressedSupport() {
        if (viewpager?.currentItem == 1) {
            viewpager?.currentItem = 0
        } else {
            killMyself()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The toolbar's navigation click repeats the back-button rule from onBackPressedSupport.
        initToolBar(toolbar, "支付") {
            if (viewpager?.currentItem == 1) {
                viewpager?.currentItem = 0
            } else {
                killMyself()
            }
        }
        // The order matters: toSetDefaultInfo and computeShowPriceBack look up views[0], so the
        // amount page must be index 0. Reading showPayInfo inflates and wires a new page each
        // time, so it is read only here.
        views.add(showPayInfo)
        views.add(getSelectPay())
        // Both pages are built up front, so instantiateItem only attaches a page and destroyItem
        // only detaches it. Each view serves as its own key, which is why isViewFromObject
        // compares by identity.
        viewpager?.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                return views.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View?)
            }
        }
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // Keeps the toolbar title in step with the visible page; any unexpected index falls
            // back to the first title.
            override fun onPageSelected(i: Int) {
                supportActionBar!!.title = when (i) {
                    0 -> "支付"
                    1 -> "选择支付方式"
                    else -> "支付"
                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        // Starts the startup chain described at the top; nothing is selected and maxpay stays null
        // until the default method arrives.
        mPresenter?.getDefaultPayInfo(id)
    }

    @JvmField
    var id: String? = ""
    @JvmField
    var price: String? = ""
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    /**
     * Holds exactly two pages: the amount page at index 0 and the method list at index 1.
     */
    private var views = ArrayList<View>()
    private var mAdapter: BaseQuickAdapter<PayInfoNew, BaseViewHolder>? = null
    /**
     * This is the backing list of mAdapter, so it must be changed in place; getPayInfoListBack
     * clears and refills it.
     */
    private var showData = ArrayList<PayInfoNew>()
    private var et_adjust_progress: EditText? = null
    private var txt_pay_price: TextView? = null
    private var txt_pay_rate: TextView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Holds the last text the watcher accepted, used to roll the field back when a second decimal
     * point is typed.
     */
    private var input: String = ""
    /**
     * Holds the parsed amount, or 0.0 when the field is empty; both buttons check it before
     * acting.
     */
    private var payTotal: Double = 0.0
    /**
     * Stays null until the first method arrives. It is then set once to that method's amount (0.0
     * if absent), and later selections leave it unchanged.
     */
    private var maxpay: Double? = null

    /**
     * Builds page 1, a list without nested scrolling over showData. It keeps the adapter in
     * mAdapter so that getPayInfoListBack can refresh it.
     */
    private fun getSelectPay(): View {
        val recyclerView: RecyclerView
        var mView: View = View.inflate(this, R.layout.vew_pay_type_select, null)
        recyclerView = mView.findViewById<View>(R.id.recycler_pays) as RecyclerView
        mAdapter = this@PayActivity.getAdapter(showData)
        with(recyclerView) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@PayActivity)
            addItemDecoration(ItemDecoration(dip(2), ItemDecoration.HORIZONTAL_LIST))
        }
        recyclerView.adapter = mAdapter
        return mView
    }


    /**
     * Each read inflates page 0 anew and reassigns the four widget fields, so a second read would
     * leave the fields pointing at a page that is not displayed.
     */
    private val showPayInfo: View
        private get() {
            var mView: View = View.inflate(this, R.layout.vew_pay_info_show, null)
            et_adjust_progress = mView.findViewById<View>(R.id.et_adjust_progress) as EditText?
            txt_pay_price = mView.findViewById<View>(R.id.txt_pay_price) as TextView?
            txt_pay_rate = mView.findViewById<View>(R.id.txt_pay_rate) as TextView?
            progressBar = mView.findViewById<View>(R.id.progressBar) as ProgressBar?
            mView.findViewById<TextView>(R.id.txt_tips).text = "1、支付后资金将根据工程进度清算给合作公司；\n2、超出工程进度的金额，合作公司将不可提现,调整进度后可提现；\n3、可选择更多支付方式。"

            // Makes the agreement title inside tv_info_end clickable; a click opens the common web
            // view with the agreement URL from resources.
            mView.findViewById<TextView>(R.id.tv_info_end)?.spanClickWithColor("《支付服务协议》", R.color.color_FFFC971E) {
                ARouter.getInstance().build("/common/webview")
                        .withString("url", resources.getString(R.string.protocol_pay))
                        .navigation(this@PayActivity)
            }

            et_adjust_progress?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                // Every setText below re-enters this method, so each early return leaves the
                // corrected text to be handled by that nested pass. For example, typing "1.2."
                // finds two dots and restores the last accepted text, "1.2".
                override fun afterTextChanged(editable: Editable) {
                    val temp = et_adjust_progress?.text?.toString()!!.trim()
                    //截取.小数点
                    if (!TextUtils.isEmpty(temp) && temp.indexOf(".") != temp.lastIndexOf(".")) {
                        et_adjust_progress?.setText(input)
                        et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                        return
                    }
                    //处理00
                    if (!TextUtils.isEmpty(temp) && temp == "00") {
                        et_adjust_progress?.setText("0")
                        et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                        return
                    }
                    //处理0
                    if (!TextUtils.isEmpty(temp) && temp.length >= 2 && temp.indexOf("0") == 0 && temp.indexOf(".") != 1) {
                        et_adjust_progress?.setText(temp.substring(1, temp.length))
                        et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                        return
                    }

                    input = temp
                    val index = et_adjust_progress?.text?.indexOf(".")
                    // Cuts the text to two decimal places. For "3.14159" the dot is at index 1 and
                    // 1 < 7 - 3, so the text becomes subSequence(0, 4), which is "3.14".
                    if (index!! > 0 && index < et_adjust_progress?.text?.length!! - 3) {
                        et_adjust_progress?.setText(et_adjust_progress?.text?.let { item -> item.subSequence(0, et_adjust_progress?.text?.toString()?.trim()?.indexOf(".")!! + 3) }?.toString())
                        et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                    }
                    // Input that starts with a dot gets a leading zero, so ".5" becomes "0.5".
                    if (index == 0) {
                        et_adjust_progress?.setText("0" + et_adjust_progress?.text!!)
                        et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                    }
                    val mPay: String? = et_adjust_progress?.text.toString().trim()
                    // The amount is parsed from input (the cleaned text), not from the field,
                    // because the field may have just been rewritten.
                    payTotal = if (!TextUtils.isEmpty(mPay)) {
                        input.toDouble()
                    } else {
                        0.0
                    }
                    // An amount above the cap is replaced by the cap, formatted with toFormatWith,
                    // and a message is shown. While maxpay is null the cap counts as 0.0, so any
                    // positive amount is reset to "0.00".
                    if (payTotal > maxpay?:0.0) {
                        val mPayMax = if (maxpay != null) {
                            maxpay?.toFormatWith()
                        } else {
                            "0.00"
                        }
                        et_adjust_progress?.setText(mPayMax)
                        et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                        showMessage("当前最多支付金额为" + mPayMax)
                    } else {
                        // An accepted amount starts a new fee computation, which leaves
                        // computeInfo null until its result comes back.
                        startComputeTax()
                    }
                }
            })
            // Requests the method list; getPayInfoListBack then fills page 1 and switches to it.
            mView.findViewById<View>(R.id.ll_to_select).onSingleClick {
                mPresenter?.getPayInfoList(1)
            }
            // Opens the keep_accounts route with request code 100, passing the computed fee info
            // and the formatted amount; onActivityResult closes this screen when that route
            // answers with 100.
            mView.findViewById<View>(R.id.txt_more).onSingleClick {
                if (payTotal > 0) {
                    if (!(mView.findViewById<View>(R.id.cb_agree_protocol) as CheckBox).isChecked) {
                        showMessage("请先同意支付服务协议")
                        return@onSingleClick
                    }
                    // With no computation result yet, the tap only starts one, and the user has to
                    // tap again once it arrives.
                    if (computeInfo == null) {
                        startComputeTax()
                        return@onSingleClick
                    }

                    ARouter.getInstance().build("/subpkg/keep_accounts").withString("id", id)
                            .withObject("payInfo", computeInfo)
                            .withString("payprice", payTotal.toFormatWith())
                            .navigation(this@PayActivity, 100)
                } else {
                    showMessage("请输入需要支付的金额")
                }
            }
            // Checks run in this order: the agreement box, a positive amount, a selected method,
            // then a finished computation. Only when all pass does it branch on the method type.
            mView.findViewById<View>(R.id.btn_to_pay).onSingleClick {
                if (!(mView.findViewById<View>(R.id.cb_agree_protocol) as CheckBox).isChecked) {
                    showMessage("请先同意支付服务协议")
                    return@onSingleClick
                }
                if (payTotal <= 0.00) {
                    showMessage("请输入需要支付的金额")
                    return@onSingleClick
                }
                // With no selected method the tap is ignored without a message.
                if (select == null) {
                    return@onSingleClick
                }
                if (computeInfo == null) {
                    startComputeTax()
                    return@onSingleClick
                }
                // Type 1 pays through the presenter. Type 2 opens bank code entry with the
                // method's openId. Type -1 is the add-card entry appended in getPayInfoListBack.
                when (select?.type) {
                    1 -> mPresenter?.getPayInfo(id, payTotal.toFormatWith())
                    2 -> {
                        ARouter.getInstance().build("/subpkg/bank_code_input")
                                .withString("orderPrice", payTotal.toFormatWith())
                                .withString("projectTeamId", id)
                                .withString("openId", select?.openId)
                                .withInt("showType", BankInputCodeActivity.SHOWTYPE_SUBPKG_PAY_BANK)
                                .navigation(this@PayActivity)
                    }
                    -1 -> showMessage("请先添加付款银行卡")
                }
            }
            return mView
        }
    /**
     * Holds the current payment method, shared with the list adapter, which moves the selected
     * flag between entries.
     */
    var select: PayInfoNew? = null
    /**
     * Holds the result of the last fee computation. It is null while a computation is pending, and
     * that blocks both pay paths.
     */
    private var computeInfo: SubPayPriceComputeInfo? = null

    /**
     * Clearing computeInfo first stops the buttons from using a result computed for an older
     * amount. The progress bar stays visible until computeShowPriceBack. Note that the amount is
     * sent as payTotal.toString(), not formatted with toFormatWith.
     */
    private fun startComputeTax() {
        computeInfo = null
        progressBar?.visibility = View.VISIBLE
        mPresenter?.computeShowPrice(id, payTotal.toString())
    }

    /**
     * A null method makes it ask the presenter for the default again. Otherwise it labels page 0,
     * shows the fee and, on the first call only, sets the cap and pre-fills the amount.
     */
    fun toSetDefaultInfo(info: PayInfoNew?) {
        select = info
        if (select != null) {
            var txt_name = views[0].findViewById<View>(R.id.txt_name) as TextView
            txt_name.text = when (info?.type) {
                -1 -> "添加银行卡付款"
                else -> info?.name
            }
            // The rate is written as "0.00" on the method object itself, so the fee works out to
            // payTotal × 0 / 10000, rounded HALF_UP to 2 places, which is 0.
            info?.rate = "0.00"
            val rete = CalcUtils.multiply(payTotal, (info?.rate?.toDouble()
                    ?: 0.0) / 10000, 2, RoundingMode.HALF_UP)?.toFormatWith()
            txt_pay_rate?.text = "${rete}元"
            // Runs only while maxpay is null. Setting the price text fires the watcher, which
            // checks the new cap and starts the first computation.
            if (maxpay == null) {
                maxpay = if (info?.amount != null) {
                    info.amount
                } else {
                    0.0
                }
                et_adjust_progress?.setText(price)
            }
        } else {
            mPresenter?.getDefaultPayInfo(id)
        }
    }

    /**
     * A null result returns before the progress bar is hidden, so computeInfo stays null and the
     * next button tap starts another computation.
     */
    override fun computeShowPriceBack(data: SubPayPriceComputeInfo?) {
        if (data == null) {
            return
        }
        progressBar?.visibility = View.GONE
        computeInfo = data
        txt_pay_price?.text = "${data.amount ?: "0.00"}元"
        // Stores the whole result's toString() on the selected method.
        select?.taxPrice = data.toString()

        val tv_info = views[0].findViewById<TextView>(R.id.tv_info)
        tv_info?.text = "项目款：${data.taxAmount ?: "0.00"}" +
                "  服务费：${data.serviceCharge ?: "0.00"}" +
                " 税费：¥${data.taxesAndDues ?: "0.00"}"
    }

    override fun getActivity(): Activity {
        return this@PayActivity
    }

    override fun showError(info: BaseJson<PayInfoNew>?) {
        // The screen closes 2.5 s after the message only for error codes "21" and "10000".
        showMessage(info?.message ?: "")
        viewpager?.postDelayed({
            if (info?.errorCode == "21" || info?.errorCode == "10000") {
                killMyself()
            }
        }, 2500)
    }

    /**
     * The add-card page opens only when checkData() passes; it posts the request URL and the
     * signing fields to the web view in bank mode.
     */
    override fun getAddBankInfoBack(result: AddBankInfoNew?) {
        if (result != null && result.checkData()) {
            ARouter.getInstance().build("/common/webview")
                    .withString("posturl", result?.requestUrl)
                    .withString("orig", result.orig)
                    .withString("sign", result.sign)
                    .withString("returnurl", result.returnurl)
                    .withString("type", WebNewActivity.SHOW_TYPE_BANK)
                    .navigation(this)
        } else {
            Toast.makeText(this, "数据有误，无法添加银行卡", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Rebuilds the list: the server's methods first, then an add-card placeholder of type -1. Any
     * entry whose name matches the current selection becomes the new select, is marked selected
     * and refreshes page 0. The list is then redrawn and page 1 is shown.
     */
    override fun getPayInfoListBack(pays: ArrayList<PayInfoNew>?) {
        if (pays != null) {
            showData.clear()
            showData.addAll(pays)
            showData.add(PayInfoNew(-1, "添加银行卡", "0", "0", 0.0,
                    "", false, true, ""))
            pays.forEach {
                if (it.name == select?.name) {
                    select = it
                    select?.selected = true
                    toSetDefaultInfo(select)
                }
            }
            mAdapter?.notifyDataSetChanged()
            viewpager?.currentItem = 1
        }
    }

    override fun getDefaultPayInfoBack(result: PayInfoNew?) {
        if (result != null) {
            toSetDefaultInfo(result)
        }
    }

    /**
     * Binds each row. The placeholder gets the add icon; type 1 uses a fixed drawable; other types
     * load pic through GlideUtil, falling back to a default image. Every row except the
     * placeholder shows a selected or unselected marker.
     */
    private fun getAdapter(praises: ArrayList<PayInfoNew>): BaseQuickAdapter<PayInfoNew, BaseViewHolder> {
        return object : BaseQuickAdapter<PayInfoNew, BaseViewHolder>(R.layout.item_pop_pay_show, praises) {
            override fun convert(helper: BaseViewHolder, item: PayInfoNew) {
                helper.setText(R.id.txt_name, item.name)
                when (item?.type) {
                    -1 -> {
                        helper.setImageResource(R.id.img_icon, R.drawable.pay_add_bank)
                                .setImageResource(R.id.img_to, R.drawable.gengduo)
                    }
                    else -> {
                        when (item?.type) {
                            1 -> helper.setImageResource(R.id.img_icon, R.drawable.pay_wx_icon)
                            else -> GlideUtil.setImage(mContext, item.pic, R.drawable.touxiang,
                                    helper.getView<ImageView>(R.id.img_icon))
                        }
                        helper.setImageResource(R.id.img_to, when (item.selected) {
                            true -> R.drawable.pay_select
                            else -> R.drawable.pay_un_select
                        })
                    }
                }
                val ll_to_select = helper.getView<View>(R.id.ll_to_select)
                // Tapping the placeholder requests add-bank info. Tapping the row that equals
                // select only refreshes page 0 and returns to it. Any other row moves the selected
                // flag, becomes select, refreshes page 0 and returns there.
                ll_to_select.onSingleClick {
                    when (item?.type) {
                        -1 -> {
                            mPresenter?.getAddBankInfo()
                        }
                        else -> {
                            if (select == item) {
                                viewpager?.currentItem = 0
                                toSetDefaultInfo(select)
                                return@onSingleClick
                            }
                            select?.selected = false
                            item.selected = true
                            select = item
                            toSetDefaultInfo(select)
                            viewpager?.currentItem = 0
                        }
                    }
                }

            }

        }
    }

    /**
     * An event on the "reload_bank_list" tag reloads the list with argument 2; its callback also
     * switches to page 1.
     */
    @Subscriber(tag = "reload_bank_list")
    fun sendcancel(tag: CommonTag) {
        mPresenter?.getPayInfoList(2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with result 100 closes the screen, which matches the keep_accounts
        // navigation above.
        if (resultCode == 100 && requestCode == 100) {
            killMyself()
        }
    }

}
