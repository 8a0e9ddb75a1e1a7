/*
 * Shows a paged, pull-to-refresh list of history records for one project team, opened through the
 * "/subpkg/operation_history" route. setupActivityComponent first fills projectTeamId from the
 * route, then builds the Dagger component with this view, the row layout and the covert binder, so
 * the injected CommonAdapter knows how to render rows. initData wires the toolbar, empty view,
 * RecyclerView and swipe layout, then loads the first page. Refresh and load-more both call the
 * presenter's getList with projectTeamId. The contract methods below only switch the spinner, the
 * adapter's load-more and the empty view.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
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
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.BizHistoryItem
import com.zenmetro.magicworkep.di.component.DaggerOperationHistoryComponent
import com.zenmetro.magicworkep.di.module.OperationHistoryModule
import com.zenmetro.magicworkep.mvp.contract.OperationHistoryContract
import com.zenmetro.magicworkep.mvp.presenter.OperationHistoryPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView
import kotlinx.android.synthetic.main.activity_operation_history.*

import javax.inject.Inject

@Route(path = "/subpkg/operation_history")
class OperationHistoryActivity : MySupportActivity<OperationHistoryPresenter>(), OperationHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var mAdapter: CommonAdapter<BizHistoryItem>
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var toolbar: Toolbar
    /**
     * This is the row layout handed to OperationHistoryModule; covert looks up views by id inside
     * it, so those ids must exist in this layout.
     */
    var layout = R.layout.item_operation_history
    // 由路由参数注入
    @JvmField
    var projectTeamId = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills projectTeamId, which onRefresh and onLoadMoreRequested send to the presenter.
        ARouter.getInstance().inject(this)
        DaggerOperationHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .operationHistoryModule(OperationHistoryModule(this, layout, covert))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_operation_history
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "操作记录") {
            killMyself()
        }
        // The empty view's retry reuses onRefresh, so it reloads from the first page for the same
        // team.
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }
        })
        ArmsUtils.configRecycleView(rv_history, mLayoutManager)
        mAdapter?.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        mAdapter?.setOnLoadMoreListener(this)
        rv_history?.adapter = mAdapter
        swipeLayout?.setColorSchemeColors(Color.rgb(47, 223, 189))
        swipeLayout?.setOnRefreshListener(this)
        mAdapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, _ -> }
        onRefresh()
    }

    override fun showSwipeLoading() {
        swipeLayout?.isRefreshing = true
    }

    override fun hideSwipeLoading() {
        swipeLayout?.isRefreshing = false
    }

    override fun startLoadMore() {
        mAdapter.setEnableLoadMore(true)
    }

    override fun endLoadMore() {
        mAdapter.setEnableLoadMore(false)
    }

    override fun setEmpty() {
        mEmptyView.setEmptyType(2, mAdapter)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onLoadMoreRequested() {
        // This differs from onRefresh only in passing false instead of true.
        mPresenter.getList(false, projectTeamId)
    }

    override fun onRefresh() {
        mPresenter.getList(true, projectTeamId)
    }

    /**
     * Binds one BizHistoryItem into a row. Date and time are two formats of the same createTime,
     * and the description goes into txt_des.
     */
    private var covert = object : CommonAdapter.ConvertBack<BizHistoryItem> {
        override fun convert(helper: BaseViewHolder, item: BizHistoryItem) {
            helper.setText(R.id.tv_item_date, StringUtil.formatTime(item.createTime, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2))
                    .setText(R.id.tv_item_time, StringUtil.formatTime(item.createTime, StringUtil.FORMAT_TIME_PATTERN_HHmmss))
            // Only type 16 items get a tappable "查看详情" suffix, which opens the operation detail
            // route with relevanceId as a string. The span text must match the literal appended on
            // the line below.
            if (item.type == 16) {
                helper.setText(R.id.txt_des, item.description + " 查看详情")
                val textView = helper.getView<TextView>(R.id.txt_des)
                textView.spanClickWithColor("查看详情", R.color.color_FFFC971E) {
                    ARouter.getInstance().build("/subpkg/operation_detail")
                            .withString("relevanceId", item.relevanceId.toString())
                            .navigation(this@OperationHistoryActivity)
                }
            } else {
                helper.setText(R.id.txt_des, item.description)
            }
            // setGone shows the date only when showDate is exactly true; null or false hides it.
            // The dot alternates by adapter position: row 0 uses shape_point_bg2, row 1 uses
            // shape_point_bg3, and so on.
            helper.setGone(R.id.tv_item_date, item.showDate == true)
                    .setBackgroundRes(R.id.point, if (helper.adapterPosition % 2 == 0) R.drawable.shape_point_bg2 else R.drawable.shape_point_bg3)
        }
    }
}
