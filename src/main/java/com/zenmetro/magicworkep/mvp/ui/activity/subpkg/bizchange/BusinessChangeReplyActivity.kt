/*
 * Shows one business-change request for a project (new price, new completion date, reason) and
 * lets the viewer cancel their own request or approve or reject the other party's.
 * setupActivityComponent fills the routed fields and builds the Dagger graph. initData then asks
 * the presenter for the detail that matches type. The result arrives in getDetailBack, which fills
 * the views and wires the action buttons to presenter calls. A fee-breakdown popup is built once
 * and reused.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.CalcUtils
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.formatNumByDF
import com.zenmetro.magicworkep.anko.isCompanyGeted
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.BizApplyInfoResponse
import com.zenmetro.magicworkep.common.data.entity.BizInfoResponse
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.di.component.DaggerBusinessChangeReplyComponent
import com.zenmetro.magicworkep.di.module.BusinessChangeReplyModule
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeReplyContract
import com.zenmetro.magicworkep.mvp.presenter.BusinessChangeReplyPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.PopMentionShow

import kotlinx.android.synthetic.main.activity_business_change_commit.*
import org.jetbrains.anko.dip

@Route(path = "/subpkg/my_change_detail")
class BusinessChangeReplyActivity : MySupport2Activity<BusinessChangeReplyPresenter>(), BusinessChangeReplyContract.View {

    @JvmField
    var projectId: String? = ""

    @JvmField
    var schemeChangeId: String? = ""

    /**
     * Picks the viewer's side: SHOWTYPE_MINE (0) for the viewer's own request, SHOWTYPE_OTHER (1)
     * for a request from the other party.
     */
    @JvmField
    var type: Int? = SHOWTYPE_MINE

    @JvmField
    var bizInfo: BizInfoResponse? = null

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private var mentionPop: PopMentionShow? = null

    companion object {
        val SHOWTYPE_MINE = 0
        var SHOWTYPE_OTHER = 1
            private set
    }

    /**
     * Exposes the routed id through the contract's View.
     */
    override fun getSchemeChangeId(): String? = schemeChangeId

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Routed injection runs before the Dagger build, so the fields read by initData and
        // getDetailBack are already set.
        ARouter.getInstance().inject(this)
        DaggerBusinessChangeReplyComponent
                .builder()
                .appComponent(appComponent)
                .businessChangeReplyModule(BusinessChangeReplyModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "业务调整申请") {
            killMyself()
        }
        txt_tips?.text = "1、业务调整需甲乙双方同意，如一方有异议则调整无效；\n" +
                "2、工程造价调整不得小于已支付金额；\n" +
                "3  交付时间不得早于当前时间。"

        // SHOWTYPE_OTHER requests detail kind 1 and SHOWTYPE_MINE kind 2. Any other value,
        // including null, requests nothing.
        when (type) {
            SHOWTYPE_OTHER -> {
                mPresenter?.getDetail(1)
            }
            SHOWTYPE_MINE -> {
                mPresenter?.getDetail(2)
            }
        }
    }

    /**
     * 费用明细弹窗，已显示时关闭
     */
    private fun showDesPop(data: BizApplyInfoResponse?) {
        // The popup is created lazily with a width of 250dp and reused, while its text is
        // rewritten on every call.
        if (mentionPop == null) {
            mentionPop = PopMentionShow(this, R.layout.pop_mention2, dip(250))
                    .apply {
                        this?.isOutsideTouchable = true
                    }
        }
        mentionPop?.let {
            // For a role where isCompanyGeted holds, the tax line shows a single rate taken from
            // the routed bizInfo. Otherwise it shows the VAT and surcharge rates from data.
            // Missing amounts show "0.00".
            it.setMention("未税价(项目款)：${data?.untaxedPrice ?: "0.00"}元\n" +
                    "税费：${data?.taxesAndDues ?: "0.00"}元${if (data?.role.isCompanyGeted()) {
                        "(税率${bizInfo?.tax.formatNumByDF("0.0")}%)"
                    } else {
                        "(增值税${data?.addedValueTax.formatNumByDF("0.0")}%，附加税${data?.additionalTax.formatNumByDF("0.0")}%)"
                    }}\n" +
                    "服务费：${data?.serviceCharge ?: "0.00"}元${if (data?.role.isCompanyGeted()) {
                        ""
                    } else {
                        "(费率${data?.serviceTariffing.formatNumByDF("0.0")}%，含税)"
                    }}")

        }

        // Toggles the popup: a call while it is showing dismisses it. mentionPop is non-null here
        // because it was created above.
        if (mentionPop?.isShowing!!) {
            mentionPop?.dismiss()
        } else {
            // Anchored under iv_sub_rule, shifted 210dp left and 10dp up.
            mentionPop?.showAsDropDown(iv_sub_rule, -dip(210), -dip(10))
        }
    }

    override fun getDetailBack(data: BizApplyInfoResponse?) {
        // Null data leaves every view untouched, including the still-hidden action bar.
        data ?: return
        iv_sub_rule?.onSingleClick {
            // The popup opens only when it is not showing, so this path never reaches the dismiss
            // branch of showDesPop.
            if (mentionPop == null || !mentionPop?.isShowing!!) {
                showDesPop(data)
            }
        }

        // The action bar is shown first and hidden again in the else branch for unknown types.
        ll_do?.visibility = View.VISIBLE
        when (type) {
            SHOWTYPE_MINE -> {
                txt_do_1.visibility = View.GONE
                txt_do_2?.text = "取消申请"
                txt_do_2?.setBackgroundColor(this.getColorByRes(R.color.color_DC))
                txt_do_2?.setTextColor(this.resources.getColor(R.color.black_66))
                txt_do_2.onSingleClick {
                    this.showDialog("温馨提示", "确定取消当前业务申请吗?", "确定", "取消", {
                        // Cancelling passes projectId, not schemeChangeId.
                        mPresenter?.cancelApply(projectId)
                    }, {})
                }
            }
            SHOWTYPE_OTHER -> {
                txt_do_1.onSingleClick {
                    this.showDialog("温馨提示", "确定拒绝当前业务申请吗?", "确定", "取消", {
                        // The check code "2" rejects and "1" approves.
                        mPresenter?.toCheck("2", projectId)
                    }, {})
                }
                txt_do_2.onSingleClick {
                    this.showDialog("温馨提示", "确定同意当前业务申请吗?", "确定", "取消", {
                        mPresenter?.toCheck("1", projectId)
                    }, {})
                }
            }
            else -> {
                ll_do?.visibility = View.GONE
            }
        }
        txt_title?.text = data.name
        txt_project_id?.text = "（订单号：${data.orderCode}）"
        txt_name?.text = data.comName
        txt_adjust_price?.text = data.amountNew?.toFormatWith()
        // A "+" is added only when the new amount is greater than the old one, with a missing
        // amount counted as 0.0. For example, new "1200" and old "1000" give "+" followed by the
        // formatted result of 1200 minus 1000, then " 元".
        val diff = "${if ((data.amountNew?.toDouble()
                        ?: 0.0) > (data.amountOld?.toDouble()
                        ?: 0.0)) "+" else ""}${CalcUtils.sub(data.amountNew, data.amountOld)?.toFormatWith()} 元"
        txt_adjust_mention?.text = "项目款：${data.untaxedPrice ?: "0.00"}元  税费：${data.taxesAndDues ?: "0.00"}元\n服务费：${data.serviceCharge ?: "0.00"}元\n原造价：${data.amountOld?.toFormatWith()}元  差额：${diff}"
        txt_over_time?.text = StringUtil.formatTime(data.dateNew, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2)
        // The day count comes from the new and old completion dates, with a missing date passed as
        // 0.
        val days = "${StringUtil.getDaysByTime(data.dateNew ?: 0, data.dateOld ?: 0)} 天"
        txt_over_time_mention?.text = "原完工时间：${StringUtil.formatTime(data.dateOld, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2)}  调整$days"
        // Colours the day-count part of the mention text.
        txt_over_time_mention?.spanClickWithColor(days, R.color.color_FFFC971E) {
        }
        txt_change_des?.text = data.desc
        txt_phone?.onSingleClick {
            // Places a call to the mobile number in the loaded detail.
            SystemUtils.toCall(this, data.mobile)
        }
    }

    /**
     * Uses the same layout as the commit screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_business_change_commit


}
