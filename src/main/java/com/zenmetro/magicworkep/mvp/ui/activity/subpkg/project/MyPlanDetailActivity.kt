/*
 * Shows one team plan's details. The injected presenter fetches the plan on every resume and hands
 * it back through getPlanDetailBack, which fills the text views, refills two horizontal image
 * strips and wires the click targets. The strips and the payment list are built once in initData,
 * before any data arrives, so each response only swaps the adapter data and the matching
 * LocalMedia lists that previews index by position. The cached plan also decides what the toolbar
 * action does: until a plan has arrived it asks for the detail again instead of opening the edit
 * route.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.formatNumByDF
import com.zenmetro.magicworkep.anko.isCompanyGeted
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.CompanyBasicInfo
import com.zenmetro.magicworkep.common.data.entity.TeamPlanDetailResponse
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.ACache
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerMyPlanDetailComponent
import com.zenmetro.magicworkep.di.module.MyPlanDetailModule
import com.zenmetro.magicworkep.mvp.contract.MyPlanDetailContract
import com.zenmetro.magicworkep.mvp.presenter.MyPlanDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.PlanDesActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.ImgsShowAdapter
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.PopMentionShow

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_my_plan_detail.*
import org.jetbrains.anko.dip

/**
 * 方案主页 -- ptid
 */
@Route(path = "/subpkg/my_plan_details")
class MyPlanDetailActivity : MySupport2Activity<MyPlanDetailPresenter>(), MyPlanDetailContract.View {


    /**
     * Supplied by the Dagger component built in setupActivityComponent and used only for the
     * payment-progress list.
     */
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    @Inject
    lateinit var mWorkAdapter: PlanCommitAdapter

    lateinit var toolbar: Toolbar
    /**
     * Holds the last detail from the presenter. It stays null until the first response, and while
     * it is null the toolbar action re-requests the detail instead of navigating.
     */
    private var planDetail: TeamPlanDetailResponse? = null

    /**
     * The file-image strip. medias holds the same images in the same order as LocalMedia, so a
     * tapped adapter position indexes straight into it for preview.
     */
    private var mEnvironmentAdapter: ImgsShowAdapter? = null
    private val mEnvironmentDatas = ArrayList<String>()
    private var medias = ArrayList<LocalMedia>()

    /**
     * Second strip, paired with medias2 in the same way, for the certificate list.
     */
    private var mEnvironmentAdapter2: ImgsShowAdapter? = null
    private val mEnvironmentDatas2 = ArrayList<String>()
    private var medias2 = ArrayList<LocalMedia>()

    private var mHorizontalManager: LinearLayoutManager? = null
    private var mHorizontalManager2: LinearLayoutManager? = null


    @JvmField
    var projectTeamApplicationId = ""

    @JvmField
    var ptId = ""

    /**
     * Keeps "1" when the intent carries no status, and is passed unchanged to both the detail
     * request and the edit route.
     */
    @JvmField
    var status = "1"


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Route extras are copied into the fields above before the Dagger graph is built, so they
        // are already set when initData and onResume read them.
        ARouter.getInstance().inject(this)


        DaggerMyPlanDetailComponent.builder()
                .appComponent(appComponent)
                .myPlanDetailModule(MyPlanDetailModule(this))
                .build()
                .inject(this)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_plan_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The company name comes from a cached object, not from the plan response. If nothing is
        // cached, the view keeps its layout text.
        val company = ACache.get(this).getAsObject("user_company_info")
        if (company != null) txt_company_name?.text = (company as CompanyBasicInfo).comName
        initToolBar(toolbar, "我的方案") {
            killMyself()
        }

