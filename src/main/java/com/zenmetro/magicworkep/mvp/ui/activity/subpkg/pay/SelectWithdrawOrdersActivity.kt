/*
 * Shows a pull-to-refresh, paged list of withdrawable orders that the user can tick one by one or
 * all at once, and returns the chosen orders to the caller. The presenter fills the injected
 * adapter, and each row is bound by the `covert` callback that the Dagger module receives. Any
 * tick change calls showSelect, which rebuilds the selection, the running total and the
 * all-selected flag from the adapter data. Confirming puts the ids, the formatted total and a type
 * flag in the result Intent and closes the screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import android.app.Activity
import android.content.Intent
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
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.toSplitStringForBean
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.WithdrawItemInfo
import com.zenmetro.magicworkep.di.component.DaggerSelectWithdrawOrdersComponent
import com.zenmetro.magicworkep.di.module.SelectWithdrawOrdersModule
import com.zenmetro.magicworkep.mvp.contract.SelectWithdrawOrdersContract
import com.zenmetro.magicworkep.mvp.presenter.SelectWithdrawOrdersPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

import kotlinx.android.synthetic.main.activity_withdraw_list.*

import javax.inject.Inject

/**
 * Serves as the presenter's view, the adapter's load-more listener and the swipe layout's refresh
 * listener, so one object handles both ways of fetching.
 */
@Route(path = "/subpkg/withdraw_list")
class SelectWithdrawOrdersActivity : MySupportActivity<SelectWithdrawOrdersPresenter>(), SelectWithdrawOrdersContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var mAdapter: CommonAdapter<WithdrawItemInfo>
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var toolbar: Toolbar
    /**
     * Sum of `amount` over checked items; it is only valid right after showSelect runs.
     */
    var total = 0.0

    /**
     * Rebuilt from scratch by each showSelect, so it never keeps orders that are no longer
     * checked.
     */
    private var selects = ArrayList<WithdrawItemInfo>()

    /**
     * Handed to SelectWithdrawOrdersModule as the row layout, so it must be set before
     * setupActivityComponent runs.
     */
    var layout = R.layout.item_withdraw_select
    /**
     * Stays true when the list is empty, because showSelect only clears it on finding an unchecked
     * item.
     */
    var selectAll = true
    /**
     * Row binder passed to the module; it reads `mAdapter` only inside the click lambda, which can
     * run only after injection has filled that field.
     */
    private val covert = object : CommonAdapter.ConvertBack<WithdrawItemInfo> {

        override fun convert(helper: BaseViewHolder, item: WithdrawItemInfo) {
            helper
                    .setText(R.id.txt_name, item.name)
                    .setText(R.id.txt_time, "收款时间：" + StringUtil.formatTime(item.date))
                    .setText(R.id.txt_money, "+" + item.amount.toFormatWith())
                    .setBackgroundRes(R.id.img_type, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)

            // Flips the row's own flag, then showSelect updates the total and the select-all icon.
            helper.getView<View>(R.id.ll_item).onSingleClick {
                item.isChecked = !item.isChecked
                mAdapter.notifyDataSetChanged()
                showSelect()
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_list
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // ARouter injection runs first, then the Dagger component fills the @Inject fields used by
        // initData.
        ARouter.getInstance().inject(this)
        DaggerSelectWithdrawOrdersComponent
                .builder()
                .appComponent(appComponent)
                .selectWithdrawOrdersModule(SelectWithdrawOrdersModule(this, layout, covert))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        initToolBar(toolbar, "选择提现订单", View.OnClickListener { killMyself() })

        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }
        })

        ArmsUtils.configRecycleView(rv, mLayoutManager)
        mAdapter.openLoadAnimation(4)
        mAdapter.setOnLoadMoreListener(this)
        rv?.adapter = mAdapter
        swipeLayout?.setColorSchemeColors(Color.rgb(47, 223, 189))
        swipeLayout?.setOnRefreshListener(this)

        //item中view的点击处理
        mAdapter.setOnItemChildClickListener { adapter, view, position -> }

        // showSelect runs first so `selects` and `total` match the current ticks; the result uses
        // code 200, with type "1" when every row, or no row, is ticked and "2" otherwise.
        txt_sure?.onSingleClick {
            showSelect()
            val i = Intent()
            i.putExtra("ids", selects.toSplitStringForBean(",") { it.id })
            i.putExtra("price", total.toFormatWith())
            i.putExtra("type", if (selectAll) "1" else "2")
            setResult(200, i)
            killMyself()
        }

        // With no data it does nothing; otherwise the first showSelect refreshes `selectAll`, so a
        // full selection clears all ticks and any partial one ticks everything.
        txt_check_all?.onSingleClick {
            if (mAdapter.data.size == 0) return@onSingleClick
            showSelect()
            mAdapter.data.forEach { it.isChecked = !selectAll }
            showSelect()
        }

        // Starts the first page load once the list and listeners are set up.
        onRefresh()

    }

    /**
     * Passes false to ask for a further page, while onRefresh passes true to reload from the
     * start.
     */
    override fun onLoadMoreRequested() {
        mPresenter.getWithdrawList(false)
    }

    override fun onRefresh() {
        mPresenter.getWithdrawList(true)
    }

    override fun startLoadMore() {

    }

    override fun endLoadMore() {

    }

    /**
     * For example, checked amounts 10.0 and 5.5 with one unchecked row give total 15.5, two
     * entries in `selects` and `selectAll` false, so the all icon shows unselected.
     */
    fun showSelect() {
        selects.clear()
        selectAll = true
        total = 0.0
        mAdapter.data.forEach {
            if (it.isChecked) {
                total += it.amount
                selects.add(it)
            } else {
                selectAll = false
            }
        }

        if (selectAll) {
            img_all_type?.setImageResource(R.drawable.xuanzhong)
        } else {
            img_all_type?.setImageResource(R.drawable.weixuanzhong)
        }
        mAdapter.notifyDataSetChanged()
        txt_all?.text = "共计提现：¥ ${total.toFormatWith()}"
    }

    /**
     * Returns Unit when the swipe layout is null, so the override still matches the interface's
     * return type.
     */
    override fun showSwipeLoading() = swipeLayout?.run { isRefreshing = true } ?: Unit

    override fun hideSwipeLoading() = swipeLayout?.run { isRefreshing = false } ?: Unit

    override fun setEmpty() = mEmptyView.setEmptyType(2, mAdapter)

    override fun getActivity(): Activity = this

}
