/*
 * Shows a paged list of project groups for one team, with pull-to-refresh and load-more. Dagger
 * injects the presenter, the adapter and the layout manager in setupFragmentComponent, and
 * initData wires the list. The first request waits for onLazyInitView. Refresh sends true and
 * load-more sends false to the presenter's getProjectGroupList, each with projectTeamId. The
 * presenter reports back through the swipe and empty-view callbacks. Tapping an item's card opens
 * the order detail route with that item's id.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportFragment;
import com.zenmetro.magicworkep.di.component.DaggerOrderAwaitComponent;
import com.zenmetro.magicworkep.di.module.OrderAwaitModule;
import com.zenmetro.magicworkep.mvp.contract.OrderAwaitContract;
import com.zenmetro.magicworkep.mvp.presenter.OrderAwaitPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderAwaitAdapter;

import javax.inject.Inject;

public class OrderAwaitFragment extends MySupportFragment<OrderAwaitPresenter> implements OrderAwaitContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by the component in setupFragmentComponent; initData uses both injected fields, so
     * injection must happen first.
     */
    @Inject
    OrderAwaitAdapter mAdapter;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    SwipeRefreshLayout mSwipeLayout;
    RecyclerView rlOrder;

    /**
     * Set through the one-argument constructor, and from the arguments it stores when the system
     * re-creates the fragment. A fragment built bare without arguments passes null in list requests.
     */
    private String projectTeamId;

    /**
     * Android re-creates fragments through the public no-argument constructor; in that case
     * projectTeamId is restored from the arguments in initData.
     */
    public OrderAwaitFragment() {
    }

    /**
     * Keeps the id both in the field and in the arguments, so a copy the system re-creates from
     * the arguments gets the same id.
     */
    public OrderAwaitFragment(String projectTeamId) {
        this.projectTeamId = projectTeamId;
        Bundle args = new Bundle();
        args.putString("projectTeamId", projectTeamId);
        setArguments(args);
    }

    public static OrderAwaitFragment newInstance(String projectTeamId) {
        return new OrderAwaitFragment(projectTeamId);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrderAwaitComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderAwaitModule(new OrderAwaitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first list request runs at lazy init, through the same path as a pull-down.
        onRefresh();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_await, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A fragment that the system re-creates gets the team id back from its arguments.
        if (getArguments() != null) projectTeamId = getArguments().getString("projectTeamId");

        // The empty view's retry runs the same refresh as a pull-down.
        mEmptyView.setRefreshListener(() -> onRefresh());
        ArmsUtils.configRecycleView(rlOrder, mLayoutManager);
        mAdapter.openLoadAnimation(4);
        // When the adapter reaches the end of the list it calls onLoadMoreRequested, which
        // requests with false.
        mAdapter.setOnLoadMoreListener(this);
        rlOrder.setAdapter(mAdapter);
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeLayout.setOnRefreshListener(this);

        // Only taps on the card view act; the tapped row's id is turned into a string with + ""
        // and sent as projectGroupId with type "0". Clicks on any other child view are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cardview:
                    ARouter.getInstance().build("/order/detail")
                            .withString("projectGroupId",
                                    mAdapter.getData().get(position).getId() + "")
                            .withString("type", "0")
                            .navigation();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void setData(Object data) {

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
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void setEmpty() {
        // Called by the presenter to put the empty view on the adapter, using type 2, the same
        // value the attendance list uses.
        mEmptyView.setEmptyType(2, mAdapter);
    }

    @Override
    public void onRefresh() {
        // Both requests share projectTeamId; the boolean is the only thing that tells the
        // presenter whether this is a refresh or a load-more.
        mPresenter.getProjectGroupList(true, projectTeamId);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getProjectGroupList(false, projectTeamId);
    }
}
