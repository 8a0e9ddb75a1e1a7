/*
 * Shows the detail screen for one payment or income record, with an integer mode from the intent
 * choosing which presenter request to send. ARouter injection fills the record id, a payment-kind
 * string and the mode, and Dagger then supplies the picture adapter, its list and a horizontal
 * layout manager. initData wires the picture strip, sets the title and fires one request. The
 * presenter answers through one of the *Back callbacks, which fills the price header and appends
 * label/value rows built by getView. In team and project modes, type "3" switches to an
 * offline-entry layout with a description and pictures, and the pictures are copied into medias so
 * a tapped thumbnail opens a full preview.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.formatWithDF
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.IncomeDetailInfo
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfo
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfoByWorker
import com.zenmetro.magicworkep.common.data.entity.WalletPayDetailInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerPayDetailComponent
import com.zenmetro.magicworkep.di.module.PayDetailModule
import com.zenmetro.magicworkep.mvp.contract.PayDetailContract
import com.zenmetro.magicworkep.mvp.presenter.PayDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectDetail2Activity
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter
import kotlinx.android.synthetic.main.activity_pay_detail.*

import javax.inject.Inject

/**
 *  通用支付详情
 *  <p>
 *  根据showType区分为：项目收款、团队支付、劳务发放、收入、余额支付
 */
@SuppressLint("SetTextI18n")
@Route(path = "/subpkg/pay_detail")
class PayDetailActivity : MySupportActivity<PayDetailPresenter>(), PayDetailContract.View {
    /**
     * Filled from the "id" intent extra by the ARouter autowiring and passed as the record key to
     * every presenter request.
     */
    @JvmField
    var id_2: String? = ""

    /**
     * Payment-kind string from the "type" extra. "3" selects the offline-bookkeeping layout in the
     * team and project callbacks, and the project callback also maps "1", "2" and "4" to fixed
     * payment-method labels.
     */
    @JvmField
    var type: String? = ""

    /**
     * Defaults to team mode. The autowiring uses this value as its fallback, and initData reads
     * the extra again with the same fallback.
     */
    @JvmField
    var showType: Int? = SHOW_TYPE_TEAM

