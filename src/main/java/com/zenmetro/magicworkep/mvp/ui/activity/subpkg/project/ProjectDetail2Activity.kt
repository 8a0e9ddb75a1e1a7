/*
 * Shows the detail screen for one project team, identified by projectTeamId, in one of four
 * display modes held in showType. The ARouter injector first fills showType, fromJpushGoBrm and
 * projectTeamId from the intent. initData then hides the optional blocks and wires the fixed click
 * routes, and every onResume calls loadData, which picks the popup menu entries and makes one
 * presenter request. The callbacks showDetailData and showDetailData2 fill the texts, the two
 * CircleBarView rings and the navigation clicks from a SubProjectInfo or a ProjProjectItem;
 * completed SubProjectInfo data is handed to showFinishData instead. Menu and action-button taps
 * all go through requestDo, which matches an action label to an ARouter route.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkErrData
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setPaymention
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.ProjProjectItem
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo
import com.zenmetro.magicworkep.common.data.entity.SubProjectInfo
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.utils.SystemUtils
import com.zenmetro.magicworkep.di.component.DaggerProjectDetail2Component
import com.zenmetro.magicworkep.di.module.ProjectDetail2Module
import com.zenmetro.magicworkep.mvp.contract.ProjectDetail2Contract
import com.zenmetro.magicworkep.mvp.presenter.ProjectDetail2Presenter
import com.zenmetro.magicworkep.mvp.ui.activity.EvaluateWorkerActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.PlanDetailActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.widget.CircleBarView
import com.zenmetro.magicworkep.mvp.ui.widget.PopMenusShow

import org.simple.eventbus.Subscriber

import timber.log.Timber

/**
 * 项目详情
 *
 */
@Route(path = "/subpkg/project_details_t")
class ProjectDetail2Activity : MySupport2Activity<ProjectDetail2Presenter>(), ProjectDetail2Contract.View {
    /**
     * Gives contract callers the concrete activity type rather than a generic one.
     */
    override fun getAcitivy(): ProjectDetail2Activity = this

    /**
     * Filled by the generated injector from the "projectTeamId" extra, which replaces the empty
     * default with null when the extra is absent. Every route opened from this screen passes this
     * id on.
     */
    @JvmField
    var projectTeamId: String? = ""

    /**
     * Exposes the injected id through the view contract.
     */
    override fun getProjectTeamId(): String? = projectTeamId

    //页面类型,默认进度详情
    @JvmField
    var showType: Int = SHOW_TYPE_IN_PROJECT


    /**
     * Set from the "fromJpushGoBrm" extra at injection and read again from the intent in
     * showDetailData; the value 1 asks for a single automatic jump to fund management.
     */
    @JvmField
    var fromJpushGoBrm: Int = 0


    /**
     * Read by goPGManger, which sends it as "currentSche" and does nothing while it is null.
     */
    var schedule: String? = null //当前项目进度


    /**
     * Toolbar icon returned by setToolbarRight; the popup menu drops down from this view.
     */
    var menu: ImageView? = null
    /**
     * Set to true by the first im_apply_in_success event that carries data; any later such event
     * shows the failure message instead.
     */
    var hadApplyInIm = false        //是否尝试过加入了群聊
    /**
     * Limits the automatic fund-management jump to once, because showDetailData runs again on
     * every resume.
     */
    var hadGoBrm = false        //是否已经前往过资金管理了

    /**
     * Checked by requestDo for DO_IM; a null or blank value makes it show a message and stop.
     */
    var imId: String? = ""
    var imName: String? = ""

    var aboutOrderId: String? = "";

