/*
 * Shows the system messages in a swipe-to-refresh list and opens a screen chosen by each tapped
 * message's numeric type. Dagger fills the adapter, layout manager and presenter in
 * setupActivityComponent. initData then binds the views, wires the toolbar, empty view, list and
 * refresh listeners, asks the presenter to mark messages read, and starts the first load.
 * Pull-to-refresh, the empty view's retry and the first load all go through onRefresh, which
 * requests the list with true. The adapter's load-more request asks for it with false. The View
 * callbacks below switch the refresh spinner and the empty state on and off.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.MessageSystem;
import com.zenmetro.magicworkep.di.component.DaggerMessageSystemComponent;
import com.zenmetro.magicworkep.di.module.MessageSystemModule;
import com.zenmetro.magicworkep.mvp.contract.MessageSystemContract;
import com.zenmetro.magicworkep.mvp.presenter.MessageSystemPresenter;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageSystemAdapter;

import javax.inject.Inject;

/**
 * 系统消息
 */

@Route(path = "/message/system")
public class MessageSystemActivity extends MySupportActivity<MessageSystemPresenter> implements MessageSystemContract.View
        , BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Bound by ButterKnife in initData, so it is null until then, like the other two view fields.
     */
    @BindView(R.id.rl_msg)
    RecyclerView rlMsg;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Package-visible rather than private because the members injector assigns these fields
     * directly.
     */
    @Inject
    MessageSystemAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as its view. inject() then sets mPresenter, mAdapter
        // and mLayoutManager, which initData uses right away.
        DaggerMessageSystemComponent
                .builder()
                .appComponent(appComponent)
                .messageSystemModule(new MessageSystemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_system;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before any use of rlMsg, mSwipeLayout or toolbar below; otherwise those fields
        // are still null.
        ButterKnife.bind(this);

        initToolBar(toolbar, R.string.message_system,
                view -> killMyself());

        // The empty view's retry goes through the same path as a pull-to-refresh, so it reloads
        // with the refresh flag true.
        mEmptyView.setRefreshListener(() -> MessageSystemActivity.this.onRefresh());

        //初始化rv
        ArmsUtils.configRecycleView(rlMsg, mLayoutManager);
        mAdapter.openLoadAnimation(4);
        // When the list scrolls to its end, the adapter calls onLoadMoreRequested on this
        // activity, which requests the list with false.
        mAdapter.setOnLoadMoreListener(this);
        rlMsg.setAdapter(mAdapter);

        //初始化swipeLayout
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A pull gesture calls onRefresh.
        mSwipeLayout.setOnRefreshListener(this);

        //条目点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only child-view clicks reach this listener. The position indexes the adapter's own
            // data list, so the cast item is the tapped message.
            MessageSystem msg = (MessageSystem) adapter.getData().get(position);
            //信息类型，按类型跳转到对应页面
            switch (msg.getType()) {
                // Type 206 opens project details with the message's primary id as projectTeamId
                // and the find-team show type from ProjectDetailActivity.
                case 206:
                    ARouter.getInstance().build("/subpkg/project_details")
                            .withString("projectTeamId", msg.getPrimaryId())
                            .withInt("showType", ProjectDetailActivity.Companion.getSHOW_TYPE_FIND_TEAM())
                            .navigation(this);
                    break;
                // Type 205 opens joined teams with the same projectTeamId extra.
                case 205:
                    ARouter.getInstance().build("/subpkg/joined_teams")
                            .withString("projectTeamId", msg.getPrimaryId())
                            .navigation(this);
                    break;
                // Type 210 opens plan details and also passes statusIn as the string "1".
                case 210:
                    ARouter.getInstance().build("/subpkg/plan_details")
                            .withString("statusIn", "1")
                            .withString("projectTeamId", msg.getPrimaryId())
                            .navigation(this);
                    break;
                // Types 211 to 213 fall through to a single route that takes no extras.
                case 211:
                case 212:
                case 213:
                    ARouter.getInstance().build("/subpkg/project_manager").navigation(this);
                    break;
                // Types 214 to 216 fall through to progress manager with showType 3 and the
                // message's primary id.
                case 214:
                case 215:
                case 216:
                    ARouter.getInstance().build("/subpkg/progress_manager")
                            .withInt("showType", 3)
                            .withString("projectTeamId", msg.getPrimaryId())
                            .navigation(this);
                    break;
                // Types 217 and 218 open business change with projectTeamId.
                case 217:
                case 218:
                    ARouter.getInstance().build("/subpkg/business_change")
                            .withString("projectTeamId", msg.getPrimaryId())
                            .navigation(this);
                    break;
                // Any other type ignores the click and does not navigate.
                default:
                    break;
            }
        });

        //设置所有消息的状态为已读
        mPresenter.setMsgHadRead();

        //强制加载
        MessageSystemActivity.this.onRefresh();
    }


    /**
     * 内容设置的行为状态
     */

    @Override
    public void showSwipeLoading() {
        // Shows the refresh spinner even when no pull gesture started the load.
        mSwipeLayout.setRefreshing(true);
    }

    @Override
    public void hideSwipeLoading() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void setEmpty() {
        // Passes the adapter so the empty state is shown through the list's adapter.
        mEmptyView.setEmptyType(2, mAdapter);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }


    /**
     * 刷新控件监听事件
     */
    @Override
    public void onLoadMoreRequested() {
        // false marks a load-more request, as opposed to true for a refresh; the presenter decides
        // what each flag loads.
        mPresenter.getSystemMessageList(false);
    }

    @Override
    public void onRefresh() {
        // Called directly from initData and from the empty view as well, not only by the refresh
        // layout.
        mPresenter.getSystemMessageList(true);
    }


    @Override
    protected String setPageName() {
        return "系统推送";
    }

    @Override
    public Activity getActivity() {
        // Gives code that holds only the contract's View an Activity reference for this screen.
        return this;
    }

}
