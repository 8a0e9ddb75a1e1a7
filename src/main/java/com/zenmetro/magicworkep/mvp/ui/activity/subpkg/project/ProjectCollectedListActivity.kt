/*
 * Shows the user's collected projects as a paged list with pull-to-refresh. Dagger supplies the
 * adapter and layout manager from a module that receives the row layout and row binder defined
 * here. initData wires the toolbar, empty view, RecyclerView and swipe layout, and then starts the
 * first load. Pull-down and load-more both go to the presenter's getProjectGroupList. The contract
 * methods below let the presenter show or hide the spinner and switch the list to its empty state.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View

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
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem
import com.zenmetro.magicworkep.di.component.DaggerProjectCollectedListComponent
import com.zenmetro.magicworkep.di.module.ProjectCollectedListModule
import com.zenmetro.magicworkep.mvp.contract.ProjectCollectedListContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectCollectedListPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_project_list_collected.*

@Route(path = "/subpkg/project_collected")
class ProjectCollectedListActivity : MySupport2Activity<ProjectCollectedListPresenter>(),
    ProjectCollectedListContract.View, BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    // Runs ARouter's field injection first and then Dagger, whose inject call fills the @Inject
    // adapter and layout manager; the module is handed the row layout and the row binder declared
    // below.
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerProjectCollectedListComponent
            .builder()
            .appComponent(appComponent)
            .projectCollectedListModule(ProjectCollectedListModule(this, layout, covert))
            .build()
            .inject(this)

    }

    @Inject
    lateinit var mAdapter: CommonAdapter<TeamProjectItem>

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var toolbar: Toolbar

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_list_collected
    }

    var layout = R.layout.item_find_project //item对应的布局(可以自己定义)

    // A collected project's row shows what the find-project list shows of it.
    private val covert = object : CommonAdapter.ConvertBack<TeamProjectItem> {
        // Fills one row: a count of 3 renders as 竞争企业：3家, and createTime is formatted by
        // StringUtil.formatTime after the 发布： label.
        override fun convert(helper: BaseViewHolder, item: TeamProjectItem) {
            helper.setText(R.id.txt_title, item.name)
                    .setText(R.id.txt_all_work, item.wtNames)
                    .setText(R.id.txt_company_count, "竞争企业：${item.count}家")
                    .setText(R.id.txt_send_time, "发布：${StringUtil.formatTime(item.createTime)}")
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        // The toolbar's back action closes this screen.
        initToolBar(toolbar, "我的收藏", object : View.OnClickListener {
            override fun onClick(p0: View?) {
                killMyself()
            }
        })
        // The empty view's retry reuses onRefresh, so it reloads the same way a pull-down does.
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh{
            override fun refresh() {
                onRefresh()
            }
        })
        //配置recycleView
        ArmsUtils.configRecycleView(rl_project, mLayoutManager)
        //设置动画
        mAdapter.openLoadAnimation(4)
        //设置上拉加载更多监听器
        mAdapter.setOnLoadMoreListener(this)
        //设置adapter
        rl_project?.adapter = mAdapter

        //设置swipe_refresh_layout刷新的圆圈颜色
        swipeLayout?.setColorSchemeColors(Color.rgb(47, 223, 189))
        //设置swipe_refresh_layout刷新监听器
        swipeLayout?.setOnRefreshListener(this)
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                }
            }
        })
        // The first data arrives through the refresh path, so the opening load uses the same
        // presenter call and spinner handling as a pull-down.
        onRefresh()
    }

    /**
     * 下拉刷新
     * Call when the refresh begin
     */
    override fun onRefresh() {
        // true marks a pull-down refresh, while onLoadMoreRequested passes false; the presenter
        // decides what to fetch from that flag.
        mPresenter.getProjectGroupList(true)
    }

    /**
     * 上拉加载更多
     * Called when several items reach the last.
     */
    override fun onLoadMoreRequested() {
        mPresenter.getProjectGroupList(false)
    }

    override fun showSwipeLoading() {
        // The presenter calls this through the contract; the ?. access does nothing when the swipe
        // layout view cannot be found.
        swipeLayout?.isRefreshing = true
    }

    override fun hideSwipeLoading() {
        swipeLayout?.isRefreshing = false
    }

    override fun startLoadMore() {

    }

    override fun endLoadMore() {

    }
    override fun setEmpty() {
        mEmptyView.setEmptyType(2,mAdapter)

    }
    // Gives callers of the contract this screen as a plain Activity.
    override fun getActivity(): Activity {
        return this
    }

}
