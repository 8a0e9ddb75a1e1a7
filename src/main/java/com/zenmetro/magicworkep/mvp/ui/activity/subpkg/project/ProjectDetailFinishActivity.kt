/*
 * Shows the detail of a finished or cancelled project for one project team id, and routes the user
 * to related screens. setupActivityComponent first fills projectTeamId from the intent through
 * ARouter, then builds the Dagger graph. initData sets up the toolbar, the overflow menu and the
 * agreement links. Each onResume asks the presenter for the project detail. showDetailData is the
 * contract View callback that renders a ProjProjectItem and attaches the navigation handlers, all
 * keyed by projectTeamId.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setPaymention
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.ProjProjectItem
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem
import com.zenmetro.magicworkep.di.component.DaggerProjectDetailFinishComponent
import com.zenmetro.magicworkep.di.module.ProjectDetailFinishModule
import com.zenmetro.magicworkep.mvp.contract.ProjectDetailFinishContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectDetailFinishPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.EvaluateWorkerActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.PlanDetailActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.widget.PopMenusShow
import kotlinx.android.synthetic.main.activity_project_detail_finished.*

@SuppressLint("SetTextI18n")
@Route(path = "/subpkg/project_details_tf")
class ProjectDetailFinishActivity : MySupport2Activity<ProjectDetailFinishPresenter>(), ProjectDetailFinishContract.View {

    // Bound by ButterKnife; initData uses it for the title, the back action and the right-hand
    // menu icon.
    @BindView(R.id.toolbar_common)
    lateinit var toolbar: Toolbar

    // Right-hand toolbar icon, looked up inside the toolbar in initData; it anchors the popup.
    var menu:ImageView? = null
    // Created lazily on the first menu tap and reused afterwards.
    var pop: PopMenusShow? = null
    var project: TeamProjectItem? = null

    // Filled from the intent extra of the same name when ARouter.inject runs. It is passed on,
    // under several extra names, to the history, plan, payment, project detail and evaluation
    // routes.
    @Autowired
    @JvmField
    var projectTeamId: String = ""
    // These labels serve as both the popup text and the keys that requestDo matches, so editing a
    // label's wording changes both.
    companion object {
        val DO_ORDERS_CONTACT = "关联订单"
        val DO_PRAISE = "去评价"
        val DO_SEE_PRAISE = "查看评价"
        val DO_HISTORY_LIST = "操作记录"//操作记录
        val DO_OVER_OPERA = "结束合作"
    }
    // Replaced in initData by a one-entry list holding only DO_HISTORY_LIST.
    private var menus = arrayListOf<String>()

    // Exposes the injected id through the contract View.
    override fun getProjectTeamId(): String {
        return projectTeamId
    }

    override fun getAcitivy(): ProjectDetailFinishActivity {
        return this
    }

    // ARouter injection runs before the Dagger build, so projectTeamId is already set when objects
    // built here receive this activity through ProjectDetailFinishModule.
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerProjectDetailFinishComponent
                .builder()
                .appComponent(appComponent)
                .projectDetailFinishModule(ProjectDetailFinishModule(this))
                .build()
                .inject(this)
    }

    // Returns the layout resource for this screen instead of inflating a view.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_detail_finished
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"工程详情") {
            killMyself()
        }
        menu = toolbar.findViewById(R.id.iv_toolbar_right)
        menu?.setImageResource(R.drawable.gengduo3)
        menu?.visibility = View.VISIBLE
        // Tapping the menu icon opens the popup of menus.
        menu?.onSingleClick {
            showPop()
        }
        ll_project_head?.visibility = View.GONE
        ll_brm?.visibility = View.GONE
        txt_do_1.visibility = View.GONE
        // With only this entry, the popup offers just the operation history.
        menus = arrayListOf(DO_HISTORY_LIST)

        ll_project_head?.visibility = View.VISIBLE
        ll_brm?.visibility = View.VISIBLE
        // Tapping the agreement text opens the common webview with the URL from the
        // protocol_find_team string resource.
        txt_show_protocol?.spanClickWithColor("《工程公司用户协议》",R.color.color_FFFC971E){
            ARouter.getInstance().build("/common/webview")
                    .withString("url",resources.getString(R.string.protocol_find_team))
                    .navigation(this)
        }
        tv_sub_rule?.onSingleClick {
            ARouter.getInstance().build("/common/webview")
                    .withString("url","http://protocols.example/pingtaiRu.html")
                    .navigation()
        }

    }
    // Reloading on every resume means that returning from the evaluation or plan screens shows
    // fresh data.
    override fun onResume() {
        super.onResume()
        mPresenter?.getProjectDetail()
    }
    @SuppressLint("SetTextI18n")
    private fun showPop(){
        if(pop == null){
            pop = PopMenusShow(this,{ requestDo(it) },menus)
        }
        pop?.showAsDropDown(menu)
    }
    // Makes txt visible and sends taps to requestDo(type). It replaces the text with the label
    // only when setTxt is true and txt is non-null.
    private fun setDoListener(txt: TextView?,type:String,setTxt:Boolean = false){
        if(setTxt && txt != null)
            txt.text = type
        txt?.visibility = View.VISIBLE
        txt?.onSingleClick {
            requestDo(type)
        }
    }
    @SuppressLint("SetTextI18n")
    fun requestDo(type:String){
        when(type){
            DO_HISTORY_LIST->{
                ARouter.getInstance().build("/subpkg/operation_history")
                        .withString("projectTeamId",projectTeamId)
                        .navigation(this)
            }
            DO_SEE_PRAISE->{

            }
            DO_PRAISE->{

            }
        }
    }

    override fun showDetailData(data: ProjProjectItem?) {
        // A null result leaves every view as it was.
        if(data == null) return
        // A status of "5" hides the plan row. Any other value, including null, shows it.
        ll_plan?.visibility = if(data.status == "5") View.GONE else View.VISIBLE
        txt_days?.text = data.days.toString()
        // A schedule of 40, for example, is shown as "40%".
        txt_progress?.text = "${data.schedule}%"
        txt_had_pay_price?.text = data.amount.toString()
        txt_title?.text = "${data.name}"
        txt_project_id?.text = "(订单号：${data.orderCode})"
        val txt = txt_pay_mention
        txt.setPaymention()
        // A null or empty outsourcee leaves ll_apply_type untouched. A value of "1" selects the
        // enterprise text naming jPayName, or "无" when that is null. Any other value selects the
        // team text.
        if(!data.outsourcee.isNullOrEmpty()){
            ll_apply_type?.visibility = View.VISIBLE
            tv_apply_title?.text = "当前接包方式：${if(data.outsourcee == "1")"入驻企业接包" else "工程队接包"}"
            txt_apply_des?.text = if(data.outsourcee == "1")"接包方：${data.jPayName ?: "无"}，开票事宜请合作双 方沟通后由收款方开票。"
            else "工程队隶属于示例劳务合作方,工程队接包实际接包及收款、开票人为：示例劳务合作方。"
        }

        //工程账本
        ll_info?.visibility = View.VISIBLE
        // Null money fields are shown as "0.00".
        tv_project_price?.text = data.onLineMoney ?: "0.00"
        tv_tax_price?.text = data.taxMoney ?: "0.00"
        tv_online_des?.text = "*线上支付金额由示例平台运营方代收\n  最终收款、开票方：${data.xPayName ?: ""}"

        tv_project_price2?.text = data.totalOutLineMoney ?: "0.00"
        tv_charge_price?.text = data.totalServiceCharge ?: "0.00"
        tv_outline_des?.text = "*收款方：${data.jPayName ?: ""} （请线下支付收款方开票）"

        // A ptStatus of "5" turns txt_do_1 into a grey label with no background. In that case no
        // handlers are attached to the plan, payment or detail rows.
        if(data.ptStatus == "5"){
            txt_do_1.visibility = View.VISIBLE
            txt_do_1.setTextColor(resources.getColor(R.color.black_99))
            txt_do_1.setBackgroundResource(0)
            txt_do_1.text = "已取消发布"
        }else{

            // The plan screen opens with statusIn "2", hadPlan "1" and the over-team show type.
            ll_plan?.onSingleClick {
                ARouter.getInstance().build("/subpkg/plan_details").
                        withString("projectTeamId", projectTeamId).
                        withString("statusIn", "2").
                        withString("hadPlan","1").
                        withInt("showType",PlanDetailActivity.Companion.SHOW_TYPE_OVER_TEAM)
                        .navigation(this)
            }
            ll_brm_manager?.onSingleClick {
                // The payment history receives the team id under the key "id".
                ARouter.getInstance().build("/subpkg/pay_history")
                        .withString("id",projectTeamId)
                        .navigation(this)
            }
            ll_project_detail?.onSingleClick {
                ARouter.getInstance().build("/subpkg/project_details")
                        .withString("projectTeamId",projectTeamId)
                        .withInt("showType", ProjectDetailActivity.SHOW_TYPE_SHOW_PROJECT)
                        .navigation(this)
            }

            // When isE is "1" the button shows DO_SEE_PRAISE; any other value shows DO_PRAISE.
            setDoListener(txt_do_1,if(data.isE == "1") DO_SEE_PRAISE else DO_PRAISE,true)
            // This tap opens the evaluation screen. hadEva is "2" when isE is "1" and "1"
            // otherwise, and subType is "2".
            txt_do_1?.onSingleClick {
                ARouter.getInstance().build("/worker/evaluate").
                        withString("projectGroupId",projectTeamId).
                        withString("hadEva",if(data.isE == "1") "2" else "1").//是否已评价1未评价 2已评价
                        withString("subType","2").
                        withInt("type",EvaluateWorkerActivity.PRAISE_TYPE_SUBPKG)
                        .navigation()
            }
        }

    }
}
