/*
 * Shows one page-loaded list of project rows in the fragment's rl_content container and turns
 * presenter callbacks into list updates and screen changes. Dagger supplies the presenter in
 * setupFragmentComponent. initData then builds the ShowListView, whose page loader calls
 * getProjectGroupList with the page number and the tab's type, and getProjectGroupListBack feeds
 * the rows back. The tab's type, read from the arguments, decides each row's status text, its
 * buttons and the route a tap on the row opens. Confirmed cancels and deletes go to the presenter,
 * and the navigation callbacks open the quote and team-search pages.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo
import com.zenmetro.magicworkep.common.data.entity.ProjectManageItem
import com.zenmetro.magicworkep.di.component.DaggerProjectHComponent
import com.zenmetro.magicworkep.di.module.ProjectHModule
import com.zenmetro.magicworkep.mvp.contract.ProjectHContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectHPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectDetail2Activity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.ProjectPageAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import java.util.ArrayList

/**
 * One tab of the project manager: the company's projects in one state (ProjectPageAdapter's
 * TEAM_TYPE_APPLY, TEAM_TYPE_JOIN or TEAM_TYPE_FINISH, sent as the list's status). Applied
 * projects can be withdrawn or quoted for, running ones can look for a team, finished ones can be
 * deleted; a tap on a row opens the project's detail page for its state.
 */
class ProjectFragment() : MySupportFragment<ProjectHPresenter>(), ProjectHContract.View {

    /**
     * Built in initData; the safe calls below make any callback that arrives earlier do nothing.
     */
    private var projectList: ShowListView<ProjectManageItem>? = null

    /** The tab's state, kept in the arguments so a re-created fragment keeps it. */
    private val type: Int
        get() = arguments?.getInt(ARG_TYPE, ProjectPageAdapter.TEAM_TYPE_APPLY) ?: ProjectPageAdapter.TEAM_TYPE_APPLY

