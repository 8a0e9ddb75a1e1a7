/*
 * Shows a pull-to-refresh, page-by-page list of a worker's experience entries for the user id
 * passed in the intent. Setup injects the id and the presenter, then initData builds the toolbar
 * and list before asking the presenter for the first page. The presenter answers through
 * showExperience, hideLoadMoreEnd and setEnableLoadMore, and swipe or scroll-to-end gestures send
 * the activity back to it for a refresh or the next page.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.WorkExperience;
import com.zenmetro.magicworkep.di.component.DaggerWorkExperienceComponent;
import com.zenmetro.magicworkep.di.module.WorkExperienceModule;
import com.zenmetro.magicworkep.mvp.contract.WorkExperienceContract;
import com.zenmetro.magicworkep.mvp.presenter.WorkExperiencePresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.WorkerExperienceAdapter;

import java.util.List;

/**
 * 工作经历
 */
@Route(path = "/worker/experience")
public class WorkExperienceActivity extends MySupportActivity<WorkExperiencePresenter> implements WorkExperienceContract.View, SwipeRefreshLayout.OnRefreshListener {

    Toolbar toolbar;
    RecyclerView rlExperience;
    SwipeRefreshLayout swipeLayout;

    String userId;
    WorkerExperienceAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_work_experience;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Router injection sets userId from the intent; it has to have run before initData hands
        // userId to the presenter.
        ARouter.getInstance().inject(this);
        DaggerWorkExperienceComponent.builder()
                .appComponent(appComponent)
                .workExperienceModule(new WorkExperienceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, R.string.text_work_experience, (v)-> killMyself());

        // The adapter has to exist before the first fetch, because the presenter's replies call
        // into mAdapter.
        initRecycleView();
        mPresenter.init(userId);
        mPresenter.getWorkerInfoWorkExperience(false);
    }

    private void initRecycleView() {
        mAdapter = new WorkerExperienceAdapter(mPresenter.getExperiences());
        mAdapter.setOnLoadMoreListener(()-> mPresenter.getWorkerInfoWorkExperience(true), rlExperience);
        // Load-more starts off and stays off until setEnableLoadMore(true) is called.
        mAdapter.setEnableLoadMore(false);
        rlExperience.setAdapter(mAdapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // clearData runs before the new request, so the reset is done before any reply arrives.
        mPresenter.clearData();
        mPresenter.getWorkerInfoWorkExperience(false);
    }

    @Override
    public void showExperience(List<WorkExperience> dataList) {
        mAdapter.replaceData(dataList);
        // Stops the swipe spinner after each delivered list, whether it came from a refresh or a
        // load-more.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void hideLoadMoreEnd(boolean end) {
        // false comes after a full page: the next page may still be asked for.
        if (end) mAdapter.loadMoreEnd(true);
        else mAdapter.loadMoreComplete();
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        mAdapter.setEnableLoadMore(enable);
    }
}
