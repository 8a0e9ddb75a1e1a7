/*
 * Opens one worker's clock-in day from the project work history row. The tests fill in missing
 * punches from their preset times, change a punch with the time picker, set overtime, and check
 * the fields sent on commit. Other cases cover a day without a record (empty view), a failure
 * answer on commit, and work-day input that gets trimmed. Each test registers its answers before
 * open, because the screen requests the day's record as it opens.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One worker's clock-in day (a project day record's row): its punches corrected, overtime set, sent. */
@RunWith(RobolectricTestRunner.class)
public class WorkerClockInSetActivityTest {
    /**
     * Path of the request that loads the day's record.
     */
    private static final String INFO = "/mini-timekeeping/alter_clock_record/forMy";
    /**
     * Path of the request that saves the edited record.
     */
    private static final String SET = "/mini-timekeeping/user_clock_record/forMy";

    /**
     * Reached through the worker's clock-info view on the history row; returns only after checking
     * that the right screen opened.
     */
    private static Activity open() {
        Activity history = ProjectWorkHistoryActivityTest.open();
        RecordsKit.click(RecordsKit.row(history, "李四").findViewById(R.id.v_go_clockinfo));
        Activity set = AppHost.next(3000);
        assertTrue("opened " + set, set instanceof WorkerClockInSetActivity);
        return set;
    }

    @Test
    public void punchesCorrectedAndOvertimeSent() {
        // A "null" answer to the save counts as success here; the screen is expected to close
        // afterwards.
        AppHost.answer(SET, "null");
        AppHost.answer(INFO, "{\"id\":\"c1\",\"projectName\":\"滨江花园\",\"clockType\":\"2\",\"preDiem\":\"300\","
                + "\"normalWorkStandard\":\"8\",\"overtimeCountWay\":\"1\",\"workDay\":\"1\",\"normalSalary\":\"300.00\","
                + "\"amStartClockTime\":\"2024-05-06 08:01:00\",\"amStartClockFlag\":\"1\",\"amEndClockTime\":\"2024-05-06 12:00:00\","
                + "\"amEndClockFlag\":\"1\",\"pmStartClockFlag\":\"4\",\"proPmStartClockTime\":\"2024-05-06 13:30:00\","
                + "\"pmEndClockTime\":\"2024-05-06 17:40:00\",\"pmEndClockFlag\":\"3\"}");
        Activity set = open();
        // The record request carries today's date. The sent times are expected on today's date,
        // not on the date inside the answered times.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertTrue(RecordsKit.shows(set, "滨江花园"));
        assertEquals("p1", AccountScreens.field(RecordsKit.last(INFO), "projectId"));
        assertEquals("w1", AccountScreens.field(RecordsKit.last(INFO), "userId"));
        assertEquals(today, AccountScreens.field(RecordsKit.last(INFO), "date"));
        assertEquals("小李", ((WorkerClockInSetActivity) set).getSupportActionBar().getTitle());
        assertEquals("08:01", AccountScreens.text(set, R.id.tv_up_time_1));
        assertEquals("12:00", AccountScreens.text(set, R.id.tv_down_time_1));
        // With flag 4 and no time, the afternoon start shows 缺卡. With flag 3, 早退 is appended to
        // the afternoon end time.
        assertEquals("缺卡", AccountScreens.text(set, R.id.tv_up_time_2));
        assertEquals("17:40(早退)", AccountScreens.text(set, R.id.tv_down_time_2));
        // With clockType 2, the screen is expected to show the morning-clock title.
        assertEquals("上午打卡", AccountScreens.text(set, R.id.tv_clock_title));
        assertEquals("预设日薪：300元/一个工", AccountScreens.text(set, R.id.tv_workday_pre));

        // Setting the afternoon start to normal fills it from proPmStartClockTime, 13:30.
        RecordsKit.click(set, R.id.tv_set_normal_3);
        assertEquals("13:30", AccountScreens.text(set, R.id.tv_up_time_2));
        RecordsKit.click(set, R.id.tv_up_time_1);
        RecordsKit.pick("07", "55");
        assertEquals("07:55", AccountScreens.text(set, R.id.tv_up_time_1));
        // This radio option sets overtime to 0.5 work days. The salary sent is 0.5 × preDiem 300 =
        // 150.
        RecordsKit.click(set, R.id.rb_label_2_work);
        assertEquals("加班0.5个工", AccountScreens.text(set, R.id.tv_overtime_workcount));

        RecordsKit.click(set, R.id.tv_commit);
        assertTrue(RecordsKit.sent(SET, 1));
        backend.BackendStandIn.Recorded sent = RecordsKit.last(SET);
        assertEquals("c1", AccountScreens.field(sent, "id"));
        assertEquals(today + " 07:55:00", AccountScreens.field(sent, "amStartClockTime"));
        assertEquals(today + " 12:00:00", AccountScreens.field(sent, "amEndClockTime"));
        assertEquals(today + " 13:30:00", AccountScreens.field(sent, "pmStartClockTime"));
        assertEquals(today + " 17:40:00", AccountScreens.field(sent, "pmEndClockTime"));
        assertEquals("1", AccountScreens.field(sent, "overtimeCountWay"));
        assertEquals("1", AccountScreens.field(sent, "workDay"));
        assertEquals("0.5", AccountScreens.field(sent, "overtimeDays"));
        assertEquals("150", AccountScreens.field(sent, "overtimeSalary"));
        // on success the screen closes (with a short "提交成功")
        assertTrue(AppHost.waitFor(10000, set::isFinishing));
    }

