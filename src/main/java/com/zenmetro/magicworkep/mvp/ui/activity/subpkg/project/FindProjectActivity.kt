/*
 * Shows a pageable, pull-to-refresh list of team projects and lets the user apply for one or open
 * its details. Routing injection runs first. Then a Dagger component is built from this view, the
 * row layout and the covert row binder, and it supplies the layout manager and the CommonAdapter.
 * initData wires the toolbar, empty view, RecyclerView, load-more and swipe listeners but fetches
 * nothing, so the first load comes from onResume. The presenter is asked for data with
 * getProjectGroupList(true) to reload or getProjectGroupList(false) for more, and it answers
 * through the swipe and empty-state callbacks.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.app.Activity
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.setViewEnable
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem
import com.zenmetro.magicworkep.common.data.tag.PushTag
import com.zenmetro.magicworkep.di.component.DaggerFindProjectComponent
import com.zenmetro.magicworkep.di.module.FindProjectModule
import com.zenmetro.magicworkep.mvp.contract.FindProjectContract
import com.zenmetro.magicworkep.mvp.presenter.FindProjectPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_find_project.*

import org.simple.eventbus.Subscriber

@Route(path = "/subpkg/findproject")
class FindProjectActivity : MySupport2Activity<FindProjectPresenter>(), FindProjectContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_find_project
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        // layout and covert are property initializers, so they are already set when this module is
        // built; the two @Inject fields can be used only after inject(this) returns.
        DaggerFindProjectComponent
                .builder()
                .appComponent(appComponent)
                .findProjectModule(FindProjectModule(this, layout, covert))
                .build()
                .inject(this)
    }

    lateinit var toolbar: Toolbar

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    @Inject
    lateinit var mAdapter: CommonAdapter<TeamProjectItem>

    var layout: Int = R.layout.item_find_project

    /**
     * Status "1", "2" and "3" pick the three apply labels, and any other value leaves the label
     * blank. The yellow background and the enabled button go only with "1", so status "3", for
     * example, shows 被邀请 on grey and can't be tapped. Taps on the three ids registered here are
     * the ones passed to the child-click listener set in initData.
     */
    private val covert = object : CommonAdapter.ConvertBack<TeamProjectItem> {
        override fun convert(helper: BaseViewHolder, item: TeamProjectItem) {
            // Only status "1" can still apply for cooperation
            helper.setText(R.id.txt_title, item.name)
                    .setText(R.id.txt_all_work, item.wtNames)
                    .setText(R.id.txt_company_count, "竞争企业：${item.count}家")
                    .setText(R.id.txt_send_time, "发布：${StringUtil.formatTime(item.createTime)}")
                    .setText(R.id.txt_apply, when (item.status) {
                        "1" -> "申请合作"
                        "2" -> "已申请"
                        "3" -> "被邀请"
                        else -> ""
                    })
                    .setBackgroundRes(R.id.txt_apply, if (item.status == "1") R.drawable.shape_yellow_circle_bg else R.drawable.shape_grey_circle_bg)
                    .addOnClickListener(R.id.img_collect)
                    .addOnClickListener(R.id.txt_apply)
                    .addOnClickListener(R.id.ll_project)
                    .setViewEnable(R.id.txt_apply, item.status == "1")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "找项目") {
            killMyself()
        }
        // The empty view's retry goes through the same onRefresh as a swipe, so both end in
        // getProjectGroupList(true).
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }
        })
        rl_project.apply {
            ArmsUtils.configRecycleView(this, mLayoutManager)
        }
        mAdapter?.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        mAdapter?.setOnLoadMoreListener(this)

        rl_project?.run {
            adapter = mAdapter
        }
        swipeLayout?.run {
            setColorSchemeColors(Color.rgb(47, 223, 189))
        }
        swipeLayout?.setOnRefreshListener(this)
        // i is the adapter position; it reads the tapped TeamProjectItem, and for txt_apply it is
        // passed to userCompanyStatus together with that item's id.
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.txt_apply -> {
                    mPresenter?.userCompanyStatus(i, (adapter.data[i] as TeamProjectItem).id!!)
                }
                R.id.ll_project -> {
                    // Opens the detail screen in the find-project apply mode, passing the project
                    // id and the application id as strings.
                    ARouter.getInstance()
                            .build("/subpkg/project_details")
                            .withString("projectTeamId", (adapter.data[i] as TeamProjectItem).id.toString())
                            .withString("projectTeamApplicationId", (adapter.data[i] as TeamProjectItem).ptaId.toString())
                            .withInt("showType", ProjectDetailActivity.SHOW_TYPE_FIND_PROJECT_APPLY)
                            .navigation(this@FindProjectActivity)
                }
            }
        }
    }


    override fun startLoadMore() {
    }

    override fun endLoadMore() {
    }

    override fun showSwipeLoading() {
        swipeLayout?.run { isRefreshing = true }
    }

    override fun hideSwipeLoading() {
        swipeLayout?.run { isRefreshing = false }
    }

    override fun setEmpty() {
        mEmptyView.setEmptyType(2, mAdapter)
    }

    /**
     * The adapter calls this when the list is scrolled to its end; false is the load-more form of
     * the call, against true in onRefresh.
     */
    override fun onLoadMoreRequested() {
        mPresenter.getProjectGroupList(false)
    }

    override fun onRefresh() {
        mPresenter.getProjectGroupList(true)
    }

    /**
     * Refreshing on every resume gives the first load and also reloads the list each time the user
     * comes back from another screen, such as the detail screen.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun getActivity(): Activity {
        return this
    }

    // A push of type "213" reloads the project list
    @Subscriber(tag = "push")
    fun pushOrder(tag: PushTag) {
        // Push events with any other type are ignored.
        when (tag.type) {
            "213" -> {
                onRefresh()
            }
        }
    }

}
