package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setPaymention
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.SubProjectDetail
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.di.component.DaggerProjectDetailComponent
import com.zenmetro.magicworkep.di.module.ProjectDetailModule
import com.zenmetro.magicworkep.mvp.contract.ProjectDetailContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.CompanyDetailActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.ImgsShowAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.PopMenusShow
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import timber.log.Timber

/**
 * 项目团队详情
 */
@Route(path = "/subpkg/project_details")
class ProjectDetailActivity : MySupport2Activity<ProjectDetailPresenter>(), ProjectDetailContract.View {
    /**
     * showType codes read by refreshData and showDetailData; any other value makes refreshData
     * send no request at all.
     */
    companion object {
        val SHOW_TYPE_FIND_TEAM = 0
        val SHOW_TYPE_SHOW_PROJECT = 1
        val SHOW_TYPE_FIND_PROJECT_APPLY = 4
        val SHOW_TYPE_FIND_PROJECT_APPLYING = 5

        /**
         * Button styles that projectDetailDo turns into a background colour and text colour pair.
         */
        val BTN_BG_GREY = 0
        val BTN_BG_WHITE = 1
        val BTN_BG_YELLOW_1 = 2
        val BTN_BG_YELLOW_2 = 3

        val DO_APPLY = "申请加入"
        val DO_HAD_CANCELED = "已取消申请"
        val DO_CANCEL_APPLY = "取消申请"
        val DO_COMMIT_PLAN = "提交方案"
        val DO_SHOW_PLAN = "我的方案"
        val DO_IM = "沟通"
        val DO_AGREE = "同意"
        val DO_REFUSED = "拒绝"
        val DO_CANCEL_JOIN = "取消发布"
    }

    @Inject
    lateinit var mHorizontalManager: LinearLayoutManager
    @Inject
    lateinit var mEnvironmentAdapter: ImgsShowAdapter
    @Inject
    lateinit var mEnvironmentDatas: ArrayList<String>
    /**
     * Mirrors the picture list shown by mEnvironmentAdapter, in the same order, so that the item
     * position clicked in initPics is also the preview index.
     */
    internal var medias: ArrayList<LocalMedia> = arrayListOf()

    /**
     * The three action buttons in layout order; projectDetailDo fills them by index, so the list
     * must be filled in initData before any detail data arrives.
     */
    var dos: ArrayList<TextView> = arrayListOf()

    /**
     * Read only by imGo, which reports a group-join failure only while this is true.
     */
    var hadApplyInIm = false
    var tv_update: TextView? = null
    var menu: ImageView? = null
    /**
     * A value of "1" makes status "2" offer DO_SHOW_PLAN instead of DO_COMMIT_PLAN.
     */
    @JvmField
    var hadPlan: String? = ""
    var imGroupId: String? = ""
    @JvmField
    var projectTeamId: String = ""
    /**
     * Starts from the route extra and is replaced only by a non-empty ptaId from loaded data, or
     * by goCommitPlan when still empty. It is sent with plan commits and opsInProject.
     */
    @JvmField
    var projectTeamApplicationId: String? = ""
    /**
     * Defaults to SHOW_TYPE_SHOW_PROJECT when the route gives no showType.
     */
    @JvmField
    var showType = SHOW_TYPE_SHOW_PROJECT

    var pop: PopMenusShow? = null
    var project: TeamProjectItem? = null
    lateinit var toolbar: Toolbar

