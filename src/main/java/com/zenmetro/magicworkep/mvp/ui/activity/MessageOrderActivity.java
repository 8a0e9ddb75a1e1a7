/*
 * Shows a paged, pull-to-refresh list of order messages and, when an item's detail button is
 * tapped, opens a screen through ARouter that is chosen by the message's type. initData depends on
 * setupActivityComponent having injected the presenter, adapter and layout manager. It then wires
 * up the list, the swipe layout and the listeners, and ends by loading the first page.
 * Pull-to-refresh, the empty-view retry and load-more all call the presenter's
 * getUsersMessageList. Several message types first fetch a sub-order status with
 * UIUtilsKt.getSubOrderStatus and route on its ptStatus field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.base.MySupport2Activity;
import com.zenmetro.magicworkep.common.data.entity.MessageOrder;
import com.zenmetro.magicworkep.di.component.DaggerMessageOrderComponent;
import com.zenmetro.magicworkep.di.module.MessageOrderModule;
import com.zenmetro.magicworkep.mvp.contract.MessageOrderContract;
import com.zenmetro.magicworkep.mvp.presenter.MessageOrderPresenter;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectDetail2Activity;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageOrderAdapter;

import javax.inject.Inject;

/**
 * Reachable by the ARouter path /message/order. The class also serves as the adapter's load-more
 * listener and the swipe layout's refresh listener, and both of those lead to the presenter's
 * getUsersMessageList.
 */
