/*
 * Checks the refund list and the refund detail screen, with answers registered in AppHost before
 * each request. The list is opened by route with a projectGroupId extra, which goes out as the id
 * query parameter. Its rows open RefundDetailActivity, which asks for the refund by the row's id.
 * The detail path is then re-answered with a failure, so the second row's detail shows the message
 * and leaves its price blank.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.PayFlow;
import com.zenmetro.magicworkep.mvp.ui.activity.RefundDetailActivity;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** An order's refunds, and a refund's detail; a failed detail is reported. */
@RunWith(RobolectricTestRunner.class)
public class RefundListActivityTest {

    @Test
    public void listsTheRefundsAndOpensOne() {
        // Two refunds: status 5 renders with the completed text and status 2 with the in-progress
        // text, and amounts get a + sign and two decimals, so 200 shows as +200.00.
        AppHost.answer("/projectGroup/comPGRList/forMy", "[{\"id\":\"rf1\",\"amount\":200,\"status\":5,\"orderCode\":\"TK001\",\"date\":1704110400000},"
                + "{\"id\":\"rf2\",\"amount\":80,\"status\":2,\"orderCode\":\"TK002\",\"date\":1704196800000}]");
        // This detail answer describes rf1 only, and it is returned for whichever row is tapped
        // until it is replaced below.
        AppHost.answer("/projectGroup/comPGRD/forMy", "{\"amount\":200,\"payAmount\":1000,\"wages\":800,\"orderCode\":\"TK001\","
                + "\"returnAcc\":\"6222****1234\",\"date\":1704110400000}");
        // No screen of the app opens the refunds by path; it is opened by its path, as the start command's route does.
        Activity refunds = PayFlow.openFromMain(ARouter.getInstance().build("/subpkg/refund_list").withString("projectGroupId", "pg6"));
        assertTrue("opened " + refunds, refunds instanceof RefundListActivity);
        BackendStandIn.Recorded list = PayFlow.request("/projectGroup/comPGRList/forMy");
        // The list sends id and page as query parameters, with page starting at 1.
        assertEquals("pg6", list.query.get("id"));
        assertEquals("1", list.query.get("page"));
        List<View> rows = PayFlow.rows((RecyclerView) refunds.findViewById(R.id.rv_history), 2);
        PayFlow.assertShows(rows.get(0), "退款单号TK001", "+200.00", "成功");
        assertTrue(PayFlow.hasText(rows.get(1), "退款中"));

        PayFlow.assertSeen(rows.get(0).findViewById(R.id.ll_order));
        rows.get(0).findViewById(R.id.ll_order).performClick();
        Activity detail = AppHost.next(5000);
        assertTrue("opened " + detail, detail instanceof RefundDetailActivity);
        assertEquals("rf1", PayFlow.request("/projectGroup/comPGRD/forMy").query.get("id"));
        // Detail amounts get a "¥ " prefix and two decimals, so payAmount 1000 shows as ¥ 1000.00;
        // returnAcc is shown as given.
        assertEquals("¥ 200.00", PayFlow.text(detail, R.id.txt_price, "¥ 200.00"));
        assertEquals("¥ 1000.00", ((TextView) detail.findViewById(R.id.txt_pay_realy)).getText().toString());
        assertEquals("¥ 800.00", ((TextView) detail.findViewById(R.id.txt_pay_wages)).getText().toString());
        assertEquals("6222****1234", ((TextView) detail.findViewById(R.id.txt_refund_no)).getText().toString());

        // Replacing the answer before the second tap makes the next detail request fail.
        AppHost.answer("/projectGroup/comPGRD/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"退款单不存在\"}");
        PayFlow.rows((RecyclerView) refunds.findViewById(R.id.rv_history), 2).get(1).findViewById(R.id.ll_order).performClick();
        Activity missing = AppHost.next(5000);
        // The 2 selects the second request to this path, which the newly opened screen made.
        PayFlow.request("/projectGroup/comPGRD/forMy", 2);
        assertTrue(PayFlow.shown(missing, "退款单不存在"));
        // On failure the price field stays empty.
        assertEquals("", ((TextView) missing.findViewById(R.id.txt_price)).getText().toString());
    }
}
