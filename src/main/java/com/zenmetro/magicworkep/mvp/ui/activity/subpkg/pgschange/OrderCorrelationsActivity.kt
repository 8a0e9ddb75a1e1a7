/*
 * Shows the orders linked to one project team in a pull-to-refresh list, with a toolbar popup that
 * filters them by status. The team id comes from the launching intent through ARouter injection,
 * and the row layout and binding callback go into the Dagger module that supplies the adapter.
 * Each refresh, popup choice or load-more request passes the status code for the current label to
 * the presenter, which reports back through the swipe-loading and empty-view methods. initData
 * must build the status map before its first onRefresh call.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.initToolBar
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem
import com.zenmetro.magicworkep.di.component.DaggerOrderCorrelationsComponent
import com.zenmetro.magicworkep.di.module.OrderCorrelationsModule
import com.zenmetro.magicworkep.mvp.contract.OrderCorrelationsContract
import com.zenmetro.magicworkep.mvp.presenter.OrderCorrelationsPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView
import com.zenmetro.magicworkep.mvp.ui.widget.PopMenusShow
import kotlinx.android.synthetic.main.activity_order_correlations.*

import javax.inject.Inject

@Route(path = "/subpkg/order_correlations")
class OrderCorrelationsActivity : MySupport2Activity<OrderCorrelationsPresenter>(), OrderCorrelationsContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Supplied by Dagger from OrderCorrelationsModule, which receives the layout and covert fields
     * below.
     */
    @Inject
    lateinit var mAdapter: CommonAdapter<OrderByTeamItem>

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var toolbar: Toolbar

    var menu: ImageView? = null
    var pop : PopMenusShow?=null
    /**
     * Popup labels copied from the keys of menuIds. The popup hands the chosen label back as
     * showType.
     */
    private var menus = ArrayList<String>()
    /**
     * Maps each filter label to the status code sent to the presenter. Any label missing from the
     * map looks up as null.
     */
    private var menuIds = ArrayMap<String, String>()
    /**
     * Stays "" until initData sets it, so any request sent before then gets a null status code.
     */
    private var showType: String = "" //显示类别 

    // filled from the intent extra "projectTeamId" by the ARouter syringe
    @JvmField
    var projectTeamId: String? = ""

    var layout = R.layout.item_correlations_order
    /**
     * Property initializers run at construction, so layout and covert are set before
     * setupActivityComponent passes them to the module.
     */
    private var covert: CommonAdapter.ConvertBack<OrderByTeamItem> = OrderCorrelationsCovert()

    /**
     * Reloads from the start (true) with the current filter. The empty view, the popup and
     * initData also call this.
     */
    override fun onRefresh() {
        mPresenter.getProjectGroupList(true,menuIds[showType],projectTeamId)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
       // Runs before the Dagger build, so projectTeamId is filled in before any request.
       ARouter.getInstance().inject(this)
        DaggerOrderCorrelationsComponent.builder()
                .appComponent(appComponent)
                .orderCorrelationsModule(OrderCorrelationsModule(this,layout,covert))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_order_correlations

    override fun initData(savedInstanceState: Bundle?) {

        toolbar.initToolBar("关联订单"){
            killMyself()
        }
        menu =  toolbar.findViewById(R.id.iv_toolbar_right)
        menu?.apply {
            setImageResource(R.drawable.shaixuan_my)
            visibility = View.VISIBLE
            onSingleClick{
               showPop()
            }
        }

        menuIds["全部"] = "0"
        menuIds["未开工"] = "1"
        menuIds["开工中"] = "2"
        menuIds["待付款"] = "3"
        menuIds["已关闭"] = "4"

        showType = "全部"
        // android.util.ArrayMap orders its keys by hash rather than by insertion, so the popup may
        // list the labels in a different order from the puts above.
        for(k in menuIds.keys){
            menus.add(k)
        }

        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }
        })

        ArmsUtils.configRecycleView(rv_orders, mLayoutManager)
        mAdapter?.apply {
            openLoadAnimation(4)
            setOnLoadMoreListener(this@OrderCorrelationsActivity)
        }
        rv_orders?.adapter = mAdapter
        swipeLayout?.setColorSchemeColors(Color.rgb(47, 223, 189))
        swipeLayout?.setOnRefreshListener (this)
        mAdapter?.setOnItemChildClickListener{
            adapter, view, i ->
            when(view.id){
                R.id.btn_left->{

                }
            }
        }
        // Runs the first load only after the filter, the adapter and the listeners are all set up.
        onRefresh()
    }

    private fun showPop(){
        // The popup is built once and then reused; its callback changes the filter and reloads.
        if(pop==null){
            pop = PopMenusShow(this@OrderCorrelationsActivity,{
                            showType = it
                            onRefresh()
                        },menus)
        }
        pop?.showAsDropDown(menu)
    }

    override fun showSwipeLoading(){
        swipeLayout?.isRefreshing = true
    }

    override fun hideSwipeLoading(){
        swipeLayout?.isRefreshing = false
    }

    override fun setEmpty() {
        mEmptyView.setEmptyType(2,mAdapter)
    }

    override fun startLoadMore() {

    }

    override fun endLoadMore() {

    }

    override fun getActivity(): Activity{
        return this@OrderCorrelationsActivity
    }

    /**
     * Asks for the next page (false) with the same status filter and team id as the last refresh.
     */
    override fun onLoadMoreRequested() {
        mPresenter.getProjectGroupList(false,menuIds[showType],projectTeamId)
    }
}
