/*
 * Settles a postponed payment of order pg3. The helper registers answers for the balance, the
 * settlement order, the password check and the bank status, opens the screen by route, confirms,
 * accepts the dialog, types the payment password and follows balancePay to the result page. That
 * page shows "银行处理中…" until the status poll answers. The two outcome tests pass the bank's
 * returnStatus: "2" ends in success, "3" in failure with a retry button that closes the page. The
 * failure test checks that the balance and order errors are shown and that no password check is
 * asked for.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A postponed payment settled from the wallet balance with the payment password; the result page asks the bank. */
@RunWith(RobolectricTestRunner.class)
public class PayDetailPostponeActivityTest {

    /** From the postponed payment to its result page, paid from the balance; the bank answers with the status. */
    private static Activity payFromTheBalance(String bankStatus) {
        // A balance of 500 against an orderTotalAmount of "0" leaves nothing to pay online.
        AppHost.answer("/usersInfo/getInfo/forMy", "{\"balanceAmount\":500}");
        AppHost.answer("/financeOrders/sagePendingSettlementOrder/forMy", "{\"orderCode\":\"S001\",\"orderTotalAmount\":\"0\",\"projectGroupId\":\"pg3\"}");
        // The password check's answer, op3, comes back as operationSoleId in balancePay.
        AppHost.answer("/users/authPayPassword/forMy", "\"op3\"");
        AppHost.answer("/workPayOrders/getOrdersStatus/forMy", "{\"projectGroupId\":\"pg3\",\"returnStatus\":\"" + bankStatus + "\"}");
        Activity postpone = PayFlow.openFromMain(ARouter.getInstance().build("/order/payDetailPostpone").withString("projectGroupId", "pg3"));
        assertTrue("opened " + postpone, postpone instanceof PayDetailPostponeActivity);
        assertEquals("pg3", PayFlow.request("/projectGroup/pendingSettlementPaymentDetails/forMy").query.get("projectGroupId"));

        postpone.findViewById(R.id.tv_confirm).performClick();
        PayFlow.request("/usersInfo/getInfo/forMy");
        PayFlow.payDue("0");
        PayFlow.clickInDialog("确定");
        BackendStandIn.Recorded order = PayFlow.request("/financeOrders/sagePendingSettlementOrder/forMy");
        assertEquals("pg3", order.query.get("projectGroupId"));
        // The order is created for the amount due, 0.
        assertEquals("0", order.query.get("orderAmount"));

        // Nothing left to pay online: the payment password.
        PayFlow.typePayPassword(postpone, "123456");
        BackendStandIn.Recorded pay = PayFlow.request("/financeOrders/balancePay");
        assertEquals("op3", pay.query.get("operationSoleId"));
        assertEquals("S001", pay.query.get("orderCode"));
        assertEquals("pg3", pay.query.get("projectGroupId"));

        // The result page opens only after balancePay is sent.
        Activity result = AppHost.next(5000);
        assertTrue("opened " + result, result instanceof PayResultActivity);
        assertEquals("S001", ((TextView) result.findViewById(R.id.tv_order_code)).getText().toString());
        assertEquals("付款金额：", ((TextView) result.findViewById(R.id.tv_type_pay)).getText().toString());
        assertEquals("银行处理中…", ((TextView) result.findViewById(R.id.tv_pay_type)).getText().toString());
        // The bank's answer, polled a moment later.
        BackendStandIn.Recorded poll = PayFlow.request("/workPayOrders/getOrdersStatus/forMy");
        assertEquals("1", poll.query.get("type"));
        assertEquals("S001", poll.query.get("orderCode"));
        assertEquals("59", poll.query.get("second"));
        return result;
    }

    @Test
    public void settlesFromTheBalanceWithThePaymentPassword() {
        // returnStatus "2" turns "银行处理中…" into "支付成功".
        Activity result = payFromTheBalance("2");
        assertEquals("支付成功", PayFlow.text(result, R.id.tv_pay_type, "支付成功"));
    }

    @Test
    public void theBankRefusesThePayment() {
        // returnStatus "3" shows the failure text and the retry button.
        Activity result = payFromTheBalance("3");
        assertEquals("支付失败,请重新支付", PayFlow.text(result, R.id.tv_pay_type, "支付失败,请重新支付"));
        TextView again = result.findViewById(R.id.btn_do_2);
        assertEquals(android.view.View.VISIBLE, again.getVisibility());
        assertEquals("重新支付", again.getText().toString());
        again.performClick();
        // Retry finishes the result page.
        assertTrue(result.isFinishing());
    }

    @Test
    public void failureAnswers() {
        // success false with a message: the screen shows the message and goes no further.
        AppHost.answer("/usersInfo/getInfo/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"余额查询失败\"}");
        Activity postpone = PayFlow.openFromMain(ARouter.getInstance().build("/order/payDetailPostpone").withString("projectGroupId", "pg3"));
        postpone.findViewById(R.id.tv_confirm).performClick();
        PayFlow.request("/usersInfo/getInfo/forMy");
        assertTrue(PayFlow.shown(postpone, "余额查询失败"));

        AppHost.answer("/usersInfo/getInfo/forMy", "{\"balanceAmount\":500}");
        AppHost.answer("/financeOrders/sagePendingSettlementOrder/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"订单状态已变更\"}");
        // Lets enough time pass that the second tap on confirm is not dropped as a repeat.
        Screens.nextTap();
        postpone.findViewById(R.id.tv_confirm).performClick();
        // Waits for the second balance request, since the first is already recorded.
        PayFlow.request("/usersInfo/getInfo/forMy", 2);
        PayFlow.clickInDialog("确定");
        PayFlow.request("/financeOrders/sagePendingSettlementOrder/forMy");
        assertTrue(PayFlow.shown(postpone, "订单状态已变更"));
        // The failed order stops the flow before any payment password check.
        assertTrue(AppHost.requests("/users/isPassword/forMy").isEmpty());
    }
}
