/*
 * Lists a team's project groups with pull-to-refresh and load-more, and routes taps on a row's
 * child views. The card opens the detail page, the clocking-in view opens the checking-manager
 * route, and the chat and person-manager views only show a toast. Injection supplies the
 * presenter, adapter and layout manager. initData restores the team id and wires the list, and the
 * lazy-init hook issues the first request. Refresh and load-more send the same team id and differ
 * only in the boolean.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.zenmetro.magicworkep.di.component.DaggerOrderWorkingComponent;
import com.zenmetro.magicworkep.di.module.OrderWorkingModule;
import com.zenmetro.magicworkep.mvp.contract.OrderWorkingContract;
import com.zenmetro.magicworkep.mvp.presenter.OrderWorkingPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderWorkingAdapter;

import javax.inject.Inject;

public class OrderWorkingFragment extends MySupportFragment<OrderWorkingPresenter> implements OrderWorkingContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Passed to every presenter request, and null if neither the constructor nor the arguments
     * supplied it.
     */
    private String projectTeamId;

    @Inject
    OrderWorkingAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.rl_order)
    RecyclerView rlOrder;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    public OrderWorkingFragment() {

    }

    /**
     * The team id is kept in this field and in the arguments, which the system hands back when it
     * re-creates the fragment. A fragment built bare without arguments passes null to the presenter.
     */
    public OrderWorkingFragment(String projectTeamId) {
        this.projectTeamId = projectTeamId;
        Bundle args = new Bundle();
        args.putString("projectTeamId", projectTeamId);
        setArguments(args);
    }

    public static OrderWorkingFragment newInstance(String projectTeamId) {
        return new OrderWorkingFragment(projectTeamId);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // initData uses mAdapter and mLayoutManager, which only this injection sets.
        DaggerOrderWorkingComponent
                .builder()
                .appComponent(appComponent)
                .orderWorkingModule(new OrderWorkingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // onRefresh reads projectTeamId, so the first request relies on initData having copied it
        // from the arguments.
        onRefresh();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_working, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A fragment that the system re-creates gets the team id back from its arguments.
        if (getArguments() != null) projectTeamId = getArguments().getString("projectTeamId");
        // The empty view's refresh action takes the same path as a swipe.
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
        // Dispatches on the id of the tapped child view. The row position indexes the adapter's
        // data, whose items are cast to ProjectGroupList.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                //详情跳转
                case R.id.cardview:
                    // Type 1 marks this list for the detail page, while the await-pay and over
                    // lists send 2 and 3. An id of 57 is sent as "57".
                    ARouter.getInstance().build("/order/detail")
                            .withString("projectGroupId", "" + ((ProjectGroupList) mAdapter.getData().get(position)).getId())
                            .withString("type", "1").navigation();
                    break;
                case R.id.tv_clocking_in:
                    // Opens the checking-manager route with the group id and also shows a short
                    // toast.
                    ARouter.getInstance().build("/order/checkingManager")
                            .withString("projectGroupId", "" + ((ProjectGroupList) mAdapter.getData().get(position)).getId()).navigation();
                    Toast.makeText(_mActivity, "考勤管理", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.tv_chat:
                    // Only shows a toast, with no navigation.
                    Toast.makeText(_mActivity, "聊天", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.iv_person_manager:
                    // After the toast, control falls into default, which only breaks, so the
                    // outcome is the same as a break here.
                    Toast.makeText(_mActivity, "人员管理", Toast.LENGTH_SHORT).show();
                default:
                    break;
            }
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
        // Type 2 is the value the other list fragments pass too.
        mEmptyView.setEmptyType(2, mAdapter);
    }

    @Override
    public void onRefresh() {
        // True for the first load, a swipe or the empty view's action.
        mPresenter.getProjectGroupList(true, projectTeamId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the same request with false when the adapter asks for more at the end of the list.
        mPresenter.getProjectGroupList(false, projectTeamId);
    }
}
