/*
 * Opens the appointed-payment statement screen through its route in two ways: with a period, which
 * requests the by-period path, or with a pay order id, which requests the by-order path. Both
 * cases get one canned body holding a project name, a head count, a period in epoch milliseconds
 * and two worker rows. The period case then taps a worker's row and checks the extras of the
 * worker screen's intent. The order case checks that the period shown comes from the answer and
 * that the by-period path is never asked.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wage statement of an appointed payment: by its period (the appointed pay screen's entry) or
 * by its pay order (the pay detail's toolbar entry).
 */
@RunWith(RobolectricTestRunner.class)
public class WageStatementListForAppointActivityTest {
    private static final String BY_PERIOD = "/projectGroup/unpaidSalaryStatements/forMy";
    private static final String BY_ORDER = "/projectGroup/unpaidSalaryStatementsDetails/forMy";
    /**
     * The period's ends are quoted strings of epoch milliseconds rather than formatted days;
     * number is the head count the screen shows.
     */
    private static final String ANSWER = "{\"projectName\":\"滨江花园\",\"number\":\"2\",\"beginDate\":\""
            + WageStatementListAllActivityTest.at(2024, 4, 1, 0, 0) + "\",\"endDate\":\""
            + WageStatementListAllActivityTest.at(2024, 4, 30, 0, 0) + "\",\"unpaidSalaryStatementsMapDtos\":"
            + "[{\"name\":\"李四\",\"countWages\":\"3000.00\",\"usersId\":\"w1\"},{\"name\":\"王五\",\"countWages\":\"2800.00\",\"usersId\":\"w2\"}]}";

    /**
     * A null endDate leaves that extra out, as the pay-order entry does. The row assertion waits
     * for the answer to show, so the caller can read the recorded request afterwards.
     */
    private static Activity open(String extraKey, String extraValue, String endDate) {
        Activity main = RecordsKit.login();
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build("/wage/statement_appoint")
                .withString("projectGroupId", "pg7").withString(extraKey, extraValue);
        if (endDate != null) card.withString("endDate", endDate);
        card.navigation(main);
        Activity appoint = AppHost.next(3000);
        assertTrue("opened " + appoint, appoint instanceof WageStatementListForAppointActivity);
        // Seeing a worker's name means the request has been answered and the list bound.
        assertTrue(RecordsKit.shows(appoint, "李四"));
        return appoint;
    }

    @Test
    public void statementOfAPeriodOpensAWorkersDays() {
        AppHost.answer(BY_PERIOD, ANSWER);
        Activity appoint = open("beginDate", "2024-04-01", "2024-04-30");
        backend.BackendStandIn.Recorded sent = RecordsKit.last(BY_PERIOD);
        assertEquals("2024-04-01 00:00:00", AccountScreens.field(sent, "beginDate"));
        // The end day is widened to its last second, as on the group statement screen.
        assertEquals("2024-04-30 23:59:59", AccountScreens.field(sent, "endDate"));
        assertEquals("pg7", AccountScreens.field(sent, "projectGroupId"));
        assertEquals("滨江花园", ((TextView) appoint.findViewById(R.id.tv_order_name)).getText().toString());
        // The head count comes from the answer's number field.
        assertEquals("结算人数：2人", ((TextView) appoint.findViewById(R.id.tv_peoples)).getText().toString());
        assertTrue(RecordsKit.texts(appoint).contains("2800.00"));

        RecordsKit.click(RecordsKit.row(appoint, "王五").findViewById(R.id.ll_all));
        // Reads the intent the app started instead of waiting for an activity, so the worker
        // screen's extras can be checked directly.
        Intent worker = AccountScreens.opened(3000);
        assertEquals(WageStatementListForWorkerActivity.class.getName(), worker.getComponent().getClassName());
        assertEquals("w2", worker.getStringExtra("usersId"));
        // The worker screen gets the plain days passed to the route, not the widened values that
        // were sent to the backend.
        assertEquals("2024-04-01", worker.getStringExtra("beginDate"));
        assertEquals("2024-04-30", worker.getStringExtra("endDate"));
    }

    @Test
    public void statementOfAPayOrderTakesItsPeriodFromTheAnswer() {
        AppHost.answer(BY_ORDER, ANSWER);
        Activity appoint = open("workPayOrdersId", "po9", null);
        backend.BackendStandIn.Recorded sent = RecordsKit.last(BY_ORDER);
        assertEquals("po9", AccountScreens.field(sent, "workPayOrdersId"));
        assertEquals("pg7", AccountScreens.field(sent, "projectGroupId"));
        // Without a period in the extras, the shown period is formatted from the answer's
        // millisecond values.
        assertEquals("结算周期：2024-04-01 — 2024-04-30", ((TextView) appoint.findViewById(R.id.tv_time_show)).getText().toString());
        // The pay order path alone loads the statement; the by-period path receives no request.
        assertEquals(0, AppHost.requests(BY_PERIOD).size());
    }
}
