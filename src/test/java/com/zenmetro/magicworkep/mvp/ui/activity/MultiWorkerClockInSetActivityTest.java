/*
 * Tests the overtime screen for several selected workers with Robolectric. open() reaches it from
 * a project's day of records by selecting one worker's row and tapping the second action, so each
 * test starts from that selection. The days tab must refuse to submit until both the overtime days
 * and a fee are given. The hours tab must refuse until both the hours and a multiplier are given.
 * No request may go out while any of these is missing. The fields sent depend on the mode: count
 * way 1 with days and a fixed salary, or count way 4 with hours, ratio and days derived from the
 * hours.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Overtime for the workers selected on a project's day of records, by days or by hours. */
@RunWith(RobolectricTestRunner.class)
public class MultiWorkerClockInSetActivityTest {
    /**
     * Every check of what was sent reads the last request recorded for this path.
     */
    private static final String SET = "/mini-timekeeping/overtime_set/forMy";

    /**
     * Builds on ProjectWorkHistoryActivityTest.open(), so the answers that test registers are in
     * place; the returned activity is the one the second action button starts.
     */
    private static Activity open() {
        Activity history = ProjectWorkHistoryActivityTest.open();
        RecordsKit.click(RecordsKit.row(history, "李四").findViewById(R.id.v_go_select));
        RecordsKit.click(history, R.id.tv_do_2);
        Activity set = AppHost.next(3000);
        assertTrue("opened " + set, set instanceof MultiWorkerClockInSetActivity);
        return set;
    }

    @Test
    public void overtimeByDaysWithAFixedFee() {
        AppHost.answer(SET, "\"设置成功\"");
        Activity set = open();
        // The 8-hours-per-work-day standard shown here is the base the hours tab uses to convert
        // hours into days.
        assertEquals("正班标准：8小时一个工", ((TextView) set.findViewById(R.id.tv_work_hours_show)).getText().toString());

        RecordsKit.click(set, R.id.tv_commit);
        assertTrue(RecordsKit.message(set, "请输入加班工天"));
        // Choosing the first days option must fill the days field with 0.5, which is later sent as
        // overtimeDays.
        RecordsKit.click(set, R.id.rb_1);
        assertEquals("0.5", ((EditText) set.findViewById(R.id.et_overtime_type1)).getText().toString());
        RecordsKit.click(set, R.id.rb_22);
        assertTrue(((android.widget.RadioButton) set.findViewById(R.id.rb_22)).isChecked());
        RecordsKit.click(set, R.id.tv_commit);
        assertTrue(RecordsKit.message(set, "请输入加班费"));
        assertEquals(0, AppHost.requests(SET).size());

        AccountScreens.type(set, R.id.et_overtime_in, "120");
        RecordsKit.click(set, R.id.tv_commit);
        assertTrue(RecordsKit.sent(SET, 1));
        // clockIds must carry c1 for the single selection made in open().
        assertEquals("c1", AccountScreens.field(RecordsKit.last(SET), "clockIds"));
        assertEquals("1", AccountScreens.field(RecordsKit.last(SET), "overtimeCountWay"));
        assertEquals("120", AccountScreens.field(RecordsKit.last(SET), "fixedSalary"));
        assertEquals("0.5", AccountScreens.field(RecordsKit.last(SET), "overtimeDays"));
        // On success the answer's text is expected as a toast, and the screen must close.
        assertTrue(AppHost.waitFor(3000, () -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppHost.waitFor(3000, set::isFinishing));
    }

    @Test
    public void overtimeByHoursAndAFailureShown() {
        AppHost.answer(SET, "{\"success\":false,\"errorCode\":\"1\",\"message\":\"记录已结算\"}");
        Activity set = open();
        TabLayout tabs = set.findViewById(R.id.mTabLayout);
        // Tab index 1 switches the screen to counting by hours.
        tabs.getTabAt(1).select();
        RecordsKit.click(set, R.id.tv_commit);
        assertTrue(RecordsKit.message(set, "请输入加班时长"));
        AccountScreens.type(set, R.id.et_overtime_type2, "6");
        // 6 hours against the 8-hour standard is 0.75 of a day, shown and later sent rounded to
        // one place as 0.8.
        assertEquals("加班0.8个工", ((TextView) set.findViewById(R.id.tv_overtime_workcount2)).getText().toString());
        RecordsKit.click(set, R.id.tv_commit);
        assertTrue(RecordsKit.message(set, "请输入加班倍数"));
        assertEquals(0, AppHost.requests(SET).size());

        AccountScreens.type(set, R.id.et_overtime_multiple, "2");
        RecordsKit.click(set, R.id.tv_commit);
        assertTrue(RecordsKit.sent(SET, 1));
        assertEquals("4", AccountScreens.field(RecordsKit.last(SET), "overtimeCountWay"));
        assertEquals("6", AccountScreens.field(RecordsKit.last(SET), "overtimeHour"));
        assertEquals("2", AccountScreens.field(RecordsKit.last(SET), "overtimeRatio"));
        assertEquals("0.8", AccountScreens.field(RecordsKit.last(SET), "overtimeDays"));
        // The failure answer's message must be shown on the screen.
        assertTrue(RecordsKit.message(set, "记录已结算"));
    }
}