    override fun getProjectTeamId(): String {
        return projectTeamId
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // ARouter copies the intent extras into the annotated fields before the Dagger graph is
        // built.
        ARouter.getInstance().inject(this)
        DaggerProjectDetailComponent.builder()
                .appComponent(appComponent)
                .projectDetailModule(ProjectDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "工程详情") {
            killMyself()
        }
        setPaymention(findViewById(R.id.txt_pay_mention))
        initPics()

        // Order matters: dos[0] takes the first pair passed to projectDetailDo, dos[1] the second,
        // and so on.
        dos.add(findViewById(R.id.txt_do_1))
        dos.add(findViewById(R.id.txt_do_2))
        dos.add(findViewById(R.id.txt_do_3))

        // The protocol line is shown only in SHOW_TYPE_FIND_PROJECT_APPLY mode; its highlighted
        // title opens the protocol page in the web view route.
        findViewById<TextView>(R.id.txt_show_protocol)?.visibility = if (showType == SHOW_TYPE_FIND_PROJECT_APPLY) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.txt_show_protocol)?.spanClickWithColor("《工程公司用户协议》", R.color.color_FFFC971E) {
            ARouter.getInstance().build("/common/webview")
                    .withString("url", resources.getString(R.string.protocol_find_team))
                    .navigation(this)
        }
    }

    private fun showPop() {
        if (pop == null) {
            pop = PopMenusShow(this, { s ->
                toDo(s)
            }, arrayListOf(DO_CANCEL_JOIN))
        }
        pop?.showAsDropDown(tv_update)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that coming back from plan commit or another page shows
        // the current order status and buttons.
        refreshData()
    }

    /**
     * Example: showType 4 or 5 calls getProjectDetailProject1 with no argument, while 1 passes
     * projectTeamId to getProjectDetail.
     */
    override fun refreshData() {//数据刷新
        if (showType == SHOW_TYPE_FIND_TEAM) {//进入的发布方的显示页面
            mPresenter?.getProjectDetailTeam1()
        } else if (showType == SHOW_TYPE_SHOW_PROJECT) {//根据id请求工程详情
            mPresenter?.getProjectDetail(projectTeamId)
        } else if (showType == SHOW_TYPE_FIND_PROJECT_APPLYING || showType == SHOW_TYPE_FIND_PROJECT_APPLY) {//进入的途径是申请详情,或者正在申请中
            mPresenter?.getProjectDetailProject1()
        }
    }

    override fun showDetailData(item: TeamProjectItem?) {//展示数据
        // A null item leaves the screen as it was.
        if (item == null) {
            return
        }
        if (!item.ptaId.isNullOrEmpty()) {
            projectTeamApplicationId = item.ptaId
        }
        val invoiceType = findViewById<TextView>(R.id.tv_invoice_type)
        // Only invoice "1" shows the special VAT invoice text; any other value, null included,
        // shows the ordinary invoice text.
        invoiceType?.text = if (item.invoice == "1") "增值税专用发票" else "增值税普通发票"
        //首先隐藏所有操作按钮
        for (v in dos) {
            v.visibility = View.GONE
        }

        project = item
        imGroupId = item.imGroupId

        findViewById<TextView>(R.id.txt_title)?.text = item.name
        findViewById<TextView>(R.id.txt_project_id)?.text = "（订单号：" + item.orderCode + "）"
        findViewById<TextView>(R.id.txt_work_types)?.text = item.wtNames
        findViewById<TextView>(R.id.txt_phone)?.text = item.mobile?.formatPhoneWithStar()
        findViewById<TextView>(R.id.txt_address)?.text = item.address
        findViewById<TextView>(R.id.txt_project_des)?.text = item.desc

        // tv_update is set INVISIBLE rather than GONE, which keeps its space, and it still serves
        // as the popup anchor. In SHOW_TYPE_SHOW_PROJECT the when below has no branch, so only the
        // shared fields above are filled.
        tv_update = toolbar.findViewById(R.id.tv_toolbar_right)
        menu = toolbar.findViewById(R.id.iv_toolbar_right)

        tv_update?.setVisibility(View.INVISIBLE)
        when (showType) {

            SHOW_TYPE_FIND_TEAM -> {
                findViewById<TextView>(R.id.txt_time)?.text = item.workDate
                menu?.setImageResource(R.drawable.gengduo_dian)
                menu?.setVisibility(View.VISIBLE)
                menu?.onSingleClick {
                    showPop()
                }
                findViewById<CardView>(R.id.cv_show_join)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_pay_des)?.visibility = View.GONE
                // Missing counts show as 0, for example "参与 0".
                findViewById<TextView>(R.id.txt_in_count)?.text = "参与 ${item.count1 ?: 0}"
                findViewById<TextView>(R.id.txt_plan_count)?.text = "方案 ${item.count2 ?: 0}"
                findViewById<TextView>(R.id.txt_out_count)?.text = "淘汰 ${item.count3 ?: 0}"
                findViewById<CardView>(R.id.cv_show_join)?.onSingleClick {
                    checkLoginStatus(this, {
                        checkCompanyStatus {
                            ARouter.getInstance().build("/subpkg/joined_teams")
                                    .withString("projectTeamId", projectTeamId)
                                    .navigation(this)
                        }
                    })
                }
                findViewById<LinearLayout>(R.id.ll_company_info_go)?.visibility = View.GONE
            }

            SHOW_TYPE_FIND_PROJECT_APPLYING, SHOW_TYPE_FIND_PROJECT_APPLY -> {// 工程申请记录详情
                findViewById<TextView>(R.id.txt_time)?.text = item.date
                findViewById<LinearLayout>(R.id.ll_company_info_go)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_company_name)?.text = item.comName
                findViewById<TextView>(R.id.txt_company_phone)?.onSingleClick {
                    checkLoginStatus(this, {
                        SystemUtils.toCall(this, item.mobile)
                    })
                }
                findViewById<LinearLayout>(R.id.ll_company_info_go)?.onSingleClick {
                    checkLoginStatus(this, {
                        checkCompanyStatus {
                            ARouter.getInstance().build("/subpkg/company_info")
                                    .withString("companyId", item.comId)
                                    .withString("intype", CompanyDetailActivity.IN_TYPE_PROJECT)
                                    .navigation(this@ProjectDetailActivity)
                        }
                    })
                }
                // Example: status "2" with ptsStatus "1" puts DO_CANCEL_APPLY on dos[0] in white
                // and DO_SHOW_PLAN on dos[1] in the first yellow. Status "1" gives only DO_APPLY,
                // and "3" gives refuse and agree.
                when (item.status) {
                    "1" -> {
                        projectDetailDo(Pair(DO_APPLY, BTN_BG_YELLOW_2))
                    }
                    "2" -> {
                        if (hadPlan == "1" || item.ptsStatus == "1") {
                            projectDetailDo(Pair(DO_CANCEL_APPLY, BTN_BG_WHITE),
                                    Pair(DO_SHOW_PLAN, BTN_BG_YELLOW_1))
                        } else {
                            projectDetailDo(Pair(DO_CANCEL_APPLY, BTN_BG_WHITE),
                                    Pair(DO_COMMIT_PLAN, BTN_BG_YELLOW_1))
                        }
                    }
                    "3" -> {
                        projectDetailDo(Pair(DO_REFUSED, BTN_BG_WHITE),
                                Pair(DO_AGREE, BTN_BG_YELLOW_2))
                    }
                }
            }
        }
        findViewById<LinearLayout>(R.id.ll_more)?.onSingleClick {
            ARouter.getInstance().build("/subpkg/project_des")
                    .withString("project_des", item.desc)
                    .withInt("type", ProjectDesActivity.TYPE_SHOW)
                    .navigation(this)
        }
        // Pictures come as one comma-separated string; a null string passes null on to showPics.
        showPics(item.pics?.split(","))
    }

    /**
     * The adapter gets the raw list, while medias is rebuilt from URLs passed through
     * GlideUtil.checkImageUrl in the same order. A null list leaves medias empty.
     */
    private fun showPics(pics: List<String>?) {
        mEnvironmentAdapter.setNewData(pics)
        medias.clear()
        pics?.forEach {
            val localMedia = LocalMedia()
            localMedia.path = GlideUtil.checkImageUrl(it)
            medias.add(localMedia)
        }
    }

    /**
     * Fills the screen from a SubProjectDetail instead of a TeamProjectItem. It hides the header,
     * company, join, payment and invoice sections and never touches the action buttons. imGroupId
     * is always overwritten, even with null, while ptaId replaces the stored id only when it is
     * non-empty.
     */
    override fun getProjectDetailBack(data: SubProjectDetail?) {//工程团队详情的数据页面适配
        imGroupId = data?.imGroupId
        if (!data?.ptaId.isNullOrEmpty()) { //字段为空时保留原来的值
            projectTeamApplicationId = data?.ptaId
        }
        findViewById<LinearLayout>(R.id.ll_project_head_bg)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_company_info_go)?.visibility = View.GONE
        findViewById<CardView>(R.id.cv_show_join)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_pay_des)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_invoice_type)?.visibility = View.GONE
        findViewById<TextView>(R.id.txt_time)?.text = data?.period
        findViewById<TextView>(R.id.txt_address)?.text = data?.address
        findViewById<TextView>(R.id.txt_project_des)?.text = data?.description
        findViewById<TextView>(R.id.txt_work_types)?.text = data?.wtName
        findViewById<TextView>(R.id.txt_phone)?.text = data?.mobile
        // An empty or null mobile number hides the phone line rather than showing a blank.
        findViewById<TextView>(R.id.txt_phone)?.visibility = if (data?.mobile.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        showPics(data?.path?.split(","))
    }


    /**
     * Every action first passes the login check and then the company check. A label that matches
     * no branch does nothing.
     */
    private fun toDo(s: String) {
        checkLoginStatus(this, {
            checkCompanyStatus {
                when (s) {
                    DO_APPLY -> mPresenter?.userCompanyStatus(projectTeamId)
                    // Only the confirm button calls cancelSend; the empty second lambda means
                    // "consider it" just closes the dialog.
                    DO_CANCEL_JOIN -> showDialog("温馨提示", "取消发布将关闭订单,并将现有公司方案请空", "取消发布", "考虑一下", {
                        mPresenter?.cancelSend(projectTeamId)
                    }, {})
                    DO_CANCEL_APPLY -> showDialog("温馨提示", "确定取消当前申请吗？", "确定", "取消", {
                        mPresenter?.cancelApply(projectTeamId)
                    }, {})
                    DO_COMMIT_PLAN -> ARouter.getInstance().build("/subpkg/plan_commit")
                            .withString("projectTeamApplicationId", projectTeamApplicationId)
                            .withString("ptId", projectTeamId)
                            .navigation(this)
                    DO_SHOW_PLAN -> ARouter.getInstance().build("/subpkg/my_plan_details")
                            .withString("ptId", projectTeamId)
                            .withString("projectTeamApplicationId", projectTeamId)
                            .withString("status", "1")
                            .navigation(this)
                    DO_IM -> {
                        if (imGroupId.isNullOrBlank()) {
                            showMessage("imid is null")
                            return@checkCompanyStatus
                        }
                    }
                    // opsInProject code "2" accepts the invitation at once, while code "1" refuses
                    // it only after confirmation.
                    DO_AGREE -> mPresenter?.opsInProject(projectTeamId, projectTeamApplicationId, "2")
                    DO_REFUSED -> showDialog("温馨提示", "确定拒绝当前邀请吗？", "确定", "取消", {
                        mPresenter?.opsInProject(projectTeamId, projectTeamApplicationId, "1")
                    }, {})
                }
            }
        })
    }

    /**
     * Presenter callback after a join succeeds. It fills projectTeamApplicationId only if none is
     * stored, then reloads so the buttons match the new status. The dialog's second button opens
     * plan commit with the ptaId just received, not the stored field.
     */
    override fun goCommitPlan(ptaId: String) {
        if (projectTeamApplicationId.isNullOrEmpty()) {
            projectTeamApplicationId = ptaId
        }
        refreshData()
        showDialog("温馨提示", "合作成功，赶快去提交报价吧！",
                "知道了", "提交报价", {}, {
            ARouter.getInstance().build("/subpkg/plan_commit")
                    .withString("projectTeamApplicationId", ptaId)
                    .withString("ptId", projectTeamId)
                    .navigation()
        })
    }

    @Suppress("unused")
    @Subscriber(tag = "im_apply_in_success")
    fun imGo(tag: CommonTag) {//加入群聊成功之后
        if (tag.data != null && hadApplyInIm) {
            showMessage("加入群聊失败,请稍后再试")
            Timber.e("加入群聊失败=id=${tag.data}")
        }
    }

    /**
     * Takes up to three label and style pairs; with more than three it shows nothing, and the
     * buttons stay hidden from showDetailData. Buttons past the number of pairs given also stay
     * hidden.
     */
    private fun projectDetailDo(vararg todos: Pair<String, Int>) {//按钮显示
        if (todos.size > 3) {
            return
        }
        // The ll_do container is revealed the first time any button is set.
        findViewById<LinearLayout>(R.id.ll_do)?.run {
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
            }
        }
        for (p in todos) {
            val (title, type) = p
            // indexOf compares Pairs by value, so two equal pairs would both restyle the first
            // matching button.
            val txt = dos[todos.indexOf(p)]
            // An unknown style code keeps the button's earlier colours but still sets its text and
            // click action.
            when (type) {
                BTN_BG_GREY -> {
                    txt.setBackgroundColor(getColorByRes(R.color.color_DC))
                    txt.setTextColor(getColorByRes(R.color.black_66))
                }
                BTN_BG_WHITE -> {
                    txt.setBackgroundColor(getColorByRes(R.color.white))
                    txt.setTextColor(getColorByRes(R.color.black_66))
                }
                BTN_BG_YELLOW_1 -> {
                    txt.setBackgroundColor(getColorByRes(R.color.color_ccFC971E))
                    txt.setTextColor(getColorByRes(R.color.white))
                }
                BTN_BG_YELLOW_2 -> {
                    txt.setBackgroundColor(getColorByRes(R.color.color_FFFC971E))
                    txt.setTextColor(getColorByRes(R.color.white))
                }
            }
            txt.text = title
            txt.visibility = View.VISIBLE
            // The click listener is replaced on every call, so a button always runs the label it
            // currently shows.
            txt.onSingleClick {
                toDo(title)
            }
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * The strip uses the injected horizontal manager. Tapping an image opens a full-screen preview
     * of medias starting at that position.
     */
    private fun initPics() {
        findViewById<RecyclerView>(R.id.rl_pics).run {
            ArmsUtils.configRecycleView(this, mHorizontalManager)
            adapter = mEnvironmentAdapter
        }
        mEnvironmentAdapter.setOnItemClickListener { _, _, position ->
            PictureSelector.create(_activity)
                    .externalPicturePreview(position, medias)
        }
    }
}