    /**
     * Built only on the first menu tap, from whatever list menus held at that moment; later
     * reassignments of menus in loadData are never passed to it again.
     */
    var pop: PopMenusShow? = null
    /**
     * Action labels offered in the toolbar popup. loadData replaces the whole list according to
     * showType.
     */
    private var menus: ArrayList<String> = arrayListOf();
    /**
     * initData dereferences this at once, so it must be assigned before initData runs; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    //注入依赖
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger graph is built, so showType, fromJpushGoBrm and projectTeamId
        // already hold their intent values when initData and loadData read them.
        ARouter.getInstance().inject(this)       //注入ARouter传递过来的参数
        DaggerProjectDetail2Component
                .builder()
                .appComponent(appComponent)
                .projectDetail2Module(ProjectDetail2Module(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource that becomes the content view.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_project_detail2

    override fun initData(savedInstanceState: Bundle?) {
        // The back action finishes the page through killMyself.
        initToolBar(toolbar, "工程详情") {//设置标题和返回按钮
            killMyself()
        }
        //获取到标题上右侧菜单栏
        menu = toolbar.setToolbarRight(R.drawable.gengduo_dian) {
            // Opens the menu built from the menus list as it stood on the first tap.
            showPop()
        }

        findViewById<TextView>(R.id.txt_pay_mention).setPaymention()//温馨提示

        // These blocks start hidden. loadData later reveals ll_project_head, ll_brm or
        // ll_pay_manager depending on showType.
        findViewById<LinearLayout>(R.id.ll_team_head)?.visibility = View.GONE  //开头部分gone掉,在这里不需要显示
        findViewById<LinearLayout>(R.id.ll_pay_manager)?.visibility = View.GONE//金额管理
        findViewById<LinearLayout>(R.id.ll_project_head)?.visibility = View.GONE//项目信息处
        findViewById<LinearLayout>(R.id.ll_brm)?.visibility = View.GONE

        // All three action buttons start hidden; setDoListener makes visible only the ones the
        // current mode uses.
        findViewById<TextView>(R.id.txt_do_1).visibility = View.GONE
        findViewById<TextView>(R.id.txt_do_2).visibility = View.GONE
        findViewById<TextView>(R.id.txt_do_3).visibility = View.GONE

        // Net effect: the company-info entry is forced visible only in SHOW_TYPE_IN_PROJECT. In
        // SHOW_TYPE_OVER_PROJECT it is shown and then hidden at once, and the other modes keep the
        // layout's own visibility.
        if (showType == SHOW_TYPE_IN_PROJECT || showType == SHOW_TYPE_OVER_PROJECT) {   //项目 进度详情或者完工详情->看公司信息
            findViewById<LinearLayout>(R.id.ll_company_info_go)?.visibility = View.VISIBLE
            if (showType == SHOW_TYPE_OVER_PROJECT) {                               //如果是完工,则隐藏公司信息入口
                findViewById<LinearLayout>(R.id.ll_company_info_go)?.visibility = View.GONE
            }
        }

        //前往进度调整
        findViewById<LinearLayout>(R.id.ll_pg_manager)?.apply {
            // goPGManger returns at once in SHOW_TYPE_IN_PROJECT and SHOW_TYPE_OVER_PROJECT, so
            // this row only does something in the find-team and over-team modes.
            onSingleClick { goPGManger() }
        }
        findViewById<LinearLayout>(R.id.ll_brm_manager)?.apply { //前往资金管理
            // goBRManager applies its own guards: nothing happens in SHOW_TYPE_OVER_PROJECT or
            // when projectTeamId is null.
            onSingleClick { goBRManager() }
        }
        findViewById<LinearLayout>(R.id.ll_pay_manager_go)?.onSingleClick {     //前往金额管理
            ARouter.getInstance()
                    .build("/subpkg/pay_manager")
                    .withString("id", projectTeamId)
                    .navigation(this)
        }

        // Turns the quoted agreement title inside the text into a coloured clickable span that
        // opens the agreement URL from string resources in the webview route.
        findViewById<TextView>(R.id.txt_show_protocol)?.spanClickWithColor("《工程公司用户协议》", R.color.color_FFFC971E) {
            //查看用户协议详情,跳转webView页面
            ARouter.getInstance()
                    .build("/common/webview")
                    .withString("url", resources.getString(R.string.protocol_find_team))
                    .navigation(this)
        }

        //查看平台入驻协议
        findViewById<TextView>(R.id.tv_sub_rule)?.apply {
            onSingleClick {
                // Opens the platform agreement page in the same webview route. This call navigates
                // without passing the activity as context.
                ARouter.getInstance().build("/common/webview")
                        .withString("url", "http://docs.example/pingtaiRu.html")
                        .navigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the data after returning from pages opened here,
        // such as progress adjustment or business change. It also re-runs the mode setup and
        // reuses whatever showType showDetailData last stored.
        loadData()
    }

    /**
     * 加载数据和根据进度页类型去限制展示效果
     */
    fun loadData() {
        // Mode to request mapping: 1 calls getProjectDetail("2"), 0 calls getProjectDetail2(0), 2
        // calls getProjectDetail("3"), and 3 or any other value calls getProjectDetail2(1). For
        // example, showType 3 takes the else branch, fails the OVER_PROJECT check and requests
        // getProjectDetail2(1).
        when (showType) {
            SHOW_TYPE_IN_PROJECT -> { //项目进度详情
                // The in-progress menu offers operation history and business change.
                menus = arrayListOf(DO_HISTORY_LIST, DO_BIS_CHANGE)

                findViewById<LinearLayout>(R.id.ll_project_head)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_brm)?.visibility = View.VISIBLE

                mPresenter?.getProjectDetail("2")  //加载数据-获取详情
            }
            SHOW_TYPE_FIND_TEAM -> { //找组队页面的详情
                menus = arrayListOf(DO_HISTORY_LIST, DO_BIS_CHANGE)

                findViewById<LinearLayout>(R.id.ll_project_head)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_pay_manager)?.visibility = View.VISIBLE
                // The find-team mode shows two action buttons. Their text is set to the action
                // constants themselves, and requestDo matches on those same strings.
                mPresenter?.getProjectDetail2(0)                        //获取详情,type->0
                setDoListener(findViewById(R.id.txt_do_1), DO_ADJUST_CHANGE, true)      //进度调整
                setDoListener(findViewById(R.id.txt_do_3), DO_SURE_OVER, true)        //确定完工
            }

