/*
 * Shows one tab of project team items as a list, for waiting, in-progress or completed projects.
 * The tab's type picks the item layout, which row fields are bound, and which ARouter route each
 * click opens. initData builds a ShowListView with the row binder from initItemShowView and a
 * loader that asks the presenter for data. The presenter answers through getFindTeamListBack,
 * which fills the list. Refreshes come from lazy init and from EventBus tags, and each tag is
 * acted on only by the tab of the matching type.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.ProjectListItem
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.di.component.DaggerTeamComponent
import com.zenmetro.magicworkep.di.module.TeamModule
import com.zenmetro.magicworkep.mvp.contract.TeamContract
import com.zenmetro.magicworkep.mvp.presenter.TeamPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.EvaluateWorkerActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectDetail2Activity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.adapter.TeamPageAdapter.Companion.TEAM_TYPE_COMPELETED
import com.zenmetro.magicworkep.mvp.ui.adapter.TeamPageAdapter.Companion.TEAM_TYPE_DOING
import com.zenmetro.magicworkep.mvp.ui.adapter.TeamPageAdapter.Companion.TEAM_TYPE_WAIT
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import java.util.ArrayList

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class TeamFragment() : MySupportFragment<TeamPresenter>(), TeamContract.View {

    /*---------------------------------- module scope ----------------------------------*/

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app-wide component and a module that holds this
        // view, then injects the presenter into this fragment.
        DaggerTeamComponent
                .builder()
                .appComponent(appComponent)
                .teamModule(TeamModule(this))
                .build()
                .inject(this)
    }

    override fun setData(data: Any) {

    }

    /**
     * Built only in initData, so it is null before then. onRefresh and getFindTeamListBack use
     * safe calls, which makes them do nothing until the list exists.
     */
    private var order_list: ShowListView<ProjectListItem>? = null

    /**
     * Defaults to waiting when the no-argument constructor is used. The row binder reads it at
     * bind time and at click time, and the loader sends it to the presenter as a string.
     */
    var type: Int? = TEAM_TYPE_WAIT

    private var covert = object : CommonAdapter.ConvertBack<ProjectListItem> {
        override fun convert(helper: BaseViewHolder, item: ProjectListItem) {

        }
    }

    /**
     * Stays 0 until the int constructor or initData sets it. It is handed to ShowListView as the
     * item layout resource.
     */
    var layout = 0


    /**
     * Only this constructor sets type and layout. It also keeps both in the arguments, from which
     * initData sets them again when the system re-creates the fragment bare.
     */
    constructor(type: Int) : this() {
        this.type = type
        // An unknown type falls back to the waiting layout. For example, type 7 gets
        // item_team_await_sure while type stays 7, so no branch of the binder's when blocks
        // matches, and rows show only the name and the types.
        layout = when (type) {
            TEAM_TYPE_WAIT -> R.layout.item_team_await_sure
            TEAM_TYPE_DOING -> R.layout.item_team_project_doing
            TEAM_TYPE_COMPELETED -> R.layout.item_team_project_compeleted
            else -> R.layout.item_team_await_sure
        }
        arguments = bundleOf("type" to type, "layout" to layout)
    }

