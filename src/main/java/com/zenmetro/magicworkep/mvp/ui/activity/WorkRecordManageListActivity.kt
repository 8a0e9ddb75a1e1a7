/*
 * Shows a list of the user's work projects, where each row opens settings, work history, monthly
 * statistics or cumulative pages through ARouter paths. setupActivityComponent builds a Dagger
 * component that injects this activity, which supplies mPresenter. initData builds a ShowListView,
 * adds it to rl_content and asks it to refresh. The list's load callback asks the presenter for
 * records, and the presenter answers through getListSuccess, which finds the same view again as
 * child zero of rl_content.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkInfo
import com.zenmetro.magicworkep.di.component.DaggerWorkRecordManageListComponent
import com.zenmetro.magicworkep.di.module.WorkRecordManageListModule
import com.zenmetro.magicworkep.mvp.contract.WorkRecordManageListContract
import com.zenmetro.magicworkep.mvp.presenter.WorkRecordManageListPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import kotlinx.android.synthetic.main.activity_list_work_record_manage.*

import java.util.ArrayList

@Route(path = "/mine/work_record_manage")
class WorkRecordManageListActivity() : MySupportActivity<WorkRecordManageListPresenter>(), WorkRecordManageListContract.View {
    /**
     * Must be assigned before initData reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerWorkRecordManageListComponent.builder()
                .appComponent(appComponent)
                .workRecordManageListModule(WorkRecordManageListModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "记工管理") { killMyself() }
        // If rl_content is null the list is never added, so the refresh below does nothing.
        rl_content?.addView(getShowList())
        tv_add_project?.onSingleClick {
            ARouter.getInstance()
                    .build("/order/add_work_project")
                    .navigation()
        }
        // The safe cast skips the refresh quietly when child zero is missing or is not a
        // ShowListView.
        val mShowList = rl_content?.getChildAt(0) as? ShowListView<*>
        mShowList?.goRefresh()
    }

    private fun getShowList(): ShowListView<ProjectWorkInfo> {
        return ShowListView<ProjectWorkInfo>(this,
                { helper, item ->
                    helper.setText(R.id.tv_item_project_title, item.projectName
                            ?: "--")
                            .setText(R.id.tv_item_project_address, item.projectLocation
                                    ?: "")
                            .setGone(R.id.tv_project_status, item.projectStatus == "2")
                            .setViewOnsingleClic(R.id.tv_item_work_setting) {
                                ARouter.getInstance()
                                        .build("/order/project_setting")
                                        .withObject("projectInfo", item)
                                        .withString("teamId", item.teamId)
                                        .withString("projectId", item.id)
                                        .navigation()
                            }
                            .setViewOnsingleClic(R.id.tv_work_for) {
                                ARouter.getInstance()
                                        .build("/order/project_work_history")
                                        .withString("projectId", item.id)
                                        .navigation()
                            }
                            .setViewOnsingleClic(R.id.tv_record_month) {
                                ARouter.getInstance()
                                        .build("/order/project_monthly_statistics")
                                        .withString("projectId", item.id)
                                        .navigation()
                            }
                            .setViewOnsingleClic(R.id.tv_record_project) {
                                ARouter.getInstance()
                                        .build("/order/work_project_cumulative")
                                        .withString("projectId", item.id)
                                        .navigation()
                            }

                },
                R.layout.item_work_record_manage,
                {
                    // The callback argument is turned into a string with toString before it
                    // reaches the presenter.
                    mPresenter.getWorkRecordList(it.toString())
                },
                {
                    // This callback only hides the loading indicator.
                    hideLoading()
                }, false)
    }

    override fun getListSuccess(result: ArrayList<ProjectWorkInfo>?, type: Int) {
        // This needs the list to already be child zero of rl_content; unlike the safe cast in
        // initData, this cast throws if that child is missing or of another type.
        val showListView = rl_content?.getChildAt(0) as ShowListView<ProjectWorkInfo>
        // The type value is passed on unchanged from the presenter.
        showListView.setListData(result, type)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // This layout holds rl_content and tv_add_project, which the synthetic view properties
        // resolve against.
        return R.layout.activity_list_work_record_manage;
    }
}
