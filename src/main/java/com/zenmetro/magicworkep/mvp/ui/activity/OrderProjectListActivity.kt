/*
 * Shows the projects in a paging list view placed inside ll_content, where the user can enable or
 * disable a project, edit it, or pick one to return to the caller. Loading starts when the list
 * asks for a page: that calls the presenter's getProjectInfoList, and the presenter delivers rows
 * back through getListBack. filterData marks the section headers before the rows reach the list.
 * initData must add the list before onResume, getListBack or refreshList run, since they all find
 * it as child 0 of ll_content.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProjectList
import com.zenmetro.magicworkep.di.component.DaggerOrderProjectListComponent
import com.zenmetro.magicworkep.di.module.OrderProjectListModule
import com.zenmetro.magicworkep.mvp.contract.OrderProjectListContract
import com.zenmetro.magicworkep.mvp.presenter.OrderProjectListPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import org.simple.eventbus.EventBus

/**
 * 项目列表页面
 */
@Route(path = "/order/project_list")
class OrderProjectListActivity : MySupportActivity<OrderProjectListPresenter>(), OrderProjectListContract.View {
    /**
     * Used without a null check in initData, so it must be assigned before that runs.
     */
    lateinit var toolbar: Toolbar

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_project_list
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Route parameters are injected first, then Dagger supplies the presenter built from this
        // view.
        ARouter.getInstance().inject(this)
        DaggerOrderProjectListComponent
                .builder()
                .appComponent(appComponent)
                .orderProjectListModule(OrderProjectListModule(this))
                .build()
                .inject(this)
    }

    /**
     * 初始化显示数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The back arrow only closes this screen.
        initToolBar(toolbar, "项目信息", View.OnClickListener { killMyself() })
        toolbar.setToolbarRight("新建项目",
                {
                    // Opens the edit screen with no extras for a new project, unlike the edit
                    // button, which passes the item as projectInfo.
                    ARouter.getInstance().build("/order/project_edit").navigation()
                },
                R.color.blue_1882D4
        )
        val contentLl = findViewById<LinearLayout>(R.id.ll_content)
        // This view has to end up as the first child, because getListBack and refreshList cast
        // child 0 to ShowListView.
        contentLl?.addView(getShowList())
    }

    private fun getShowList(): ShowListView<ProjectList> {

        return ShowListView<ProjectList>(this,
                { helper: BaseViewHolder, item: ProjectList ->
                    helper.setGone(R.id.tv_title, item.isFirstItem)
                            .setText(R.id.tv_title, if (item.projectStatus == "1") "启用项目" else "已停用项目")
                            .setText(R.id.tv_name, item.projectName)
                            .setText(R.id.tv_contact_name, "${item.responsiblePhone}（${item.responsibleMan}）")
                            .setText(R.id.tv_address, item.projectLocation ?: "--")
                            .setText(R.id.tv_projectID, "项目ID:${item.projectCode ?: "-"}")
                            .setText(R.id.tv_open, if (item.projectStatus == "1") "停用" else "启用")
                            .setText(R.id.txt_do_2, "编辑")
                            .setViewOnsingleClic(R.id.tv_open, click = {
                                if (item.projectStatus == "1") {
                                    // Status "1" is sent as "2" and any other status as "1", so
                                    // the button flips whichever state the row shows.
                                    mPresenter?.startOrStopProject(item.id, "2")
                                } else {
                                    mPresenter?.startOrStopProject(item.id, "1")
                                }
                            })
                            .setViewOnsingleClic(R.id.txt_do_2, click = {
                                ARouter.getInstance().build("/order/project_edit")
                                        .withObject("projectInfo", item)
                                        .navigation()
                            })
                            .setViewOnsingleClic(R.id.ll_item, click = {
                                helper.getView<ImageView>(R.id.iv_check).setImageResource(R.drawable.xuanzhong)
                                findViewById<LinearLayout>(R.id.ll_content)?.postDelayed({
                                    // The 200 ms delay lets the checked icon appear before the
                                    // chosen item is posted under the projectInfo tag and the
                                    // screen closes.
                                    EventBus.getDefault().post(item, "projectInfo")
                                    finish()
                                }, 200)
                            })
                },
                R.layout.item_order_project,
                { page: Int ->
                    mPresenter.getProjectInfoList()
                },
                {
                    // Runs as the list's completion callback to clear the loading indicator.
                    hideLoading()
                },
                false

        )
    }

    /**
     * The type value goes to setListData unchanged, so its meaning is set by ShowListView.
     */
    override fun getListBack(result: ArrayList<ProjectList>?, type: Int) {
        val contentLl = findViewById<LinearLayout>(R.id.ll_content)
        val showListView = contentLl?.getChildAt(0)
        (showListView as ShowListView<ProjectList>).setListData(filterData(result), type)
    }

    /**
     * Sets isFirstItem on index 0 and on the first "2" row after it, which decides where a title
     * shows. For statuses [1,1,2,2], indices 0 and 2 are marked. For [2,1,2], only index 0 is
     * marked. A null or empty list is returned unchanged.
     */
    private fun filterData(result: ArrayList<ProjectList>?): ArrayList<ProjectList>? {
        var isUstop = false
        result?.forEachIndexed { index: Int, projectList: ProjectList ->
            if (index == 0) {
                projectList.isFirstItem = true
                // If the first row already has status "2", no second title is added later.
                isUstop = projectList.projectStatus == "2"
            } else if (projectList.projectStatus == "2"
                    && !isUstop) {
                projectList.isFirstItem = true
                isUstop = true
            }
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so edits or new projects show when the user returns from the
        // edit screen.
        refreshList()
    }

    override fun refreshList() {
        // This cast needs the list added in initData to be child 0 of ll_content.
        val contentLl = findViewById<LinearLayout>(R.id.ll_content)
        (contentLl?.getChildAt(0) as ShowListView<ProjectList>).goRefresh()
    }
}