        toolbar.setToolbarRight("调整方案") {
            // With no detail yet, the tap only retries the request, and the user must tap again
            // once it returns. When the detail exists, the edit route gets the plan's ptaId but
            // this activity's own ptId and status.
            if (planDetail == null) {
                mPresenter?.getPlanDetail(projectTeamApplicationId, status)
            } else {
                ARouter.getInstance()
                        .build("/subpkg/plan_commit")
                        .withString("projectTeamApplicationId", planDetail?.ptaId)
                        .withString("ptId", ptId)
                        .withString("isUpdate", "1")
                        .withString("status", status)
                        .navigation(this)
            }

        }
        // The adapters exist before onResume's first request, so each response only has to replace
        // their data.
        initPics()
        initPics2()
        initProgress()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once in initData reloads the plan on return from the edit
        // screen, so changes made there show up.
        mPresenter?.getPlanDetail(projectTeamApplicationId, status)
    }

    override fun getPlanDetailBack(planDetail: TeamPlanDetailResponse?) {
        this.planDetail = planDetail
        txt_name?.text = planDetail?.name
        txt_phone?.text = planDetail?.mobile
        txt_days?.text = planDetail?.days
        txt_price?.text = planDetail?.amount
        txt_plan_des?.text = planDetail?.desc

        tv_insurance_type?.text = "开票方：${planDetail?.invoiceComName}"

        // When isCompanyGeted(role) holds, only the tax rate is shown; otherwise the service-fee
        // rate is appended.
        txt_perent?.text = "含税${formatNumByDF(planDetail?.tax, "0.0")}%${if (isCompanyGeted(planDetail?.role)) "" else " 服务费${formatNumByDF(planDetail?.serviceTariffing, "0.0")}%"}"

        // The listener is replaced on every response, so it captures the latest planDetail. A tap
        // while the popup is already showing is ignored.
        txt_perent?.onSingleClick {

            if (mentionPop != null && mentionPop!!.isShowing) return@onSingleClick
            showDesPop(planDetail)
        }

        val imgs = ArrayList<String>()
        planDetail?.fileList?.forEach {
            // Only the part before the first "@" is kept, so "a.jpg@x" becomes "a.jpg", and an
            // entry with no "@" is kept whole.
            imgs.add(it.split("@")[0])
        }

        mEnvironmentAdapter?.setNewData(imgs)
        // The preview list is rebuilt from the same imgs, so index i matches the adapter. Only
        // preview paths go through checkImageUrl; the adapter receives the raw strings.
        medias.clear()
        imgs.forEach {
            val media = LocalMedia()
            media.path = GlideUtil.checkImageUrl(it)
            medias.add(media)
        }
        
        val imgs2 = ArrayList<String>()
        planDetail?.certList?.forEach {
            imgs2.add(it.split("@")[0])
        }

        mEnvironmentAdapter2?.setNewData(imgs2)
        medias2.clear()
        imgs2.forEach {
            val media = LocalMedia()
            media.path = GlideUtil.checkImageUrl(it)
            medias2.add(media)
        }

        //方案备注
        ll_more?.onSingleClick {
            // Opens the description screen in show-plan mode with the plan's full description.
            ARouter.getInstance()
                    .build("/subpkg/plan_des")
                    .withString("plan_des", planDetail?.desc)
                    .withInt("type", PlanDesActivity.TYPE_SHOW_PLAN)
                    .navigation(this)
        }

        txt_pay_des?.onSingleClick {
            // Same screen in show-pay mode, with fixed payment-terms text instead of plan data.
            ARouter.getInstance()
                    .build("/subpkg/plan_des")
                    .withString("plan_des", "1 付款方式是合作公司提出的进度款付款方式；\n" +
                            "2 即工程达到一定程度，支付工程总价的对应额度，并约定在某个时间段内完成支付；\n" +
                            "3 工程进度由发布方的项目惊醒确认，并在平台进行录入；\n" +
                            "4 请在确认合作前协商后确定方案，确认合作后无法修改此项约定；\n" +
                            "5 超出约定支付时间未支付完约定金额，则视为违约，将影响公司的信用评分。")
                    .withInt("type", PlanDesActivity.TYPE_SHOW_PAY)
                    .navigation(this)
        }

        // Both notice lines depend only on whether the logged-in user is in a team, not on the
        // plan.
        tv_des_1?.text = if (LoginHelper.isInTeam()) {
            "1.工程队接包实际接包及收款、开票人为：蓝桥示例企业。"
        } else {
            "1.成功接包后线上收款金额由青木示例平台代收，交易完成后请签署三方《委托支付服务协议》。"
        }
        tv_des_2?.text = if (LoginHelper.isInTeam()) {
            "2.税费及服务费部分由蓝桥示例企业收取。请您知晓"
        } else {
            "2.合同及开票请合作双方线下沟通处理。"
        }

    }

    /**
     * Created lazily on the first tap and then reused, so the isShowing checks always refer to the
     * same popup window.
     */
    private var mentionPop: PopMentionShow? = null

    private fun showDesPop(data: TeamPlanDetailResponse?) {

        if (mentionPop == null) {
            mentionPop = PopMentionShow(this, R.layout.pop_mention2, dip(250))
            mentionPop?.setOutsideTouchable(true)
        }

        //含税增值税 附加税
        val mentionStr = "未税价(项目款)：${data?.untaxedPrice?:"0.00"}元\n" +
                "税费：${data?.taxesAndDues?:"0.00"}元${if (isCompanyGeted(data?.role)) "(税率${formatNumByDF(data?.tax, "0.0")}%)\n" else "(增值税${formatNumByDF(data?.addedValueTax, "0.0")}%，附加税${formatNumByDF(data?.additionalTax, "0.0")}%)\n" }" +
                "服务费：${data?.serviceCharge?:"0.00"}元${if (isCompanyGeted(data?.role)) "" else "(费率${formatNumByDF(data?.serviceTariffing, "0.0")}%，含税)"}"

        mentionPop?.setMention(mentionStr)
        // A tap toggles the popup: an open popup closes, a closed one opens.
        if (mentionPop?.isShowing!!) {
            mentionPop?.dismiss()
        } else {
            // The popup is 250dp wide and is placed 170dp left of and 10dp below txt_perent.
            mentionPop?.showAsDropDown(txt_perent, -dip(170), dip(10))
        }
    }

    private fun initProgress() {

        ArmsUtils.configRecycleView(rl_payments, mLayoutManager)
        mWorkAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        // The header is inflated with no parent and sits above the payment rows.
        mWorkAdapter.addHeaderView(layoutInflater.inflate(R.layout.header_commit_plan, null))
        mWorkAdapter.setActivity(this)
        rl_payments.adapter = mWorkAdapter

    }

    private fun initPics() {

        mHorizontalManager = LinearLayoutManager(this)
        mHorizontalManager?.orientation =  LinearLayoutManager.HORIZONTAL

        mEnvironmentAdapter = ImgsShowAdapter(mEnvironmentDatas)
        ArmsUtils.configRecycleView(rl_pics, mHorizontalManager)
        rl_pics.adapter = mEnvironmentAdapter
        // A tap previews the tapped position over medias, which getPlanDetailBack refills on each
        // response.
        mEnvironmentAdapter?.setOnItemClickListener { _, _, i ->
            PictureSelector.create(_activity).externalPicturePreview(i, medias)
        }

    }

    private fun initPics2() {

        mHorizontalManager2 = LinearLayoutManager(this)
        mHorizontalManager2?.orientation =  LinearLayoutManager.HORIZONTAL

        mEnvironmentAdapter2 = ImgsShowAdapter(mEnvironmentDatas2)
        ArmsUtils.configRecycleView(rl_pics2, mHorizontalManager2)
        rl_pics2.adapter = mEnvironmentAdapter2
        // Same preview behaviour for the certificate strip, over medias2.
        mEnvironmentAdapter2?.setOnItemClickListener { _, _, i ->
            PictureSelector.create(_activity).externalPicturePreview(i, medias2)
        }

    }

}
