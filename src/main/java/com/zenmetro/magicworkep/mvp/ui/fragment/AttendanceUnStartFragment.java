/*
 * Lists the attendance rows that have not started and lets the user confirm them, either one row
 * or all rows at once. initData builds the RecyclerView, the adapter and the listeners, then asks
 * the presenter for the list. The presenter answers through getListSuccess, startRefresh and
 * endRefresh, and after a confirmation through confirmWorkSuccess or confirmAllWorkSuccess. A
 * row's time is picked from hour and minute wheels and stored on the row as "HH:mm"; confirmations
 * send "id:HHmm" with the colon stripped. setupFragmentComponent must inject the presenter before
 * initData, because initRecyclerView calls the presenter right away.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.qqtheme.framework.picker.DoublePicker;
import cn.qqtheme.framework.util.DateUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.LongKt;
import com.zenmetro.magicworkep.app.base.MySupportFragment;
import com.zenmetro.magicworkep.common.data.entity.AttendanceItem;
import com.zenmetro.magicworkep.common.data.entity.AttendanceManager;
import com.zenmetro.magicworkep.di.component.DaggerAttendanceUnStartComponent;
import com.zenmetro.magicworkep.di.module.AttendanceUnStartModule;
import com.zenmetro.magicworkep.mvp.contract.AttendanceUnStartContract;
import com.zenmetro.magicworkep.mvp.presenter.AttendanceUnStartPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.AttendanceUnStartAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 签到页面
 */

