package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.formatNumByDF
import com.zenmetro.magicworkep.anko.isCompanyGeted
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.ProjectPlanInfo
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.di.component.DaggerPlanDetailComponent
import com.zenmetro.magicworkep.di.module.PlanDetailModule
import com.zenmetro.magicworkep.mvp.contract.PlanDetailContract
import com.zenmetro.magicworkep.mvp.presenter.PlanDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.CompanyDetailActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.PopMentionShow
import org.jetbrains.anko.dip
import org.simple.eventbus.Subscriber
import timber.log.Timber
import javax.inject.Inject

/**
 * 方案详情
 */
@Route(path = "/subpkg/plan_details")
class PlanDetailActivity : MySupport2Activity<PlanDetailPresenter>(), PlanDetailContract.View {

    /**
     * Id sent with every presenter call (detail, confirm, eliminate, reinvite) and passed to the
     * business-change screen.
     */
    @JvmField
    var projectTeamId: String? = ""

    /**
     * Set from the route extra, then overwritten in getDetailBack with "1" when the plan amount is
     * non-empty and "0" otherwise. The status "2" branch shows the confirm button only when it is
     * "1".
     */
    @JvmField
    var hadPlan: String? = ""

    /**
     * Only read for SHOW_TYPE_FIND_PROJECT: "1" shows the already-invited label, "2" shows confirm
     * and eliminate, and "3" or "4" shows reinvite. Any other value shows no button.
     */
    @JvmField
    var status: String? = ""

    /**
     * One of the SHOW_TYPE_* constants. It picks the detail endpoint, whether the company header
     * is shown and clickable, whether the protocol line shows, and which action buttons appear.
     */
    @JvmField
    var showType: Int = SHOW_TYPE_FIND_PROJECT

    /**
     * Passed unchanged to both detail requests.
     */
    @JvmField
    var statusIn: String? = "1"

    //工具栏
    lateinit var toolbar: Toolbar

    /**
     * Layout manager for the payment list; the photo strip uses mHorizontalManager instead.
     */
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    @Inject
    lateinit var mWorkAdapter: PlanCommitAdapter

    @Inject
    lateinit var mHorizontalManager: LinearLayoutManager

    @Inject
    lateinit var mEnvironmentAdapter: EnvironmentAdapter

    @Inject
    lateinit var mEnvironmentDatas: ArrayList<String>

    /**
     * Preview list for the photo strip, rebuilt in the same order as the adapter data, so an
     * item's click position indexes its own image here.
     */
    internal var medias: ArrayList<LocalMedia> = ArrayList()

