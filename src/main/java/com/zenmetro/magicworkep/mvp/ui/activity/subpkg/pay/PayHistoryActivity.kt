/*
 * Shows a paged list of payment records for the id passed through the route, above a header that
 * sums up online and offline amounts. ARouter injection fills id_2 first, then Dagger builds the
 * component from the row layout and the covert binder and supplies the adapter and layout manager.
 * The presenter is asked for data on resume, on pull-to-refresh, on empty-view retry and on
 * load-more. It answers through setHeaderData, the swipe-loading methods and setEmpty. Tapping a
 * row's ll_return view opens one of two detail screens, chosen by the record's type and status.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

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
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.PayManagerHistory
import com.zenmetro.magicworkep.common.data.entity.PayManagerListItem
import com.zenmetro.magicworkep.di.component.DaggerPayHistoryComponent
import com.zenmetro.magicworkep.di.module.PayHistoryModule
import com.zenmetro.magicworkep.mvp.contract.PayHistoryContract
import com.zenmetro.magicworkep.mvp.presenter.PayHistoryPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

import javax.inject.Inject

@Route(path = "/subpkg/pay_history")
class PayHistoryActivity : MySupportActivity<PayHistoryPresenter>(), PayHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var mAdapter: CommonAdapter<PayManagerListItem>

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var toolbar: Toolbar

    // filled from the "id" intent extra by the ARouter syringe
    @JvmField
    var id_2: String? = ""

    var layout = R.layout.item_pay_history

    /**
     * Binds one PayManagerListItem to a row: the type code picks the type label, the date is
     * formatted and the amount is shown with a leading minus sign.
     */
    private val covert = object : CommonAdapter.ConvertBack<PayManagerListItem> {
        override fun convert(helper: BaseViewHolder, item: PayManagerListItem) {
            helper
                    .setText(R.id.tv_type, when (item.type) {
                        1 -> "微信支付"
                        2 -> "银联支付"
                        3 -> "线下记账"
                        4 -> "网银支付"
                        else -> {
                            "线上支付"
                        }
                    })
                    .setText(R.id.tv_time, "支付时间：${StringUtil.formatTime(item.date)}")
                    .setText(R.id.amount, "-${item.amount.toFormatWith()}")
                    .addOnClickListener(R.id.ll_return)

            // Status label and colour resource stay at these defaults when the status code matches
            // no branch below.
            var status = ""

            var color = 0

            // Type 3 has its own three-state status set; all other types share the eight payment
            // states. For example, type 1 with status 5 gets the timeout label in black_99, while
            // type 3 with status 3 gets the rejected label in red.
            when (item.type) {
                3 -> {
                    when (item.status) {
                        1 -> {
                            status = "审核中"
                            color = R.color.color_green_00d3a9
                        }
                        2 -> {
                            status = "审核通过"
                            color = R.color.color_green_00d3a9
                        }
                        3 -> {
                            status = "审核不通过"
                            color = R.color.color_red_ccfa3c55
                        }
                    }
                }
                else -> {
                    when (item.status) {
                        1 -> {
                            status = "待支付"
                            color = R.color.blue_1882D4
                        }
                        2 -> {
                            status = "支付成功"
                            color = R.color.color_green_00d3a9
                        }
                        3 -> {
                            status = "支付失败"
                            color = R.color.color_red_ccfa3c55
                        }
                        4 -> {
                            status = "银联已成功受理，待确认"
                            color = R.color.blue_1882D4
                        }
                        5 -> {
                            status = "支付超时"
                            color = R.color.black_99
                        }
                        6 -> {
                            status = "支付成功（异常支付，请查询退款）"
                            color = R.color.color_red_ccfa3c55
                        }
                        7 -> {
                            status = "网银支付，处理中"
                            color = R.color.blue_1882D4
                        }
                        8 -> {
                            status = "取消支付"
                            color = R.color.black_99
                        }
                    }
                }
            }
            // color holds a resource id, not an ARGB value, so it is resolved through
            // resources.getColor before it is applied.
            helper.setText(R.id.status, status).setTextColor(R.id.status, resources.getColor(color))

        }
    }

    /**
     * ARouter injection must run before Dagger so that id_2 is set before any refresh reads it;
     * Dagger then fills mAdapter and mLayoutManager, which initData needs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerPayHistoryComponent
                .builder()
                .appComponent(appComponent)
                .payHistoryModule(PayHistoryModule(this, layout, covert))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay_history
    }

    override fun initData(savedInstanceState: Bundle?) {
        //标题
        initToolBar(toolbar, "支付记录", View.OnClickListener { killMyself() })
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }
        })
        // Applies the injected layout manager to the list before the adapter is attached further
        // down.
        ArmsUtils.configRecycleView(findViewById<RecyclerView>(R.id.rv_history), mLayoutManager)
        mAdapter.openLoadAnimation(4)
        mAdapter.setOnLoadMoreListener(this)
        findViewById<RecyclerView>(R.id.rv_history)?.setAdapter(mAdapter)
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.setColorSchemeColors(Color.rgb(47, 223, 189))
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.setOnRefreshListener(this)
        // Routing rule: a type 3 record whose status is not 2 opens keep_accounts_detail with its
        // status. Every other record, including type 3 with status 2, opens pay_detail with its
        // type passed as a string.
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.ll_return) {
                if ((adapter.data[pos] as PayManagerListItem).type == 3
                        && (adapter.data[pos] as PayManagerListItem).status != 2) {
                    ARouter.getInstance().build("/subpkg/keep_accounts_detail")
                            .withString("id", (adapter.data[pos] as PayManagerListItem).id)
                            .withInt("status", (adapter.data[pos] as PayManagerListItem).status)
                            .withInt("showType", KeepAcountsDetailActivity.SHOW_TYPE_TEAM)
                            .navigation(this)
                } else {
                    ARouter.getInstance().build("/subpkg/pay_detail")
                            .withString("id", (adapter.data[pos] as PayManagerListItem).id)
                            .withString("type", (adapter.data[pos] as PayManagerListItem).type.toString())
                            .withInt("showType", PayDetailActivity.SHOW_TYPE_TEAM)
                            .navigation(this)

                }
            }
        }
    }

    /**
     * Runs a full refresh each time the screen comes to the front, and this also covers its first
     * display.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * A null result leaves the ll_info header hidden; each missing amount shows as "0.00" and each
     * missing company name as an empty string.
     */
    override fun setHeaderData(data: PayManagerHistory?) {
        if (null == data)
            return
        findViewById<LinearLayout>(R.id.ll_info)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_project_price)?.text = data.amountd ?: "0.00"
        findViewById<TextView>(R.id.tv_tax_price)?.text = data.amounte ?: "0.00"
        findViewById<TextView>(R.id.tv_online_des)?.text = "*线上支付金额由示例收款机构代收\n  最终收款、开票方：${data.comNameA ?: ""}"
        findViewById<TextView>(R.id.tv_project_price2)?.text = data.outLineMoney ?: "0.00"
        findViewById<TextView>(R.id.tv_charge_price)?.text = data.totalServiceCharge ?: "0.00"
        findViewById<TextView>(R.id.tv_outline_des)?.text = "*收款方：${data.comNameB ?: ""} （请线下支付收款方开票）"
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

    /**
     * Hands the adapter to the empty view so that the list shows the type 2 empty state.
     */
    override fun setEmpty() {
        mEmptyView.setEmptyType(2, mAdapter)
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * false marks a load-more request for the next page, as opposed to the refresh below; id_2
     * must be non-null here or the !! assertion throws.
     */
    override fun onLoadMoreRequested() {
        mPresenter.getPayHistoryList(false, id_2!!)
    }

    /**
     * true asks the presenter to reload from the start; pull-to-refresh, the empty-view retry and
     * onResume all use this path.
     */
    override fun onRefresh() {
        mPresenter.getPayHistoryList(true, id_2!!)
    }
}
