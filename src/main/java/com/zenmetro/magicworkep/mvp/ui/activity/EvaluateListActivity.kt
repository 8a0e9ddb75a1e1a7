/*
 * Shows a pull-to-refresh list of members awaiting evaluation in one project group, and opens the
 * evaluation screen for a chosen member. ARouter injection sets projectGroupId, then Dagger
 * supplies the layout manager and adapter that initRecyclerView wires to the list. The list is
 * requested on every onResume, on swipe refresh and from the empty view's refresh, each time with
 * the same projectGroupId. showSwipeLoading, hideSwipeLoading and showEmpty are the View hooks for
 * the spinner and the empty state.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerEvaluateListComponent
import com.zenmetro.magicworkep.di.module.EvaluateListModule
import com.zenmetro.magicworkep.mvp.contract.EvaluateListContract
import com.zenmetro.magicworkep.mvp.presenter.EvaluateListPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.EvaluateListAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_evaluate_list.*

@Route(path = "/order/evalateList")
class EvaluateListActivity : MySupportActivity<EvaluateListPresenter>(), EvaluateListContract.View, SwipeRefreshLayout.OnRefreshListener {

    // Supplied through EvaluateListModule and usable only after the Dagger inject call in
    // setupActivityComponent.
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    @Inject
    lateinit var mAdapter: EvaluateListAdapter
    // Filled from the intent extra and may be null. It goes unchanged into every list request and
    // into the evaluate route.
    @JvmField
    var projectGroupId: String ?= null
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Sets projectGroupId from the intent extras before the Dagger component is built.
        ARouter.getInstance().inject(this)
        DaggerEvaluateListComponent
                .builder()
                .appComponent(appComponent)
                .evaluateListModule(EvaluateListModule(this))
                .build()
                .inject(this)
    }

    override fun setPageName(): String {
        // Uses the same string resource as the toolbar title set in initData.
        return ArmsUtils.getString(_activity as Context, R.string.await_evaluate)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, R.string.await_evaluate) {
            killMyself()
        }
        initRecyclerView()
    }

    // Requests the list each time the activity comes to the foreground, including on return from
    // the evaluate screen.
    override fun onResume() {
        super.onResume()
        mPresenter.getToBeEvaluatedByProjectGourpId(projectGroupId)
    }

    private fun initRecyclerView() {
        ArmsUtils.configRecycleView(rl_evaluate, mLayoutManager)
        rl_evaluate.adapter = mAdapter
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        swipeLayout.setOnRefreshListener(this)

        // The empty view's refresh action reuses onRefresh, so it sends the same request as a
        // swipe.
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }
        })

        // Only taps on the tv_to_evaluate child navigate. The tapped row's fields go as string
        // extras, with its type sent as hadEva and its usersId as userId.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.tv_to_evaluate) {
                ARouter.getInstance().build("/worker/evaluate")
                        .withString("name", mAdapter.data[i].name)
                        .withString("workType", mAdapter.data[i].workName)
                        .withString("hadEva", mAdapter.data[i].type)
                        .withString("headPic", mAdapter.data[i].path)
                        .withString("role", mAdapter.data[i].role)
                        .withString("projectGroupId", projectGroupId)
                        .withString("memberId", mAdapter.data[i].memberId)
                        .withString("userId", mAdapter.data[i].usersId)
                        .navigation()
            }
        }
    }

    override fun showSwipeLoading() {
        swipeLayout.isRefreshing = true
    }

    override fun hideSwipeLoading() {
        swipeLayout.isRefreshing = false
    }

    override fun showEmpty(mAdapter: EvaluateListAdapter) {
        // Passes the caller's adapter to EmptyView; this parameter shadows the injected mAdapter
        // field.
        mEmptyView.setEmptyType(2, mAdapter)
    }

    override fun getActivity(): Activity {
        return this
    }

    // Swipe refresh sends the same request as onResume.
    override fun onRefresh() {
        mPresenter.getToBeEvaluatedByProjectGourpId(projectGroupId)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_evaluate_list
    }
}
