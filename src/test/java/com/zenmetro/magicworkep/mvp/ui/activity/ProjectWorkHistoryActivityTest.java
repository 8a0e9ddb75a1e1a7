/*
 * Checks a project's day of work records against one canned day. open() sets the day's answer,
 * enters through the work record list's project entry, and waits for the record row. The main test
 * checks the first request (project, today's date, queryType 1), the summary counts and the row
 * texts. It then switches a filter, blocks the batch action while nobody is selected, and marks a
 * selected record normal, which reloads the day from its first page. Last, it steps back one day.
 * The helpers asked and firstPages scan every recorded request to that path, so they don't depend
 * on which request came last. A second test checks that a failure answer's message is shown.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A project's day of work records (the work record list's entry): filters, marking workers normal, batch settings. */
@RunWith(RobolectricTestRunner.class)
public class ProjectWorkHistoryActivityTest {
    /**
     * This path is package-visible, unlike ADJUST.
     */
    static final String RECORDS = "/mini-timekeeping/clock_record/forMy";
    private static final String ADJUST = "/mini-timekeeping/adjust_attendance/forMy";
    /**
     * The summary counts feed the radio labels and the total. The single record's times, flags,
     * wage and work type are what the row checks rely on, and its id c1 is what the adjustment
     * must send.
     */
    static final String DAY = "{\"data\":{\"clockDueCount\":\"3\",\"clockCount\":\"2\",\"clockLateCount\":\"1\","
            + "\"clockEarlyCount\":\"0\",\"clockAbsenceCount\":\"1\",\"daySalary\":\"600.00\",\"normalWorkStandard\":\"8\"},"
            + "\"list\":{\"data\":[{\"id\":\"c1\",\"realName\":\"李四\",\"nickName\":\"小李\",\"userId\":\"w1\",\"clockType\":\"1\","
            + "\"amStartClockTime\":\"2024-05-06 08:01:00\",\"amStartClockFlag\":\"1\",\"pmEndClockTime\":\"2024-05-06 17:40:00\","
            + "\"pmEndClockFlag\":\"3\",\"daySalary\":\"300.00\",\"overtimeSalary\":\"0.00\",\"workDay\":\"1\",\"overtimeDays\":\"0\","
            + "\"workType\":\"木工\"}]}}";

    /** The day's records of project p1, opened from the work record list. */
    static Activity open() {
        // The answer is set before opening, since the screen asks for the day on opening.
        AppHost.answer(RECORDS, DAY);
        Activity history = WorkRecordManageListActivityTest.openFromProject(R.id.tv_work_for);
        assertTrue("opened " + history, history instanceof ProjectWorkHistoryActivity);
        assertTrue(RecordsKit.shows(history, "李四"));
        return history;
    }

    @Test
    public void dayRecordsFilteredAndSelectedWorkersMarkedNormal() {
        Activity history = open();
        // Today is formatted as yyyy-MM-dd from the clock, matching the date the first request
        // must carry.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals("p1", AccountScreens.field(RecordsKit.last(RECORDS), "projectId"));
        assertEquals(today, AccountScreens.field(RecordsKit.last(RECORDS), "date"));
        assertEquals("1", AccountScreens.field(RecordsKit.last(RECORDS), "queryType"));
        assertTrue(RecordsKit.texts(history).contains("(木工)"));
        assertTrue(RecordsKit.texts(history).contains("08:01"));
        assertTrue(RecordsKit.texts(history).contains("早退"));
        assertTrue(RecordsKit.texts(history).contains("日工资：300.00元"));
        // Each radio label puts its caption and count on two lines. clockDueCount 3 gives this
        // one, and clockAbsenceCount 1 gives rb_5's.
        assertEquals("应到(人)\n3", ((TextView) history.findViewById(R.id.rb_1)).getText().toString());
        assertEquals("未打卡(人)\n1", ((TextView) history.findViewById(R.id.rb_5)).getText().toString());
        assertEquals("当日工资(元)：600.00", ((TextView) history.findViewById(R.id.tv_info_des)).getText().toString());
        // the list leaves room for the day's total and the actions below it
        assertTrue(RecordsKit.onScreen(history, R.id.tv_info_des));
        assertTrue(RecordsKit.onScreen(history, R.id.tv_do_1));

        // The test waits for any request with queryType "2" and then for the refresh to stop, so
        // that later taps don't overlap a load in progress.
        RecordsKit.click(history, R.id.rb_3);
        assertTrue(AppHost.waitFor(5000, () -> asked("queryType", "2")));
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout reload = history.findViewById(R.id.refresh_layout);
        assertTrue(AppHost.waitFor(5000, () -> !reload.isRefreshing()));

        // nobody selected: nothing sent
        RecordsKit.click(history, R.id.tv_do_1);
        assertTrue(RecordsKit.message(history, "请选择工人"));
        assertEquals(0, AppHost.requests(ADJUST).size());

        // The number of page-1 requests is taken before the adjustment, and the reload is detected
        // when that number grows.
        int firstPages = firstPages();
        // v_go_select selects the row. The batch action then opens a pop-up, and its iv_public
        // button sends the adjustment.
        RecordsKit.click(RecordsKit.row(history, "李四").findViewById(R.id.v_go_select));
        RecordsKit.click(history, R.id.tv_do_1);
        RecordsKit.clickPopup(R.id.iv_public);
        assertTrue(RecordsKit.sent(ADJUST, 1));
        // The adjustment carries the record's id (c1), not the worker's userId.
        assertEquals("c1", AccountScreens.field(RecordsKit.last(ADJUST), "clockArrId"));
        assertTrue(RecordsKit.message(history, "调整成功！"));
        // the day is reloaded after the change (from its first page); a new day is asked once that has come
        assertTrue(AppHost.waitFor(5000, () -> firstPages() > firstPages));
        // The test waits for the reload to end before changing the day, so the day change isn't
        // mixed into that load.
        assertTrue(AppHost.waitFor(5000, () -> !reload.isRefreshing()));

        RecordsKit.click(history, R.id.img_left);
        // Yesterday is now minus 86,400,000 ms, formatted like today.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 86400000L));
        assertTrue(AppHost.waitFor(5000, () -> asked("date", yesterday)));
        assertEquals(yesterday, ((TextView) history.findViewById(R.id.txt_title)).getText().toString());
    }

    /** Whether the day's records were asked for with this value. */
    private static boolean asked(String field, String value) {
        // This returns true if any recorded request carries the value, so earlier requests count
        // too.
        for (backend.BackendStandIn.Recorded r : AppHost.requests(RECORDS)) if (value.equals(AccountScreens.field(r, field))) return true;
        return false;
    }

    private static int firstPages() {
        int n = 0;
        // Only requests whose page field is exactly "1" are counted; requests without a page field
        // are skipped.
        for (backend.BackendStandIn.Recorded r : AppHost.requests(RECORDS)) if ("1".equals(AccountScreens.field(r, "page"))) n++;
        return n;
    }

    @Test
    public void failureAnswerShowsItsMessage() {
        // An envelope with success false puts its message on screen instead of a record list.
        AppHost.answer(RECORDS, "{\"success\":false,\"errorCode\":\"1\",\"message\":\"项目不存在\"}");
        Activity history = WorkRecordManageListActivityTest.openFromProject(R.id.tv_work_for);
        assertTrue(RecordsKit.message(history, "项目不存在"));
    }
}
