/*
 * Screen at route /order/AttendanceLog that shows AttendanceLog entries for one project group on
 * one selected date. Setup fills projectGroupId through ARouter and the presenter through Dagger.
 * initData adds a date label to the toolbar, builds the list, defaults the date to today and asks
 * the presenter to load. The presenter reads its inputs through getProjectGroupId and getDate and
 * answers through getLogSuccess or showEmpty. Choosing a date in the picker updates both the label
 * and the date field before reloading.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.TextViewKt;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.AttendanceLog;
import com.zenmetro.magicworkep.common.utils.AppKits;
import com.zenmetro.magicworkep.di.component.DaggerAttendanceLogComponent;
import com.zenmetro.magicworkep.di.module.AttendanceLogModule;
import com.zenmetro.magicworkep.mvp.contract.AttendanceLogContract;
import com.zenmetro.magicworkep.mvp.presenter.AttendanceLogPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.AttendanceLogAdapter;

import java.util.ArrayList;

@Route(path = "/order/AttendanceLog")
public class AttendanceLogActivity extends MySupportActivity<AttendanceLogPresenter> implements AttendanceLogContract.View {

    String projectGroupId;
    Toolbar toolbar;
    RecyclerView rvLog;
    private ArrayList<AttendanceLog> mData;
    private AttendanceLogAdapter mAdapter;
    /**
     * Date string the presenter reads through getDate; null until initData sets today, then
     * replaced by each picker choice.
     */
    private String date;
    TextView tvTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerAttendanceLogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attendanceLogModule(new AttendanceLogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_attendance_log;
    }

    @Override
    protected String setPageName() {
        return "考勤记录";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "考勤记录", view -> killMyself());
        // The lambda reads tvTime only when clicked, after this assignment has finished; it
        // returns null to fit the helper's callback type.
        tvTime = UIUtilsKt.setToolbarRight(toolbar, "-",() -> {
            onYearMonthDayPicker(tvTime);
            return null;
        });
        TextViewKt.setTextViewDrawable(tvTime, R.drawable.time_img_01);
        initRecyclerView();
        // Defaults to today's date from AppKits only when no date is held yet.
        if (date == null) {
            date = AppKits.Date.getYmd(System.currentTimeMillis());
        }
        tvTime.setText(date);
        mPresenter.getLogList();
    }

    private void initRecyclerView(){
        mData = new ArrayList<>();
        mAdapter = new AttendanceLogAdapter(mData);
        rvLog.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);
        // mEmptyView comes from the base activity; its refresh action repeats the load that
        // initData starts.
        mEmptyView.setRefreshListener(() -> mPresenter.getLogList());
        ArmsUtils.configRecycleView(rvLog, new LinearLayoutManager(_activity, RecyclerView.VERTICAL, false));
    }

    @Override
    public void getLogSuccess(ArrayList<AttendanceLog> list) {
        // A null list leaves the current rows untouched; otherwise the old rows are replaced, so
        // an empty list clears the screen.
        if (list != null) {
            mAdapter.getData().clear();
            mAdapter.addData(list);
        }
    }

    @Override
    public String getProjectGroupId() {
        return projectGroupId;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public void showEmpty() {
        mEmptyView.setEmptyType(2, mAdapter);
    }

    /**
     * Builds a year-month-day dialog limited to the range from the start of 2000 to today,
     * preselected on today rather than on the current date field.
     */
    public void onYearMonthDayPicker(TextView view) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        long useTime = System.currentTimeMillis();
        AppKits.Date.getYear(useTime);
        picker.setRangeEnd(AppKits.Date.getYear(useTime), AppKits.Date.getMonth(useTime), AppKits.Date.getDay(useTime));//初始化当前时间
        picker.setRangeStart(2000, 1, 1);
        picker.setSelectedItem(AppKits.Date.getYear(useTime), AppKits.Date.getMonth(useTime), AppKits.Date.getDay(useTime));//初始化当前时间
        picker.setResetWhileWheel(false);
        picker.setLineColor(0xff999999);
        picker.setTextColor(0xff666666, 0xff999999);
        picker.setLabelTextColor(0xff666666);
        picker.setCancelTextColor(0xff999999);
        picker.setSubmitTextColor(0xfff8a00a);
        // Joins the picked numbers with hyphens and no zero padding, writes the same string to the
        // label and the date field, then reloads so the presenter reads the new date.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            view.setText(year + "-" + month + "-" + day);
            date = year + "-" + month + "-" + day;
            mPresenter.getLogList();
        });
        // Keeps the dialog title in step while any wheel scrolls, combining the wheeled value with
        // the other two current selections.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    @Override
    public void changeDate() {
    }

    /**
     * Target of the click binding on the view with id view; opens the same picker as the toolbar
     * label.
     */
    public void onViewClicked() {
        onYearMonthDayPicker(tvTime);
    }
}
