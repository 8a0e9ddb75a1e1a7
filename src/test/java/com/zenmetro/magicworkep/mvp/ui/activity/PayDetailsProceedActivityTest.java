/*
 * Checks the prepayment screen of an order in progress, built from a detail answer in which wpDay
 * sets the days still to prepay. With 28 days left, the lead and two jobs sum to daily wages of
 * 650, a plus tap raises the days to 2 and the total to 1300. Paying opens the pay method window
 * with WeChat; its button sends weiXinPay with the days and amount. With no WeChat installed, the
 * screen shows the install hint. With wpDay 0, the screen reports bad data and finishes.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An order in progress: the days to prepay, and WeChat as the way to pay, which stays unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class PayDetailsProceedActivityTest {

    /**
     * Only wpDay varies; pDay 2, the amounts and the workers stay fixed.
     */
    private static String detail(int wpDay) {
        return "{\"pName\":\"地铁站装修\",\"jobDate\":\"2024.01.01-2024.01.31\",\"jobTime\":\"08:00-17:00\",\"isTest\":\"0\","
                + "\"address\":\"杭州市\",\"totalAmount\":19500,\"pDay\":2,\"pAmount\":1300,\"wpDay\":" + wpDay + ",\"wpAmount\":18200,"
                + "\"lead\":{\"wtName\":\"班组长\",\"wages\":300,\"totalWages\":300},"
                + "\"jobs\":[{\"wtName\":\"木工\",\"count\":\"1\",\"wages\":200,\"totalWages\":200},"
                + "{\"wtName\":\"电工\",\"count\":\"1\",\"wages\":150,\"totalWages\":150}]}";
    }

    @Test
    public void prepaysTheChosenDaysByWeChatWhichIsNotInstalled() {
        AppHost.answer("/projectGroup/comPGtoPay/forMy", detail(28));
        AppHost.answer("/workPayOrders/payMethod/forMy", "{\"type\":1,\"name\":\"微信支付\",\"rate\":\"0\"}");
        AppHost.answer("/workPayOrders/weiXinPay/forMy", "{\"orderCode\":\"WX001\",\"prepayid\":\"p1\",\"sign\":\"s\"}");
        Activity pay = PayFlow.openFromMain(ARouter.getInstance().build("/order/payDetailProceed").withString("projectGroupId", "pg2"));
        assertTrue("opened " + pay, pay instanceof PayDetailsProceedActivity);
        assertEquals("pg2", PayFlow.request("/projectGroup/comPGtoPay/forMy").query.get("id"));
        assertEquals("地铁站装修", PayFlow.text(pay, R.id.tv_name, "地铁站装修"));
        // Lead 300 + 木工 200 + 电工 150 = 650.
        assertEquals("工人薪资: 650.0", ((TextView) pay.findViewById(R.id.tv_wages)).getText().toString());
        // pDay 2 and pAmount 1300 give the prepaid part; wpDay 28 and wpAmount 18200 give what is
        // left.
        assertEquals("已预付2天1300.0元,还需预付28天18200.0元", ((TextView) pay.findViewById(R.id.tv_prepay_time_money)).getText().toString());
        assertEquals("班组长", ((TextView) pay.findViewById(R.id.tv_work_type)).getText().toString());
        RecyclerView table = pay.findViewById(R.id.rl_worker);
        // Three rows: the lead first, then the two jobs, so row 1 is 木工 and row 2 shows 150 as
        // "150.00".
        assertEquals(3, table.getAdapter().getItemCount());
        java.util.List<View> rows = PayFlow.rows(table, 3);
        assertTrue(PayFlow.hasText(rows.get(1), "木工"));
        assertTrue(PayFlow.hasText(rows.get(2), "150.00"));
        assertEquals("合计：￥650.0元", ((TextView) pay.findViewById(R.id.tv_pay_total)).getText().toString());

        // Two days.
        pay.findViewById(R.id.button_add).performClick();
        // The total is days × daily wages: 2 × 650 = 1300.
        assertEquals("合计：￥1300.0元", ((TextView) pay.findViewById(R.id.tv_pay_total)).getText().toString());

        pay.findViewById(R.id.toPay).performClick();
        PayFlow.request("/workPayOrders/payMethod/forMy");
        View ways = PayFlow.window("微信支付");
        // The window repeats the chosen total to two decimals.
        assertEquals("1300.00", ((TextView) ways.findViewById(R.id.txt_pay_price)).getText().toString());
        ways.findViewById(R.id.btn_to_pay).performClick();
        BackendStandIn.Recorded wx = PayFlow.request("/workPayOrders/weiXinPay/forMy");
        assertEquals("2", wx.query.get("type"));
        assertEquals("pg2", wx.query.get("id"));
        assertEquals("1300.00", wx.query.get("amount"));
        // days carries the count chosen with the plus button, not the 28 left.
        assertEquals("2", wx.query.get("days"));
        // WeChat is not on this device: the payment is not made.
        assertTrue(PayFlow.shown(pay, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本"));
    }

    @Test
    public void nothingLeftToPrepayClosesTheScreen() {
        AppHost.answer("/projectGroup/comPGtoPay/forMy", detail(0));
        Activity pay = PayFlow.openFromMain(ARouter.getInstance().build("/order/payDetailProceed").withString("projectGroupId", "pg2"));
        PayFlow.request("/projectGroup/comPGtoPay/forMy");
        // With wpDay 0 the total term is pDay 2 + 0 = 2 days, all of them paid.
        assertTrue(PayFlow.shown(pay, "数据有误,总工期2天,已支付2天"));
        // Waits up to 2 s for the screen to close itself after the message.
        assertTrue(AppHost.waitFor(2000, pay::isFinishing));
    }
}
