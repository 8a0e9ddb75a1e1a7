/*
 * Shows the records of one project group in a pull-to-refresh list and can show an appeal's tag
 * and text in a popup. ARouter supplies the group id, and Dagger supplies the presenter, adapter
 * and layout manager, during setupActivityComponent. initData then sets up the toolbar and list
 * and asks the presenter for the records; a pull to refresh repeats that request with the same id.
 * The presenter talks back through the contract methods: toggling the refresh spinner, showing the
 * empty state, or handing over a QueryAppeal to display.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.QueryAppeal;
import com.zenmetro.magicworkep.di.component.DaggerOrderRecordsComponent;
import com.zenmetro.magicworkep.di.module.OrderRecordsModule;
import com.zenmetro.magicworkep.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicworkep.mvp.presenter.OrderRecordsPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.RecordsAdapter;

import javax.inject.Inject;

/**
 * @desc: 日志查询界面
 */
@Route(path = "/order/records")
public class OrderRecordsActivity extends MySupportActivity<OrderRecordsPresenter> implements OrderRecordsContract.View, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView rvRecords;
    Toolbar toolbar;
    SwipeRefreshLayout mSwipeLayout;
    LinearLayout llContent;

    @Inject
    RecordsAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    private PopupWindow mRemarkPop;
    String projectGroupId;//项目组id

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills projectGroupId from the launch intent before initData and onRefresh pass it to the
        // presenter.
        ARouter.getInstance().inject(this);
        DaggerOrderRecordsComponent
                .builder()
                .appComponent(appComponent)
                .orderRecordsModule(new OrderRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_records;
    }

    @Override
    protected String setPageName() {
        return "订单历史";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化toolbar
        initToolBar(toolbar, R.string.order_records, view -> killMyself());
        initRecyclerView();
        // 请求数据
        mPresenter.getProjectRecordsById(projectGroupId);
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvRecords, mLayoutManager);
        mAdapter.openLoadAnimation(4);
        rvRecords.setAdapter(mAdapter);
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeLayout.setOnRefreshListener(this);
        // The adapter reports an id through this listener, and the presenter queries the appeal
        // for that id.
        mAdapter.setListener(id -> mPresenter.queryAppealById(id));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showSwipeLoading() {
        mSwipeLayout.setRefreshing(true);
    }

    @Override
    public void showPop(QueryAppeal appeal) {
        View contentView = ArmsUtils.inflate(_activity, R.layout.pop_records);
        RelativeLayout rlDismiss = (RelativeLayout) contentView.findViewById(R.id.rl_dismiss);
        RelativeLayout adminPop = (RelativeLayout) contentView.findViewById(R.id.popup_anima);
        TextView tvTag = (TextView) contentView.findViewById(R.id.tv_tag);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        // Only the first appeal tag is shown; a null or empty tag list leaves the label blank
        // instead of failing on get(0).
        if (appeal.getAppealTags() != null && appeal.getAppealTags().size() != 0) {
            tvTag.setText(appeal.getAppealTags().get(0).getContent());
        } else {
            tvTag.setText("");
        }
        tvContent.setText(appeal.getContent());
        //设置PopupWindow的View
        mRemarkPop = new PopupWindow(_activity);
        mRemarkPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setContentView(contentView);
        // 设置弹出窗体外部可点击
        mRemarkPop.setOutsideTouchable(true);
        // 设置透明背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mRemarkPop.setBackgroundDrawable(dw);
        // llContent only supplies the window to attach to; with CENTER and zero offsets, the popup
        // sits in the middle of that window.
        mRemarkPop.showAtLocation(llContent, Gravity.CENTER, 0, 0);
        // Though it does nothing, this listener makes the panel clickable, which stops taps on it
        // from passing to the views around it.
        adminPop.setOnClickListener(v -> {
        });
        rlDismiss.setOnClickListener(v -> mRemarkPop.dismiss());
    }

    @Override
    public void hideSwipeLoading() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty(RecordsAdapter adapter) {
        mEmptyView.setEmptyType(2, adapter);
    }


    @Override
    public void onRefresh() {
        // Refresh repeats the initial request with the same group id; the spinner stays on until
        // the presenter calls hideSwipeLoading.
        mPresenter.getProjectRecordsById(projectGroupId);
    }
}