    /**
     * Stores type in the arguments rather than in a field, because the framework re-creates
     * fragments with the no-argument constructor and restores only the arguments.
     */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt(ARG_TYPE, type) }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProjectHComponent
                .builder()
                .appComponent(appComponent)
                .projectHModule(ProjectHModule(this))
                .build()
                .inject(this)
    }

    /**
     * attachToRoot is false; the base class adds the returned view itself.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_project_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Example: loading page 2 on the running tab asks for ("2", TEAM_TYPE_JOIN as text). The
        // last lambda hides the loading indicator.
        projectList = ShowListView(requireContext(), { helper, item -> convert(helper, item) }, R.layout.item_project_manage,
                { page -> mPresenter.getProjectGroupList(page.toString(), type.toString()) },
                { hideLoading() })
        // If rl_content is missing, the list is never attached.
        requireView().findViewById<RelativeLayout>(R.id.rl_content)?.addView(projectList)
    }

    /**
     * Left empty; nothing reaches this fragment through setData.
     */
    override fun setData(data: Any?) {
    }

    private fun convert(helper: BaseViewHolder, item: ProjectManageItem) {
        // The name falls back from ptName to pName to empty, and a null amount shows as 0.
        helper.setText(R.id.txt_project_name, item.ptName ?: item.pName ?: "")
                .setText(R.id.txt_work_types, item.wtNames ?: "")
                .setText(R.id.txt_amount, "造价：${item.amount ?: "0"}元")
                .setText(R.id.txt_date, item.date ?: "")
        // Each branch sets every button's text and visibility itself, because rows are reused
        // across items.
        when (type) {
            ProjectPageAdapter.TEAM_TYPE_APPLY -> {
                helper.setText(R.id.txt_status, "申请中")
                        .setText(R.id.txt_do_1, "取消申请")
                        .setText(R.id.txt_do_2, "提交报价")
                        .setGone(R.id.txt_do_2, true)
                        .setViewOnsingleClic(R.id.txt_do_1) {
                            // The first action does nothing; only the second ("确定", confirm)
                            // cancels the application.
                            showDialog("温馨提示", "确定取消该项目的申请吗？", "取消", "确定", {}, {
                                mPresenter.applyCancel(item.id)
                            })
                        }
                        .setViewOnsingleClic(R.id.txt_do_2) {
                            // The "2" is handed to the presenter unchanged.
                            mPresenter.opsInProject(item.ptId, item.id, "2")
                        }
                        .setViewOnsingleClic(R.id.ll_item) {
                            ARouter.getInstance().build("/subpkg/project_details")
                                    .withString("projectTeamId", item.ptId)
                                    .withString("projectTeamApplicationId", item.id)
                                    .withInt("showType", ProjectDetailActivity.SHOW_TYPE_FIND_PROJECT_APPLYING)
                                    .navigation(context)
                        }
            }
            ProjectPageAdapter.TEAM_TYPE_JOIN -> {
                // Example: schedule "45" shows 工程进度：45%, and a null schedule shows 0%.
                helper.setText(R.id.txt_status, "工程进度：${item.schedule ?: "0"}%")
                        .setText(R.id.txt_do_1, "找班组")
                        .setGone(R.id.txt_do_2, false)
                        .setViewOnsingleClic(R.id.txt_do_1) {
                            mPresenter.getSubProjectInfo(item.ptId)
                        }
                        .setViewOnsingleClic(R.id.ll_item) {
                            ARouter.getInstance().build("/subpkg/project_details_t")
                                    .withString("projectTeamId", item.ptId)
                                    .withInt("showType", ProjectDetail2Activity.SHOW_TYPE_IN_PROJECT)
                                    .navigation(context)
                        }
            }
            else -> {
                // Status "3", "4" and "5" map to completed, cooperation ended and publication
                // cancelled; any other value, null included, shows 已结束 (ended).
                helper.setText(R.id.txt_status, when (item.status) {
                    "3" -> "已完成"
                    "4" -> "结束合作"
                    "5" -> "取消发布"
                    else -> "已结束"
                })
                        .setText(R.id.txt_do_1, "删除")
                        .setGone(R.id.txt_do_2, false)
                        .setViewOnsingleClic(R.id.txt_do_1) {
                            showDialog("温馨提示", "确定删除该项目吗？", "取消", "确定", {}, {
                                // The whole item is sent for deletion, and only after the user
                                // confirms.
                                mPresenter.toDelete(item)
                            })
                        }
                        .setViewOnsingleClic(R.id.ll_item) {
                            // Finished projects open with ptId alone.
                            ARouter.getInstance().build("/subpkg/project_details_tf")
                                    .withString("projectTeamId", item.ptId)
                                    .navigation(context)
                        }
            }
        }
    }

    override fun showMessage(iconType: Int, message: String) {
        // Drops iconType and shows only the text.
        showMessage(message)
    }

    /**
     * Here type is this callback's own parameter, which shadows the tab's type property; it is
     * passed on as given.
     */
    override fun getProjectGroupListBack(listProject: ArrayList<ProjectManageItem>, type: Int) {
        projectList?.setListData(listProject, type)
    }

    /** Reloads the list from its first page; does nothing before the list is built. */
    override fun onRefresh() {
        projectList?.goRefresh()
    }

    /** After a quote was started for an application: on to the plan (quote) page. */
    override fun goCommitPlan(ptaId: String, ptId: String) {
        ARouter.getInstance().build("/subpkg/plan_commit")
                .withString("projectTeamApplicationId", ptaId)
                .withString("ptId", ptId)
                .navigation(context)
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    override fun getFragmentActivity(): FragmentActivity? = activity

    /** The running project's details, to look for a team for it. */
    override fun getSubProjectInfoBack(project: ProjectInfo) {
        ARouter.getInstance().build("/subpkg/findteam")
                .withObject("project", project)
                .navigation(context)
    }

    companion object {
        /**
         * Shared by the constructor and the type getter, so both read and write the same key.
         */
        private const val ARG_TYPE = "type"
    }
}
