/*
 * Drives the pay records screen through the whole app. Canned answers for the list path and the
 * detail path are registered with AppHost. The screen is then opened by route from the logged-in
 * main screen. The test follows the data from the recorded requests to the shown total, the bound
 * rows, the detail screen and finally the intent that starts the wage statement. Each answer is
 * registered before the step that sends its request: the list answer before opening, the detail
 * answer before the row is clicked.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayDetailActivity;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** An order's pay records with their total, and a record's detail with its wage statement. */
@RunWith(RobolectricTestRunner.class)
public class PayRecordActivityTest {

    @Test
    public void listsTheRecordsAndOpensOne() {
        // Two records of 1000 and 500.5. The screen's total is checked as their sum: 1000 + 500.5
        // = 1500.5. The first record's id and type are the values the detail request is expected
        // to carry later.
        AppHost.answer("/workPayOrders/comPGPList/forMy", "[{\"id\":\"w1\",\"type\":\"5\",\"amount\":1000,\"date\":1704110400000},"
                + "{\"id\":\"w2\",\"type\":\"1\",\"amount\":500.5,\"date\":1704196800000}]");
        AppHost.answer("/workPayOrders/comPGPD/forMy", "{\"amount\":1000,\"date\":1704110400000,\"orderCode\":\"WP001\",\"type\":\"余额支付\","
                + "\"serviceCharge\":0,\"name\":\"张三\",\"mobile\":\"13800000000\",\"pgType\":\"3\",\"projectGroupId\":\"pg5\",\"workPayOrdersId\":\"wpo1\"}");
        // No screen of the app opens the records by path; it is opened by its path, as the start command's route does.
        Activity records = PayFlow.openFromMain(ARouter.getInstance().build("/order/payRecords").withString("projectGroupId", "pg5"));
        assertTrue("opened " + records, records instanceof PayRecordActivity);
        assertEquals("pg5", PayFlow.request("/workPayOrders/comPGPList/forMy").query.get("id"));
        // PayFlow.text first waits for the expected text, so a total set only when the answer
        // arrives does not fail at once. The equality then checks the final text.
        assertEquals("1500.5", PayFlow.text(records, R.id.tv_total, "1500.5"));
        List<View> rows = PayFlow.rows((RecyclerView) records.findViewById(R.id.rv_pay_record), 2);
        // The first record, type "5", should read as a balance payment, with its amount negated
        // and shown with one decimal. The second record, type "1", should read as a WeChat
        // payment.
        PayFlow.assertShows(rows.get(0), "余额支付", "-1000.0");
        assertTrue(PayFlow.hasText(rows.get(1), "微信支付"));

        // Clicking a bound row opens the detail screen. Its request is expected to carry that
        // row's id and its type.
        rows.get(0).performClick();
        Activity detail = AppHost.next(5000);
        assertTrue("opened " + detail, detail instanceof PayDetailActivity);
        BackendStandIn.Recorded sent = PayFlow.request("/workPayOrders/comPGPD/forMy");
        assertEquals("w1", sent.query.get("id"));
        assertEquals("5", sent.query.get("type"));
        // The detail screen shows the amount with two decimals, while the row shows it with one.
        assertEquals("1000.00", PayFlow.text(detail, R.id.txt_price, "1000.00"));
        LinearLayout content = detail.findViewById(R.id.ll_content);
        PayFlow.assertShows(content, "WP001", "张三(13800000000)");
        // A task order's record links to its wage statement.
        TextView statement = ((Toolbar) detail.findViewById(R.id.toolbar)).findViewById(R.id.tv_toolbar_right);
        // tv_toolbar_right is looked up inside the toolbar, so the label checked is the toolbar's
        // own. Its text should name the wage statement.
        assertEquals("工资报表", statement.getText().toString());
        statement.performClick();
        // The statement is checked through the intent the application recorded, not through a
        // launched screen. Its extras come from the projectGroupId and workPayOrdersId in the
        // detail answer.
        Intent wages = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WageStatementListForAppointActivity.class.getName(), wages.getComponent().getClassName());
        assertEquals("pg5", wages.getStringExtra("projectGroupId"));
        assertEquals("wpo1", wages.getStringExtra("workPayOrdersId"));
    }
}
