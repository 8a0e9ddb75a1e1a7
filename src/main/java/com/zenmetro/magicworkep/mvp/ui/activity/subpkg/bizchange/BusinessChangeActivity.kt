/*
 * Shows a project team's business figures and switches the title, apply time and action button
 * according to the status of an adjustment request. The team id arrives as an Intent extra, first
 * through ARouter injection in setupActivityComponent and again in initData, and getProjectTeamId
 * hands it back to whoever holds the view. Each onResume asks the presenter for details, which
 * return through getDetailBack to fill the views and wire the click handlers. Tapping the price
 * caption toggles a popup that is built once and reused, listing untaxed price, taxes and service
 * fee.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.formatNumByDF
import com.zenmetro.magicworkep.anko.isCompanyGeted
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.BizInfoResponse
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerBusinessChangeComponent
import com.zenmetro.magicworkep.di.module.BusinessChangeModule
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeContract
import com.zenmetro.magicworkep.mvp.presenter.BusinessChangePresenter
import com.zenmetro.magicworkep.mvp.ui.widget.PopMentionShow

import org.jetbrains.anko.dip

/**业务调整
 * 展示当前业务信息，并按调整申请的状态切换提示与操作按钮
 */
@Route(path = "/subpkg/business_change")
class BusinessChangeActivity : MySupport2Activity<BusinessChangePresenter>(), BusinessChangeContract.View {
    @JvmField
    var projectTeamId: String? = ""

    /**
     * Returns the id currently held, which is null after initData if the Intent carried no extras.
     */
    override fun getProjectTeamId(): String? = projectTeamId

    override fun setupActivityComponent(appComponent: AppComponent) {
        // ARouter injection runs before the Dagger component is built, so projectTeamId is already
        // set when the presenter is created.
        ARouter.getInstance().inject(this)
        DaggerBusinessChangeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .businessChangeModule(BusinessChangeModule(this))
                .build()
                .inject(this)
    }

