/*
 * Checks the attendance log that the attendance screen's toolbar button opens. It should load
 * group pg7's records for today, reload for a day picked in the date picker, show 暂无数据 for an
 * empty day, and report a server failure without leaving the screen. Each test answers the
 * attendance screen's list request with an empty list so that screen can open. It then taps the
 * toolbar button and takes the next activity within 3000 ms. Requests are judged by the id and
 * date fields of the last LOG request, with dates in yyyyMMdd form.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The attendance log of a group (the attendance screen's toolbar entry): today's, then a picked day's. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceLogActivityTest {
    /**
     * The log request path, answered with a JSON array of records or with a failure object.
     */
    private static final String LOG = "/projectGroup/comPGWorkList/forMy";

    @Test
    public void logOfTodayThenOfAPickedDay() throws Exception {
        AppHost.answer(CheckingManagerActivityTest.LIST, "{\"list\":[]}");
        // Today's calendar gets hour 8 and minute 30, so the record's upDate is expected to render
        // as 08:30; the seconds left over do not reach the HH:mm text.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 30);
        // The record has no off-work time, and the assertions expect 下工时间：无 for it.
        AppHost.answer(LOG, "[{\"name\":\"李四\",\"wtName\":\"木工\",\"upDate\":" + c.getTimeInMillis() + ",\"score\":80}]");
        Activity checking = CheckingManagerActivityTest.open();
        RecordsKit.click(checking, R.id.tv_toolbar_right);
        Activity log = AppHost.next(3000);
        assertTrue("opened " + log, log instanceof AttendanceLogActivity);
        assertTrue(RecordsKit.shows(log, "李四"));
        assertEquals("pg7", AccountScreens.field(RecordsKit.last(LOG), "id"));
        // The first load asks for today, formatted yyyyMMdd in the China locale, so a run that
        // crosses midnight between load and check would differ.
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()), AccountScreens.field(RecordsKit.last(LOG), "date"));
        assertTrue(RecordsKit.texts(log).contains("木工"));
        assertTrue(RecordsKit.texts(log).contains("上工时间：08:30"));
        assertTrue(RecordsKit.texts(log).contains("下工时间：无"));

        RecordsKit.click(log, R.id.tv_toolbar_right);
        // The picked day gives a second LOG request dated 20240506, while the screen shows
        // 2024-05-06, so the request and the display use different date formats.
        RecordsKit.pick("2024", "05", "06");
        assertTrue(RecordsKit.sent(LOG, 2));
        assertEquals("20240506", AccountScreens.field(RecordsKit.last(LOG), "date"));
        assertTrue(RecordsKit.texts(log).contains("2024-05-06"));
    }

    @Test
    public void emptyDayShownAsSuchAndAFailureOnlyReported() {
        AppHost.answer(CheckingManagerActivityTest.LIST, "{\"list\":[]}");
        AppHost.answer(LOG, "[]");
        Activity checking = CheckingManagerActivityTest.open();
        RecordsKit.click(checking, R.id.tv_toolbar_right);
        Activity log = AppHost.next(3000);
        assertTrue(RecordsKit.shows(log, "暂无数据"));

        // The answer is replaced before the pick, so only the second load fails; its message is
        // expected to be shown.
        AppHost.answer(LOG, "{\"success\":false,\"errorCode\":\"1\",\"message\":\"班组不存在\"}");
        RecordsKit.click(log, R.id.tv_toolbar_right);
        RecordsKit.pick("2024", "05", "07");
        assertTrue(RecordsKit.sent(LOG, 2));
        assertEquals("20240507", AccountScreens.field(RecordsKit.last(LOG), "date"));
        assertTrue(RecordsKit.message(log, "班组不存在"));
    }

    @Test
    public void dayAnsweredWithoutRecordsShowsTheEmptyState() {
        // No LOG answer is registered here; one request is still expected, the empty state shows,
        // and the screen does not finish.
        AppHost.answer(CheckingManagerActivityTest.LIST, "{\"list\":[]}");
        Activity checking = CheckingManagerActivityTest.open();
        RecordsKit.click(checking, R.id.tv_toolbar_right);
        Activity log = AppHost.next(3000);
        assertTrue("opened " + log, log instanceof AttendanceLogActivity);
        assertTrue(RecordsKit.sent(LOG, 1));
        assertTrue(RecordsKit.shows(log, "暂无数据"));
        assertFalse(log.isFinishing());
    }
}