public class AttendanceUnStartFragment extends MySupportFragment<AttendanceUnStartPresenter> implements
        AttendanceUnStartContract.View {

    /**
     * Assigned from the layout by the view binding class and set back to null on unbind.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;

    private AttendanceUnStartAdapter mAdaper;

    /**
     * The list given to the adapter when it is created; onViewClicked checks and walks this list
     * to build the batch confirmation.
     */
    private List<AttendanceItem> mData;

    public AttendanceUnStartFragment() {
    }

    /**
     * Stores the group id under "projectGroupId" in the arguments, where getProjectGroupId reads
     * it back, so the id survives the system re-creating the fragment.
     */
    public static AttendanceUnStartFragment newInstance(String projectGroupId) {
        AttendanceUnStartFragment fragment = new AttendanceUnStartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectGroupId", projectGroupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAttendanceUnStartComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attendanceUnStartModule(new AttendanceUnStartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_un_start, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(recyclerView, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // 设置颜色
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // 设置下拉刷新
        refreshLayout.setOnRefreshListener(() -> mPresenter.getlistWorkAttendance());
        //设置刷新监听
        mEmptyView.setRefreshListener(() -> mPresenter.getlistWorkAttendance());

        mData = new ArrayList<>();
        mAdaper = new AttendanceUnStartAdapter(mData);
        recyclerView.setAdapter(mAdaper);
        mAdaper.setListener(new AttendanceUnStartAdapter.ClickListener() {
            @Override
            public void onClickTime(int pos) {
                onTimePicker(pos);
            }

            @Override
            public void onClickStart(int pos, String type) {
                // Sends one row as "id:HHmm" with flag 0, so id 17 with type "08:30" becomes
                // "17:0830"; the batch in onViewClicked uses flag 1 instead.
                mPresenter.confirmWork(mAdaper.getData().get(pos).getId() + ":" + type.replace(":", ""), 0);
            }
        });

        mPresenter.getlistWorkAttendance();
    }

    public void refreshData() {
        mPresenter.getlistWorkAttendance();
    }

    @Override
    public void getListSuccess(AttendanceManager attendanceManager) {
        // Old rows are cleared first, so a null or empty reply leaves an empty list under the
        // empty view rather than stale rows.
        mAdaper.getData().clear();
        if (attendanceManager == null || attendanceManager.getList() == null ||
                attendanceManager.getList().size() == 0) {
            mEmptyView.setEmptyType(2, mAdaper);
        }else {
            // setShowTime runs on the manager before its rows are copied into the adapter.
            attendanceManager.setShowTime();
            mAdaper.getData().addAll(attendanceManager.getList());
        }
        mAdaper.notifyDataSetChanged();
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
    public void showTimeDialog(int pos) {

    }

    @Override
    public String getProjectGroupId() {
        return getArguments().getString("projectGroupId");
    }

    @Override
    public void confirmWorkSuccess(String usersIdAndTimes) {
        // Removes the row whose id the confirmed "id:HHmm" payload names, wherever it now sits
        // in the list; a row no longer listed is left alone.
        String id = usersIdAndTimes.substring(0, usersIdAndTimes.lastIndexOf(':'));
        // The id is the text before the last ':', so "17:0830" gives "17". Only the first row with
        // that id is removed, and its own index goes to notifyItemRemoved so that row animates out
        // without redrawing the list. A payload with no ':' makes substring throw.
        for (int i = 0; i < mAdaper.getData().size(); i++) {
            if (id.equals(mAdaper.getData().get(i).getId())) {
                mAdaper.getData().remove(i);
                mAdaper.notifyItemRemoved(i);
                break;
            }
        }
        if (mAdaper.getData().size() == 0) {
            mEmptyView.setEmptyType(2, mAdaper);
        }
    }

    @Override
    public void confirmAllWorkSuccess() {
        // A batch confirmation drops every row at once and shows the empty view.
        mAdaper.getData().clear();
        mAdaper.notifyDataSetChanged();
        mEmptyView.setEmptyType(2, mAdaper);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Offers hours 0 to 23 and minutes 0 to 59 for row pos; on submit the chosen pair is written
     * into that row as "HH:mm" and the list redraws, so a later confirmation sends that time.
     */
    public void onTimePicker(int pos) {
        ArrayList<String> hours = new ArrayList<>();
        ArrayList<String> minutes = new ArrayList<>();

        for (int i = 0; i <= 23; i++) {
            hours.add(DateUtils.fillZero(i));
        }
        for (int i = 0; i < 60; i++) {
            // Minutes below 10 get a leading zero, so 5 becomes "05" and every minute has two
            // digits.
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add("" + i);
            }
        }
        DoublePicker picker = new DoublePicker(getActivity(), hours, minutes);
        picker.setCanceledOnTouchOutside(true);
        picker.setContentPadding(10, 8);
        // The ":" label after the hour wheel makes the two wheels read as a clock time.
        picker.setFirstLabel("", ":");
        picker.setSecondLabel("", "");
        picker.setLineColor(0xff999999);
        picker.setTextColor(0xff666666, 0xff999999);

        picker.setLabelTextColor(0xff666666);
        picker.setCancelTextColor(0xff999999);
        picker.setSubmitTextColor(0xfff8a00a);

        picker.setOnPickListener((hindex, vindex) -> {
            // The wheel indices index straight back into the two lists, so hour index 8 and minute
            // index 30 give hours.get(8) + ":30". pos is the row captured when the picker opened.
            mAdaper.getData().get(pos).setSelectTime(hours.get(hindex) + ":" + minutes.get(vindex));
            mAdaper.notifyDataSetChanged();
        });

        picker.show();
    }

    public void onViewClicked() {

        if (mData.size() == 0) {
            showMessage("当前没有未上工的工人");
            return;
        }

        List<String> list = new ArrayList<>();
        for (AttendanceItem attendanceItem : mData) {
            // Each row's time falls back in order: first the picked time, then the row's begin
            // time, then the current time formatted "HHmm". Colons are then stripped, so "08:30"
            // becomes "0830", and a clock value such as "0915" passes unchanged.
            String time = TextUtils.isEmpty(attendanceItem.getSelectTime()) ? TextUtils.isEmpty(attendanceItem.getBeginTime()) ? LongKt.toTimeFormat(System.currentTimeMillis(), "HHmm") : attendanceItem.getBeginTime() : attendanceItem.getSelectTime();
            list.add(attendanceItem.getId() + ":" + time.replace(":", ""));
        }
        // All rows go out in one call, joined with commas and sent with flag 1, for example
        // "17:0830,18:0915".
        mPresenter.confirmWork(StringUtils.join(list, ","), 1);
    }
}
