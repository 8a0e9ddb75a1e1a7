/*
 * Shows the invite history as a paged list. initData sets up the list and asks for page 1. The
 * adapter's load-more callback and the empty view's refresh ask for pages using the current
 * pageNum as text. getListSuccess merges each page into the adapter data, decides whether more can
 * load, then advances pageNum, so each request must be answered there before the next page number
 * is correct.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.InviteLogParent;
import com.zenmetro.magicworkep.di.component.DaggerInviteFriendLogComponent;
import com.zenmetro.magicworkep.di.module.InviteFriendLogModule;
import com.zenmetro.magicworkep.mvp.contract.InviteFriendLogContract;
import com.zenmetro.magicworkep.mvp.presenter.InviteFriendLogPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.InviteLogAdapter;

import java.util.ArrayList;

/**
 * 邀请记录
 *
 */
@Route(path = "/user/inviteFriendLog")
public class InviteFriendLogActivity extends MySupportActivity<InviteFriendLogPresenter> implements InviteFriendLogContract.View {


    Toolbar toolbar;
    RecyclerView rvInvite;
    /**
     * A one-based page counter. Every response to getListSuccess advances it, and only the empty
     * view's refresh resets it to 1.
     */
    private int pageNum = 1;
    private InviteLogAdapter mAdapter;
    private ArrayList<InviteLogParent> mData;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInviteFriendLogComponent
                .builder()
                .appComponent(appComponent)
                .inviteFriendLogModule(new InviteFriendLogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_friend_log;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "邀请记录", view -> killMyself());
        initRecyclerView();
        mPresenter.getInviteListResult(getPageNum());
        // Refresh restarts at page 1, so the next response clears the old rows.
        mEmptyView.setRefreshListener(() -> {pageNum = 1;
            mPresenter.getInviteListResult(getPageNum());});
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvInvite, new LinearLayoutManager(_activity, RecyclerView.VERTICAL, false));
        mData = new ArrayList<>();
        // The adapter wraps mData, and getListSuccess edits that same list through getData.
        mAdapter = new InviteLogAdapter(mData);
        rvInvite.setAdapter(mAdapter);
        // Asks for the page pageNum holds, which the last response already advanced.
        mAdapter.setOnLoadMoreListener(() -> {
            mPresenter.getInviteListResult(getPageNum());
        }, rvInvite);
    }


    @Override
    public void getListSuccess(ArrayList<InviteLogParent> list) {
        // Twenty or more items count as a full page and leave load-more open. Fewer items end it,
        // with true on page 1 and false later. Null on page 1 clears the list. Example: a first
        // page of 20 replaces the rows with 20 and pageNum becomes 2; a second page of 7 appends
        // to 27, ends loading, and pageNum becomes 3.
        if (list != null && list.size() >= 20) {
            if (pageNum == 1) {
                mAdapter.getData().clear();
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else if (list != null) {
            if (pageNum == 1) {
                //如果是第一页则清空数据
                mAdapter.getData().clear();
                mAdapter.getData().addAll(list);
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.getData().addAll(list);
                mAdapter.loadMoreEnd(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                //如果是第一页则清空数据
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }
        // An empty adapter switches the empty view to type 2.
        if (mAdapter.getData().size() == 0) {
            mEmptyView.setEmptyType(2, mAdapter);
        }
        // Advanced even after short or null pages.
        pageNum++;
    }

    public String getPageNum() {
        // Sent as text, e.g. "1" for the first page.
        return pageNum + "";
    }

    @Override
    protected String setPageName() {
        return "邀请记录";
    }


}