    lateinit var toolbar: androidx.appcompat.widget.Toolbar
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "业务调整", View.OnClickListener { killMyself()})

        val bundle = intent.extras
        // Overwrites the injected value; with no extras, bundle is null and projectTeamId becomes
        // null rather than empty.
        projectTeamId = bundle?.getString("projectTeamId")

    }

    override fun initView(savedInstanceState:Bundle?): Int = R.layout.activity_business_change

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the apply or detail screens shows the
        // current status.
        mPresenter?.getDetail()
    }

    /**
     * Created lazily by showDesPop and kept for reuse; the price caption's click handler also
     * reads its showing state.
     */
    private var mentionPop: PopMentionShow? = null
    override fun getDetailBack(data: BizInfoResponse?) {
        // A null response leaves every view as it was.
        if(data == null)
            return
        findViewById<TextView>(R.id.txt_doing_days)?.text = data.surplusDays
        findViewById<TextView>(R.id.txt_total_price)?.text = data.amount
        findViewById<TextView>(R.id.txt_total_days)?.text = "总工期：${data.ptDays}天"
        findViewById<TextView>(R.id.txt_days_used)?.text = "已用工期：${data.useDays}天"

        // Dates come as numeric strings; a missing value is formatted from 0.
        findViewById<TextView>(R.id.txt_start_time)?.text = (data.dateA
                ?: "0").toLong().toTimeFormat()
        findViewById<TextView>(R.id.txt_over_time)?.text = (data.dateB
                ?: "0").toLong().toTimeFormat()

        // The service-fee rate is appended only when isCompanyGeted(role) is false; the tax rate
        // is always shown.
        findViewById<TextView>(R.id.txt_price_mention)?.text = "含税${formatNumByDF(data.tax,"0.0")}%" +
                if(isCompanyGeted(data.role)){
                    ""
                }else{
                    " 服务费${formatNumByDF(data.serviceTariffing,"0.0")}%"
        }
        findViewById<TextView>(R.id.txt_price_mention)?.onSingleClick {
            // A tap while the popup is open does nothing here, so showDesPop's toggle only ever
            // opens it from this handler.
            if (mentionPop?.isShowing == true)
                return@onSingleClick

            showDesPop(data)

        }

        findViewById<TextView>(R.id.txt_to_check).onSingleClick {
        }

        findViewById<RelativeLayout>(R.id.ll_tips).onSingleClick {

        }

        // "1" means no open request: the button opens the apply screen with the id and the whole
        // response. "2" means this side's request is pending: the button asks for confirmation
        // before cancelApply, and the tips row opens the detail screen as SHOWTYPE_MINE. "3" means
        // the other company's request awaits review: the button opens the detail screen as
        // SHOWTYPE_OTHER. Any other status leaves the title, time and button untouched.
        when (data.status) {
            "1" -> {
                GlideUtil.setImage(this, "", R.drawable.touxiang, findViewById<ImageView>(R.id.img_head))
                findViewById<TextView>(R.id.txt_title)?.text = "如需调整订单总额及工期，可以调整业务提交申请合作方确认后生效"
                findViewById<TextView>(R.id.txt_apply_time)?.text = ""
                findViewById<TextView>(R.id.txt_to_check)?.text = "调整业务"
                findViewById<TextView>(R.id.txt_to_check)?.onSingleClick {
                    ARouter.getInstance()
                            .build("/subpkg/change_apply")
                            .withString("projectTeamId", projectTeamId)
                            .withObject("bizInfo", data)
                            .navigation(this@BusinessChangeActivity)
                }

            }
            "2" -> {
                GlideUtil.setImage(this, "", R.drawable.touxiang, findViewById<ImageView>(R.id.img_head))

                findViewById<TextView>(R.id.txt_to_check)?.text = "取消申请"
                findViewById<TextView>(R.id.txt_title)?.text ="您已提交申请业务调整，请等待对方确认"

                // When data.date is null, only the label prefix is shown.
                findViewById<TextView>(R.id.txt_apply_time)?.text = "提交时间："+(data.date?.toTimeFormat()?:"")
                findViewById<TextView>(R.id.txt_to_check)?.onSingleClick {
                showDialog("温馨提示", "确定取消当前业务申请吗?", "确定", "取消",
                                {  mPresenter?.cancelApply(projectTeamId) }, {})
                }
                findViewById<RelativeLayout>(R.id.ll_tips).onSingleClick {
                    ARouter.getInstance()
                            .build("/subpkg/my_change_detail")
                            .withInt("type",BusinessChangeReplyActivity.SHOWTYPE_MINE)
                            .withString("projectId", projectTeamId)
                            .withString("schemeChangeId", data.ptscId)
                            .withObject("bizInfo", data)
                            .navigation(this@BusinessChangeActivity)
                }

            }
            "3" -> {
                GlideUtil.setImage(this, "", R.drawable.touxiang, findViewById<ImageView>(R.id.img_head))
                findViewById<TextView>(R.id.txt_title)?.text = data.comName+"公司申请业务调整，请尽快确认"
                findViewById<TextView>(R.id.txt_apply_time)?.text = "提交时间："+(data.date?.toTimeFormat()?:"")
                findViewById<TextView>(R.id.txt_to_check)?.text = "去审核"
                findViewById<TextView>(R.id.txt_to_check)?.onSingleClick {

                    ARouter.getInstance()
                            .build("/subpkg/my_change_detail")
                            .withInt("type",BusinessChangeReplyActivity.SHOWTYPE_OTHER)
                            .withString("schemeChangeId", data.ptscId)
                            .withString("projectId", projectTeamId)
                            .withObject("bizInfo", data)
                            .navigation(this@BusinessChangeActivity)
                }
            }

            else -> {

            }
        }
    }


    /**
     * The popup is built once with a width of dip(250) and made outside-touchable, so a tap
     * elsewhere closes it. Its text is rebuilt on every call, so a popup reused after a later
     * getDetailBack shows the newest figures.
     */
    private fun showDesPop(data: BizInfoResponse?) {
        if (mentionPop == null) {
            mentionPop = PopMentionShow(this, R.layout.pop_mention2,dip(250))
            mentionPop?.isOutsideTouchable = true
        }

        // Missing amounts show as "0.00". For a company role, taxes carry a single rate and the
        // service fee has no rate. Otherwise, taxes list the VAT and surtax rates, and the service
        // fee shows its rate.
        mentionPop?.setMention("未税价(项目款)："
                + (data?.untaxedPrice ?: "0.00") + "元\n" +
                "税费：" + (data?.taxesAndDues
                ?: "0.00") + "元" + if(isCompanyGeted(data?.role)){"(税率${formatNumByDF(data?.tax,"0.0")}%)\n"}else{"(增值税${formatNumByDF(data?.addedValueTax,"0.0")}%，附加税${formatNumByDF(data?.additionalTax,"0.0")}%)\n"} +
                "服务费：" + (data?.serviceCharge ?: "0.00") + "元" + if(isCompanyGeted(data?.role)){""
                }else{"(费率${formatNumByDF(data?.serviceTariffing,"0.0")}%，含税)"})

        // Toggles the popup: if it is open it is dismissed, otherwise it drops down under the
        // price caption, shifted 150dp left and 10dp down.
        when (mentionPop?.isShowing!!) {
            true -> {
                mentionPop?.dismiss()
            }
            false -> {
                mentionPop?.showAsDropDown(
                        findViewById<TextView>(R.id.txt_price_mention),
                        -dip(150), dip(10))
            }
        }
    }
}
