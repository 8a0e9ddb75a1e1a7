/*
 * Reaches the project cumulative screen through the cumulative entry on the work record list's
 * project row. The request is answered beforehand. The test checks the request fields, the header
 * totals and the single worker row. It then checks that tapping the row opens that worker's
 * clock-in history with both the worker and project ids.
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

/** A project's cumulative work (the work record list's entry): totals and each worker's. */
@RunWith(RobolectricTestRunner.class)
public class WorkProjectCumulativeActivityTest {
    /**
     * Path of the cumulative request; RecordsKit.last reads its recorded fields back.
     */
    private static final String CUMULATIVE = "/mini-project/project_clock/forMy";

    @Test
    public void projectTotalsAndWorkersShown() {
        // The answer holds a period, total wages, a worker count, normal and overtime day totals,
        // and a page with one worker.
        AppHost.answer(CUMULATIVE, "{\"startDate\":\"2024-03-01 00:00:00\",\"endDate\":\"2024-06-30 00:00:00\","
                + "\"countSalary\":\"36000.00\",\"workerCount\":\"4\",\"countWorkerDays\":\"120\",\"countOvertimeDays\":\"6\","
                + "\"pageData\":{\"data\":[{\"userId\":\"w1\",\"remarkName\":\"老李\",\"workType\":\"木工\",\"countSalary\":\"9000.00\","
                + "\"workDays\":\"30\",\"overtimeDays\":\"2\"}]}}");
        Activity total = WorkRecordManageListActivityTest.openFromProject(R.id.tv_record_project);
        assertTrue("opened " + total, total instanceof WorkProjectCumulativeActivity);
        assertTrue(RecordsKit.shows(total, "老李"));
        // The project id p1 comes from the project answered by
        // WorkRecordManageListActivityTest.open.
        assertEquals("p1", AccountScreens.field(RecordsKit.last(CUMULATIVE), "projectId"));
        assertEquals("1", AccountScreens.field(RecordsKit.last(CUMULATIVE), "page"));
        // Only the date part of each period bound is shown; the time parts are dropped and the two
        // dates are joined with " —".
        assertEquals("2024-03-01 —2024-06-30", ((TextView) total.findViewById(R.id.tv_time_limit)).getText().toString());
        assertEquals("¥36000.00", ((TextView) total.findViewById(R.id.tv_all_wages)).getText().toString());
        // workerCount 4, countWorkerDays 120 and countOvertimeDays 6 are combined into one line.
        assertEquals("累计用工：4人 正班：120天 加班：6天", ((TextView) total.findViewById(R.id.tv_work_des)).getText().toString());
        // the project's totals show above the list
        assertTrue(RecordsKit.onScreen(total, R.id.tv_work_des));
        // In the row, the work type is wrapped in parentheses, the wages carry a label, and days
        // are counted in 个工.
        assertTrue(RecordsKit.texts(total).contains("(木工)"));
        assertTrue(RecordsKit.texts(total).contains("累计工资：9000.00"));
        assertTrue(RecordsKit.texts(total).contains("正班：30个工  加班：2个工"));

        RecordsKit.click(RecordsKit.row(total, "老李").findViewById(R.id.ll_des_work));
        // opened waits up to 3000 ms for the started intent, which is checked for its target class
        // and extras.
        Intent worker = AccountScreens.opened(3000);
        assertEquals(WorkerClockInHistoryActivity.class.getName(), worker.getComponent().getClassName());
        assertEquals("w1", worker.getStringExtra("userId"));
        assertEquals("p1", worker.getStringExtra("projectId"));
    }
}
