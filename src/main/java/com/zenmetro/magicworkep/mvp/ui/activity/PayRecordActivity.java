/*
 * Shows a pull-to-refresh list of payment records for one project group, together with a total.
 * The group id comes from the route's intent extra, Dagger supplies the presenter, adapter and
 * layout manager, and the layout's views are bound to the fields. initData sets up the toolbar and
 * the list, then triggers the first load through onRefresh, which asks the presenter for the
 * group's orders. The presenter then drives the spinner and the total through the View callbacks.
 * Tapping a row opens the payment detail route for that record.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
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
import com.zenmetro.magicworkep.di.component.DaggerPayRecordComponent;
import com.zenmetro.magicworkep.di.module.PayRecordModule;
import com.zenmetro.magicworkep.mvp.contract.PayRecordContract;
import com.zenmetro.magicworkep.mvp.presenter.PayRecordPresenter;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayDetailActivity;
import com.zenmetro.magicworkep.mvp.ui.adapter.PayRecordAdapter;

import javax.inject.Inject;

@Route(path = "/order/payRecords")
public class PayRecordActivity extends MySupportActivity<PayRecordPresenter>
        implements PayRecordContract.View, SwipeRefreshLayout.OnRefreshListener {

    Toolbar toolbar;


    RecyclerView rvPayRecord;
    SwipeRefreshLayout mSwipeLayout;
    TextView tvTotal;


    /**
     * Filled from the intent extra during setupActivityComponent, and passed as is to every
     * refresh request.
     */
    String projectGroupId;



    @Inject
    RecyclerView.LayoutManager mLayoutManageer;
    @Inject
    PayRecordAdapter mAdapter;

    @Override
    protected String setPageName() {
        return "支付记录";
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Reads intent extras into fields such as projectGroupId before the Dagger component
        // injects the rest.
        ARouter.getInstance().inject(this);
        DaggerPayRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payRecordModule(new PayRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
            initToolBar(toolbar, R.string.pay_record, (view) -> killMyself());

        initRecyclerView();
        // Loads the list straight away, because the swipe listener only fires when the user pulls.
        onRefresh();
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvPayRecord, mLayoutManageer);
        rvPayRecord.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(4);
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeLayout.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) ->

		{
			// The id and type of the tapped row are read from the adapter's current data and sent
			// as strings built by concatenating with an empty string. showType is the detail
			// screen's SHOW_TYPE_WORKER value.
			ARouter.getInstance()
					.build("/subpkg/pay_detail")
					.withString("id", "" + mAdapter.getData().get(position).getId())
					.withString("type", "" + mAdapter.getData().get(position).getType())
					.withInt("showType", PayDetailActivity.Companion.getSHOW_TYPE_WORKER())
					.navigation(this);
		}
		);
    }


    @Override
    public Activity getActivity() {
        return _activity;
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
    public void onRefresh() {
        // The initial load and each pull send the same projectGroupId to the presenter. Showing
        // and hiding the spinner is left to showSwipeLoading and hideSwipeLoading.
        mPresenter.getFinanceOrdersListByProjectGroupId(projectGroupId);
    }

    @Override
    public void setTotal(String total) {
        tvTotal.setText(total);
    }
}
