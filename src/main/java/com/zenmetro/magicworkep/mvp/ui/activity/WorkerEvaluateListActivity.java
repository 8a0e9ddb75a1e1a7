/*
 * Shows a paged list of evaluations for the id passed as the "id" route extra.
 * setupActivityComponent fills id and the presenter, and initData asks for the first page, then
 * sets up the toolbar, the adapter and the empty view's retry. Results arrive through
 * getListSuccess and showEmptyView. pageNum is the shared cursor: each delivered result advances
 * it, and refresh resets it to 1.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.EvaluateListInfo;
import com.zenmetro.magicworkep.di.component.DaggerWorkerEvaluateListComponent;
import com.zenmetro.magicworkep.di.module.WorkerEvaluateListModule;
import com.zenmetro.magicworkep.mvp.contract.WorkerEvaluateListContract;
import com.zenmetro.magicworkep.mvp.presenter.WorkerEvaluateListPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.WorkerEvaluateAdapter;

import java.util.ArrayList;

/**
 * 评价列表
 */
@Route(path = "/worker/evaluateList")
public class WorkerEvaluateListActivity extends MySupportActivity<WorkerEvaluateListPresenter> implements WorkerEvaluateListContract.View {
    Toolbar toolbar;
    RecyclerView rvEvaluate;

    /**
     * Set from the intent extra by ARouter injection and handed out by getLoginUserId.
     */
    String id;

    private WorkerEvaluateAdapter mAdapter;
    private ArrayList<EvaluateListInfo> mData;

    /**
     * Page to request next. While it is 1, a result replaces the list instead of being appended.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Runs before Dagger injection and fills id from the intent extra.
        ARouter.getInstance().inject(this);
        DaggerWorkerEvaluateListComponent.builder()
                .appComponent(appComponent)
                .workerEvaluateListModule(new WorkerEvaluateListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_worker_evaluate_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getUsersEvaluated();
        initToolBar(toolbar, "评价列表", v -> {
            killMyself();
        });

        initRecyclerView();

        mEmptyView.setRefreshListener(this :: refresh);

    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvEvaluate, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL ,false));
        mData = new ArrayList<>();
        mAdapter = new WorkerEvaluateAdapter(mData);
        rvEvaluate.setAdapter(mAdapter);
        // Scrolling to the end requests pageNum, which getListSuccess has already advanced past
        // the last page shown.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getUsersEvaluated(), rvEvaluate);
    }

    @Override
    public void getListSuccess(ArrayList<EvaluateListInfo> data) {
        // A page of 20 or more counts as full, so load-more stays open. Example: page 1 with 20
        // items replaces the list and pageNum becomes 2. Then page 2 with 7 items is appended,
        // loadMoreEnd(false) is called and pageNum becomes 3.
        if (null != data && data.size() >= 20) {
            if (pageNum == 1) {
                mAdapter.getData().clear();
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.getData().addAll(data);
            mAdapter.notifyDataSetChanged();
        } else if (null != data) {
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.getData().addAll(data);
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.getData().addAll(data);
                mAdapter.loadMoreEnd(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }

        if (mAdapter.getData().size() == 0) { // 显示空页面
            mEmptyView.setEmptyType(2,mAdapter);
        }

        // Advances even for short or null results, and only refresh returns it to page 1.
        pageNum += 1;
    }

    @Override
    public String getPageNum() {
        return pageNum + "";
    }

    @Override
    public String getLoginUserId() {
        return id;
    }

    @Override
    public void showEmptyView(int type) {
        // Only acts on page 1, so items already loaded are not replaced by the empty view here.
        if(pageNum == 1){
            mEmptyView.setEmptyType(type,mAdapter);
        }
    }

    @Override
    public void refreshEnd() {
    }

    @Override
    public void refresh() {
        // Resetting first makes the next result replace the list rather than append to it.
        pageNum = 1;
        mPresenter.getUsersEvaluated();
    }

    @Override
    public void loadMoreEnd(boolean isEnd) {
        mAdapter.loadMoreEnd(isEnd);
    }

    @Override
    protected String setPageName() {
        return "评价列表";
    }
}
