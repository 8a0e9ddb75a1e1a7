/*
 * Follows the company's bills from the mine tab: the fourth function row opens the bill list,
 * which asks for page 1 of size 20. The list must show a type 4 payment and a type 1 refund with
 * their labels, amounts, status texts and either the project name or "无关联订单". Each row opens the
 * detail screen: the payment asks comPD with the bill's id and type, the refund asks comRD with
 * its id, and each shows its amount, amount label, related order and content rows from the answer.
 * All answers are registered before login, so every request finds one.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The company's bills (payments and refunds), from the mine tab, and each one's detail. */
@RunWith(RobolectricTestRunner.class)
public class PayCancelListActivityTest {

    @Test
    public void listsTheBillsAndOpensAPaymentAndARefund() {
        AppHost.answer("/workPayOrders/comBillList/forMy", "[{\"id\":\"b1\",\"type\":4,\"status\":2,\"amount\":5000,\"name\":\"滨江项目\"},"
                + "{\"id\":\"b2\",\"type\":1,\"status\":5,\"amount\":300}]");
        AppHost.answer("/workPayOrders/comPD/forMy", "{\"amounta\":5000,\"amountb\":4700,\"amountc\":300,\"serviceCharge\":50,"
                + "\"type\":\"银联支付\",\"status\":2,\"comName\":\"乙劳务公司\",\"orderCode\":\"PD001\",\"pOrderCode\":\"PT001\",\"pgType\":\"1\"}");
        AppHost.answer("/workPayOrders/comRD/forMy", "{\"amounta\":300,\"amountc\":0,\"type\":\"原路退回\",\"status\":5,\"orderCode\":\"RD001\"}");
        Activity main = PayFlow.loginAsCompany();
        main.findViewById(R.id.tab_mine).performClick();
        // Waits for the six function rows; index 3 must be the bills entry.
        List<View> funcs = PayFlow.rows((RecyclerView) main.findViewById(R.id.rv_funcs), 6);
        assertTrue(PayFlow.hasText(funcs.get(3), "支付账单"));
        funcs.get(3).findViewById(R.id.ll_func).performClick();
        Activity bills = AppHost.next(5000);
        assertTrue("opened " + bills, bills instanceof PayCancelListActivity);
        BackendStandIn.Recorded list = PayFlow.request("/workPayOrders/comBillList/forMy");
        assertEquals("1", list.query.get("page"));
        assertEquals("20", list.query.get("size"));
        List<View> rows = PayFlow.rows((RecyclerView) bills.findViewById(R.id.recycler_list), 2);
        // The payment's amount 5000 is shown as "-5000.00": two decimals with a minus sign.
        PayFlow.assertShows(rows.get(0), "支付-项目款", "-5000.00", "支付成功", "滨江项目");
        PayFlow.assertShows(rows.get(1), "退款-用工劳务", "退款成功", "无关联订单");

        // The row must be laid out visibly, more than 0 high, before the tap counts as a person's.
        PayFlow.assertSeen(rows.get(0).findViewById(R.id.rl_layout));
        rows.get(0).findViewById(R.id.rl_layout).performClick();
        Activity payment = AppHost.next(5000);
        assertTrue("opened " + payment, payment instanceof PayCommonDetailActivity);
        BackendStandIn.Recorded detail = PayFlow.request("/workPayOrders/comPD/forMy");
        assertEquals("b1", detail.query.get("id"));
        assertEquals("4", detail.query.get("type"));
        assertEquals("5000.00", PayFlow.text(payment, R.id.txt_price, "5000.00"));
        assertEquals("支付金额（元）", ((TextView) payment.findViewById(R.id.txt_price_des)).getText().toString());
        // The answer's pOrderCode PT001 fills the related order line.
        assertEquals("关联订单：PT001", ((TextView) payment.findViewById(R.id.txt_order_name)).getText().toString());
        LinearLayout content = payment.findViewById(R.id.ll_content);
        // amountb 4700 and serviceCharge 50 appear with "元", next to the status and orderCode
        // PD001.
        PayFlow.assertShows(content, "4700.00元", "50.00元", "支付成功", "PD001");

        // The bill list stays under the payment detail, so its second row is read from it again
        // and tapped.
        PayFlow.rows((RecyclerView) bills.findViewById(R.id.recycler_list), 2).get(1).findViewById(R.id.rl_layout).performClick();
        Activity refund = AppHost.next(5000);
        assertEquals("b2", PayFlow.request("/workPayOrders/comRD/forMy").query.get("id"));
        assertEquals("300.00", PayFlow.text(refund, R.id.txt_price, "300.00"));
        assertEquals("退款金额（元）", ((TextView) refund.findViewById(R.id.txt_price_des)).getText().toString());
        // The refund answer has no pOrderCode, so the related order reads "无".
        assertEquals("关联订单：无", ((TextView) refund.findViewById(R.id.txt_order_name)).getText().toString());
        LinearLayout back = refund.findViewById(R.id.ll_content);
        PayFlow.assertShows(back, "原路退回", "退款成功", "RD001");
    }
}