/*---------------------------------- methods ----------------------------------*/

    override fun getFragmentActivity(): FragmentActivity? {
        return this.activity
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Starts the first load once lazy init runs. If initData has not yet built order_list, the
        // safe call makes this a no-op.
        onRefresh()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_team_await, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A fragment that the system re-creates gets its type and item layout back from its arguments.
        arguments?.let { type = it.getInt("type"); layout = it.getInt("layout") }
        // Passes context, the row binder, the item layout, a loader and a completion callback that
        // hides loading. The loader turns its argument and type into strings for the presenter, so
        // a null type would be sent as "null".
        order_list = ShowListView(context!!, initItemShowView(), layout,
                { mPresenter.getProjectListItem(it.toString(), type.toString()) },
                { hideLoading() })
        // This local shadows the layout field, which was already passed to ShowListView above.
        // Here it is the container that receives the list view.
        val layout = view!!.findViewById<RelativeLayout>(R.id.rl_content)
        layout?.addView(order_list)
    }


    private fun initItemShowView(): (BaseViewHolder, ProjectListItem) -> Unit {

        // Binds the fields every layout shares, then one row click whose route depends on type.
        // The lambda reads the type field when the click happens, not when the row was bound.
        return lmd@{ helper, item ->
            helper.setText(R.id.txt_project_name, item.ptName)
                    .setText(R.id.txt_need_types, "(${item.wtNames})")
                    .setViewOnsingleClic(R.id.ll_team) {
                        when (type) {
                            TEAM_TYPE_WAIT -> {
                                // Waiting rows open the project detail route with
                                // ProjectDetailActivity's find-team show type.
                                ARouter.getInstance().build("/subpkg/project_details")
                                        .withString("projectTeamId", item.ptId.toString())
                                        .withInt("showType", ProjectDetailActivity.SHOW_TYPE_FIND_TEAM)
                                        .navigation(context)
                            }
                            TEAM_TYPE_DOING -> {
                                // In-progress rows open a different detail route with
                                // ProjectDetail2Activity's show type.
                                ARouter.getInstance().build("/subpkg/project_details_t")
                                        .withString("projectTeamId", item.ptId.toString())
                                        .withInt("showType", ProjectDetail2Activity.SHOW_TYPE_FIND_TEAM)
                                        .navigation(context)
                            }
                            TEAM_TYPE_COMPELETED -> {
                                // Completed rows open their detail route with only the team id and
                                // no show type.
                                ARouter.getInstance().build("/subpkg/project_details_tf")
                                        .withString("projectTeamId", item.ptId.toString())
                                        .navigation(context)
                            }
                        }
                    }
            // Binds the views found only in the matching item layout. Type and layout must agree,
            // or these ids would be missing from the row.
            when (type) {
                TEAM_TYPE_WAIT -> {
                    // Shows three counts, labelled as participating, plans and eliminated, plus
                    // the publish time. The extra button opens the list of teams that joined.
                    helper.setText(R.id.txt_need_indexs, "参与 ${item.count1}")
                            .setText(R.id.txt_need_team, "方案 ${item.count2}")
                            .setText(R.id.txt_need_price, "淘汰 ${item.count3}")
                            .setText(R.id.txt_send_time, "发布时间：${item.date}")
                            .setViewOnsingleClic(R.id.ll_go_teams) {
                                ARouter.getInstance().build("/subpkg/joined_teams")
                                        .withString("projectTeamId", item.ptId.toString())
                                        .navigation(context)
                            }


                }
                TEAM_TYPE_DOING -> {

                    // Shows the cost in yuan and the progress as a percent. The progress screen
                    // receives the current schedule as a string.
                    helper.setText(R.id.txt_doing_price, "造价：${item.amount}元")
                            .setText(R.id.txt_doing_jindu, "工程进度：${item.schedule}%")
                            .setText(R.id.txt_time, item.date)
                            .setViewOnsingleClic(R.id.txt_progress_manager) {
                                ARouter.getInstance().build("/subpkg/progress_adjust")
                                        .withString("projectTeamId", item.ptId)
                                        .withString("currentSche", item.schedule.toString())
                                        .navigation(context)
                            }
                            .setViewOnsingleClic(R.id.txt_pay_manager) {
                                ARouter.getInstance().build("/subpkg/pay_manager")
                                        .withString("id", item.ptId.toString())
                                        .navigation(context)
                            }
                }
                TEAM_TYPE_COMPELETED -> {
                    // Status "3" reads as completed, "4" as cooperation ended and "5" as
                    // publishing cancelled. Any other status gives blank text.
                    helper.setText(R.id.txt_compeleted_price, "总价：${item.amount}元")
                            .setText(R.id.txt_compeleted_days, "总工期：${item.days}天")
                            .setText(R.id.txt_finish_time, when (item.status) {
                                "3" -> "已完成"
                                "4" -> "结束合作"
                                "5" -> "取消发布"
                                else -> ""
                            })
                            .setGone(R.id.txt_praise, item.status != "5")
                            .setText(R.id.txt_praise, if (item.isE == "1") "查看评价" else "评价")
                            .setViewOnsingleClic(R.id.txt_praise) {
                                // Opens the evaluation screen in view mode when isE is "1" and in
                                // write mode otherwise. The existing note gives the meaning of
                                // hadEva.
                                ARouter.getInstance()
                                        .build("/worker/evaluate")
                                        .withString("projectGroupId", item.ptId) //工程ID
                                        .withString("hadEva", if (item.isE == "1") "2" else "1") // 是否评价过,1代表没有，2代表有
                                        .withString("subType", "1")
                                        .withInt("type", EvaluateWorkerActivity.PRAISE_TYPE_SUBPKG)
                                        .navigation()
                            }
                }
            }

        }
    }

    /**
     * Presenter callback. The type parameter shadows the field and is passed to the list together
     * with the data.
     */
    override fun getFindTeamListBack(data: ArrayList<ProjectListItem>?, type: Int) {
        order_list?.setListData(data, type)
    }

    /**
     * 下拉刷新
     */
    fun onRefresh() {
        order_list?.goRefresh()
    }

    /**
     * 撤销招标通知刷新招标页面
     */
    @Subscriber(tag = "eb_find_pro_send_refresh")
    fun sendcancel(tag: CommonTag) {
        // Every TeamFragment instance receives this tag, but only the waiting tab reloads. The
        // in-progress and completed tabs ignore it.
        if (type == TEAM_TYPE_WAIT) {
            onRefresh()
        }
    }

    /**
     * 查找投标成功之后需要刷新一次
     */
    @Subscriber(tag = "eb_find_pro_apply_success")
    fun applySuccess(tag: CommonTag) {
        // A successful application also reloads only the waiting tab.
        if (type == TEAM_TYPE_WAIT) {
            onRefresh()
        }
    }

    /**
     *  施工中需要进行的操作
     */
    @Subscriber(tag = "eb_find_end_opera")
    fun onevent(tag: CommonTag) {
        // This tag reloads only the in-progress tab.
        if (type == TEAM_TYPE_DOING) {
            onRefresh()
        }
    }

    /**
     * 已完成界面点击评价回调之后数据刷新
     */
    @Subscriber(tag = "eb_find_praise_finish_refresh")
    fun refreshPraise(tag: CommonTag) {
        // Finishing an evaluation reloads only the completed tab, so the button text switches to
        // viewing the evaluation.
        if (type == TEAM_TYPE_COMPELETED) {
            onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the default EventBus, so a destroyed fragment no longer receives the
        // tagged refresh events above.
        EventBus.getDefault().unregister(this)
    }

}
