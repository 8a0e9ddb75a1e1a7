/*
 * Shows a history list screen that ARouter can open and whose list parts Dagger supplies. The
 * activity builds its Dagger component with itself, a row layout and a row-binding callback, and
 * gets back the adapter and layout manager. initData then wires the RecyclerView, swipe-to-refresh
 * and the empty view's retry to the same onRefresh entry point. The presenter drives the UI
 * through the contract's loading and empty-state callbacks.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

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
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList
import com.zenmetro.magicworkep.di.component.DaggerAcountsHistoryComponent
import com.zenmetro.magicworkep.di.module.AcountsHistoryModule
import com.zenmetro.magicworkep.mvp.contract.AcountsHistoryContract
import com.zenmetro.magicworkep.mvp.presenter.AcountsHistoryPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_acounts_history.*
import com.zenmetro.magicworkep.anko.initToolBar

/**
 * ARouter opens this screen by this path; ARouter.inject in setupActivityComponent fills any
 * routed fields.
 */
@Route(path = "/subpkg/accounts_history")
class AcountsHistoryActivity : MySupportActivity<AcountsHistoryPresenter>(), AcountsHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Comes from the Dagger module, which is given the row layout and covert, and is shared by
     * initData and setEmpty.
     */
    @Inject
    lateinit var mAdapter: CommonAdapter<ProjectGroupList>
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var toolbar: Toolbar

    override fun onRefresh() {

    }

    /**
     * ARouter injection runs first, then Dagger; layout and covert are property initializers, so
     * they are already set when the module reads them here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerAcountsHistoryComponent
                .builder()
                .appComponent(appComponent)
                .acountsHistoryModule(AcountsHistoryModule(this, layout, covert))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_acounts_history
    override fun startLoadMore() {
    }

    override fun endLoadMore() {
    }

    override fun onLoadMoreRequested() {

    }

    /**
     * The empty view's retry, the swipe gesture and the final call below all go through onRefresh,
     * so loading starts from one place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbar.initToolBar("记账申请记录", View.OnClickListener { killMyself() })


        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }

        })
        // The layout manager is configured on the list before the adapter is attached.
        ArmsUtils.configRecycleView(rv_history, mLayoutManager)
        mAdapter.openLoadAnimation(4)
        mAdapter.setOnLoadMoreListener(this)
        rv_history?.adapter = mAdapter
        swipeLayout?.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd))
        swipeLayout?.setOnRefreshListener(this)
        // Taps on ll_brm_item, registered in covert, arrive here.
        mAdapter.setOnItemChildClickListener { _, _, _ ->
        }
        onRefresh()
    }

    override fun showSwipeLoading() {
        swipeLayout?.isRefreshing = true
    }

    override fun hideSwipeLoading() {
        swipeLayout?.isRefreshing = false
    }

    override fun setEmpty() {
        mEmptyView.setEmptyType(2, mAdapter)
    }

    /**
     * Meets AcountsHistoryContract.View by handing back this instance.
     */
    override fun getActivity(): Activity = this@AcountsHistoryActivity
    /**
     * The Int is copied into the module when the component is built, so reassigning it afterwards
     * does not reach the adapter.
     */
    var layout: Int = R.layout.item_acount_history
    /**
     * Binds each row's views; the chained setters return the same holder, so addOnClickListener
     * applies to that row.
     */
    private val covert = object : CommonAdapter.ConvertBack<ProjectGroupList> {
        override fun convert(helper: BaseViewHolder, item: ProjectGroupList) {
            helper.setText(R.id.tv_pna_title, "线上支付")
                    .setText(R.id.tv_brh_item_time, "支付时间：2018.12.23 12:12:12")
                    .setText(R.id.ti_brh_item_price, "-5000.00")
                    .setText(R.id.tv_brh_item_status, "记账成功")
                    .addOnClickListener(R.id.ll_brm_item)
        }
    }
}
