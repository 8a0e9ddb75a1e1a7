/*
 * Shows a form for requesting an adjustment to an existing agreement: the price, whether tax is
 * included, the delivery date and a description. initData requests the detail through the
 * presenter. When the detail arrives, getInfoBack stores it as data, wires all listeners and seeds
 * the price field. Each price or tax-type change calls computeShowPrice, and computeShowPriceBack
 * stores the result in planTaxInfo and renders the totals. Submitting sends planTaxInfo's figures,
 * so a computation must finish before the request is sent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.Toolbar

import cn.qqtheme.framework.picker.DatePicker

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.CalcUtils
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.filterEmoji
import com.zenmetro.magicworkep.anko.formatNumByDF
import com.zenmetro.magicworkep.anko.isCompanyGeted
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.onYearMonthDayPicker
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.BizApplyToInfo
import com.zenmetro.magicworkep.common.data.entity.BizInfoResponse
import com.zenmetro.magicworkep.common.data.entity.PlanTaxBackInfo
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.di.component.DaggerBusinessChangeApplyComponent
import com.zenmetro.magicworkep.di.module.BusinessChangeApplyModule
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeApplyContract
import com.zenmetro.magicworkep.mvp.presenter.BusinessChangeApplyPresenter

import kotlinx.android.synthetic.main.activity_business_change_apply.*

@Route(path = "/subpkg/change_apply")
class BusinessChangeApplyActivity : MySupportActivity<BusinessChangeApplyPresenter>(), BusinessChangeApplyContract.View {


    // Fills projectTeamId and bizInfo from the intent extras through the ARouter injector, then
    // builds the Dagger component that supplies mPresenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerBusinessChangeApplyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .businessChangeApplyModule(BusinessChangeApplyModule(this))
                .build()
                .inject(this)
    }

    lateinit var toolbar: Toolbar

    // @JvmField lets the ARouter injector assign this directly; it is also sent as "id" on submit.
    @JvmField
    var projectTeamId: String = ""

    override fun getProjectTeamId(): String{
        return projectTeamId
    }

    @JvmField
    var bizInfo: BizInfoResponse? = null

    // Original agreement from getDetail; null until getInfoBack runs, and computeShowPriceBack
    // ignores results while it is null.
    var data: BizApplyToInfo? = null

    // Latest computed price breakdown; the commit button will not submit while this is null.
    var planTaxInfo: PlanTaxBackInfo? = null

    override fun initData(savedInstanceState: Bundle?) {

        initToolBar(toolbar, "业务调整申请", object : View.OnClickListener {
            override fun onClick(v: View) {
                killMyself()
            }
        })

        et_change_des?.filterEmoji()

        txt_tips?.apply {
            text = "1、业务调整需甲乙双方同意，如一方有异议则调整无效；\n" +
                    "2、工程造价调整不得小于已支付金额；\n" +
                    "3、交付时间不得早于当前时间。"
        }
        mPresenter?.getDetail()

    }

    override fun getInfoBack(data: BizApplyToInfo?) {
        // A null detail returns before any listener is attached, so the price, date and commit
        // controls stay inert.
        data ?: return
        this.data = data
        txt_adjust_time.text = getDate()
        // Each rejected or rewritten value calls setText, which runs this watcher again, so every
        // branch that rewrites returns or ends with clean text.
        et_adjust_progress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {

                val temp = et_adjust_progress?.text?.toString()!!.trim()
                // more than one decimal point: restore the last valid input
                if (!TextUtils.isEmpty(temp) && temp.indexOf(".") != temp.lastIndexOf(".")) {
                    // Restores the last accepted text, e.g. "1.2." goes back to "1.2".
                    et_adjust_progress?.setText(input)
                    et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                    return
                }

                if (!TextUtils.isEmpty(temp) && "00" == temp) {
                    et_adjust_progress?.setText("0")
                    et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                    return
                }

                // drop a leading zero unless it is followed by the decimal point
                if (!TextUtils.isEmpty(temp) && temp.length >= 2 && temp.indexOf("0") == 0 && temp.indexOf(".") != 1) {
                    // E.g. "05" becomes "5", while "0.5" is kept.
                    et_adjust_progress?.setText(temp.substring(1, temp.length))
                    et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                    return
                }

                // Only text that passed the checks above becomes the rollback value.
                input = temp

                val posDot = et_adjust_progress?.text?.indexOf(".")!!
                if (posDot > 0) {
                    // keep at most two decimal places
                    if (posDot < et_adjust_progress?.text?.length!! - 3) {
                        // E.g. "12.345": posDot 2 < 6 - 3, so the text is cut to index 5, giving
                        // "12.34".
                        val s = et_adjust_progress?.text?.subSequence(0, et_adjust_progress?.text?.toString()?.trim()?.indexOf(".")!! + 3)?.toString()
                        et_adjust_progress?.setText(s)
                        et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                    }

                }
                if (posDot == 0) {
                    // E.g. ".5" becomes "0.5".
                    et_adjust_progress?.setText("0" + et_adjust_progress?.text!!)
                    et_adjust_progress?.setSelection(et_adjust_progress?.text!!.length)
                }

                inputPrice = (et_adjust_progress?.text).toString().trim()

                // Recomputes the tax on every accepted edit.
                startComputeTax()

            }
        })
        // Seeding the field fires the watcher, which starts the first tax computation.
        et_adjust_progress.setText(bizInfo?.quotedPrice)
        // Overdue days: counted from the original date to today only when today is past it,
        // otherwise "0天".
        val str = if (System.currentTimeMillis() > data.date ?: 0)
            StringUtil.getDaysByTime(if (data.date != null) data.date!!.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd) else null, System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)) + " 天"
        else
            "0天"

        txt_over_time_mention?.run {
            text = "原交付时间：${if (data.date != null) data.date!!.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd) else null} | 调整：$str"
            spanClickWithColor(this, str, R.color.color_FFFC971E) {
            }
        }

        ll_adjust_time?.onSingleClick {
            showYMPicker()
        }

        // Switching between tax-included and tax-excluded changes the computation, so it reruns.
        rg_sui_type?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                startComputeTax()
            }
        })

        btn_commit?.onSingleClick {

            // With no computed result yet, the first tap only starts a computation, and the user
            // must tap again.
            if (planTaxInfo == null) {
                startComputeTax()
                return@onSingleClick
            }

            if (checkData()) {
                val params = RequestHelper.getParams()
                params["id"] = projectTeamId
                // Amounts come from the computed result, not from the raw input field.
                params["amount"] = planTaxInfo?.totalMoney?.toFormatWith()
                // Dashes are removed, so yyyy-MM-dd text is sent as yyyyMMdd.
                params["date"] = txt_adjust_time.text.toString().replace("-", "")
                params["desc"] = et_change_des.text.toString()
                params["untaxedPrice"] = planTaxInfo?.taxAmount?.toFormatWith()
                params["serviceCharge"] = planTaxInfo?.serviceCharge?.toFormatWith()
                params["taxesAndDues"] = planTaxInfo?.taxesAndDues?.toFormatWith()
                params["quotedPrice"] = planTaxInfo?.amount?.toFormatWith()
                mPresenter?.toApplyBiz(params)

            }
        }
    }

    // The progress bar shown here is hidden again in computeShowPriceBack.
    private fun startComputeTax() {
        progressBar?.visibility = View.VISIBLE
        if (TextUtils.isEmpty(et_adjust_progress.text.toString())) {
            // Setting "0" runs the watcher, which calls this method again with "0", so an empty
            // price is never sent.
            et_adjust_progress?.setText("0")
        } else {
            // Falls back to a tax of "0.0" when bizInfo is absent; the tax flag is "1" only when
            // rb_include is checked.
            mPresenter?.computeShowPrice(projectTeamId, et_adjust_progress.text.toString(), bizInfo?.tax ?: "0.0", if (rg_sui_type.checkedRadioButtonId == R.id.rb_include) "1" else "0", bizInfo?.serviceTariffing)
        }

    }

    override fun computeShowPriceBack(info: PlanTaxBackInfo?) {
        if (data == null) return
        this.planTaxInfo = info
        progressBar?.tag = false
        progressBar?.visibility = View.GONE
        tv_no_sui_price?.text = "未税价（项目款）：" + info?.taxAmount?.toFormatWith() + " 元"
        // Companies matching isCompanyGeted see the configured tax rate, and others see the
        // value-added and surcharge rates from the result.
        tv_sui?.text = "税费：${info?.taxesAndDues?.toFormatWith()}元" + (if (isCompanyGeted(bizInfo?.role)) "(税率${bizInfo?.tax.formatNumByDF("0.0")}%)\n"
        else " （含增值税${info?.addedValueTax ?: "0.00"}%，附加税${info?.additionalTax ?: "0.00"}%）")
        tv_all_price?.text = "价税合计：${info?.totalMoney?.toFormatWith()} 元"
        tv_service_charge?.text = "服务费：${info?.serviceCharge?.toFormatWith()}元" + if (isCompanyGeted(bizInfo?.role)) "" else "（费率${info?.serviceTariffing}% 含税）"

        if (info?.totalMoney != null) {
            // The difference is the computed total minus the original amount, and only a larger
            // total gets an explicit "+" prefix.
            val sub = if (info.totalMoney!! > data?.amount!!) {
                "+" + CalcUtils.sub(info.totalMoney, data?.amount)?.toFormatWith() + " 元"
            } else {
                CalcUtils.sub(info.totalMoney, data?.amount)?.toFormatWith() + " 元"
            }

            txt_adjust_mention?.run {
                text = "原合计金额：${data?.amount?.toFormatWith()}元 | 差额：$sub"
                spanClickWithColor(this, sub, R.color.color_FFFC971E) {
                }
            }
        } else {
            // With no computed total, the difference is shown as zero.
            txt_adjust_mention?.run {
                text = "原合计金额：${data?.amount?.toFormatWith()}元 | 差额：0元"
                spanClickWithColor(this, "0元", R.color.color_FFFC971E) {
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_business_change_apply
    }

    // Checks only that the price, description and date are non-blank, and shows the message for
    // the first one that is missing.
    private fun checkData(): Boolean {
        if (et_adjust_progress.text.isNullOrBlank()) {
            showMessage("请输入调整的进度")
            return false
        }
        if (et_change_des.text.isNullOrBlank()) {
            showMessage("请输入调整说明")
            return false
        }
        if (txt_adjust_time.text.isNullOrBlank()) {
            showMessage("请输入完工时间")
            return false
        }
        return true
    }

    // Created on first use and reused on later opens.
    private var picker: DatePicker? = null

    private fun showYMPicker() {
        picker = picker ?: DatePicker(this@BusinessChangeApplyActivity)
        picker.onYearMonthDayPicker(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String?, month: String?, day: String?) {
                // The chosen date replaces the adjust time and is later submitted without its
                // dashes.
                txt_adjust_time.text = "$year-$month-$day"
                if (data != null) {
                    // Recounts the days from the original delivery date to the chosen date,
                    // replacing the overdue count set in getInfoBack.
                    val str = StringUtil.getDaysByTime(data?.date?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd), txt_adjust_time.text.toString()) + " 天"
                    txt_over_time_mention?.run {
                        text = "原交付时间：${data?.date?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)} | 调整：$str"
                        spanClickWithColor(this, str, R.color.color_FFFC971E) {
                        }
                    }
                }
            }
        }, this.getDate()!!, "", this.getSelectedDate()!!)
    }



    // Returns today or beginDate, whichever is later, formatted with the yyyyMMdd pattern
    // constant; a missing beginDate counts as 0 and so yields today.
    fun getDate(): String? {
        return if ((data?.beginDate ?: 0) <= System.currentTimeMillis()) {
            System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)
        } else {
            (data?.beginDate ?: 0).toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)
        }
    }
    // Returns today or the original delivery date, whichever is later; the picker receives it as
    // its last argument.
    fun getSelectedDate(): String? {
        return if ((data?.date ?: 0) <= System.currentTimeMillis()) {
            System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)
        } else {
            (data?.date ?: 0).toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)
        }
    }

    // Last normalized price text, written after each accepted edit.
    var inputPrice = ""
    // Last input that passed the watcher's checks; it is restored when a second decimal point is
    // typed.
    private var input:String = ""
}
