/*
 * Screen at route /order/applyWork that loads a checkbox list of entries for one project group and
 * sends accept or reject decisions about them. Setup first fills projectGroupId through ARouter,
 * then the Dagger component supplies the presenter, layout manager and adapter. initData then
 * configures the toolbar and list and starts the first load. Pull-to-refresh and the yes and no
 * buttons all call the presenter with projectGroupId. The presenter reads back through the
 * contract methods, including getUserIds for the ticked or unticked rows.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.di.component.DaggerApplyWorkListComponent;
import com.zenmetro.magicworkep.di.module.ApplyWorkListModule;
import com.zenmetro.magicworkep.mvp.contract.ApplyWorkListContract;
import com.zenmetro.magicworkep.mvp.presenter.ApplyWorkListPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.ApplyWorkAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@Route(path = "/order/applyWork")
public class ApplyWorkListActivity extends MySupportActivity<ApplyWorkListPresenter> implements ApplyWorkListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    ApplyWorkAdapter mAdapter;
    String projectGroupId;
    Toolbar toolbar;
    RecyclerView rlApplyWork;
    SwipeRefreshLayout mSwipeLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Runs during component setup, so projectGroupId is set before initData issues the first
        // query with it.
        ARouter.getInstance().inject(this);
        DaggerApplyWorkListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .applyWorkListModule(new ApplyWorkListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String setPageName() {
        return ArmsUtils.getString(_activity, R.string.apply_work);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_work_list;
    }

    /**
     * Wired to the yes button by the view binding; the boolean passed to confirmWork is its only
     * difference from onNo.
     */
    public void onYes() {
        mPresenter.confirmWork(projectGroupId, true);
    }

    public void onNo() {
        mPresenter.confirmWork(projectGroupId, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, ArmsUtils.getString(_activity, R.string.apply_work), v -> killMyself());
        initRecyclerView();
        // The first load goes through the same path as a swipe refresh.
        onRefresh();
    }

    private void initRecyclerView(){
        ArmsUtils.configRecycleView(rlApplyWork, mLayoutManager);
        mAdapter.openLoadAnimation(4);
        rlApplyWork.setAdapter(mAdapter);
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeLayout.setOnRefreshListener(this);
    }

    /**
     * Show SwipeRefreshLayout.
     */
    @Override
    public void showSwipeLoading() {
        mSwipeLayout.setRefreshing(true);
    }

    /**
     * Hide SwipeRefreshLayout.
     */
    @Override
    public void hideSwipeLoading() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public String getUserIds(boolean isCheckedStatus) {
        // Only rows currently attached to the RecyclerView are inspected, so items scrolled off
        // screen are never included. Each attached child's checkbox is compared with
        // isCheckedStatus, and a matching row's user id comes from the adapter data at that
        // child's adapter position. Example: three visible rows, first and third ticked, called
        // with true, give "id1,id3". If no row matches, the result is an empty string.
        List<String> mUserIds = new ArrayList<>();
        for(int i = 0; i < rlApplyWork.getChildCount(); i++){
            View mView = rlApplyWork.getChildAt(i);
            CheckBox mCheckBox = mView.findViewById(R.id.cb_checked);
            if(isCheckedStatus) {
                if (mCheckBox.isChecked())
                    mUserIds.add(mAdapter.getData().get(rlApplyWork.getChildAdapterPosition(mView)).getUserId());
            }else{
                if (!mCheckBox.isChecked())
                    mUserIds.add(mAdapter.getData().get(rlApplyWork.getChildAdapterPosition(mView)).getUserId());
            }
        }
        return StringUtils.join(mUserIds, ",");
    }

    @Override
    public void onRefresh() {
        // Shared entry for the initial load and for the swipe gesture registered in
        // initRecyclerView.
        mPresenter.queryApplyWorkman(projectGroupId);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
