/*
 * Shows the user's points total and a paged list of point records. setupActivityComponent lets
 * ARouter fill integration from the intent and then has Dagger inject the presenter. initData
 * shows the passed total, or asks the presenter for wallet details when it is empty, requests the
 * list and builds the RecyclerView. Its load-more request fetches again. getListSuccess merges
 * each returned page into the adapter and advances pageNum, which getPageNum exposes as text.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.IntegralDetail;
import com.zenmetro.magicworkep.common.data.entity.MyWallet;
import com.zenmetro.magicworkep.di.component.DaggerMyIntegrationComponent;
import com.zenmetro.magicworkep.di.module.MyIntegrationModule;
import com.zenmetro.magicworkep.mvp.contract.MyIntegrationContract;
import com.zenmetro.magicworkep.mvp.presenter.MyIntegrationPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.MyIntegrationAdapter;

import java.util.ArrayList;

/**
 * 我的积分
 */

@Route(path = "/wallet/myIntegration")
public class MyIntegrationActivity extends MySupportActivity<MyIntegrationPresenter> implements MyIntegrationContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_integration)
    TextView tvIntegration;
    @BindView(R.id.rv_integration)
    RecyclerView rvIntegration;

    /**
     * May end up null after ARouter injection when the extra is absent; TextUtils.isEmpty treats
     * null and "" alike.
     */
    @Autowired
    String integration = "";
    private MyIntegrationAdapter mAdapter;
    private ArrayList<IntegralDetail> mData;

    /**
     * Starts at 1 and goes up by one on every getListSuccess call, whatever the result.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills integration from the intent extras before the Dagger injection.
        ARouter.getInstance().inject(this);
        DaggerMyIntegrationComponent
                .builder()
                .appComponent(appComponent)
                .myIntegrationModule(new MyIntegrationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_integration;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An empty or missing total falls back to asking the presenter for the wallet details.
        if (!TextUtils.isEmpty(integration)) {
            tvIntegration.setText(integration);
        } else {
            mPresenter.getWalletDetail();
        }

        mPresenter.getIntegralDetailList();

        initToolBar(toolbar, "我的积分",
                view -> killMyself());


        initRecyclerView();

    }

    private void initRecyclerView() {
        // The layout manager is created here rather than injected, unlike the message screen.
        ArmsUtils.configRecycleView(rvIntegration, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mData = new ArrayList<>();
        mAdapter = new MyIntegrationAdapter(mData);
        rvIntegration.setAdapter(mAdapter);
        // Load-more reuses the same presenter call, which reads the current page through
        // getPageNum.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getIntegralDetailList(),
                rvIntegration);
    }

    @Override
    public void getListSuccess(ArrayList<IntegralDetail> list) {
        // 20 items counts as a full page. On page 1 the list is replaced. On later pages
        // loadMoreComplete keeps load-more enabled so that another page can be requested.
        if (list != null && list.size() >= 20) {//如果是满页
            if (pageNum == 1) {
                mAdapter.getData().clear();
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else if (list != null) {//如果是有数据，但不满页
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.getData().addAll(list);
                mAdapter.loadMoreEnd(true);// 传入true时，底部将不显示‘没有更多数据’文字
            } else {
                mAdapter.getData().addAll(list);
                mAdapter.loadMoreEnd(false);// 传入true时，底部将不显示‘没有更多数据’文字
            }
            mAdapter.notifyDataSetChanged();
        } else {//如果为null，说明没数据了
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.loadMoreEnd(false);// 传入true时，底部将不显示‘没有更多数据’文字
            }
        }
        // Runs on every branch, so after any page-1 result getPageNum returns "2", even when the
        // list was null.
        pageNum++;

    }

    @Override
    public String getPageNum() {
        // Concatenating with "" turns the int into its decimal text, for example 3 becomes "3".
        return pageNum + "";
    }

    @Override
    public void getMyWalletSuccess(MyWallet myWallet) {

    }

    @OnClick(R.id.rl_integration_detail)
    public void onViewClicked() {
    }


    @Override
    protected String setPageName() {
        return "我的积分";
    }
}