    /**
     * Created on first use by showDesPop and reused on every later tap.
     */
    private var mentionPop: PopMentionShow? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills the @JvmField properties from the intent extras before Dagger injection, so those
        // fields hold the route values when initData reads them.
        ARouter.getInstance().inject(this)
        DaggerPlanDetailComponent
                .builder()
                .appComponent(appComponent)
                .planDetailModule(PlanDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_plan_detail

    override fun initData(savedInstanceState: Bundle?) {
        // init 工具栏
        initToolBar(toolbar, "方案详情") {
            killMyself()
        }
        // Both lists get their layout managers and adapters before the request goes out, so
        // getDetailBack only has to hand them data.
        initPics()
        initProgress()
        // The project-overview variant hides the company header; getDetailBack also skips the
        // header's click handler in that mode.
        if (SHOW_TYPE_OVER_PROJECT == showType) {
            val head: LinearLayout? = findViewById(R.id.ll_head)
            head?.visibility = View.GONE
        }
        val protocol: TextView? = findViewById(R.id.tv_sub_rule)
        protocol?.onSingleClick {
            ARouter.getInstance().build("/common/webview").withString("url", "http://protocols.example/pingtaiRu.html").navigation()
        }
        getDataDetail()
    }

    /**
     * SHOW_TYPE_OVER_PROJECT requests the detail by project and every other show type requests it
     * by team; both send projectTeamId and statusIn.
     */
    override fun getDataDetail() {
        if (SHOW_TYPE_OVER_PROJECT == showType) {
            mPresenter?.getDetailByProject(projectTeamId, statusIn)
        } else {
            mPresenter?.getDetailByTeam(projectTeamId, statusIn)
        }
    }

    private fun initProgress() {
        //配置recyclerView
        val payments: RecyclerView? = findViewById(R.id.rl_payments)
        ArmsUtils.configRecycleView(payments, mLayoutManager)
        mWorkAdapter.openLoadAnimation(4)
        // The header is inflated without a parent, so no container's layout params are applied to
        // its root.
        mWorkAdapter.addHeaderView(this.layoutInflater.inflate(R.layout.header_commit_plan, null))
        mWorkAdapter.setActivity(this)
        val rv_pays: RecyclerView = findViewById(R.id.rl_payments)
        rv_pays.adapter = mWorkAdapter
        val text_pays: TextView? = findViewById(R.id.txt_pay_des)
        text_pays?.onSingleClick {
            // Fixed five-point text on the progress-payment terms, shown by the plan_des screen in
            // TYPE_SHOW_PAY mode.
            ARouter.getInstance().build("/subpkg/plan_des").withString("plan_des", "1 付款方式是合作公司提出的进度款付款方式；\n" +
                    "2 即工程达到一定程度，支付工程总价的对应额度，并约定在某个时间段内完成支付；\n" +
                    "3 工程进度由发布方的项目惊醒确认，并在平台进行录入；\n" +
                    "4 请在确认合作前协商后确定方案，确认合作后无法修改此项约定；\n" +
                    "5 超出约定支付时间未支付完约定金额，则视为违约，将影响公司的信用评分。").withInt("type", PlanDesActivity.TYPE_SHOW_PAY).navigation(this)
        }

        val text_protocol: TextView? = findViewById(R.id.txt_show_protocol)
        // The protocol line appears only on the project side (FIND_PROJECT or OVER_PROJECT);
        // team-side and unknown types hide it.
        text_protocol?.visibility = when (showType) {
            SHOW_TYPE_FIND_PROJECT -> View.VISIBLE
            SHOW_TYPE_OVER_PROJECT -> View.VISIBLE
            SHOW_TYPE_FIND_TEAM -> View.GONE
            SHOW_TYPE_OVER_TEAM -> View.GONE
            else -> View.GONE
        }
        val tv_sub_rule: TextView? = findViewById(R.id.txt_show_protocol)
        // Only the 《分包用户协议》 part becomes coloured and clickable. It opens the webview with the
        // protocol_find_project string resource as its URL.
        tv_sub_rule?.spanClickWithColor("《分包用户协议》", R.color.color_FFFC971E) {
            ARouter.getInstance().build("/common/webview").withString("url", resources.getString(R.string.protocol_find_project)).navigation(this@PlanDetailActivity)
        }
    }

    override fun getDetailBack(data: ProjectPlanInfo?) {

        // A null result leaves the screen as laid out, with no action buttons set up.
        if (data == null) {
            return
        }
        val img: ImageView? = findViewById(R.id.img_head)
        GlideUtil.setImage(this, data.pic, R.drawable.qiye_hui, img)

        val txt_name: TextView? = findViewById(R.id.txt_company_name)
        txt_name?.text = data.comName

        val score: AppCompatRatingBar? = findViewById(R.id.ratingBar)
        // The score is divided by 20 for the rating bar, so 80 gives 4.0 and a missing score gives
        // 0.0. The same value is shown as text below, e.g. "4.0分".
        score?.rating = (data.score?.toFloat() ?: 0F) / 20

        val rating_text: TextView? = findViewById(R.id.txt_rating)
        rating_text?.text = "${(data.score?.toFloat() ?: 0F) / 20}分"


        // Outside the project-overview variant, tapping the header opens the company page with
        // this record's companyId and role.
        if (SHOW_TYPE_OVER_PROJECT != showType) {
            val head: LinearLayout? = findViewById(R.id.ll_head)
            head?.onSingleClick {
                ARouter.getInstance().build("/subpkg/company_info").withString("companyId", data.companyId).withString("role", data.role).withString("intype", CompanyDetailActivity.IN_TYPE_TEAM).navigation(this)
            }
        }
        val txt_1: TextView? = findViewById(R.id.txt_type_1)
        // All three tags are hidden first, so a shorter list on a later call leaves no stale tag
        // visible.
        txt_1?.visibility = View.GONE
        val txt_2: TextView? = findViewById(R.id.txt_type_2)
        txt_2?.visibility = View.GONE
        val txt_3: TextView? = findViewById(R.id.txt_type_3)
        txt_3?.visibility = View.GONE
        if (data.wtNames.isNullOrBlank().not()) {
            // Comma-separated work types fill the three tags in order, and any after the third are
            // dropped. For example, "A,B" shows tags 1 and 2 only.
            val type = data.wtNames?.split(",")?.toMutableList()
            if (type != null && type.isNotEmpty()) {
                for (i in type.indices) {
                    when (i) {
                        0 -> {
                            findViewById<TextView>(R.id.txt_type_1).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.txt_type_1)?.text = type[i]
                        }
                        1 -> {
                            findViewById<TextView>(R.id.txt_type_2).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.txt_type_2)?.text = type[i]
                        }
                        2 -> {
                            findViewById<TextView>(R.id.txt_type_3).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.txt_type_3)?.text = type[i]
                        }
                    }
                }
            }
        }


        val fileList: List<String>? = data.fileList
        // With a null or empty list, the photo strip and the preview list keep their previous
        // contents.
        if (fileList != null && (fileList.isNotEmpty()) && fileList.size > 0) {
            val mEnvironmentDatas: ArrayList<String> = ArrayList()
            for (item in fileList) {
                // Only the text before the first "@" is used as the image address; an item with no
                // "@" is used whole.
                val split = item.split("@")
                mEnvironmentDatas.add(split[0])
            }

            mEnvironmentAdapter.setNewData(mEnvironmentDatas)
            medias.clear()
            for (item in fileList) {
                val media = LocalMedia()
                // Preview paths go through GlideUtil.checkImageUrl, unlike the thumbnails handed
                // to the adapter above.
                media.path = GlideUtil.checkImageUrl(item.split("@")[0])
                medias.add(media)
            }
        }

        // A non-empty amount means a plan exists. This replaces whatever hadPlan value came with
        // the route.
        hadPlan = if (data.amount.isNullOrEmpty()) {
            "0"
        } else {
            "1"
        }
        if (hadPlan == "1") {
            val ll_contact: LinearLayout? = findViewById(R.id.ll_contact)
            ll_contact?.visibility = View.VISIBLE
            val ll_show: LinearLayout? = findViewById(R.id.ll_show_plan)
            ll_show?.visibility = View.VISIBLE
            val ll_pay_manager: LinearLayout? = findViewById(R.id.ll_pay_manager)
            ll_pay_manager?.visibility = View.VISIBLE
            val txt_mention: TextView? = findViewById(R.id.txt_no_plan_mention)
            txt_mention?.visibility = View.GONE
            val ll_des: LinearLayout? = findViewById(R.id.ll_plan_des)
            ll_des?.visibility = View.VISIBLE

            val invoice: ImageView? = findViewById(R.id.iv_invoice)
            invoice?.visibility = View.VISIBLE
            // Invoice type 2 gets the normal-invoice icon; any other value gets the
            // special-invoice icon.
            findViewById<ImageView>(R.id.iv_invoice).setBackgroundResource(if (data.invoice == 2) R.drawable.invoice_normal_icon else R.drawable.invoice_special)

            val txt_days: TextView? = findViewById(R.id.txt_days)
            txt_days?.text = data.days.toString()
            val txt_price: TextView? = findViewById(R.id.txt_price)
            txt_price?.text = data.amount


            val txt_perent: TextView? = findViewById(R.id.txt_perent)
            // Shows the tax rate formatted with the pattern "0.0", followed by the service-fee
            // rate unless isCompanyGeted(role) is true.
            txt_perent?.text = "含税" + (data.tax.formatNumByDF("0.0")) + "%" + if (isCompanyGeted(data.role)) "" else " 服务费" + (data.serviceTariffing.formatNumByDF("0.0")) + "%"
            val txt_des: TextView? = findViewById<TextView>(R.id.txt_plan_des)
            txt_des?.text = data.desc

            val txt_perent_des: TextView? = findViewById(R.id.txt_perent)
            txt_perent_des?.onSingleClick {
                // Opens the breakdown only when it is not already showing, so a tap while it is
                // open does nothing here.
                if (!(mentionPop != null && mentionPop!!.isShowing)) {
                    showDesPop(data)
                }
            }

            val ll_des_more: LinearLayout? = findViewById(R.id.ll_more)
            ll_des_more?.onSingleClick {
                ARouter.getInstance().build("/subpkg/plan_des").withString("plan_des", data.desc).withInt("type", PlanDesActivity.TYPE_SHOW_PLAN).navigation(this@PlanDetailActivity)
            }

            // Shown only when outsourcee is set. "1" means an enrolled company takes the package
            // and is named as payee; any other value gives the work-team text.
            if (data.outsourcee.isNullOrEmpty().not()) {
                findViewById<LinearLayout>(R.id.ll_apply_type)?.visibility = View.VISIBLE
                val title: TextView? = findViewById(R.id.tv_apply_title)
                title?.text = "当前接包方式：" + if (data.outsourcee == "1") "入驻企业接包" else "工程队接包"

                val comment: TextView? = findViewById(R.id.txt_apply_des)
                comment?.text = if (data.outsourcee == "1") "接包方：" + (data.comName ?: "无") + "，开票事宜请合作双 方沟通后由收款方开票。" else "工程队隶属于某示例单位,工程队接包实际接包及收款、开票人为：某示例单位。"
            }

            val txt_name: TextView? = findViewById(R.id.txt_name)
            txt_name?.text = data.name
            val txt_phone: TextView? = findViewById(R.id.txt_phone)
            txt_phone?.onSingleClick {
                (/**
                 * 拨打电话
                 **/
                SystemUtils.toCall(this, data.mobile))
            }
        } else {
            // Without a plan, the contact, plan and description blocks are hidden and the no-plan
            // note is shown. ll_pay_manager and iv_invoice keep their current visibility.
            val ll_contact: LinearLayout? = findViewById(R.id.ll_contact)
            ll_contact?.visibility = View.GONE
            val ll_show: LinearLayout? = findViewById(R.id.ll_show_plan)
            ll_show?.visibility = View.GONE
            val txt_mention: TextView? = findViewById(R.id.txt_no_plan_mention)
            txt_mention?.visibility = View.VISIBLE
            val ll_des: LinearLayout? = findViewById(R.id.ll_plan_des)
            ll_des?.visibility = View.GONE
        }
        // All three action buttons are hidden before choosing, so only the ones picked below end
        // up visible.
        val do_1: TextView? = findViewById(R.id.txt_do_1)
        do_1?.visibility = View.GONE
        val do_2: TextView? = findViewById(R.id.txt_do_2)
        do_2?.visibility = View.GONE
        val do_3: TextView? = findViewById(R.id.txt_do_3)
        do_3?.visibility = View.GONE

        // The overview show types (OVER_PROJECT, OVER_TEAM) get no action button. FIND_TEAM always
        // gets business adjustment on the first button.
        when (showType) {
            SHOW_TYPE_FIND_TEAM -> projectDetailDo(findViewById(R.id.txt_do_1), data, DO_BIZ_CHANGE to BTN_BG_WHITE)
            // Confirming needs a plan, so with status "2" and no amount only the eliminate button
            // appears.
            SHOW_TYPE_FIND_PROJECT -> when (status) {
                "1" ->
                    projectDetailDo(findViewById(R.id.txt_do_3), data, DO_HAD_INVITE to BTN_BG_WHITE)
                "2" -> {
                    //确认加入
                    if (hadPlan == "1") {
                        projectDetailDo(findViewById(R.id.txt_do_1), data, DO_SURE_JOIN to BTN_BG_WHITE)
                    }
                    //淘汰
                    projectDetailDo(findViewById(R.id.txt_do_2), data, DO_OUT to BTN_BG_YELLOW_1)
                }
                "3" -> projectDetailDo(findViewById(R.id.txt_do_3), data, DO_INVITE_AGEIN to BTN_BG_YELLOW_1)
                "4" -> projectDetailDo(findViewById(R.id.txt_do_3), data, DO_INVITE_AGEIN to BTN_BG_YELLOW_1)
            }
        }
    }

    /**
     * Creates the popup on first use and rewrites its breakdown text from data on every call. It
     * then toggles: it dismisses the popup if open, otherwise drops it below the tax text, shifted
     * 100dp left and 10dp down.
     */
    private fun showDesPop(data: ProjectPlanInfo?) {
        if (mentionPop == null) {
            mentionPop = PopMentionShow(this, R.layout.pop_mention2, dip(250))
            mentionPop!!.isOutsideTouchable = true
        }
        if (mentionPop != null) {
            // Missing amounts show as "0.00". When isCompanyGeted(role) is true, one tax rate is
            // listed and the fee rate is omitted; otherwise VAT, surcharge and fee rates are
            // listed.
            mentionPop!!.setMention("未税价(项目款)：" + (data?.untaxedPrice ?: "0.00") + "元\n" +
                    "税费：" + (data?.taxesAndDues ?: "0.00") + "元" +
                    (if (isCompanyGeted(data?.role)) "(税率${data?.tax.formatNumByDF("0.0")}%)\n" else "(增值税${data?.addedValueTax.formatNumByDF("0.0")}%，附加税${data?.additionalTax.formatNumByDF("0.0")}%)\n") +
                            "服务费：" + (data?.serviceCharge ?: "0.00") + "元" + if (isCompanyGeted(data?.role)) "" else "(费率${data?.serviceTariffing.formatNumByDF("0.0")}%，含税)")
        }
        if (mentionPop?.isShowing!!) {
            mentionPop?.dismiss()
        } else {
            mentionPop?.showAsDropDown(findViewById<TextView>(R.id.txt_perent), -dip(100), dip(10))
        }
    }

    /**
     * Makes txt visible and, for each label/style pair, applies the style, label and click action.
     * With several pairs the last one wins, since they all target the same view. A null view is
     * ignored.
     */
    private fun projectDetailDo(txt: TextView?, data: ProjectPlanInfo, vararg todos: Pair<String, Int>) {
        if (txt == null) {
            return
        }
        txt.visibility = View.VISIBLE
        for (todo in todos) {
            val s = todo.first
            // An unknown style constant leaves the view's current colours.
            when (todo.second) {
                BTN_BG_WHITE -> {
                    txt.setBackgroundColor(this.getColorByRes(R.color.white))
                    txt.setTextColor(this.getColorByRes(R.color.color_FFFC971E))
                }
                BTN_BG_YELLOW_1 -> {
                    txt.setBackgroundColor(this.getColorByRes(R.color.color_ccFC971E))
                    txt.setTextColor(this.getColorByRes(R.color.white))
                }
                BTN_BG_YELLOW_2 -> {
                    txt.setBackgroundColor(this.getColorByRes(R.color.color_FFFC971E))
                    txt.setTextColor(this.getColorByRes(R.color.white))
                }
            }
            txt.text = s
            txt.visibility = View.VISIBLE
            txt.onSingleClick {
                toDo(s, data)
            }
        }
    }

    /**
     * Routes a button label to its action. Confirm and eliminate ask through a dialog before
     * calling the presenter, and reinvite calls it at once. Business adjustment opens its screen,
     * while the already-invited label and unmatched labels do nothing.
     */
    private fun toDo(s: String, project: ProjectPlanInfo) {

        if (s == DO_SURE_JOIN) {
            //确认参与
            showDialog("温馨提示", "确定与当前公司建立合作关系吗？", "确定", "取消", {
                mPresenter?.sureJoin(projectTeamId)
            }, {})
            return
        }
        if (s == DO_BIZ_CHANGE) {
            ARouter.getInstance().build("/subpkg/business_change")
                    .withString("projectTeamId", projectTeamId)
                    .navigation(this)
            return
        }
        if (s == DO_INVITE_AGEIN) {
            //重新邀请
            mPresenter?.inviteAgain(projectTeamId)
            return
        }
        if (s == DO_HAD_INVITE) {
            //已邀请
            return
        }
        if (s == DO_OUT) {
            showDialog("温馨提示", "确定淘汰当前申请公司吗？", "确定", "取消", {
                mPresenter?.doOut(projectTeamId)
            }, {})
            return
        }
        if (s == DO_IM) {
            if (project.imGroupId.isNullOrBlank()) {
                showMessage("imid is null")
                return
            }
            return
        }
    }

    /**
     * Read by imGo to decide whether a join notice is reported as a failure.
     */
    var hadApplyInIm: Boolean = false

    /**
     * Receives EventBus posts tagged im_apply_in_success. A non-null payload shows the failure
     * message and logs the payload only while hadApplyInIm is true.
     */
    @Subscriber(tag = "im_apply_in_success")
    fun imGo(tag: CommonTag) {
        if (tag.data != null) {
            if (hadApplyInIm) {
                showMessage("加入群聊失败,请稍后再试")
                Timber.e("加入群聊失败=id=${(tag.data)}")
            }
        }
    }

    /**
     * Sets up the horizontal photo strip. A tap opens an external preview of medias at the tapped
     * position, which relies on medias matching the adapter order.
     */
    private fun initPics() {
        //配置recyclerView
        val rv1: RecyclerView? = findViewById(R.id.rl_pics)
        ArmsUtils.configRecycleView(rv1, mHorizontalManager)

        val rv_pays: RecyclerView = findViewById(R.id.rl_pics)
        rv_pays.adapter = mEnvironmentAdapter

        mEnvironmentAdapter.setOnItemClickListener { adapter, view, position ->
            PictureSelector.create(_activity)
                    .externalPicturePreview(position, medias)
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    companion object {

        val SHOW_TYPE_FIND_TEAM = 0
        val SHOW_TYPE_FIND_PROJECT = 1
        val SHOW_TYPE_OVER_PROJECT = 2
        val SHOW_TYPE_OVER_TEAM = 3

        /**
         * White with orange text, translucent orange with white text, and solid orange with white
         * text, in that order.
         */
        val BTN_BG_WHITE = 1
        val BTN_BG_YELLOW_1 = 2
        val BTN_BG_YELLOW_2 = 3

        val DO_OUT = "淘汰"
        val DO_SURE_JOIN = "确认合作"
        val DO_INVITE_AGEIN = "重新邀请参与"
        val DO_HAD_INVITE = "已重新邀请"
        val DO_IM = "沟通"
        val DO_BIZ_CHANGE = "业务调整"

    }
}