    /**
     * Mode values 0 to 4 matched in initData. A showType outside this range leaves the toolbar
     * untitled and sends no request.
     */
    companion object {
        val SHOW_TYPE_PROJECT = 0//项目收款
        var SHOW_TYPE_TEAM = 1//团队支付
        var SHOW_TYPE_WORKER = 2//劳务支付
        var SHOW_TYPE_INCOME = 3//收入
        var SHOW_TYPE_WALLET_PAY = 4//余额支付
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Adapter for the rv_pics strip, injected by the Dagger component built in
     * setupActivityComponent.
     */
    @Inject
    lateinit var mEnvironmentAdapter: EnvironmentAdapter

    //环境
    @Inject
    lateinit var mEnvironmentDatas: ArrayList<String>

    //环境
    @Inject
    lateinit var mHorizontalManager: LinearLayoutManager

    /**
     * Preview entries built from the adapter's picture list in the same order, so a clicked
     * adapter position indexes the matching image here.
     */
    internal var medias: ArrayList<LocalMedia> = ArrayList()

    /**
     * ARouter injection runs first so id_2, type and showType hold the intent values. Dagger then
     * injects the adapter, list and layout manager that initPics uses.
     */
    override fun setupActivityComponent(appComponent: AppComponent?) {
        ARouter.getInstance().inject(this)
        DaggerPayDetailComponent.builder()
                .appComponent(appComponent)
                .payDetailModule(PayDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_pay_detail

    /**
     * initPics runs before the request so the strip already has its adapter when a callback calls
     * setNewData.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initPics()
        // Re-reads the mode with team as the fallback. For example, an extra of 3 selects the
        // income request.
        showType = intent.getIntExtra("showType", SHOW_TYPE_TEAM)
        // Each branch sets a title whose navigation click closes the screen, then sends one
        // request whose result arrives in the matching *Back method. The wallet and income
        // requests send only the id, and the others also send type.
        when (showType) {//根据showType判断执行的网络请求
            //余额支付
            SHOW_TYPE_WALLET_PAY -> {
                initToolBar(toolbar, "余额支付详情", View.OnClickListener { killMyself() })
                mPresenter?.getWalletPayDetail(id_2)
            }
        //项目收款
        SHOW_TYPE_PROJECT -> {
            initToolBar(toolbar, "收款详情", View.OnClickListener { killMyself() })
            mPresenter?.getDetailForProject(id_2, type)
        }
        //劳务发放
        SHOW_TYPE_WORKER -> {
            initToolBar(toolbar, "支付详情", View.OnClickListener { killMyself() })
            mPresenter?.getWorkerPayDetail(id_2, type)
        }
        //收入
        SHOW_TYPE_INCOME -> {
            initToolBar(toolbar, "收入详情", View.OnClickListener { killMyself() })
            mPresenter?.getIncomeDetail(id_2)
        }
        //团队支付
        SHOW_TYPE_TEAM -> {
            initToolBar(toolbar, "支付详情", View.OnClickListener { killMyself() })
            mPresenter?.getDetailForTeam(id_2, type)
        }
        }
    }

    /**
     * Fills the team-payment view. The header shows amounta. Type "3" adds a single status row,
     * and any other type adds a breakdown of project amount, a fixed zero handling fee, service
     * fee and tax.
     */
    override fun getDetailForTeamBack(data: PayDetailInfo?) {
        findViewById<TextView>(R.id.txt_price)?.text = data?.let { toFormatWith(it.amounta) }
        findViewById<TextView>(R.id.txt_price_des)?.text = if (type.equals("3")) "记账金额(元)" else " 收入金额 (元)"
        if (type.equals("3")) {//线下记账
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付状态：", "支付成功"))
        } else {//非线下记账
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("项目款：", data?.let { toFormatWith(it.amountb) }!!))
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("手续费：", "0.00"))
            // Null service charge and rate count as 0.0. The rate appears in brackets only when
            // serviceTariffing is above zero.
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("服务费：", "${toFormatWith(data?.servicecharge ?: 0.0)}${if ((data?.serviceTariffing ?: 0.0) > 0) {
                "(费率${data?.serviceTariffing?.let { formatWithDF(it) }}%)"
            } else {
                ""
            }}"))
            // The tax amount falls back to "0.00" only when data itself is null, and is followed
            // by the tax percentage.
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("税费：", "${data?.let { toFormatWith(it.amountc) } ?: "0.00"}(税率:${data?.tax}%)"))
        }
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("收款方：", data?.comName ?: ""))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付时间：", StringUtil.formatTime(data?.date)!!))
        // Type "3" always shows the offline-bookkeeping label. Other types show the server's type
        // text, or an empty string.
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付方式：", if (type.equals("3")) "线下记账" else data?.type ?: ""))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("账单编号：", data?.orderCode
                ?: ""))

        findViewById<TextView>(R.id.txt_pay_des)?.text = data?.desc ?: "无"
        // The description block, picture title and picture strip are visible only for type "3".
        findViewById<LinearLayout>(R.id.ll_des)?.visibility = if (!type.equals("3")) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.txt_pics_title)?.visibility = if (!type.equals("3")) View.GONE else View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_pics)?.visibility = if (!type.equals("3")) View.GONE else View.VISIBLE

        // The adapter takes the list, and medias is cleared and rebuilt in the same order so
        // previews match. When the list is null, both keep their earlier contents.
        if (data?.list != null) {
            mEnvironmentAdapter.setNewData(data?.list)
            medias.clear()
            data?.list?.forEach {
                val media = LocalMedia()
                media.path = GlideUtil.checkImageUrl(it)
                medias.add(media)
            }
        }
    }

    /**
     * Fills the project-receipt view. It follows the team layout but shows both payee and payer
     * and maps type to a fixed method label.
     */
    override fun getDetailForProjectBack(data: PayDetailInfo?) {
        findViewById<TextView>(R.id.txt_price)?.text = data?.let { toFormatWith(it.amounta) }
        findViewById<TextView>(R.id.txt_price_des)?.text = "收款金额 (元)"
        if (type.equals("3")) {//线下记账
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付状态：", "支付成功"))
        } else {//非线下记账
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("项目款：", data?.let { toFormatWith(it.amountb) }!!))
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("手续费：", "0.00"))
            // Here a missing amount shows "--" rather than the "0.00" used in the team view.
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("税费：", "${data?.let { toFormatWith(it.amountc) } ?: "--"}(税率:${data?.tax}%)"))
            // In this view both the rate suffix and the note row below depend on servicecharge
            // being above zero, not on the rate.
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("服务费：", "${toFormatWith(data?.servicecharge
                    ?: 0.0)}${if ((data?.servicecharge ?: 0.0) > 0) {
                "(费率${data?.serviceTariffing?.let { formatWithDF(it) }}%)"
            } else {
                ""
            }}"))
            // Adds a note row with an empty label, only when a positive service charge was shown.
            if ((data?.servicecharge ?: 0.0) > 0) {
                findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("", "税费及服务费由开票方示例科技集团（收）"))
            }
        }
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("收款方：", data?.comNameb ?: ""))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("付款方：", data?.comNamea ?: ""))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付时间：", StringUtil.formatTime(data?.date)!!))
        // The "3" branch also shows tv_mention and hides the blank spacer before returning its
        // label. Unlisted types show "--".
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付方式：", when (type) {
            "1" -> "微信支付"
            "2" -> "银联支付"
            "3" -> {
                //线下记账
                findViewById<TextView>(R.id.tv_mention)?.visibility = View.VISIBLE
                findViewById<View>(R.id.blank)?.visibility = View.GONE
                "线下记账"
            }
            "4" -> "网关支付"
            else -> "--"
        }))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("账单编号：", data?.orderCode
                ?: ""))

        findViewById<TextView>(R.id.txt_pay_des)?.text = data?.desc ?: "无"
        // Uses the same type "3" visibility rule as the team view, written as explicit branches.
        if (!type.equals("3")) {
            findViewById<LinearLayout>(R.id.ll_des)?.visibility = View.GONE
            findViewById<TextView>(R.id.txt_pics_title)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_pics)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_des)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_pics_title)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_pics)?.visibility = View.VISIBLE
        }
        if (data?.list != null) {
            mEnvironmentAdapter.setNewData(data?.list)
            medias.clear()
            data?.list?.forEach {
                val media = LocalMedia()
                media.path = GlideUtil.checkImageUrl(it)
                medias.add(media)
            }
        }

    }

    /**
     * Fills the worker-payment view. It leaves txt_price_des at its layout value and appends time,
     * order code ("--" if missing), method ("-" if missing), fee and operator.
     */
    override fun getDetailWorkerBack(data: PayDetailInfoByWorker?) {
        findViewById<TextView>(R.id.txt_price)?.text = data?.let { toFormatWith(it.amount) }
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付时间：", StringUtil.formatTime(data?.date)!!))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付单号：", data?.orderCode ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付方式：", data?.type ?: "-"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("手续费：", toFormatWith(data?.serviceCharge ?: 0.0)))
        // An empty or null name shows the mobile alone. Otherwise both show as name(mobile), e.g.
        // "A" and "123" give "A(123)".
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("操作人：", if (TextUtils.isEmpty(data?.name)) (data?.mobile
                ?: "") else "${data?.name}(${data?.mobile})"))
        // Only pgType "3" adds a toolbar action that opens the wage statement route with the group
        // and order ids. Inside it, data is known to be non-null because the comparison matched.
        if (data?.pgType == "3") {
            setToolbarRight(toolbar, "工资报表", {
                ARouter.getInstance()
                    .build("/wage/statement_appoint")
                    .withString("projectGroupId", data.projectGroupId)
                    .withString("workPayOrdersId", data.workPayOrdersId)
                    .navigation()
            }, R.color.blue_1882D4)
        }

    }

    /**
     * Fills the balance-payment view. A null createTime is passed as 0 to the date formatter, and
     * only payType "1" reads as success while any other value, including null, shows failure.
     */
    override fun getWalletPayDetailBack(data: WalletPayDetailInfo?) {
        findViewById<TextView>(R.id.txt_price)?.text = data?.let { toFormatWith(it.amount) }
        findViewById<TextView>(R.id.txt_price_des)?.text = "支付金额(元)"
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("收款方：", data?.comName ?: "-"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("付款方式：", "余额支付"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付时间：", AppKits.Date.getYmdhms(data?.createTime
                ?: 0)))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付单号：", data?.orderCode
                ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付状态：", if (data?.payType == "1") "支付成功" else "支付失败"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("操作人：", data?.name
                ?: "--"))
    }

    /**
     * Builds one multi-line row from the paid total and its project, tax and service parts, with
     * missing amounts shown as "0.00". serviceCharge is inserted without formatting, and a line
     * naming comNameB is added only when LoginHelper.isInTeam() is true.
     */
    override fun getIncomeDetailBack(data: IncomeDetailInfo?) {
        findViewById<TextView>(R.id.txt_price)?.text = data?.let { toFormatWith(it.amounta) }
        findViewById<TextView>(R.id.txt_price_des)?.text = "收入金额(元)"
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("对方实付：", "${data?.amountb?.let { toFormatWith(it) }
                ?: "0.00"}元 \n(含项目款:${data?.amountc?.let { toFormatWith(it) }
                ?: "0.00"}元  含税费:${data?.amountd?.let { toFormatWith(it) }
                ?: "0.00"}元  服务费:${data?.serviceCharge
                ?: "0.00"})${if (LoginHelper.isInTeam()) "\n税费由开票方${data?.comNameB
                        ?: "-"}(收)" else ""}"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("付款方：", data?.comName
                ?: "-"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付时间：", AppKits.Date.getYmdhms(data?.date
                ?: 0)))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("入款单号：", data?.orderCode
                ?: "--"))
        // The remark is fixed text whatever data holds.
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("备注：", "劳务分包进度款收款"))
        // The linked-order row appears only for a non-empty ptId. Tapping it opens the project
        // screen in in-progress mode when ptStatus is "2" and in finished mode otherwise.
        if (!data?.ptId.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_order_in)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_order)?.text = "关联订单:${data?.ptOrderCode ?: ""}"
            findViewById<RelativeLayout>(R.id.rl_order_in)?.onSingleClick {
                ARouter.getInstance()
                        .build("/subpkg/project_details_t")
                        .withString("projectTeamId", data?.ptId.toString())
                        .withInt("showType", if (data?.ptStatus == "2") ProjectDetail2Activity.SHOW_TYPE_IN_PROJECT else ProjectDetail2Activity.SHOW_TYPE_OVER_PROJECT)
                        .navigation()
            }
        }
    }

    /**
     * Returns this activity for the contract's View.
     */
    override fun getActivity(): Activity = this

    /**
     * Sets up the picture strip with the injected horizontal manager. A tap previews medias from
     * the tapped position, which relies on medias matching the adapter order.
     */
    private fun initPics() {
        ArmsUtils.configRecycleView(rv_pics, mHorizontalManager)
        rv_pics.adapter = mEnvironmentAdapter


        mEnvironmentAdapter.setOnItemClickListener { adapter, view, position ->
            PictureSelector.create(_activity).externalPicturePreview(position, medias)
        }
    }

    /**
     * Inflates a fresh info row with no parent for the caller to append to ll_content, so every
     * callback call adds new rows.
     */
    private fun getView(label: String, value: String): View {
        val view = View.inflate(this, R.layout.item_show_info, null)
        view.findViewById<TextView>(R.id.txt_left).text = label
        view.findViewById<TextView>(R.id.txt_right).text = value
        return view
    }
}
