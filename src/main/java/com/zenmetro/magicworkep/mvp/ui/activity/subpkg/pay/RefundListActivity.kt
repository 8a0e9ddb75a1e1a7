/*
 * Lists the refunds for the project group passed as the "projectGroupId" extra, with
 * pull-to-refresh, paging and an empty state. Dagger supplies the adapter and the layout manager
 * from RefundListModule, which receives the row layout and the covert callback that binds each
 * RefundListItem. initData attaches them to rv_history and starts the first load. Refresh passes
 * true and load-more passes false to getRefundList. showSwipeLoading and hideSwipeLoading toggle
 * the SwipeRefreshLayout spinner.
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
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.RefundListItem
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.di.component.DaggerRefundListComponent
import com.zenmetro.magicworkep.di.module.RefundListModule
import com.zenmetro.magicworkep.mvp.contract.RefundListContract
import com.zenmetro.magicworkep.mvp.presenter.RefundListPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

import javax.inject.Inject

/**
 * Callers pass the group as the "projectGroupId" string extra.
 */
@Route(path = "/subpkg/refund_list")
class RefundListActivity : MySupportActivity<RefundListPresenter>(), RefundListContract.View, BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener  {

    lateinit var toolbar: Toolbar

    /**
     * This row layout goes into RefundListModule, so it must hold its value before
     * setupActivityComponent builds the component.
     */
    var layout: Int = R.layout.item_pay_refund

    @Inject
    lateinit var mAdapter: CommonAdapter<RefundListItem>

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * Assigned by ARouter injection. It stays null when the extra is absent, and that null is sent
     * with every list request.
     */
    @JvmField
    var projectGroupId: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills projectGroupId through RefundListActivity$$ARouter$$Autowired before the component
        // is built.
        ARouter.getInstance().inject(this)
        DaggerRefundListComponent.builder()
            .appComponent(appComponent)
            .refundListModule(RefundListModule(this, layout, covert))
            .build()
            .inject(this)

    }

    /**
     * Binds one refund row with its order code, payment time, amount and status label, and makes
     * ll_order open the refund detail for item.id.
     */
    private val covert = object : CommonAdapter.ConvertBack<RefundListItem> {
        override fun convert(helper: BaseViewHolder, item: RefundListItem) {

            // Status 5 shows 成功 (success) and 6 shows 失败 (failure). Any other code, for example 3,
            // shows 退款中 (refund in progress). The amount gets a leading "+".
            helper.setText(
                R.id.tv_order_code,
                "退款单号${item.orderCode}"
            ).setText(R.id.tv_date, "支付时间：${AppKits.Date.getYmdhms(item.date)}").setText(R.id.tv_amount, "+${item.amount.toFormatWith()}").setText(R.id.tv_money_type, "${when (item.status) {
                            5 -> "成功"
                            6 -> "失败"
                            else -> "退款中"
                        }}").setViewOnsingleClic(
                R.id.ll_order
            ) {
                ARouter.getInstance().build("/wallet/refundDetail").withString("id", item.id)
                    .navigation()
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

        initToolBar(toolbar, "退款记录", View.OnClickListener {
            killMyself()
        })

        // The empty view's retry calls onRefresh, so it sends the same request as a
        // pull-to-refresh.
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }

        })

        // Applies the injected layout manager to rv_history. The adapter is attached only after
        // its load animation and load-more listener are set.
        ArmsUtils.configRecycleView(findViewById<RecyclerView>(R.id.rv_history), mLayoutManager)
        mAdapter.openLoadAnimation(4)
        mAdapter.setOnLoadMoreListener(this@RefundListActivity)
        findViewById<RecyclerView>(R.id.rv_history)?.adapter = mAdapter
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.setColorSchemeColors(Color.rgb(47, 223, 189))
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.setOnRefreshListener(this@RefundListActivity)
        // The first load runs only after the list, the listeners and the swipe layout are all set
        // up.
        onRefresh()


    }

    override fun showSwipeLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = true
    }

    override fun hideSwipeLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
    }

    override fun startLoadMore() {
    }

    override fun endLoadMore() {
    }

    override fun setEmpty() {
        mEmptyView.setEmptyType(2, mAdapter)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_refund_list
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * A load-more request sends false with the same projectGroupId, while onRefresh sends true.
     */
    override fun onLoadMoreRequested() {
        mPresenter.getRefundList(false,projectGroupId)
    }

    override fun onRefresh() {
        mPresenter.getRefundList(true, projectGroupId)
    }
}
