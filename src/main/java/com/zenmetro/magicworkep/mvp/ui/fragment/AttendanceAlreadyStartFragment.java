/*
 * Lists the workers currently on shift for one project group and lets the user send them off
 * shift. The list is requested through the presenter on every onResume, on pull-to-refresh, from
 * the empty view's retry and from refreshData. It comes back through getListSuccess, which
 * replaces the adapter contents. Row actions open a work-result screen, a movement-path screen, a
 * probation dialog or a single off-shift dialog, and the header button sends everyone off. Success
 * callbacks then trim the list, using the row position saved when the single dialog was confirmed.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportFragment;
import com.zenmetro.magicworkep.common.data.entity.AttendanceItem;
import com.zenmetro.magicworkep.common.data.entity.AttendanceManager;
import com.zenmetro.magicworkep.common.utils.DialogUtil;
import com.zenmetro.magicworkep.di.component.DaggerAttendanceAlreadyStartComponent;
import com.zenmetro.magicworkep.di.module.AttendanceAlreadyStartModule;
import com.zenmetro.magicworkep.mvp.contract.AttendanceAlreadyStartContract;
import com.zenmetro.magicworkep.mvp.presenter.AttendanceAlreadyStartPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.AttendanceAlreadyStartAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已开工
 */
public class AttendanceAlreadyStartFragment extends MySupportFragment<AttendanceAlreadyStartPresenter> implements AttendanceAlreadyStartContract.View {
    /**
     * These two fields are package-private so the view binding can assign them after inflation.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private AttendanceAlreadyStartAdapter mAdaper;

    /**
     * Holds the row index of the pending single off-shift request; confirmGoOffWorkSuccess removes
     * the row at this index.
     */
    private int clickPosition;

    /**
     * The stored projectGroupId is read back by getProjectGroupId and by the probation route. A
     * fragment built without this factory has no arguments there.
     */
    public static AttendanceAlreadyStartFragment newInstance(String projectId) {
        AttendanceAlreadyStartFragment fragment = new AttendanceAlreadyStartFragment();
        Bundle args = new Bundle();
        args.putString("projectGroupId", projectId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the list handed to the adapter in initRecyclerView. onViewClicked checks its size
     * before offering the all-off dialog.
     */
    private List<AttendanceItem> mData;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttendanceAlreadyStartComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attendanceAlreadyStartModule(new AttendanceAlreadyStartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_already_start, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();

        // The empty state's retry triggers the same request as pull-to-refresh.
        mEmptyView.setRefreshListener(() -> mPresenter.getlistWorkAttendance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, including the return from screens opened by row
        // actions, so the list is reloaded each time.
        mPresenter.getlistWorkAttendance();
    }

    public void refreshData() {
        mPresenter.getlistWorkAttendance();
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(recyclerView, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //下拉刷新
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        refreshLayout.setOnRefreshListener(() -> mPresenter.getlistWorkAttendance());

        mData = new ArrayList<>();
        mAdaper = new AttendanceAlreadyStartAdapter(mData);
        recyclerView.setAdapter(mAdaper);

        mAdaper.setListener(new AttendanceAlreadyStartAdapter.ClickListener() {
            @Override
            public void onClickStop(int pos) {
                showHintDialog(false, pos);
            }

            @Override
            public void onClickResult(int pos) {
                // Both extras carry the same row id.
                ARouter.getInstance().build("/worker/seeWorkResultDetail")
                        .withString("userId", mAdaper.getData().get(pos).getId())
                        .withString("projectGroupMemberSettlementDetailedId", mAdaper.getData().get(pos).getId())
                        .navigation();
            }

            @Override
            public void onClickMovePath(int pos) {
                ARouter.getInstance().build("/order/movePath")
                        .withString("id", mData.get(pos).getId())
                        .navigation();
            }

            @Override
            public void onClickTryDefeated(int pos) {
                showTryDialog(pos);
            }
        });
    }


    @OnClick(R.id.tv_all_start)
    public void onViewClicked() {
        // With no rows, only a message is shown. Otherwise the 0 passed as pos below is ignored,
        // because isAll is true.
        if (mData.size() == 0) {
            showMessage("已上工没有工人");
            return;
        }
        showHintDialog(true, 0);
    }

    /**
     * Builds the confirmation text, inserting the word for "all" in two places when isAll is true.
     * The left callback sends either the all-off or the single-off request; the right callback
     * does nothing.
     */
    void showHintDialog(boolean isAll, int pos) {
        String content = "确认下工即为";
        if (isAll) {
            content += "全部";
        }
        content += "工人结算当天工资，确认";
        if (isAll) {
            content += "全部";
        }
        content += "下工吗？";
        DialogUtil.INSTANCE.showCommonDialog(getActivity(), "温馨提示", content, "确定", "取消", new DialogUtil.ClickDialog() {
            @Override
            public void left() {
                if (isAll) {
                    mPresenter.confirmAllGoOffWork();
                } else {
                    // The position is saved before the request so that the success callback knows
                    // which row to drop.
                    clickPosition = pos;
                    mPresenter.confirmGoOffWork(mAdaper.getItem(pos).getId(), mAdaper.getItem(pos).getId());
                }
            }

            @Override
            public void right() {
            }
        }, false, true);
    }

    /**
     * After confirmation, opens the probation screen with the row's id, picture, name and trade
     * name, plus the project group id from the arguments.
     */
    void showTryDialog(int pos) {
        DialogUtil.INSTANCE.showCommonDialog(getActivity(), "试用不通过", "将解除与选中工人的合作关系，并按照试用期工资进行结算。", "确定", "取消", new DialogUtil.ClickDialog() {
            @Override
            public void left() {
                ARouter.getInstance().build("/worker/probationUnqualified")
                        .withString("pgmsId", mAdaper.getData().get(pos).getId())
                        .withString("userId", mAdaper.getData().get(pos).getId())
                        .withString("headPic", mAdaper.getData().get(pos).getPic())
                        .withString("name", mAdaper.getData().get(pos).getName())
                        .withString("workType", mAdaper.getData().get(pos).getWtName())
                        .withString("projectGroupId", getArguments().getString("projectGroupId"))
                        .navigation();
            }

            @Override
            public void right() {
            }
        }, false, true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getListSuccess(AttendanceManager data) {
        // A null response, a null list and an empty list all clear the rows and switch the empty
        // view to type 2.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            mAdaper.getData().clear();
            mAdaper.notifyDataSetChanged();
            mEmptyView.setEmptyType(2, mAdaper);
        } else {
            // setShowTime is called on the response before its list is copied into the adapter.
            data.setShowTime();
            mAdaper.getData().clear();
            mAdaper.getData().addAll(data.getList());
            mAdaper.notifyDataSetChanged();
        }
    }

    @Override
    public void startRefresh() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void endRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public String getProjectGroupId() {
        return getArguments().getString("projectGroupId");
    }

    @Override
    public void confirmGoOffWorkSuccess() {
        mAdaper.getData().remove(clickPosition);
        // notifyItemRemoved updates only that row. When the last row goes, the empty state is
        // shown.
        mAdaper.notifyItemRemoved(clickPosition);
        if (mAdaper.getData().size() == 0) {
            mEmptyView.setEmptyType(2, mAdaper);
        }
    }

    @Override
    public void confirmAllGoOffWorkSuccess() {
        // All rows are cleared locally without requesting the list again.
        mAdaper.getData().clear();
        mAdaper.notifyDataSetChanged();
        mEmptyView.setEmptyType(2, mAdaper);
    }

}
