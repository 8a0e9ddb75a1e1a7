/*
 * Shows a team's project groups in a list with pull-to-refresh and load-more, and opens a group's
 * detail page when a row is tapped. The component injects the presenter, adapter and layout
 * manager. initData then restores the team id from the arguments and wires the list, and the
 * lazy-init hook starts the first load. Refresh and load-more send the same team id to the
 * presenter and differ only in the boolean. showSwipeLoading, hideSwipeLoading and setEmpty are
 * the View callbacks that toggle the spinner and show the empty view.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportFragment;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.di.component.DaggerOrderAwaitPayComponent;
import com.zenmetro.magicworkep.di.module.OrderAwaitPayModule;
import com.zenmetro.magicworkep.mvp.contract.OrderAwaitPayContract;
import com.zenmetro.magicworkep.mvp.presenter.OrderAwaitPayPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderAwaitPayAdapter;

import javax.inject.Inject;

public class OrderAwaitPayFragment extends MySupportFragment<OrderAwaitPayPresenter> implements OrderAwaitPayContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Sent with every list request, and null when the fragment was built bare and has no
     * arguments.
     */
    private String projectTeamId;

    @Inject
    OrderAwaitPayAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.rl_order)
    RecyclerView rlOrder;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Used when the system re-creates the fragment; projectTeamId then stays null until initData
     * reads it from the arguments.
     */
    public OrderAwaitPayFragment() {

    }

    /**
     * The team id is kept in this field and in the arguments, which the system hands back when it
     * re-creates the fragment. A fragment built bare without arguments passes null to the presenter.
     */
    public OrderAwaitPayFragment(String projectTeamId) {
        this.projectTeamId = projectTeamId;
        Bundle args = new Bundle();
        args.putString("projectTeamId", projectTeamId);
        setArguments(args);
    }

    public static OrderAwaitPayFragment newInstance(String projectTeamId) {
        return new OrderAwaitPayFragment(projectTeamId);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // initData uses mAdapter and mLayoutManager, which only this injection sets.
        DaggerOrderAwaitPayComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderAwaitPayModule(new OrderAwaitPayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_await_pay, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load starts here rather than in initData. Because onRefresh reads
        // projectTeamId, it relies on initData having already restored the id.
        onRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A fragment that the system re-creates gets the team id back from its arguments.
        if (getArguments() != null) projectTeamId = getArguments().getString("projectTeamId");
        // The empty view's own refresh action reloads the list the same way a swipe does.
        mEmptyView.setRefreshListener(() -> {
            onRefresh();
        });
        ArmsUtils.configRecycleView(rlOrder, mLayoutManager);
        mAdapter.openLoadAnimation(4);
        // The adapter calls onLoadMoreRequested when the list reaches its end.
        mAdapter.setOnLoadMoreListener(this);
        rlOrder.setAdapter(mAdapter);

        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));//改变颜色
        mSwipeLayout.setOnRefreshListener(this);

        // A tapped row opens the detail route with the group's id as text and type 2, while the
        // working and over lists pass 1 and 3. The id is made text by concatenation, so an id of
        // 57 is sent as "57".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/order/detail")
                    .withString("projectGroupId", "" + ((ProjectGroupList) mAdapter.getData().get(position)).getId())
                    .withString("type", "2").navigation();
        });
    }

    @Override
    public void showSwipeLoading() {
        mSwipeLayout.setRefreshing(true);
    }

    @Override
    public void hideSwipeLoading() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void setEmpty() {
        // Type 2 is the same value the other list fragments pass.
        mEmptyView.setEmptyType(2, mAdapter);
    }

    @Override
    public void onRefresh() {
        // Sends true for the first load, a swipe or the empty view's action. onLoadMoreRequested
        // sends false with the same team id.
        mPresenter.getProjectGroupList(true, projectTeamId);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getProjectGroupList(false, projectTeamId);
    }
}
