/*
 * Shows the details of one business adjustment, identified by relevanceId. During component setup,
 * ARouter copies relevanceId from the intent and Dagger supplies the presenter. initData then sets
 * up the toolbar and the fixed rule tips, and asks the presenter for the detail. The presenter
 * answers through getDetailBack, which fills in the new price, the completion dates and their day
 * gap, the description and a cost breakdown. Tapping the rule icon opens a popup with the tax and
 * fee breakdown, and the popup is built once and reused.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.CalcUtils
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.formatNumByDF
import com.zenmetro.magicworkep.anko.isCompanyGeted
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.OperationDetailInfo
import com.zenmetro.magicworkep.di.component.DaggerOperationDetailComponent
import com.zenmetro.magicworkep.di.module.OperationDetailModule
import com.zenmetro.magicworkep.mvp.contract.OperationDetailContract
import com.zenmetro.magicworkep.mvp.presenter.OperationDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.PopMentionShow

import org.jetbrains.anko.dip

/**
 *  业务操作详情
 */
@Route(path = "/subpkg/operation_detail")
class OperationDetailActivity : MySupportActivity<OperationDetailPresenter>(), OperationDetailContract.View {
    /**
     * ARouter injection sets relevanceId and the Dagger component sets mPresenter, and initData
     * needs both.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

        ARouter.getInstance().inject(this)
        DaggerOperationDetailComponent
                .builder()
                .appComponent(appComponent)
                .operationDetailModule(OperationDetailModule(this))
                .build()
                .inject(this)


    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_operation_detail
    }

    override fun initData(savedInstanceState: Bundle?) {

        initToolBar(toolbar, "业务操作详情") {
            killMyself()
        }
        findViewById<TextView>(R.id.txt_tips)?.text = "1、业务调整需甲乙双方同意，如一方有异议则调整无效；\n" +
                "2、工程造价调整部的小于已支付金额；\n" +
                "3  交付时间不得早于当前时间。"

        // mPresenter is nullable, so if it is unset no request is made and getDetailBack is never
        // called.
        mPresenter?.getDetail(relevanceId)


    }

    private var mentionPop: PopMentionShow? = null
    @Autowired(name = "relevanceId")
    @JvmField
    var relevanceId: String = ""

    lateinit var toolbar: Toolbar


    /**
     * When data is null, every view keeps its layout text and the rule icon gets no click handler.
     */
    override fun getDetailBack(data: OperationDetailInfo?) {
        if (data == null) {
            return
        }

        findViewById<ImageView>(R.id.iv_sub_rule)?.onSingleClick {
            // Ignore clicks while the popup is already showing
            if (mentionPop != null && mentionPop?.isShowing != false) return@onSingleClick
            // The popup reads the data captured by this call of getDetailBack.
            showDesPop(data)
        }
        findViewById<TextView>(R.id.txt_price).text = "${data.newAmount}元"

        findViewById<TextView>(R.id.txt_end_date).text = "${StringUtil.formatTime(data.newDate, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2)}"

        // Missing dates count as 0L before the day gap between the new and old dates is computed.
        val day = "${StringUtil.getDaysByTime(data.newDate ?: 0L, data.oldDate ?: 0L)} 天"
        findViewById<TextView>(R.id.txt_date_mention).text = "原完工时间：${StringUtil.formatTime(data.oldDate, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2)}  调整 $day"
        // Colours the day text inside the sentence, and its click handler does nothing.
        findViewById<TextView>(R.id.txt_date_mention).spanClickWithColor(day, R.color.color_FFFC971E) {}


        findViewById<TextView>(R.id.txt_des)?.let {
            it.text = data.descrip ?: "无"
        }

        // The "+" appears only when newAmount is strictly greater. For example, new 1200 and old
        // 1000 gives "+" before the sub result, while equal amounts get no sign.
        val subText = (if ((data.newAmount ?: 0.0) > (data.oldAmount ?: 0.0)) "+" else "") + "${(CalcUtils.sub(data.newAmount, data.oldAmount))?.toFormatWith()} 元"
        findViewById<TextView>(R.id.txt_adjust_mention)?.let {

            it.text = "项目款：${data.untaxedPrice ?: "0.00"}元  税费：${(data?.taxesAndDues ?: "0.00")}元\n" +
                    "服务费：${data.serviceCharge ?: "0.00"}元\n" +
                    "原造价：${data?.oldAmount?.toFormatWith()}元  差额：$subText"


        }


    }

    /**
     * The popup is created on the first call only, but its text is rebuilt on every call from the
     * given data.
     */
    private fun showDesPop(data: OperationDetailInfo?) {
        if (mentionPop == null) {
            mentionPop = PopMentionShow(this, R.layout.pop_mention2, dip(250))
            mentionPop?.setOutsideTouchable(true)
        }

        mentionPop?.setMention(
                "未税价(项目款)：${data?.untaxedPrice ?: "0.00"}元\n" +
                        "税费：${data?.taxesAndDues ?: "0.00"}元" +
                        (if (isCompanyGeted(data?.role)) "(税率${formatNumByDF(data?.tax, "0.0")}%)\n" else
                            "(增值税${formatNumByDF(data?.addedValueTax, "0.0")}%，附加税${formatNumByDF(data?.additionalTax, "0.0")}%)\n") +
                        "服务费：${data?.serviceCharge ?: "0.00"}元" +
                        (if (isCompanyGeted(data?.role)) "" else
                            "(费率${formatNumByDF(data?.serviceTariffing, "0.0")}%，含税)")
        )
        // Each call toggles the popup, so it is dismissed if showing and shown otherwise.
        if (mentionPop?.isShowing ?: throw NullPointerException()) {
            mentionPop?.dismiss()
        } else {
            // The popup is anchored below the rule icon, shifted 210dp left and 5dp down.
            mentionPop?.showAsDropDown(findViewById<ImageView>(R.id.iv_sub_rule), -dip(210), dip(5))
        }
    }

}
