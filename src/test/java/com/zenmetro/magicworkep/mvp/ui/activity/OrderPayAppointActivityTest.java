/*
 * Tests the appointment-order payment flow. The pay screen loads its summary for pg1, and the day
 * picker returns the chosen days and their total. The pay button asks for payment ways only once
 * the agreement is ticked, and the balance way leads through the payment password screen to the
 * balance payment and a result screen. The second test covers an unticked agreement, a wrong
 * password, a failed balance payment and a pay detail failure with code 8118. openAppointPay sets
 * the summary answer and opens the screen at the start of each test.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;
import com.zenmetro.magicworkep.mvp.ui.widget.gridpassword.GridPasswordView;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An appointment order's pay: the days to pay picked, paid from the wallet balance with the payment password. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayAppointActivityTest {

    // 2024-01-01, 2024-01-02, 2024-01-03 (noon, UTC)
    private static final long DAY1 = 1704110400000L, DAY2 = DAY1 + 86400000L, DAY3 = DAY2 + 86400000L;

    /**
     * Sets the summary answer before opening: one payable day out of three with amount 100, shown
     * as 100.00 until other days are picked; the request must carry the route's projectGroupId as
     * id.
     */
    private Activity openAppointPay() {
        AppHost.answer("/workPayOrders/comPGGoPay/forMy", "{\"name\":\"市政管网点工\",\"address\":\"杭州市西湖区\","
                + "\"dateB\":" + DAY1 + ",\"dateE\":" + DAY3 + ",\"totalDays\":\"3\",\"payDateB\":" + DAY1
                + ",\"payDateE\":" + DAY1 + ",\"payDay\":\"1\",\"amount\":100}");
        Activity pay = PayFlow.openFromMain(ARouter.getInstance().build("/order/payDetail_appoint").withString("projectGroupId", "pg1"));
        assertTrue("opened " + pay, pay instanceof OrderPayAppointActivity);
        assertEquals("pg1", PayFlow.request("/workPayOrders/comPGGoPay/forMy").query.get("id"));
        return pay;
    }

    @Test
    public void paysTheChosenDaysFromTheBalanceWithThePaymentPassword() {
        Activity pay = openAppointPay();
        assertEquals("市政管网点工", PayFlow.text(pay, R.id.txt_name, "市政管网点工"));
        assertEquals("杭州市西湖区", PayFlow.text(pay, R.id.txt_address, "杭州市西湖区"));
        assertEquals("100.00", PayFlow.text(pay, R.id.txt_pay_price, "100.00"));

        // The days to pay: the bills up to the second day are picked.
        AppHost.answer("/workPayOrders/comPGPayDateList/forMy", "[{\"date\":" + DAY1 + ",\"totalMoney\":\"100\",\"waitMoney\":100},"
                + "{\"date\":" + DAY2 + ",\"totalMoney\":\"150\",\"waitMoney\":150},{\"date\":" + DAY3 + ",\"totalMoney\":\"120\",\"waitMoney\":120}]");
        // The picker loads page 1 of the day list for pg1, answered with three bills whose wait
        // amounts are 100, 150 and 120.
        pay.findViewById(R.id.txt_choice_time).performClick();
        Activity days = AppHost.next(5000);
        assertTrue("opened " + days, days instanceof AppointPayCtimeActivity);
        BackendStandIn.Recorded list = PayFlow.request("/workPayOrders/comPGPayDateList/forMy");
        assertEquals("pg1", list.query.get("id"));
        assertEquals("1", list.query.get("page"));
        RecyclerView rows = days.findViewById(R.id.recycler_list);
        java.util.List<View> bills = PayFlow.rows(rows, 3);
        assertTrue(PayFlow.hasText(bills.get(1), "150.00"));
        // At first only the first bill is selected, giving a subtotal of 100.00; tapping the
        // second bill's end marker selects through it, giving 100 + 150 = 250.00.
        assertEquals("小计：100.00元", PayFlow.text(days, R.id.txt_select_price, "小计：100.00元"));
        PayFlow.assertSeen(days.findViewById(R.id.txt_commit));
        PayFlow.rows(rows, 3).get(1).findViewById(R.id.txt_select_end).performClick();
        assertEquals("小计：250.00元", PayFlow.text(days, R.id.txt_select_price, "小计：250.00元"));
        // Commit closes the picker, and returnResult hands its result back so the pay screen shows
        // 2 days and 250.00.
        days.findViewById(R.id.txt_commit).performClick();
        assertTrue(days.isFinishing());
        PayFlow.returnResult(pay, days);
        assertEquals("2", PayFlow.text(pay, R.id.txt_pay_days, "2"));
        assertEquals("250.00", PayFlow.text(pay, R.id.txt_pay_price, "250.00"));

        // The way to pay: the balance covers the amount, so it is the one offered.
        AppHost.answer("/workPayOrders/comPayList/forMy", "[{\"type\":1,\"name\":\"微信支付\"},{\"type\":5,\"name\":\"钱包余额\",\"amount\":300}]");
        ((CheckBox) pay.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        // The way list is requested with type 1; the window is found by the balance way's label
        // and shows the 250.00 to pay.
        pay.findViewById(R.id.btn_pay).performClick();
        assertEquals("1", PayFlow.request("/workPayOrders/comPayList/forMy").query.get("type"));
        View ways = PayFlow.window("钱包余额");
        assertEquals("250.00", ((TextView) ways.findViewById(R.id.txt_pay_price)).getText().toString());
        ways.findViewById(R.id.btn_to_pay).performClick();

        // The payment password.
        AppHost.answer("/users/authPayPassword/forMy", "\"op1\"");
        // The password is sent as PassWordHelper.MD5 of the typed digits with the screen as
        // context, so the request holds that hash rather than the digits themselves.
        assertEquals(PassWordHelper.MD5(pay, "123456"), PayFlow.typePayPassword(pay, "123456").query.get("password"));

        // Once the password check succeeds, the balance payment carries the day count and the
        // two-decimal amount as strings.
        BackendStandIn.Recorded balancePay = PayFlow.request("/workPayOrders/comPayPG/forMy");
        assertEquals("pg1", balancePay.query.get("id"));
        assertEquals("2", balancePay.query.get("days"));
        assertEquals("250.00", balancePay.query.get("amount"));
        // The result screen confirms the payment with the paid amount, and its pay description
        // must be visible.
        Activity result = AppHost.next(5000);
        assertTrue("opened " + result, result instanceof PayResultActivity);
        assertEquals("支付成功", PayFlow.text(result, R.id.tv_pay_type, "支付成功"));
        assertEquals("250.00", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("支付金额：", ((TextView) result.findViewById(R.id.tv_type_pay)).getText().toString());
        PayFlow.assertSeen(result.findViewById(R.id.ll_pay_des));
    }

    @Test
    public void agreementWrongPasswordAndFailureAnswers() {
        // The failing balance payment answer is set up front but only reached in the third part of
        // this test.
        AppHost.answer("/workPayOrders/comPayPG/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"余额不足\"}");
        Activity pay = openAppointPay();
        // Waits for the summary to bind so that the button press below acts on a loaded screen.
        AppHost.waitFor(3000, () -> "100.00".equals(((TextView) pay.findViewById(R.id.txt_pay_price)).getText().toString()));
        // The protocol is not agreed: no way to pay is asked for.
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(PayFlow.shown(pay, "请先同意相关协议"));
        assertTrue(AppHost.requests("/workPayOrders/comPayList/forMy").isEmpty());

        // A wrong payment password: the message, the grid emptied, no result.
        AppHost.answer("/users/authPayPassword/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"支付密码错误\"}");
        // The password screen is opened directly for a result, with request code 999 and
        // verifyPayPassword set, rather than through the way window.
        Activity pwd = PayFlow.openForResult(pay, ARouter.getInstance().build("/wallet/inputPayPwd").withBoolean("verifyPayPassword", true), 999);
        GridPasswordView grid = pwd.findViewById(R.id.grid_pwd);
        // Setting all six digits triggers the check without any confirm tap; a refusal shows the
        // message, empties the grid and keeps the screen open.
        grid.setPassword("654321");
        PayFlow.request("/users/authPayPassword/forMy");
        assertTrue(PayFlow.shown(pwd, "支付密码错误"));
        assertEquals("", grid.getPassWord());
        assertTrue(!pwd.isFinishing());

        // The balance payment fails: its message is shown on the pay screen.
        AppHost.answer("/users/authPayPassword/forMy", "\"op1\"");
        grid.setPassword("123456");
        // With a correct answer the password screen closes itself, and returnResult passes its
        // result to the pay screen, which then sends the balance payment.
        AppHost.waitFor(3000, pwd::isFinishing);
        PayFlow.returnResult(pay, pwd);
        PayFlow.request("/workPayOrders/comPayPG/forMy");
        assertTrue(PayFlow.shown(pay, "余额不足"));
        assertTrue(!pay.isFinishing());

        // The order's pay detail fails with code 8118: the message, and the screen closes.
        AppHost.answer("/workPayOrders/comPGGoPay/forMy", "{\"success\":false,\"errorCode\":\"8118\",\"message\":\"订单已支付\"}");
        Activity again = PayFlow.open(pay, ARouter.getInstance().build("/order/payDetail_appoint").withString("projectGroupId", "pg1"));
        assertTrue(PayFlow.shown(again, "订单已支付"));
        assertTrue(AppHost.waitFor(3000, again::isFinishing));
    }
}