    @Test
    public void dayWithoutRecordHidesTheFormAndAFailedSendIsShown() {
        // A null record hides the form and shows the empty view; the wait allows up to 15 s for
        // this.
        AppHost.answer(INFO, "null");
        Activity set = open();
        assertTrue(AppHost.waitFor(15000, () -> set.findViewById(R.id.sv_content).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, set.findViewById(R.id.tv_empty).getVisibility());

        // New answers are registered before img_left is pressed. The record request that follows
        // gets a record, and the save gets a failure.
        AppHost.answer(INFO, "{\"id\":\"c1\",\"clockType\":\"1\",\"preDiem\":\"300\",\"overtimeCountWay\":\"4\","
                + "\"proAmStartClockTime\":\"2024-05-06 08:00:00\",\"pmEndClockTime\":\"2024-05-06 17:00:00\",\"pmEndClockFlag\":\"1\"}");
        AppHost.answer(SET, "{\"success\":false,\"errorCode\":\"1\",\"message\":\"工资已结算\"}");
        RecordsKit.click(set, R.id.img_left);
        assertTrue(AppHost.waitFor(3000, () -> set.findViewById(R.id.sv_content).getVisibility() == View.VISIBLE));
        // A missing morning start shows 缺卡. With overtimeCountWay 4 the second overtime row is
        // visible.
        assertEquals("缺卡", AccountScreens.text(set, R.id.tv_up_time_1));
        assertEquals("17:00", AccountScreens.text(set, R.id.tv_down_time_1));
        assertEquals(View.VISIBLE, set.findViewById(R.id.ll_overtime_2).getVisibility());
        // Setting the morning start to normal fills it from proAmStartClockTime, 08:00.
        RecordsKit.click(set, R.id.tv_set_normal_1);
        assertEquals("08:00", AccountScreens.text(set, R.id.tv_up_time_1));
        RecordsKit.click(set, R.id.tv_commit);
        assertTrue(RecordsKit.sent(SET, 1));
        assertEquals("4", AccountScreens.field(RecordsKit.last(SET), "overtimeCountWay"));
        // Only the time part is checked here, because the date part comes from the screen.
        assertTrue(RecordsKit.last(SET).toString(), AccountScreens.field(RecordsKit.last(SET), "amStartClockTime").endsWith(" 08:00:00"));
        assertTrue(RecordsKit.message(set, "工资已结算"));
    }

    @Test
    public void workDaysTypedAsAPointOrWithTwoDecimalsAreTidiedAndPaidAsShown() {
        AppHost.answer(INFO, "{\"id\":\"c1\",\"projectName\":\"滨江花园\",\"clockType\":\"1\",\"preDiem\":\"300\","
                + "\"normalWorkStandard\":\"8\",\"overtimeCountWay\":\"1\",\"workDay\":\"1\",\"normalSalary\":\"300.00\","
                + "\"amStartClockTime\":\"2024-05-06 08:00:00\",\"amStartClockFlag\":\"1\","
                + "\"pmEndClockTime\":\"2024-05-06 17:00:00\",\"pmEndClockFlag\":\"1\"}");
        Activity set = open();
        assertTrue(RecordsKit.shows(set, "滨江花园"));

        // A lone "." is turned into "0." rather than closing the screen.
        AccountScreens.type(set, R.id.et_overtime, ".");
        assertFalse(set.isFinishing());
        assertEquals("0.", AccountScreens.text(set, R.id.et_overtime));

        // "0.55" is trimmed to one decimal, "0.5", and the wages follow as 0.5 × 300 = 150.
        AccountScreens.type(set, R.id.et_overtime, "0.55");
        assertEquals("0.5", AccountScreens.text(set, R.id.et_overtime));
        assertEquals("150", AccountScreens.text(set, R.id.et_wages));
    }
}
