/*
 * Opens one worker's month of clock-ins from the project work history row and checks the request
 * fields, the month totals and the row texts. It then goes through the batch setting (which needs
 * a selection), the mark-as-normal action (which sends an adjust request), and the single-day
 * setting. Last, the back arrow requests the previous month. The expected dates are computed from
 * the device clock rather than from the answered data.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** One worker's month of clock-ins (a project day record's row): totals, days marked normal, batch and day settings. */
@RunWith(RobolectricTestRunner.class)
public class WorkerClockInHistoryActivityTest {
    private static final String MONTH = "/mini-timekeeping/user_month_clock_record/forMy";
    private static final String ADJUST = "/mini-timekeeping/adjust_attendance/forMy";

    @Test
    public void monthOfClockInsSelectedDaysMarkedNormal() {
        // One clock record, c1. Its morning start is flagged 2, and the row is expected to show
        // 08:01 with a late mark.
        AppHost.answer(MONTH, "{\"countClockDays\":\"20\",\"countSalary\":\"6000.00\",\"totalOvertimeSalary\":\"100.00\","
                + "\"normalWorkStandard\":\"8\",\"pageData\":{\"data\":[{\"id\":\"c1\",\"userId\":\"w1\",\"clockDate\":\"2024-05-06 00:00:00\","
                + "\"clockType\":\"1\",\"amStartClockTime\":\"2024-05-06 08:01:00\",\"amStartClockFlag\":\"2\","
                + "\"pmEndClockTime\":\"2024-05-06 17:40:00\",\"pmEndClockFlag\":\"1\",\"daySalary\":\"300.00\","
                + "\"overtimeSalary\":\"0.00\",\"workDay\":\"1\",\"overtimeDays\":\"0\"}]}}");
        Activity history = ProjectWorkHistoryActivityTest.open();
        RecordsKit.click(RecordsKit.row(history, "李四").findViewById(R.id.v_go_set));
        Activity month = AppHost.next(3000);
        assertTrue("opened " + month, month instanceof WorkerClockInHistoryActivity);
        assertTrue(RecordsKit.shows(month, "2024-05-06"));
        Calendar now = Calendar.getInstance();
        // The first request's date is the first day of the current month, formatted with
        // Locale.CHINA.
        String thisMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(now.getTime());
        assertEquals(thisMonth + "-01", AccountScreens.field(RecordsKit.last(MONTH), "date"));
        assertEquals("w1", AccountScreens.field(RecordsKit.last(MONTH), "userId"));
        assertEquals("p1", AccountScreens.field(RecordsKit.last(MONTH), "projectId"));
        // The totals line combines countClockDays, countSalary and totalOvertimeSalary.
        assertEquals("累计打卡：20天  工资：6000.00元（含加班费：100.00元）",
                ((TextView) month.findViewById(R.id.tv_clock_des)).getText().toString());
        // the month's totals and the actions show beside the list
        assertTrue(RecordsKit.onScreen(month, R.id.tv_clock_des));
        assertTrue(RecordsKit.onScreen(month, R.id.tv_do_1));
        assertTrue(RecordsKit.texts(month).contains("08:01"));
        assertTrue(RecordsKit.texts(month).contains("迟到"));
        assertTrue(RecordsKit.texts(month).contains("日工资：300.00元  （含加班费：0.00元 ）"));

        // Batch setting without a selection only prompts to pick workers.
        RecordsKit.click(month, R.id.tv_do_2);
        assertTrue(RecordsKit.message(month, "请选择工人"));
        RecordsKit.click(month, R.id.tv_all_select);
        RecordsKit.click(month, R.id.tv_do_2);
        // After select-all, the batch screen receives the single selected id, c1, and time "8"
        // from normalWorkStandard.
        Intent batch = AccountScreens.opened(3000);
        assertEquals(MultiWorkerClockInSetActivity.class.getName(), batch.getComponent().getClassName());
        assertEquals("c1", batch.getStringExtra("ids"));
        assertEquals("8", batch.getStringExtra("time"));

        // Marking normal opens a popup. Tapping its iv_public view sends one adjust request with
        // clockArrId c1, and a success message follows.
        RecordsKit.click(month, R.id.tv_do_1);
        RecordsKit.clickPopup(R.id.iv_public);
        assertTrue(RecordsKit.sent(ADJUST, 1));
        assertEquals("c1", AccountScreens.field(RecordsKit.last(ADJUST), "clockArrId"));
        assertTrue(RecordsKit.message(month, "调整成功！"));

        // The day row's setting opens the single-day screen with the clock id and the date part of
        // clockDate.
        RecordsKit.click(RecordsKit.row(month, "2024-05-06").findViewById(R.id.v_go_set));
        Intent day = AccountScreens.opened(3000);
        assertEquals(WorkerClockInSetActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("c1", day.getStringExtra("clockId"));
        assertEquals("2024-05-06", day.getStringExtra("selectTime"));

        // The count is taken first so that the check below looks for exactly one more month
        // request after the arrow is pressed.
        int sent = AppHost.requests(MONTH).size();
        RecordsKit.click(month, R.id.img_left);
        assertTrue(RecordsKit.sent(MONTH, sent + 1));
        // Calendar.add rolls the year back when the current month is January, matching the
        // expected previous-month date.
        now.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(now.getTime()) + "-01", AccountScreens.field(RecordsKit.last(MONTH), "date"));
    }
}
