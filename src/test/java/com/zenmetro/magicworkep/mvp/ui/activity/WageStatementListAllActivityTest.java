/*
 * Drives a project group's wage statement screen, opened through its route with a group id and a
 * plain day range, against canned backend answers. It checks that the request widens the range to
 * whole days, and that the totals and period are shown beside the list. It then picks a new range
 * on the pop-up calendar, which sends a second request. Tapping the worker's row opens the
 * worker's statement, whose request carries that worker's id, the group id and the range's start.
 * The helper at and the worker path are shared with the other wage tests.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** A group's wage statement over a period (its route), then one worker's days in it. */
@RunWith(RobolectricTestRunner.class)
public class WageStatementListAllActivityTest {
    /**
     * Backend path the statement screen loads from; its answer is registered before the screen
     * opens, because the screen requests it as soon as it starts.
     */
    private static final String ALL = "/projectGroup/projectGrouopPayroll/forMy";
    /**
     * Package-visible so that the worker screen's own test answers the same path.
     */
    static final String WORKER = "/projectGroup/projectGrouopPayrollDetail/forMy";

    /**
     * Epoch milliseconds for a wall-clock time in the default time zone, used to build the date
     * fields of the canned answers.
     */
    static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // Clearing the calendar zeroes every field, seconds and milliseconds included, so only the
        // given parts count.
        c.clear();
        // Calendar months are zero-based, so month 5 is set as 4.
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void statementOfAPeriodThenAWorkersDays() {
        // In the answer, the paid and due sums add up to the total: 6000.00 + 3000.00 = 9000.00.
        AppHost.answer(ALL, "{\"wages\":\"9000.00\",\"tianshanglai\":\"6000.00\",\"dueOut\":\"3000.00\","
                + "\"projectGrouopPayrollMapDtos\":[{\"name\":\"李四\",\"countWages\":\"9000.00\",\"tianshanglaiWages\":\"6000.00\","
                + "\"dueOutWages\":\"3000.00\",\"usersId\":\"w1\"}]}");
        Activity main = RecordsKit.login();
        // The route gets plain days; the screen adds the times of day itself.
        ARouter.getInstance().build("/wage/statement_all").withString("projectGroupId", "pg7")
                .withString("beginDate", "2024-05-01").withString("endDate", "2024-05-31").navigation(main);
        // Waits up to 3000 ms for the activity the app opens next.
        Activity all = AppHost.next(3000);
        assertTrue("opened " + all, all instanceof WageStatementListAllActivity);
        assertTrue(RecordsKit.shows(all, "李四"));
        backend.BackendStandIn.Recorded sent = RecordsKit.last(ALL);
        // The begin day is sent as its first second and the end day as its last, 23:59:59, so the
        // whole of the end day is included.
        assertEquals("2024-05-01 00:00:00", AccountScreens.field(sent, "beginDate"));
        assertEquals("2024-05-31 23:59:59", AccountScreens.field(sent, "endDate"));
        assertEquals("pg7", AccountScreens.field(sent, "projectGroupId"));
        // The three totals from the answer appear in one text view, in the order total, paid, due.
        assertEquals("累计：9000.00元 已发：6000.00元 待发：3000.00元", ((TextView) all.findViewById(R.id.tv_info_des)).getText().toString());
        // the totals and the period show beside the list
        assertTrue(RecordsKit.onScreen(all, R.id.tv_info_des));
        assertTrue(RecordsKit.onScreen(all, R.id.tv_time_show));
        assertTrue(RecordsKit.texts(all).contains("累计：9000.00"));
        assertTrue(RecordsKit.texts(all).contains("已发：6000.00元 待发：3000.00元"));

        // another range on the calendar
        RecordsKit.click(all, R.id.iv_select_time);
        // The range picker lives in a pop-up window, not in the activity's own views.
        View calendar = AppHost.popup().getContentView();
        // The first tap sets the start of the range and the second sets its end, both within the
        // month shown.
        RecordsKit.tapDay(calendar, "10");
        RecordsKit.tapDay(calendar, "20");
        RecordsKit.click(calendar.findViewById(R.id.btn_date));
        // Confirming the range sends a second statement request; this waits until two have been
        // recorded.
        assertTrue(RecordsKit.sent(ALL, 2));
        assertEquals("2024-05-10 00:00:00", AccountScreens.field(RecordsKit.last(ALL), "beginDate"));
        assertEquals("2024-05-20 23:59:59", AccountScreens.field(RecordsKit.last(ALL), "endDate"));
        // This screen separates the two days with a double dash, unlike the worker screen below.
        assertEquals("2024-05-10 —— 2024-05-20", ((TextView) all.findViewById(R.id.tv_time_show)).getText().toString());

        // The worker's month has two days with statuses 3 and 1. On the first day, clock-in is
        // 08:00, the confirmed clock-in 08:05 and clock-out 17:30.
        AppHost.answer(WORKER, "[{\"amount\":\"600.00\",\"yerDate\":" + at(2024, 5, 1, 0, 0) + ",\"mapDtos\":[{\"upDate\":"
                + at(2024, 5, 6, 8, 0) + ",\"confirmUpDate\":" + at(2024, 5, 6, 8, 5) + ",\"downDate\":" + at(2024, 5, 6, 17, 30)
                + ",\"wages\":\"300.00\",\"status\":\"3\"},{\"upDate\":" + at(2024, 5, 7, 8, 0) + ",\"confirmUpDate\":"
                + at(2024, 5, 7, 8, 0) + ",\"downDate\":" + at(2024, 5, 7, 17, 0) + ",\"wages\":\"300.00\",\"status\":\"1\"}]}]");
        // The tap goes to the row's detail container, found inside the row that shows the worker's
        // name.
        RecordsKit.click(RecordsKit.row(all, "李四").findViewById(R.id.rl_item_wage_statement_detail));
        Activity worker = AppHost.next(3000);
        assertTrue("opened " + worker, worker instanceof WageStatementListForWorkerActivity);
        // The month title comes from the month's yerDate.
        assertTrue(RecordsKit.shows(worker, "2024年05月"));
        sent = RecordsKit.last(WORKER);
        assertEquals("w1", AccountScreens.field(sent, "usersId"));
        assertEquals("pg7", AccountScreens.field(sent, "projectGroupId"));
        // The worker request uses the range the screen was opened with, not the one picked on the
        // calendar.
        assertEquals("2024-05-01 00:00:00", AccountScreens.field(sent, "beginDate"));
        assertTrue(RecordsKit.texts(worker).contains("月工资：600.00元"));
        assertTrue(RecordsKit.texts(worker).contains("2024.05.06"));
        // The day's shown span starts at the confirmed clock-in (08:05), not at the clock-in
        // (08:00).
        assertTrue(RecordsKit.texts(worker).contains("08:05~17:30"));
        // The two day statuses produce the two settlement labels, so both must appear.
        assertTrue(RecordsKit.texts(worker).contains("已结算"));
        assertTrue(RecordsKit.texts(worker).contains("待结算"));
        // The period on the worker screen uses a single dash between the days.
        assertEquals("2024-05-01 — 2024-05-31", ((TextView) worker.findViewById(R.id.tv_during_time)).getText().toString());
    }
}
