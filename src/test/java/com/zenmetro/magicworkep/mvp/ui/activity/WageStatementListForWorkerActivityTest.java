package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One worker's wage statement (a statement's worker row): a failed load offers a retry, an end
 * date after today is asked only up to today, a month without days shows its no-record row, and
 * a next page of the same month adds no second month title.
 */
@RunWith(RobolectricTestRunner.class)
public class WageStatementListForWorkerActivityTest {
    private static final String WORKER = WageStatementListAllActivityTest.WORKER;

    @Test
    public void failedLoadRetriedThenMonthsShownUpToToday() {
        AppHost.answer(WORKER, "{\"success\":false,\"errorCode\":\"1\",\"message\":\"统计中，请稍后\"}");
        Activity main = RecordsKit.login();
        ARouter.getInstance().build("/wage/statement_worker").withString("projectGroupId", "pg7")
                .withString("usersId", "w1").withString("beginDate", "2024-05-01")
                .withString("endDate", "2099-12-31").navigation(main);
        Activity worker = AppHost.next(3000);
        assertTrue("opened " + worker, worker instanceof WageStatementListForWorkerActivity);
        assertTrue(RecordsKit.message(worker, "统计中，请稍后"));
        assertTrue(RecordsKit.shows(worker, "数据加载失败"));
        backend.BackendStandIn.Recorded sent = RecordsKit.last(WORKER);
        assertEquals("2024-05-01 00:00:00", AccountScreens.field(sent, "beginDate"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today + " 23:59:59", AccountScreens.field(sent, "endDate"));
        assertEquals("1", AccountScreens.field(sent, "page"));
        assertEquals("20", AccountScreens.field(sent, "size"));
        assertEquals("2024-05-01 — 2099-12-31", AccountScreens.text(worker, R.id.tv_during_time));

        // a page holds 20 months: 18 months without days from 2025-12 back, June 2024 without days, May 2024 with
        // the 6th, then on the next page the 7th of the same May
        StringBuilder months = new StringBuilder("[");
        for (int i = 0; i < 18; i++) {
            months.append("{\"amount\":\"0.00\",\"yerDate\":").append(WageStatementListAllActivityTest.at(2025 - i / 12, 12 - i % 12, 1, 0, 0))
                    .append(",\"mapDtos\":[]},");
        }
        months.append("{\"amount\":\"0.00\",\"yerDate\":").append(WageStatementListAllActivityTest.at(2024, 6, 1, 0, 0)).append(",\"mapDtos\":[]},");
        months.append(month(6)).append(",").append(month(7)).append("]");
        AppHost.answer(WORKER, months.toString());
        RecordsKit.click(worker, R.id.empty_show);
        assertTrue(RecordsKit.sent(WORKER, 2));
        androidx.recyclerview.widget.RecyclerView list = worker.findViewById(R.id.recycler_list);
        assertTrue(AppHost.waitFor(5000, () -> list.getAdapter().getItemCount() >= 20));
        // the month without days: one row, its no-record text only
        View empty = list.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_no_record).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.ll_1).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.ll_2).getVisibility());

        // the next page goes on in the same month: its day follows without a second month title
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(RecordsKit.sent(WORKER, 3));
        assertEquals("2", AccountScreens.field(AppHost.requests(WORKER).get(2), "page"));
        assertTrue(AppHost.waitFor(5000, () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return RecordsKit.texts(worker).contains("2024.05.07");
        }));
        assertTrue(RecordsKit.texts(worker).contains("2024.05.06"));
        assertTrue(RecordsKit.texts(worker).contains("月工资：300.00元"));
        assertTrue(RecordsKit.texts(worker).contains("待结算"));
        assertEquals(1, java.util.Collections.frequency(RecordsKit.texts(worker), "2024年05月"));
        // the page after it is empty: the list asks no further
        assertTrue(RecordsKit.sent(WORKER, 4));
        AppHost.waitFor(1000, () -> false);
        assertEquals(4, AppHost.requests(WORKER).size());
    }

    /** May 2024 with one day worked, the day given. */
    private static String month(int day) {
        return "{\"amount\":\"300.00\",\"yerDate\":" + WageStatementListAllActivityTest.at(2024, 5, 1, 0, 0)
                + ",\"mapDtos\":[{\"upDate\":" + WageStatementListAllActivityTest.at(2024, 5, day, 8, 0) + ",\"confirmUpDate\":"
                + WageStatementListAllActivityTest.at(2024, 5, day, 8, 5) + ",\"downDate\":"
                + WageStatementListAllActivityTest.at(2024, 5, day, 17, 30) + ",\"wages\":\"300.00\",\"status\":\"1\"}]}";
    }
}
