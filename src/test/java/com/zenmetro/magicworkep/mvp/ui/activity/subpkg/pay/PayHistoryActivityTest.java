/*
 * Drives the payment-record screens under Robolectric. Answers are registered with AppHost.answer
 * before any screen opens. The pay manager is opened by route, its toolbar link leads to the
 * history list, and the list's rows lead to detail screens. After each screen opens,
 * PayFlow.request fetches the call it made, so that call's form fields or query parameters can be
 * checked. The second test feeds a failure answer and checks that its message is shown and that no
 * row offers a detail link.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.PayFlow;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A team project's payment records, from the pay manager's toolbar, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class PayHistoryActivityTest {

    @Test
    public void listsThePaymentsAndOpensOne() {
        // The list answer holds two records that differ in type and status: one renders as a paid
        // online payment, the other as an offline entry under review. Amounts are plain numbers
        // and appear with two decimals, so 1200 shows as -1200.00.
        AppHost.answer("/projectPayOrders/comPH/forMy", "{\"amountd\":\"3000.00\",\"amounte\":\"180.00\",\"outLineMoney\":\"500.00\","
                + "\"totalServiceCharge\":\"30.00\",\"comNameA\":\"甲建筑公司\",\"comNameB\":\"乙劳务公司\",\"list\":["
                + "{\"id\":\"r1\",\"type\":2,\"date\":1704110400000,\"amount\":1200,\"status\":2},"
                + "{\"id\":\"r2\",\"type\":3,\"date\":1704196800000,\"amount\":500,\"status\":1}]}");
        // Registered before any tap, so the detail screen's first request already finds its
        // answer; amountb 1100, servicecharge 30 and serviceTariffing 2.5 are what the detail
        // content is checked for below.
        AppHost.answer("/projectPayOrders/comPTPD/forMy", "{\"amounta\":1200,\"amountb\":1100,\"amountc\":70,\"tax\":\"6\","
                + "\"servicecharge\":30,\"serviceTariffing\":2.5,\"comName\":\"乙劳务公司\",\"date\":1704110400000,\"type\":\"银联支付\",\"orderCode\":\"PP001\"}");
        // The id extra given to the manager reaches the history screen and comes back as the list
        // request's id field.
        Activity manager = PayFlow.openFromMain(ARouter.getInstance().build("/subpkg/pay_manager").withString("id", "pt1"));
        TextView records = ((androidx.appcompat.widget.Toolbar) manager.findViewById(R.id.toolbar)).findViewById(R.id.tv_toolbar_right);
        assertEquals("支付记录", records.getText().toString());
        records.performClick();
        // The toolbar tap starts the history screen; AppHost.next picks up that screen, with 5000
        // as its limit.
        Activity history = AppHost.next(5000);
        assertTrue("opened " + history, history instanceof PayHistoryActivity);
        // The list request sends id, page and size as form fields, with page starting at 1 and
        // size 10.
        BackendStandIn.Recorded list = PayFlow.request("/projectPayOrders/comPH/forMy");
        assertEquals("pt1", list.fields.get("id"));
        assertEquals("1", list.fields.get("page"));
        assertEquals("10", list.fields.get("size"));
        assertEquals("3000.00", PayFlow.text(history, R.id.tv_project_price, "3000.00"));
        // The payee line is built from comNameB of the answer, not comNameA.
        assertEquals("*收款方：乙劳务公司 （请线下支付收款方开票）", ((TextView) history.findViewById(R.id.tv_outline_des)).getText().toString());
        PayFlow.assertSeen(history.findViewById(R.id.ll_info));
        RecyclerView rows = history.findViewById(R.id.rv_history);
        // Two rows are expected, one per list entry, in the order of the answer.
        java.util.List<View> shown = PayFlow.rows(rows, 2);
        PayFlow.assertShows(shown.get(0), "银联支付", "-1200.00", "支付成功");
        PayFlow.assertShows(shown.get(1), "线下记账", "审核中");

        // An offline record under review opens its bookkeeping detail.
        PayFlow.assertSeen(shown.get(1).findViewById(R.id.ll_return));
        // The record under review starts its bookkeeping screen directly, so the started intent is
        // read from Robolectric's queue rather than waited for; it carries the record id r2 and
        // its status 1.
        shown.get(1).findViewById(R.id.ll_return).performClick();
        Intent bookkeeping = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("r2", bookkeeping.getStringExtra("id"));
        assertEquals(1, bookkeeping.getIntExtra("status", 0));

        // A paid record opens the payment detail.
        PayFlow.rows(rows, 2).get(0).findViewById(R.id.ll_return).performClick();
        // The paid record of type 2 opens PayDetailActivity, whose request carries id and type as
        // query parameters rather than as form fields.
        Activity detail = AppHost.next(5000);
        assertTrue("opened " + detail, detail instanceof PayDetailActivity);
        BackendStandIn.Recorded sent = PayFlow.request("/projectPayOrders/comPTPD/forMy");
        assertEquals("r1", sent.query.get("id"));
        assertEquals("2", sent.query.get("type"));
        assertEquals("1200.00", PayFlow.text(detail, R.id.txt_price, "1200.00"));
        LinearLayout content = detail.findViewById(R.id.ll_content);
        // amountb shows as 1100.00, and the service charge is joined with serviceTariffing as
        // 30.00(费率2.5%).
        PayFlow.assertShows(content, "1100.00", "30.00(费率2.5%)", "PP001");
        // The answer has no pictures, so the picture list stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.rv_pics).getVisibility());
    }

    @Test
    public void aFailedListIsReported() {
        // A success:false answer carries the message that the screen must show.
        AppHost.answer("/projectPayOrders/comPH/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"记录获取失败\"}");
        // Opened directly by its route, without going through the manager.
        Activity history = PayFlow.openFromMain(ARouter.getInstance().build("/subpkg/pay_history").withString("id", "pt1"));
        PayFlow.request("/projectPayOrders/comPH/forMy");
        assertTrue(PayFlow.shown(history, "记录获取失败"));
        // The failed answer leaves zero rows (the 0 passed to rows), so no row offers a detail
        // link.
        assertTrue(PayFlow.rows((RecyclerView) history.findViewById(R.id.rv_history), 0).stream()
                .noneMatch(row -> row.findViewById(R.id.ll_return) != null));
    }
}
