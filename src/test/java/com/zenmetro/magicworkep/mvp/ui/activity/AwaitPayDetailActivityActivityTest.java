/*
 * Checks the pending-settlement detail of group pg4 and its payment. The detail request carries
 * projectGroupId, and the screen renders the name, the amount due, the total and the trial time.
 * Confirming fetches the balance and shows what is left to pay after it. Confirming again creates
 * the settlement order with both amounts, and the order code then goes to the WeChat request. The
 * run ends on the message that WeChat is not installed or too old. A failed detail only shows its
 * message and leaves the name empty.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An order awaiting settlement: its detail, then the balance used first and WeChat for the rest (unpaid here). */
@RunWith(RobolectricTestRunner.class)
public class AwaitPayDetailActivityActivityTest {

    /**
     * Logs in as a company, starts the screen by class with projectGroupId pg4, and waits up to
     * 5000 ms for it.
     */
    private static Activity open() {
        Activity main = PayFlow.loginAsCompany();
        // No screen of the app opens it by path; it is opened by its class, as the start command's route does.
        main.startActivity(new Intent(main, AwaitPayDetailActivityActivity.class).putExtra("projectGroupId", "pg4"));
        return AppHost.next(5000);
    }

    @Test
    public void showsTheSettlementAndPaysTheRestByWeChat() {
        // needToPay 300 is expected through lack_num as 300.0 and totalAmount 900 through
        // money_cost as 900.0, so both are formatted as decimals. trialTime 2 makes tv_trial_time
        // visible.
        AppHost.answer("/projectGroup/pendingSettlementPaymentDetails/forMy", "{\"projectName\":\"西湖文化广场\",\"differDay\":2,"
                + "\"timeLimitBegin\":\"2024.01.01\",\"timeLimitEnd\":\"2024.01.10\",\"timeStar\":\"08:00\",\"timeEnd\":\"17:00\","
                + "\"trialTime\":\"2\",\"address\":\"杭州市\",\"totalAmount\":900,\"actualCost\":600,\"needToPay\":300,"
                + "\"workTypeName\":\"瓦工\",\"workTypeDtoList\":[{\"workTypeName\":\"瓦工\",\"workHours\":\"8\",\"dayWages\":\"300\",\"subtotal\":\"300\"}]}");
        // A balance of 100 against 300 due leaves 300 − 100 = 200.00. That sum is the due amount
        // shown and the order's orderAmount, while balanceAmount is sent as 100.0.
        AppHost.answer("/usersInfo/getInfo/forMy", "{\"balanceAmount\":100}");
        // The order code D001 is expected back in the WeChat request together with pg4.
        AppHost.answer("/financeOrders/sagePendingSettlementOrder/forMy", "{\"orderCode\":\"D001\",\"orderTotalAmount\":\"300\",\"projectGroupId\":\"pg4\"}");
        AppHost.answer("/weixin/getInfo/forMy", "{\"prepayid\":\"p1\"}");
        Activity detail = open();
        assertTrue("opened " + detail, detail instanceof AwaitPayDetailActivityActivity);
        assertEquals("pg4", PayFlow.request("/projectGroup/pendingSettlementPaymentDetails/forMy").query.get("projectGroupId"));
        assertEquals("西湖文化广场", PayFlow.text(detail, R.id.tv_name, "西湖文化广场"));
        assertEquals(detail.getString(R.string.lack_num, "300.0"), ((TextView) detail.findViewById(R.id.tv_totalWages)).getText().toString());
        assertEquals(detail.getString(R.string.money_cost, "900.0"), ((TextView) detail.findViewById(R.id.tv_realWages)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_trial_time).getVisibility());

        detail.findViewById(R.id.tv_confirm).performClick();
        // The balance request must have been made before the due amount is checked, since that
        // amount depends on it.
        PayFlow.request("/usersInfo/getInfo/forMy");
        PayFlow.payDue("200.00");
        PayFlow.clickInDialog("确定");
        BackendStandIn.Recorded order = PayFlow.request("/financeOrders/sagePendingSettlementOrder/forMy");
        assertEquals("pg4", order.query.get("projectGroupId"));
        assertEquals("200.00", order.query.get("orderAmount"));
        assertEquals("100.0", order.query.get("balanceAmount"));
        BackendStandIn.Recorded wx = PayFlow.request("/weixin/getInfo/forMy");
        assertEquals("D001", wx.query.get("orderCode"));
        assertEquals("pg4", wx.query.get("projectGroupId"));
        assertTrue(PayFlow.shown(detail, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本"));
    }

    @Test
    public void aFailedDetailIsReported() {
        AppHost.answer("/projectGroup/pendingSettlementPaymentDetails/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"订单不存在\"}");
        Activity detail = open();
        PayFlow.request("/projectGroup/pendingSettlementPaymentDetails/forMy");
        assertTrue(PayFlow.shown(detail, "订单不存在"));
        // After a failed detail, nothing is filled in.
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }
}
