/*
 * Displays a company's history projects in a ShowListView, either read-only or with add, edit,
 * delete and drag controls depending on showType. ARouter injection fills comId, comType and
 * showType from the intent, and initData and the row binder read them. The list's load callback
 * asks the presenter for data, and the presenter answers through getProjectHistoryListSuccess.
 * Deletes and reorders also go through the presenter, and its success or failure callbacks update
 * the list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectInfo
import com.zenmetro.magicworkep.di.component.DaggerProjectHistoryComponent
import com.zenmetro.magicworkep.di.module.ProjectHistoryModule
import com.zenmetro.magicworkep.mvp.contract.ProjectHistoryContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectHistoryPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import java.util.ArrayList

@Route(path = "/subpkg/project_history")
class ProjectHistoryActivity : MySupport2Activity<ProjectHistoryPresenter>(), ProjectHistoryContract.View {

    /**
     * These are compared with showType as exact strings. A showType that matches neither constant
     * gets no add action and no detail navigation.
     */
    companion object {
        val SHOW_TYPE_SHOW = "0"
        val SHOW_TYPE_EDIT = "1"
    }

    // 0、展示 1、编辑
    @JvmField
    @Autowired
    var comId: String = ""
    @JvmField
    @Autowired
    var comType: String = ""
    @JvmField
    @Autowired
    var showType: String = SHOW_TYPE_SHOW
    private var dragStart: Int = 0
    private var dragEnd: Int = 0
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent?) {
        ARouter.getInstance().inject(this) // 如果要使用自动注入的话,增加这句代码
        DaggerProjectHistoryComponent
                .builder()
                .appComponent(appComponent)
                .projectHistoryModule(ProjectHistoryModule(this))
                .build()
                .inject(this)
    }

    /**
     * The layout resource id becomes the result of initView.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_project_history

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "历史项目", View.OnClickListener {
            killMyself()
        })
        // The toolbar add action opens the add/edit route without an "info" object, while the row
        // edit button passes the row as "info".
        if (showType == SHOW_TYPE_EDIT)
            toolbar.setToolbarRight("添加", {
                ARouter.getInstance().build("/project/history_add_or_edit").navigation()
            }, R.color.blue_1882D4)

        history_list = getShowList()
        findViewById<LinearLayout>(R.id.ll_content)?.addView(history_list)

        // After a drag, only the ids of the two affected items go to the presenter, and the string
        // list is ignored.
        history_list?.onDragFinished = { tab1, tab2, stringList -> mPresenter?.updatePosition(tab1?.id, tab2?.id) }
    }

    /**
     * This is called back by the presenter when a position update is rejected.
     */
    override fun updatePositionFail() {
        history_list?.swap(dragStart, dragEnd)
    }

    internal var history_list: ShowListView<HistoryProjectInfo>? = null

    private fun getShowList(): ShowListView<HistoryProjectInfo> {
        return ShowListView<HistoryProjectInfo>(this, { holder, item ->
            holder.setText(R.id.tv_title, item.name ?: "--")
                    .setText(R.id.tv_time, item.completionTime?.toLong()?.toTimeFormat("yyyy年MM月完成"))
                    .setImageUrl(R.id.iv_portrait, this@ProjectHistoryActivity,
                            item.pic ?: "--", holderPic = R.drawable.nim_image_download_failed, corner = 3)
                    .setGone(R.id.tv_delete, showType == SHOW_TYPE_EDIT)
                    .setGone(R.id.tv_edit, showType == SHOW_TYPE_EDIT)
                    .setGone(R.id.iv_flag, showType == SHOW_TYPE_EDIT)
                    .setViewOnsingleClic(R.id.tv_delete, {
                        showDialog("温馨提示", "确定删除当前项目?", "确定", "取消",
                                {
                                    // The non-null project id goes to the presenter, and
                                    // deleteHistoryProjectSuccess later gets the same id back.
                                    mPresenter?.deleteProject(item.id!!)
                                }, {})
                    })
                    .setViewOnsingleClic(R.id.tv_edit, {
                        ARouter.getInstance().build("/project/history_add_or_edit").withObject("info", item).navigation()
                    })
                    .setViewOnsingleClic(R.id.ll_info, {
                        // Tapping a row opens the detail page only in show mode; in edit mode the
                        // tap does nothing.
                        if (showType == SHOW_TYPE_SHOW) // 进入历史项目详情
                            ARouter.getInstance().build("/project/show_history_project").withObject("historyProjectInfo", item).navigation()
                    })
        }, R.layout.item_project_hostory, {
            // The list's load argument is passed as a string, together with comId and comType.
            mPresenter.getProjectHistoryList(it.toString(), comId, comType)
        }, {
            // This callback only hides the loading indicator.
            hideLoading()
        }, enbleDrag = showType == SHOW_TYPE_EDIT)
    }

    /**
     * Every row whose id equals the deleted id is removed locally, without reloading the list.
     */
    override fun deleteHistoryProjectSuccess(id: String) {
        showMessage("删除成功")
        // 删除当前项
        history_list?.removeItem { it.id == id }
    }

    /**
     * The list refreshes on every resume, so changes made on the add/edit pages show up when the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        history_list?.goRefresh()
    }

    /**
     * The type value is passed to setListData unchanged.
     */
    override fun getProjectHistoryListSuccess(result: ArrayList<HistoryProjectInfo>?, type: Int) {
        history_list?.setListData(result, type)

    }
}