            else -> { //项目完工页面的详情
                // The completed modes offer only operation history in the menu.
                menus = arrayListOf(DO_HISTORY_LIST)

                findViewById<LinearLayout>(R.id.ll_project_head)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_company_info_go)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_brm)?.visibility = View.VISIBLE

                // The waiting-money block is hidden only for SHOW_TYPE_OVER_PROJECT;
                // SHOW_TYPE_OVER_TEAM and unknown values keep it.
                if (SHOW_TYPE_OVER_PROJECT == showType) {
                    findViewById<LinearLayout>(R.id.ll_waitting_money)?.visibility = View.GONE
                    mPresenter?.getProjectDetail("3")   //获取详情,type->3
                } else {
                    mPresenter?.getProjectDetail2(1)
                }
            }
        }
    }

    private fun showPop() {
        // Lazily creates the popup; each chosen entry is passed to requestDo as its label string.
        if (pop == null) {
            pop = PopMenusShow(this, { requestDo(it) }, menus)
        }
        pop?.showAsDropDown(menu)
    }

    /**
     * A null view is ignored. With setTxt false the label from the layout stays, but the click
     * still uses type.
     */
    private fun setDoListener(txt: TextView?, type: String, setTxt: Boolean = false) {
        if (setTxt && txt != null) {
            txt.text = type         //按钮文字设为操作类型
        }

        txt?.visibility = View.VISIBLE  //显示操作按钮
        // The click sends the type captured here, not the text currently on the button.
        txt?.onSingleClick { requestDo(type) }      //客户操作点击事件
    }

    /**
     *  点击相关事件
     * @param type String   DO_BIS_CHANGE 业务变更 DO_SEE_PRAISE查看评价 DO_IM IM沟通 DO_SURE_OVER 确认已完工
     * DO_HISTORY_LIST 操作历史  DO_ADJUST_CHANGE 进度变更  DO_BRM 资金管理 DO_PRAISE 去评价
     */
    fun requestDo(type: String) {
        // Matching is by string equality against the companion labels. A label that matches none
        // of the branches does nothing.
        when {
            type == DO_BIS_CHANGE -> ARouter.getInstance().build("/subpkg/business_change")
                    .withString("projectTeamId", projectTeamId)
                    .navigation(this)

            type == DO_IM -> {
                if (imId.isNullOrBlank()) {
                    showMessage("imid is null")
                    return
                }
            }
            type == DO_SURE_OVER -> ARouter.getInstance().build("/subpkg/sure_compeleted")
                    .withString("projectTeamId", projectTeamId)
                    .navigation(this)

            type == DO_HISTORY_LIST -> ARouter.getInstance().build("/subpkg/operation_history")
                    .withString("projectTeamId", projectTeamId)
                    .navigation(this)

            // goPGManger and goBRManager each check the current showType themselves, so a menu tap
            // can end with no navigation.
            type == DO_ADJUST_CHANGE -> goPGManger()    //前往进度调整

            type == DO_BRM -> goBRManager() //前往资金管理

            type == DO_SEE_PRAISE -> {
            }
            type == DO_PRAISE -> {
            }
        }
    }

    //根据Tag与Data匹配的方式接收
    @Subscriber(tag = "im_apply_in_success")
    fun imGo(tag: CommonTag) {
        // Events whose data is null are ignored entirely. The first event with data only sets the
        // flag; a repeat shows the failure message and is logged.
        tag.data?.let {
            if (hadApplyInIm) {
                showMessage("加入群聊失败,请稍后再试")
                Timber.e("加入群聊失败=id=$it")
                return
            }
            hadApplyInIm = true
        }
    }

    //根据Tag与Data匹配的方式接收
    @Subscriber(tag = "eb_find_end_opera")
    fun onevent(tag: CommonTag) {
        // Any event on this tag closes the page, whatever data it carries.
        killMyself()        //收到结束事件后关闭本页面
    }

    //前往资金管理
    fun goBRManager() {
        // Fund management is never opened in SHOW_TYPE_OVER_PROJECT, and it needs a non-null
        // projectTeamId.
        if (SHOW_TYPE_OVER_PROJECT == showType) {
            return
        }
        if (projectTeamId == null) {
            return
        }
        ARouter.getInstance()
                .build("/subpkg/brm")
                .withString("id", projectTeamId)
                .navigation(this)
    }

    //前往调整进度
    fun goPGManger() {
        // Goes on only in SHOW_TYPE_FIND_TEAM, SHOW_TYPE_OVER_TEAM or unknown modes, and only when
        // both schedule and projectTeamId are non-null. Example: showType 0 and schedule "40" open
        // progress_adjust with currentSche "40".
        if (showType == SHOW_TYPE_OVER_PROJECT || showType == SHOW_TYPE_IN_PROJECT) {
            return
        }

        schedule?.let {
            projectTeamId?.let {
                ARouter.getInstance()
                        .build("/subpkg/progress_adjust")
                        .withString("projectTeamId", projectTeamId)
                        .withString("currentSche", schedule)
                        .navigation(this)
            }
        }

    }

    //有定位城市时前往发布页
    override fun getSubProjectInfoBack(project: ProjectInfo?) {
        // Navigates only when project is non-null and the app-wide cityName is not blank. It
        // passes the app-wide latitude and longitude, the project itself and canChoiceP false to
        // the release page.
        project?.let {
            if (!MagicWorkEpApp.cityName.isNullOrBlank()) {
                ARouter.getInstance()
                        .build("/order/release")
                        .withString("cityName", MagicWorkEpApp.cityName)
                        .withDouble("latitude", MagicWorkEpApp.mCurrentLatitude)
                        .withDouble("longitude", MagicWorkEpApp.mCurrentLongitude)
                        .withObject("projectInfo", it)
                        .withBoolean("canChoiceP", false)
                        .navigation()
            }
        }
    }

    //相关数据展示赋值
    override fun showDetailData(data: SubProjectInfo?) {
        // Re-reads fromJpushGoBrm from the intent extras; Bundle.getInt returns 0 when the key is
        // missing.
        data?.let { sub ->
            fromJpushGoBrm = intent.extras?.getInt("fromJpushGoBrm")!!
            // The automatic jump needs the extra set to 1, status "2" and no earlier jump.
            // hadGoBrm is set before calling, so later resumes skip it. goBRManager sees showType
            // as it was before the status mapping below.
            if (fromJpushGoBrm == 1 && sub.ptStatus == "2" && !hadGoBrm) {
                hadGoBrm = true
                goBRManager()
            }
            //ptStatus: 2-项目进度阶段 3-完工阶段
            if (!sub.ptStatus.isNullOrEmpty()) {
                // The server status overrides the mode: "2" becomes SHOW_TYPE_IN_PROJECT, "3"
                // becomes SHOW_TYPE_OVER_PROJECT, and other values keep it. Because loadData reads
                // showType again on resume, a page opened in mode 1 that receives status "3"
                // requests getProjectDetail("3") next time and shows the history-only menu.
                if (sub.ptStatus == "2") {
                    showType = SHOW_TYPE_IN_PROJECT
                }
                if (sub.ptStatus == "3") {
                    showType = SHOW_TYPE_OVER_PROJECT
                }

                if (showType == SHOW_TYPE_OVER_PROJECT) {
                    findViewById<LinearLayout>(R.id.ll_company_info_go)?.visibility = View.GONE
                }
            }

            // Completed data is drawn by showFinishData instead, so schedule, aboutOrderId, imId
            // and imName keep their earlier values.
            if (showType == SHOW_TYPE_OVER_PROJECT) {       //显示页面完工项目
                showFinishData(sub)
                return
            }

            // A null schedule becomes the text "null" here, so after this line schedule is never
            // null and goPGManger's null check passes.
            schedule = sub.schedule.toString()
            aboutOrderId = sub.id
            imId = sub.imGroupId
            imName = sub.uName

            // The invoice value "1" selects the special VAT invoice label; any other value,
            // including null, selects the ordinary one.
            findViewById<TextView>(R.id.tv_invoice_type)?.apply {//普通发票类型 1:专业 0:普通
                text = if (sub.invoice == "1") "增值税专用发票" else "增值税普通发票"
            }
            findViewById<TextView>(R.id.txt_title)?.text = sub.name
            findViewById<TextView>(R.id.txt_project_id)?.text = "（订单号：${sub.orderCode}）"
            // The click reads the comId from the SubProjectInfo of this load.
            findViewById<LinearLayout>(R.id.ll_company_info_go)?.apply {
                onSingleClick {
                    ARouter.getInstance()
                            .build("/subpkg/company_info")
                            .withString("companyId", sub.comId)
                            .withString("intype", CompanyDetailActivity.IN_TYPE_PROJECT)
                            .navigation(this@ProjectDetail2Activity)
                }
            }
            findViewById<TextView>(R.id.txt_name2)?.text = sub.comName
            findViewById<TextView>(R.id.txt_phone2)?.apply {
                onSingleClick {
                    SystemUtils.toCall(this@ProjectDetail2Activity, sub.mobile)
                }
            }


            // The whole ring block is skipped when schedule is null, which leaves the rings and
            // texts as the layout or the previous load set them.
            sub.schedule?.let {
                val days: Int = sub.ptDays ?: 0
                // dayTotal is the planned days, or 1 when ptDays is null or not positive, so it is
                // never zero when used as a divisor below.
                val dayTotal = if (days <= 0) 1 else sub.ptDays
                findViewById<CircleBarView>(R.id.cbar_progress)?.setProgressNum(sub.schedule!!.toFloat(), 600)
                findViewById<TextView>(R.id.txt_days_used)?.text = "${sub.days}天"
                // Days ring: used days as a percentage of dayTotal, capped at 100. Example: days
                // 12 with ptDays 30 gives 40; days 35 gives 100; ptDays 0 makes dayTotal 1, so any
                // positive days gives 100.
                findViewById<CircleBarView>(R.id.cbar_days)?.setProgressNum(if ((sub.days ?: 0).toFloat() >= dayTotal!!) 100f else (sub.days?.toFloat()
                        ?: 0f) / dayTotal * 100f, 600)
                // Remaining days is dayTotal minus used days with a floor of 0. Example: 30 - 12
                // shows "18天", and 35 used of 30 shows "0天".
                findViewById<TextView>(R.id.txt_doing_days)?.text = "${if ((sub.days ?: 0).toFloat() >= dayTotal!!) 0 else dayTotal - (sub.days ?: 0)}天"

                findViewById<TextView>(R.id.txt_progress_compeleted)?.text = "${sub.schedule}%"
                // Remaining progress is 100 minus schedule with a floor of 0. Example: 40 gives
                // 60%, and 120 gives 0%.
                val progressUn = 100 - sub.schedule!!
                findViewById<TextView>(R.id.txt_progress_uncompeleted)?.text = "${if (progressUn <= 0) 0 else progressUn}%"

                findViewById<TextView>(R.id.txt_days_center)?.text = "${sub.days}天\n已用工期"
                findViewById<TextView>(R.id.txt_progress_center)?.text = "${sub.schedule}%\n已完成进度"
            }


            // Both amounts go through toFormatWith. A null amount passes null to setText, which
            // leaves the view empty.
            findViewById<TextView>(R.id.txt_had_get_price)?.text = sub.amounta?.toFormatWith()
            findViewById<TextView>(R.id.txt_get_waitting_price)?.text = sub.amountb?.toFormatWith()
            //记账类型为1且未完工时显示
            findViewById<LinearLayout>(R.id.ll_msg)?.visibility = if (sub.tallyType == "1" && showType != SHOW_TYPE_OVER_PROJECT) View.VISIBLE else View.GONE

            // showType is read when the row is tapped, not when the data loaded. Modes 1 and 2
            // open the plan in PlanDetailActivity.SHOW_TYPE_OVER_PROJECT mode and the other modes
            // in SHOW_TYPE_OVER_TEAM; nothing happens when projectTeamId is null.
            findViewById<LinearLayout>(R.id.ll_plan)?.onSingleClick {
                projectTeamId?.let {
                    ARouter.getInstance()
                            .build("/subpkg/plan_details")
                            .withString("projectTeamId", projectTeamId)
                            .withString("statusIn", "2")
                            .withString("hadPlan", "1")
                            .withInt("showType", if (showType == SHOW_TYPE_OVER_PROJECT || showType == SHOW_TYPE_IN_PROJECT) PlanDetailActivity.SHOW_TYPE_OVER_PROJECT else PlanDetailActivity.SHOW_TYPE_OVER_TEAM)
                            .navigation(this)
                }
            }
            // Opens the team project detail screen in its show-project mode for the same team id.
            findViewById<LinearLayout>(R.id.ll_project_detail)?.apply {
                onSingleClick {
                    ARouter.getInstance()
                            .build("/subpkg/project_details")
                            .withString("projectTeamId", projectTeamId)
                            .withInt("showType", ProjectDetailActivity.SHOW_TYPE_SHOW_PROJECT)
                            .navigation(this@ProjectDetail2Activity)
                }
            }

        }
    }


    //显示完工
    private fun showFinishData(data: SubProjectInfo) {
        // Completed data uses its own fields (pName, oCode, jPayName, tDays, aMoney) instead of
        // the in-progress ones, and the days ring is drawn full with "0天" remaining.
        findViewById<TextView>(R.id.tv_invoice_type)?.apply {
            text = if (data.invoice == "1") "增值税专用发票" else "增值税普通发票"
        }
        findViewById<TextView>(R.id.txt_title)?.text = data.pName
        findViewById<TextView>(R.id.txt_project_id)?.text = "（订单号：${data.oCode}）"
        findViewById<LinearLayout>(R.id.ll_company_info_go)?.apply {
            onSingleClick {
                // Navigates only when checkErrData accepts comId.
                if (data.comId.checkErrData("data.comId")) {
                    ARouter.getInstance()
                            .build("/subpkg/company_info")
                            .withString("companyId", data.comId)
                            .withString("intype", CompanyDetailActivity.IN_TYPE_PROJECT)
                            .navigation(this@ProjectDetail2Activity)
                }
            }
        }
        findViewById<TextView>(R.id.txt_name2)?.text = data.jPayName
        // The phone entry is hidden when mobile is null or empty.
        findViewById<TextView>(R.id.txt_phone2)?.visibility = if (data.mobile.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.txt_phone2)?.apply {
            onSingleClick {
                SystemUtils.toCall(this@ProjectDetail2Activity, data.mobile)
            }
        }
        //完工
        findViewById<CircleBarView>(R.id.cbar_days)?.setProgressNum(100f, 600)
        // A null schedule is drawn as 0.
        findViewById<CircleBarView>(R.id.cbar_progress)?.setProgressNum((data.schedule
                ?: 0).toFloat(), 600)

        findViewById<TextView>(R.id.txt_days_used)?.text = "${data.tDays}天"
        findViewById<TextView>(R.id.txt_doing_days)?.text = "0天"
        findViewById<TextView>(R.id.txt_progress_compeleted)?.text = "${data.schedule}%"
        // Computed as 100 minus schedule with null counted as 0 and no floor applied. Example: 85
        // gives 15%.
        findViewById<TextView>(R.id.txt_progress_uncompeleted)?.text = "${100 - (data.schedule ?: 0)}%"


        findViewById<TextView>(R.id.txt_days_center)?.text = "${data.tDays}天\n已用工期"
        findViewById<TextView>(R.id.txt_progress_center)?.text = "${data.schedule}%\n已完成进度"

        // Money strings are shown exactly as received, without toFormatWith, and fall back to
        // "0.00" when null.
        findViewById<TextView>(R.id.txt_had_get_price)?.text = data.aMoney ?: "0.00"
        findViewById<LinearLayout>(R.id.ll_waitting_money)?.visibility = View.GONE
        // The breakdown block is made visible only on this completed path. It shows the online
        // amounts (project and tax) and the offline amounts (project and service charge).
        findViewById<LinearLayout>(R.id.ll_info)?.visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_project_price)?.text = data.onLineMoney ?: "0.00"
        findViewById<TextView>(R.id.tv_tax_price)?.text = data.taxMoney ?: "0.00"
        // A null xPayName prints as an empty name.
        findViewById<TextView>(R.id.tv_online_des)?.text = "*线上支付金额由星辰示例公司代收\n" +
                "  最终收款、开票方：${data.xPayName ?: ""}"

        findViewById<TextView>(R.id.tv_project_price2)?.text = data.totalOutLineMoney ?: "0.00"
        findViewById<TextView>(R.id.tv_charge_price)?.text = data.totalServiceCharge ?: "0.00"
        findViewById<TextView>(R.id.tv_outline_des)?.text = "*收款方：${data.jPayName ?: ""} （请线下支付收款方开票）"


        findViewById<LinearLayout>(R.id.ll_plan)?.apply {
            onSingleClick {
                projectTeamId?.let {
                    ARouter.getInstance()
                            .build("/subpkg/plan_details")
                            .withString("projectTeamId", projectTeamId)
                            .withString("statusIn", "2")
                            .withString("hadPlan", "1")
                            .withInt("showType", if (showType == SHOW_TYPE_OVER_PROJECT || showType == SHOW_TYPE_IN_PROJECT) PlanDetailActivity.SHOW_TYPE_OVER_PROJECT else PlanDetailActivity.SHOW_TYPE_OVER_TEAM)
                            .navigation(this@ProjectDetail2Activity)
                }
            }
        }
        findViewById<LinearLayout>(R.id.ll_project_detail)?.apply {
            onSingleClick {
                ARouter.getInstance()
                        .build("/subpkg/project_details")
                        .withString("projectTeamId", projectTeamId)
                        .withInt("showType", ProjectDetailActivity.SHOW_TYPE_SHOW_PROJECT)
                        .navigation(this@ProjectDetail2Activity)
            }
        }

        // isE "1" labels the button with DO_SEE_PRAISE, and any other value with DO_PRAISE. The
        // next statement registers the evaluation route on the same button.
        setDoListener(findViewById(R.id.txt_do_1), if (data.isE == "1") DO_SEE_PRAISE else DO_PRAISE, true)
        findViewById<TextView>(R.id.txt_do_1)?.onSingleClick {   //前往评价
            // hadEva is "2" when isE is "1" and "1" otherwise, so the evaluation page knows
            // whether an evaluation exists.
            ARouter.getInstance()
                    .build("/worker/evaluate")
                    .withString("projectGroupId", projectTeamId)
                    .withString("hadEva", if (data.isE == "1") "2" else "1")
                    .withString("subType", "2")
                    .withInt("type", EvaluateWorkerActivity.PRAISE_TYPE_SUBPKG)
                    .navigation()
        }
    }

    //相关数据展示赋值
    override fun showDetailData2(data: ProjProjectItem?) {
        data?.let { sub ->
            if (!sub!!.ptStatus.isNullOrEmpty() && sub!!.ptStatus == "3") {
                // Status "3" opens the completed-team route and finishes this page. Execution
                // still continues into the view filling below.
                ARouter.getInstance().build("/subpkg/project_details_tf")
                        .withString("projectTeamId", projectTeamId)
                        .navigation()
                killMyself()
            }

            imId = sub.imGroupId
            imName = sub.uName
            // Here schedule comes straight from the item and may stay null, which stops
            // goPGManger.
            schedule = sub.schedule

            findViewById<TextView>(R.id.txt_title)?.text = sub.name
            findViewById<TextView>(R.id.txt_project_id)?.text = "（订单号：${sub.orderCode}）"

            findViewById<TextView>(R.id.tv_invoice_type)?.apply {//普通发票类型 1:专业 0:普通
                text = if (sub.invoice == "1") "增值税专用发票" else "增值税普通发票"
            }
            findViewById<TextView>(R.id.txt_name2)?.text = sub.uName
            findViewById<TextView>(R.id.txt_phone2)?.apply {
                onSingleClick {
                    if (sub.mobile.checkErrData("mobile")) {
                        SystemUtils.toCall(this@ProjectDetail2Activity, sub.mobile)
                    }
                }
            }

            // The three type tags are always hidden in this mode.
            findViewById<TextView>(R.id.txt_type_1).visibility = View.GONE
            findViewById<TextView>(R.id.txt_type_2).visibility = View.GONE
            findViewById<TextView>(R.id.txt_type_3).visibility = View.GONE

            // This item carries numbers as strings. Null counts as "0", and non-numeric text makes
            // toInt throw NumberFormatException.
            val dayTotal = (sub.ptDays ?: "0").toInt()
            // Integer arithmetic truncates and no cap is applied. Example: 10 days of 30 gives
            // 1000 / 30 = 33; 45 of 30 gives 150.
            findViewById<CircleBarView>(R.id.cbar_days)?.setProgressNum(((sub.days
                    ?: "0").toInt() * 100 / if (dayTotal > 0) dayTotal else 1).toFloat(), 600)
            findViewById<CircleBarView>(R.id.cbar_progress)?.setProgressNum(
                    (sub.schedule
                            ?: "0").toFloat(), 600)

            findViewById<TextView>(R.id.txt_days_used)?.text = "${sub.days}天"
            // Remaining days has no floor. Example: 30 planned and 12 used shows 18; 45 used shows
            // -15.
            findViewById<TextView>(R.id.txt_doing_days)?.text = "${dayTotal - (sub.days ?: "0").toInt()}天"
            findViewById<TextView>(R.id.txt_progress_compeleted)?.text = "${sub.schedule}%"
            // schedule "40" shows 60%. A decimal text such as "40.5" is accepted by toFloat for
            // the ring, but makes toInt throw here.
            findViewById<TextView>(R.id.txt_progress_uncompeleted)?.text = "${100 - (sub.schedule
                    ?: "0").toInt()}%"

            findViewById<TextView>(R.id.txt_days_center)?.text = "${sub.days}天\n已用工期"
            findViewById<TextView>(R.id.txt_progress_center)?.text = "${sub.schedule}%\n已完成进度"

            //应收
            findViewById<TextView>(R.id.txt_price_pay)?.text = "${((sub.amounta
                    ?: "0").toDouble() - (sub.amountb ?: "0").toDouble()).toFormatWith()}"
            // The two neighbouring fields both show amounta minus amountb, and this one shows
            // amountb. Example: "5000" and "1200" give 3800 and 1200 before toFormatWith formats
            // them.
            findViewById<TextView>(R.id.txt_had_pay_price)?.text = "${(sub.amountb
                    ?: "0").toDouble().toFormatWith()}"
            findViewById<TextView>(R.id.txt_pay_waitting_price)?.text = "${((sub.amounta
                    ?: "0").toDouble() - (sub.amountb ?: "0").toDouble()).toFormatWith()}"

            findViewById<TextView>(R.id.txt_pay_manager_mention)?.visibility = View.GONE //温馨提示不显示
            // The message block shows only for tallyType "1" outside SHOW_TYPE_OVER_PROJECT.
            findViewById<LinearLayout>(R.id.ll_msg2)?.visibility = if (sub.tallyType == "1" && showType != SHOW_TYPE_OVER_PROJECT) View.VISIBLE else View.GONE
            // A null or empty outsourcee leaves the contractor block as the layout set it. "1"
            // picks the enterprise text with xPayName, or "无" when null; any other value picks the
            // team text.
            if (!sub.outsourcee.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.ll_apply_type)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_apply_title)?.text = "当前接包方式：${if (sub.outsourcee == "1") "入驻企业接包" else "工程队接包"}"
                findViewById<TextView>(R.id.txt_apply_des)?.text = if (sub.outsourcee == "1") {
                    "接包方：${sub.xPayName
                            ?: "无"}，开票事宜请合作双 方沟通后由收款方开票。"
                } else {
                    "工程队隶属于云帆示例公司,工程队接包实际接包及收款、开票人为：云帆示例公司。"
                }
            }

            findViewById<LinearLayout>(R.id.ll_plan)?.onSingleClick {
                // Both rows navigate only when checkErrData accepts projectTeamId. The plan mode
                // again follows showType at tap time.
                if (projectTeamId.checkErrData("projectTeamId")) {
                    ARouter.getInstance()
                            .build("/subpkg/plan_details")
                            .withString("projectTeamId", projectTeamId)
                            .withString("statusIn", "2")
                            .withString("hadPlan", "1")
                            .withInt("showType", if (showType == SHOW_TYPE_OVER_PROJECT || showType == SHOW_TYPE_IN_PROJECT) PlanDetailActivity.SHOW_TYPE_OVER_PROJECT else PlanDetailActivity.SHOW_TYPE_OVER_TEAM)
                            .navigation(this)
                }

            }
            findViewById<LinearLayout>(R.id.ll_project_detail)?.onSingleClick {
                if (projectTeamId.checkErrData("projectTeamId")) {
                    ARouter.getInstance()
                            .build("/subpkg/project_details")
                            .withString("projectTeamId", projectTeamId)
                            .withInt("showType", ProjectDetailActivity.SHOW_TYPE_SHOW_PROJECT)
                            .navigation(this)
                }
            }
        }
    }

    /**
     * The action labels double as match keys: popup entries and button texts are compared with
     * these exact strings in requestDo, so changing a label changes which branch runs.
     */
    companion object {
        //操作类型
        val DO_BIS_CHANGE = "业务调整"
        val DO_IM = "沟通"
        val DO_SURE_OVER = "确认已完工"
        val DO_HISTORY_LIST = "操作记录"
        val DO_ADJUST_CHANGE = "进度调整"
        val DO_BRM = "资金管理"
        val DO_PRAISE = "去评价"
        val DO_SEE_PRAISE = "查看评价"

        /**
         * These integers arrive in the "showType" extra. loadData handles 3 and any unknown value
         * in its else branch.
         */
        val SHOW_TYPE_FIND_TEAM = 0       //显示找组队页面
        val SHOW_TYPE_IN_PROJECT = 1      //显示进度详情页面
        val SHOW_TYPE_OVER_PROJECT = 2    //显示完工页面
        val SHOW_TYPE_OVER_TEAM = 3       //显示找组队完工页面
    }

}
