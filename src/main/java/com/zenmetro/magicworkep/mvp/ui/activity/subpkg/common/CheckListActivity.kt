/*
 * Shows a pull-to-refresh, load-more list of review items (CheckItem) and sends a tap on an item's
 * status area to the screen that matches its type. Dagger supplies the adapter and layout manager
 * through CheckListModule, which is given this view, the row layout and the row binder. The
 * presenter's getList is driven from swipe refresh, the empty view, load-more and every onResume,
 * and it reports back through the spinner and empty-state methods. Each tap first asks the
 * presenter to mark the item read, then navigates.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common

import android.annotation.SuppressLint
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
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.CheckItem
import com.zenmetro.magicworkep.di.component.DaggerCheckListComponent
import com.zenmetro.magicworkep.di.module.CheckListModule
import com.zenmetro.magicworkep.mvp.contract.CheckListContract
import com.zenmetro.magicworkep.mvp.presenter.CheckListPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.KeepAcountsDetailActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

import kotlinx.android.synthetic.main.activity_common_list.*

import javax.inject.Inject

/**
 * @desc : 审核列表  
 */
@Route(path = "/subpkg/check_list")
class CheckListActivity : MySupportActivity<CheckListPresenter>(), CheckListContract.View,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{
    /**
     * Built by CheckListModule from layout and covert; initData reads it, so injection must
     * already have run.
     */
    @Inject
    lateinit var mAdapter: CommonAdapter<CheckItem>
    @Inject
    lateinit var mLayoutManager:RecyclerView.LayoutManager

    lateinit var toolbar: Toolbar
    /**
     * Row layout handed to CheckListModule; a replacement must still contain txt_name,
     * txt_content, txt_time and ll_statu, which covert looks up.
     */
    var layout :Int = R.layout.item_check_manger
    /**
     * Binds title and content as text and createTime through StringUtil, and registers ll_statu as
     * a child click target, which is the only way onItemChildClick below fires.
     */
    private val covert = object : CommonAdapter.ConvertBack<CheckItem>{
        override fun convert(helper: BaseViewHolder, item: CheckItem){
            helper.setText(R.id.txt_name,item.title)
                .setText(R.id.txt_content,item.content)
                .setText(R.id.txt_time,StringUtil.formatTime(item.createTime))
                .addOnClickListener(R.id.ll_statu)
        }
    }
    @SuppressLint("CheckResult")
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        // layout and covert are property initializers, so they are already set when the module is
        // built here.
        DaggerCheckListComponent.builder()
                .appComponent(appComponent)
                .checkListModule(CheckListModule(this,layout,covert))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_list
    }

    override fun initData(savedInstanceState: Bundle?) {
       initToolBar(toolbar,"审核管理",View.OnClickListener { killMyself() })
        // Retrying from the empty view goes through onRefresh, so it issues the same getList(true)
        // call as a swipe.
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }
        })
        ArmsUtils.configRecycleView(rv_history, mLayoutManager)
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM)
        // Reaching the list end calls onLoadMoreRequested, which asks the presenter for
        // getList(false).
        mAdapter.setOnLoadMoreListener(this)
       rv_history?.adapter = mAdapter
        swipeLayout?.setColorSchemeColors(Color.rgb(47, 223, 189))
     swipeLayout?.setOnRefreshListener(this)
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // The read mark is sent for every tapped item, whether or not its type matches a
                // branch below.
                mPresenter?.setHadRead((adapter!!.data.get(i) as CheckItem).id)

                val type = (mAdapter.data.get(i) as CheckItem).type
                // Only types 5, 7, 209, 210, 205, 222, 301 and 302 navigate; any other type only
                // triggers the read call.
                when (type){
                    //订单打点
                    5,7->{
                        ARouter.getInstance().build("/order/detail")
                                .withString("projectGroupId",(mAdapter.data.get(i) as CheckItem).pgId ?:(mAdapter.data.get(i) as CheckItem).pgId)
                                .navigation()
                    }
                    //组队通过
                    209,210->{
                        // Uses ptId when present and otherwise primaryId, and opens the project
                        // page in find-team mode.
                        ARouter.getInstance().build("/subpkg/project_details")
                                .withString("projectTeamId",(mAdapter.data.get(i) as CheckItem).ptId ?:(mAdapter.data.get(i) as CheckItem).primaryId)
                                .withInt("showType", ProjectDetailActivity.SHOW_TYPE_FIND_TEAM)
                                .navigation(this@CheckListActivity)
                    }
                    //加入成功
                    205->{
                        ARouter.getInstance().build("/subpkg/joined_teams")
                                .withString("projectTeamId",(adapter!!.data.get(i) as CheckItem).primaryId)
                                .navigation(this@CheckListActivity)
                    }
                    //报账
                    222->{
                        // Opens the accounts detail for the item's primaryId with status fixed at
                        // 1 and the project show type.
                        ARouter.getInstance().
                                build("/subpkg/keep_accounts_detail").withString("id",(adapter!!.data.get(i) as CheckItem).primaryId)
                                .withInt("status",1)
                                .withInt("showType", KeepAcountsDetailActivity.SHOW_TYPE_PROJECT)
                                .navigation()
                    }
                    //工头审批-报账
                    301->{
                        ARouter.getInstance()
                                .build("/worker/worker_company_ops")
                                .navigation()
                    }
                    //个人审批-报账
                    302->{
                        // Same screen as type 301, but 302 also passes position 1 while 301 passes
                        // none.
                        ARouter.getInstance()
                                .build("/worker/worker_company_ops")
                                .withInt("position",1)
                                .navigation()
                    }


                }
            }

        })
    }

    /**
     * Reloads on every resume, including the first after creation and each return from a screen
     * opened by a tap, so the list reflects changes made there.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun showSwipeLoading() {
        swipeLayout?.setRefreshing(true)
    }

    override fun hideSwipeLoading() {
        swipeLayout?.setRefreshing(false)
    }

    /**
     * Passes the adapter to the empty view with type 2 so the empty state replaces the list
     * content.
     */
    override fun setEmpty() {
        mEmptyView.setEmptyType(2,mAdapter)
    }

    override fun getActivity(): Activity {
        return this
    }
    /**
     * Load-more and refresh differ only in the flag given to getList: false here, true in
     * onRefresh.
     */
    override fun onLoadMoreRequested() {
        mPresenter.getList(false)
    }

    override fun onRefresh() {
       mPresenter.getList(true)
    }
    override fun startLoadMore() {
    }

    override fun endLoadMore() {
    }

}