@Route(path = "/message/order")
public class MessageOrderActivity extends MySupport2Activity<MessageOrderPresenter> implements MessageOrderContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * toolbar, rlMsg and mSwipeLayout are written from outside this class by
     * MessageOrderActivity_ViewBinding, so they have to stay non-private.
     */
    Toolbar toolbar;
    RecyclerView rlMsg;
    /**
     * Set by MessageOrderActivity_MembersInjector, together with mAdapter below, when the
     * component injects this activity; both fields are null before that.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    SwipeRefreshLayout mSwipeLayout;
    @Inject
    MessageOrderAdapter mAdapter;


    /**
     * Contract hook that opens /order/detail with both the project group id and the type as string
     * extras. The taps for types 4 and 307 below open the same path without a type.
     */
    @Override
    public void toOrderDetail(String projectGroupId, String type) {
        ARouter.getInstance().build("/order/detail")
                .withString("projectGroupId", projectGroupId)
                .withString("type", type)
                .navigation();
    }

    /**
     * Builds the message-order component from the app-wide component plus a module given this
     * view, then injects this instance. initData needs this done first because it uses mAdapter,
     * mLayoutManager and mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageOrderComponent.builder()
                .appComponent(appComponent)
                .messageOrderModule(new MessageOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar's navigation click closes the screen through killMyself.
        initToolBar(toolbar, R.string.message_order, v -> killMyself());
        // The empty view's retry takes the same path as a pull gesture, so both reload from the
        // first page.
        mEmptyView.setRefreshListener(this::onRefresh);
        // Asks the presenter to mark messages read each time initData runs, before the first list
        // request at the end of this method.
        mPresenter.setMsgHadRead();
        // Attaches the injected layout manager here, before the adapter is set on the list.
        ArmsUtils.configRecycleView(rlMsg, mLayoutManager);
        mAdapter.openLoadAnimation(4);
        // With this activity as the listener, the adapter calls onLoadMoreRequested when the user
        // reaches the end of the list.
        mAdapter.setOnLoadMoreListener(this);
        rlMsg.setAdapter(mAdapter);
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeLayout.setOnRefreshListener(this);
        // Handles only clicks on the child view tv_to_detail. The message's type selects the
        // destination and its RId is sent as the id, except for types 314 and 301, which open
        // fixed pages with no extras.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_to_detail:
                    // message types not listed here open nothing
                    switch (mAdapter.getData().get(position).getType()) {
                        case 4://费用审核完毕
                            // Same page as toOrderDetail, but it carries only projectGroupId and
                            // no type extra.
                            ARouter.getInstance().build("/order/detail")
                                    .withString("projectGroupId", mAdapter.getData().get(position).getRId())
                                    .navigation();
                            break;
                        case 222://项目成员设置主管支持，跳转到“项目成员管理”页面  222
                            // Identical to type 213 apart from the extra fromJpushGoBrm, which is
                            // set to 1.
                            ARouter.getInstance().build("/subpkg/project_details_t")
                                    .withInt("showType",
                                            ProjectDetail2Activity.Companion.getSHOW_TYPE_IN_PROJECT())
                                    .withInt("fromJpushGoBrm", 1)
                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                    .navigation(MessageOrderActivity.this);

                            break;
                    case 217://团队负责人变更主管，跳转到“业务变更”页面 217
                            // Sends the RId as projectTeamId to the business-change page, with
                            // this activity as the navigation context.
                            ARouter.getInstance().build("/subpkg/business_change")
                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                    .navigation(MessageOrderActivity.this);

                            break;
                    case 213://当某团队升级 pm 主管时，跳转到“项目成员管理”页面  213
                            ARouter.getInstance().build("/subpkg/project_details_t")
                                    .withInt("showType",
                                            ProjectDetail2Activity.Companion.getSHOW_TYPE_IN_PROJECT())
                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                    .navigation(MessageOrderActivity.this);

                            break;
                        case 223://申请工人成功时，跳转到“付款管理”页面
                        case 224://取消工人成功时，跳转到"付款管理"页面
                            // Both types open the pay manager with the RId under the key id
                            // instead of projectTeamId.
                            ARouter.getInstance().build("/subpkg/pay_manager")
                                    .withString("id", mAdapter.getData().get(position).getRId())
                                    .navigation();
                            break;

                        case 209://209 招聘工人时候 跳转到详情
                        case 210://邀请工人发布生效时
                            // Passes null for the three callbacks that type 311 fills with
                            // showLoading, showMessage and hideLoading, then routes on the
                            // returned ptStatus. "1" opens project_details in find-team mode, "2"
                            // opens project_details_t in find-team mode, and any other value opens
                            // project_details_tf. The lambda returns null because the Kotlin
                            // callback expects a Unit result.
                            UIUtilsKt.getSubOrderStatus(mAdapter.getData().get(position).getRId(), null,
                                    null, null, json -> {
                                        if (json.get("ptStatus").getAsString().equals("1")) {
                                            ARouter.getInstance().build("/subpkg/project_details")
                                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                                    .withInt("showType",
                                                            ProjectDetailActivity.Companion.getSHOW_TYPE_FIND_TEAM())
                                                    .navigation();
                                        } else if (json.get("ptStatus").getAsString().equals("2")) {
                                            ARouter.getInstance().build("/subpkg/project_details_t")
                                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                                    .withInt("showType",
                                                            ProjectDetail2Activity.Companion.getSHOW_TYPE_FIND_TEAM())
                                                    .navigation();
                                        } else {
                                            ARouter.getInstance().build("/subpkg/project_details_tf")
                                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                                    .navigation();
                                        }
                                        return null;
                                    });
                            break;
                        case 307://作为队长身份被取消 跳转到订单详情
                            // Same path as type 4, but started with this activity as the
                            // navigation context.
                            ARouter.getInstance().build("/order/detail")
                                    .withString("projectGroupId", mAdapter.getData().get(position).getRId())
                                    .navigation(this);

                            break;
                        case 308://作为队员时 跳项目详情
                            // Opens exactly what type 213 opens: project_details_t in in-project
                            // mode for the RId.
                            ARouter.getInstance().build("/subpkg/project_details_t")
                                    .withInt("showType",
                                            ProjectDetail2Activity.Companion.getSHOW_TYPE_IN_PROJECT())
                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                    .navigation(this);


                            break;
                        case 313: //求职转成工人甲方审核
                            // Same status lookup as types 209 and 210, but "1" leads to
                            // joined_teams, "2" to project_details_t in in-project mode, and
                            // anything else to project_details_tf.
                            UIUtilsKt.getSubOrderStatus(mAdapter.getData().get(position).getRId(), null,
                                    null, null, json -> {
                                        if (json.get("ptStatus").getAsString().equals("1")) {
                                            ARouter.getInstance().build("/subpkg/joined_teams")
                                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                                    .navigation();
                                        } else if (json.get("ptStatus").getAsString().equals("2")) {
                                            ARouter.getInstance().build("/subpkg/project_details_t")
                                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                                    .withInt("showType",
                                                            ProjectDetail2Activity.Companion.getSHOW_TYPE_IN_PROJECT())
                                                    .navigation();
                                        } else {
                                            ARouter.getInstance().build("/subpkg/project_details_tf")
                                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                                    .navigation();
                                        }
                                        return null;
                                    });

                            break;
                        case 314: //求职转成工人被拒绝  跳到公司工人管理
                            // Opens the company worker manager with no extras; the message's RId
                            // is not used.
                            ARouter.getInstance().build("/worker/company_worker_manager").navigation();

                            break;

                        case 311://甲方公司同意个人加入订单后
                            // The only type here that passes showLoading, showMessage and
                            // hideLoading into getSubOrderStatus rather than null.
                            UIUtilsKt.getSubOrderStatus(mAdapter.getData().get(position).getRId(),
                                    () -> {
                                        showLoading();
                                        return null;
                                    },
                                    (message) -> {
                                        showMessage(message);
                                        return null;
                                    },
                                    () -> {
                                        hideLoading();
                                        return null;
                                    },
                                    (json) -> {
                                        // Checked before the ptStatus branches. For example, with
                                        // applicationType "2" and ptStatus "2", only the message
                                        // is shown and no page opens, whereas applicationType "2"
                                        // with ptStatus "1" goes on to the project_details branch.
                                        if (json.get("applicationType").getAsString().equals("2")
                                                && !json.get("ptStatus").getAsString().equals("1")) {
                                            showMessage("当前订单已跟其他公司达成合作");
                                        } else if (json.get("ptStatus").getAsString().equals("1")) {
                                            // ptStatus "1" opens project_details in applying mode,
                                            // "2" opens project_details_t in in-project mode, and
                                            // any other value opens project_details_t in
                                            // over-project mode.
                                            ARouter.getInstance().build("/subpkg/project_details")
                                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                                    .withInt("showType",
                                                            ProjectDetailActivity.Companion.getSHOW_TYPE_FIND_PROJECT_APPLYING())
                                                    .navigation(this);
                                        } else if (json.get("ptStatus").getAsString().equals("2")) {
                                            ARouter.getInstance().build("/subpkg/project_details_t")
                                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                                    .withInt("showType",
                                                            ProjectDetail2Activity.Companion.getSHOW_TYPE_IN_PROJECT())
                                                    .navigation(this);
                                        } else {
                                            ARouter.getInstance().build("/subpkg/project_details_t")
                                                    .withString("projectTeamId", mAdapter.getData().get(position).getRId())
                                                    .withInt("showType",
                                                            ProjectDetail2Activity.Companion.getSHOW_TYPE_OVER_PROJECT())
                                                    .navigation(this);
                                        }
                                        return null;
                                    });

                            break;


                        case 301:

                            // Opens the worker-company page with no extras.
                            ARouter.getInstance().build("/worker/worker_company_ops").navigation();

                            break;
                    }
                    break;
            }
        });
        // Loads the first page last, once the adapter, the listeners and the swipe colours are in
        // place.
        onRefresh();
    }

    private void toRefundDetail(String id) {
        ARouter.getInstance().build("/wallet/refundDetail")
                .withString("id", id)
                .navigation();
    }

    @Override
    public void showSwipeLoading() {
        // Shows the swipe layout's spinner; hideSwipeLoading below turns it off again.
        mSwipeLayout.setRefreshing(true);
    }

    @Override
    public void hideSwipeLoading() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void setEmpty() {
        // Delegates the empty state to the shared empty view and gives it the list's adapter.
        mEmptyView.setEmptyType(2, mAdapter);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches more with false and the id of the adapter's last message, whereas onRefresh
        // passes true and an empty id. For example, with 20 loaded messages the id of item 19 is
        // sent.
        mPresenter.getUsersMessageList(false,
                mAdapter.getData().get(mAdapter.getData().size() - 1).getId());
    }

    @Override
    public void onRefresh() {
        // Restarts the list with true and an empty id. Pull gestures, the empty-view retry and
        // initData all come through here.
        mPresenter.getUsersMessageList(true, "");
    }

    @Override
    public Activity getActivity() {
        // Returns this activity for callers of MessageOrderContract.View.
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id for this screen. MessageOrderActivity_ViewBinding requires the rl_msg,
        // swipeLayout and toolbar views to be found in the window.
        return R.layout.activity_message_order;
    }

    @Override
    protected String setPageName() {
        return "订单消息";
    }
}
