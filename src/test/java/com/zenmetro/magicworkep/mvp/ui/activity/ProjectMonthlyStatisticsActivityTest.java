/*
 * Runs the monthly statistics screen against canned answers for two paths: the month's totals and
 * the month's worker list. The screen is entered through the work record list's project entry. The
 * test first checks the requests the screen sends on opening and what it renders, then that a
 * worker row opens that worker's clock history for the same month. It then picks another month in
 * the calendar pop-up and checks that both paths are asked again with the new month. Expected
 * dates come from the clock, so the test holds on any run date.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** A project's monthly statistics (the work record list's entry): totals and workers of a month picked on the calendar. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMonthlyStatisticsActivityTest {
    /**
     * The test uses each path both to set its answer and to read back what the screen sent.
     */
    private static final String TITLE = "/mini-project/month_clock_record_statistics/forMy";
    private static final String LIST = "/mini-timekeeping/month_clock_record/forMy";

    @Test
    public void monthTotalsAndWorkersThenAnotherMonthPicked() {
        // Both answers are set before opening, because the screen sends both requests as it opens
        // and the assertions read them right away.
        AppHost.answer(TITLE, "{\"workPeriod\":\"26\",\"clockWorkerCont\":\"3\",\"monthSalary\":\"18000.00\",\"workDays\":\"60\",\"overtimeDays\":\"2\"}");
        AppHost.answer(LIST, "{\"page\":{\"data\":[{\"userId\":\"w1\",\"realName\":\"李四\",\"workType\":\"木工\","
                + "\"monthSalary\":\"6000.00\",\"monthWorkDays\":\"20\",\"monthOvertimeDays\":\"1\"}]}}");
        Activity stats = WorkRecordManageListActivityTest.openFromProject(R.id.tv_record_month);
        assertTrue("opened " + stats, stats instanceof ProjectMonthlyStatisticsActivity);
        assertTrue(RecordsKit.shows(stats, "李四"));
        // The month string is built from today with yyyy-MM, e.g. "2025-03". The totals request
        // sends it as is, while the list request sends the month's first day, "2025-03-01".
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertEquals(month, AccountScreens.field(RecordsKit.last(TITLE), "date"));
        assertEquals("p1", AccountScreens.field(RecordsKit.last(TITLE), "projectId"));
        assertEquals(month + "-01", AccountScreens.field(RecordsKit.last(LIST), "date"));
        assertTrue(RecordsKit.shows(stats, "工期：26天"));
        // the month's totals show above the list
        assertTrue(RecordsKit.onScreen(stats, R.id.tv_days));
        // The monthSalary string is shown unchanged, framed by the label and the currency suffix.
        assertEquals("工资：18000.00元", ((TextView) stats.findViewById(R.id.tv_salarys)).getText().toString());
        assertTrue(RecordsKit.texts(stats).contains("(木工)"));
        assertTrue(RecordsKit.texts(stats).contains("月工资：6000.00"));
        // The row combines monthWorkDays and monthOvertimeDays in one line, so both values must
        // appear in that exact spacing.
        assertTrue(RecordsKit.texts(stats).contains("正班：20个工   加班：1个工"));

        // The row's root view takes the tap, and AccountScreens.opened waits up to 3000 ms for the
        // next started intent.
        RecordsKit.click(RecordsKit.row(stats, "李四").findViewById(R.id.ll_root));
        Intent worker = AccountScreens.opened(3000);
        assertEquals(WorkerClockInHistoryActivity.class.getName(), worker.getComponent().getClassName());
        assertEquals("w1", worker.getStringExtra("userId"));
        assertEquals(month, worker.getStringExtra("selectTime"));

        // the calendar: last year's January
        int sent = AppHost.requests(LIST).size();
        RecordsKit.click(stats, R.id.img_menus);
        View calendar = AppHost.popup().getContentView();
        // This arrow steps the calendar back one year, so the January picked next is last year's.
        // For example, a run in 2025 expects "2024-01" and a list date of "2024-01-01".
        RecordsKit.click(calendar.findViewById(R.id.iv_go_up));
        RecordsKit.click(RecordsKit.row(calendar, "一月份").findViewById(R.id.txt_menu));
        RecordsKit.click(calendar.findViewById(R.id.tv_sure));
        assertTrue(RecordsKit.sent(LIST, sent + 1));
        String january = (Calendar.getInstance().get(Calendar.YEAR) - 1) + "-01";
        assertEquals(january + "-01", AccountScreens.field(RecordsKit.last(LIST), "date"));
        assertEquals(january, AccountScreens.field(RecordsKit.last(TITLE), "date"));
        // Besides both requests, the title shows the picked month in the same yyyy-MM form.
        assertEquals(january, ((TextView) stats.findViewById(R.id.txt_title)).getText().toString());
    }
}
