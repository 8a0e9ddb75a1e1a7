/*
 * Pays a team's project money across two screens. The pay manager, opened by route for pt1, shows
 * the total, paid and waiting amounts, and its pay tap opens the pay screen. That screen loads the
 * default way to pay and asks for the tax breakdown of the amount due. It lets the person switch
 * the way on the ViewPager's second page and cuts the amount back to the way's limit. It needs the
 * protocol agreed before sending the unionPay request. openPay answers all four paths up front,
 * since each is asked at some point in the flow.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.PayFlow;
import com.zenmetro.magicworkep.mvp.ui.activity.Screens;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paying a team's project money: the pay manager's amounts, then the pay screen with its way to pay. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * The default way has type 2 and amount 3000, the most it can pay.
     * amountRulesAndFailureAnswers shows 5000 being cut back to 3000.00.
     */
    private static final String DEFAULT_WAY = "{\"type\":2,\"name\":\"招商银行(1234)\",\"rate\":\"60\",\"amount\":3000,\"openId\":\"o1\"}";
    /**
     * Two ways come back, and the list shows them plus a third row, 添加银行卡.
     */
    private static final String WAYS = "[{\"type\":1,\"name\":\"微信支付\",\"amount\":0},"
            + "{\"type\":2,\"name\":\"招商银行(1234)\",\"amount\":3000,\"openId\":\"o1\"}]";

    private Activity openPay() {
        return openPay(DEFAULT_WAY);
    }

    /**
     * defaultWay replaces only the comPTtoP answer, so the last test can pass null.
     */
    private Activity openPay(String defaultWay) {
        // amountb 1200.5 is the waiting amount and matches amounta 5000 minus amountc 3799.5. The
        // pay screen starts from it.
        AppHost.answer("/projectPayOrders/comPTPM/forMy", "{\"amounta\":5000,\"amountb\":1200.5,\"amountc\":3799.5}");
        AppHost.answer("/projectPayOrders/comPTtoP/forMy", defaultWay);
        AppHost.answer("/pt/projectTeamTexSpecialBackstepping/forMy",
                "{\"amount\":\"1200.50\",\"taxAmount\":\"1100.00\",\"serviceCharge\":\"30.00\",\"taxesAndDues\":\"70.50\"}");
        AppHost.answer("/workPayOrders/comPayList/forMy", WAYS);
        Activity manager = PayFlow.openFromMain(ARouter.getInstance().build("/subpkg/pay_manager").withString("id", "pt1"));
        assertTrue("opened " + manager, manager instanceof PayManagerActivity);
        assertEquals("pt1", PayFlow.request("/projectPayOrders/comPTPM/forMy").query.get("id"));
        assertEquals("1200.50", PayFlow.text(manager, R.id.txt_price_waitting_pay, "1200.50"));
        assertEquals("5000.00", PayFlow.text(manager, R.id.txt_price_order_total, "5000.00"));
        assertEquals("3799.50", PayFlow.text(manager, R.id.txt_price_had_pay, "3799.50"));
        manager.findViewById(R.id.txt_to_pay).performClick();
        Activity pay = AppHost.next(5000);
        assertTrue("opened " + pay, pay instanceof PayActivity);
        return pay;
    }

    @Test
    public void paysTheAmountDueByTheChosenWay() {
        Activity pay = openPay();
        assertEquals("pt1", PayFlow.request("/projectPayOrders/comPTtoP/forMy").query.get("id"));
        BackendStandIn.Recorded compute = PayFlow.request("/pt/projectTeamTexSpecialBackstepping/forMy");
        assertEquals("pt1", compute.query.get("ptId"));
        // The due amount is sent to the compute path as 1200.5, without the trailing zero the
        // field shows.
        assertEquals("1200.5", compute.query.get("amount"));
        assertEquals("招商银行(1234)", PayFlow.text(pay, R.id.txt_name, "招商银行(1234)"));
        assertEquals("1200.50", ((EditText) pay.findViewById(R.id.et_adjust_progress)).getText().toString());
        assertEquals("1200.50元", PayFlow.text(pay, R.id.txt_pay_price, "1200.50元"));
        // The breakdown comes from the compute answer: taxAmount as 项目款, serviceCharge and
        // taxesAndDues.
        assertEquals("项目款：1100.00  服务费：30.00 税费：¥70.50",
                PayFlow.text(pay, R.id.tv_info, "项目款：1100.00  服务费：30.00 税费：¥70.50"));

        // The way to pay: the list of ways, WeChat picked.
        pay.findViewById(R.id.ll_to_select).performClick();
        // Opening the list asks comPayList with type 1 and turns the pager to page 1. Picking a
        // row turns it back to page 0 and shows the chosen name.
        assertEquals("1", PayFlow.request("/workPayOrders/comPayList/forMy").query.get("type"));
        ViewPager pager = pay.findViewById(R.id.viewpager);
        AppHost.waitFor(3000, () -> pager.getCurrentItem() == 1);
        RecyclerView ways = pay.findViewById(R.id.recycler_pays);
        java.util.List<android.view.View> rows = PayFlow.rows(ways, 3);
        assertEquals(3, rows.size());
        assertTrue(PayFlow.hasText(rows.get(0), "微信支付"));
        assertTrue(PayFlow.hasText(rows.get(2), "添加银行卡"));
        rows.get(0).findViewById(R.id.ll_to_select).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("微信支付", PayFlow.text(pay, R.id.txt_name, "微信支付"));

        // A smaller amount is typed, the protocol agreed, and the payment asked for.
        ((EditText) pay.findViewById(R.id.et_adjust_progress)).setText("800");
        // Typing 800 makes another compute request for the new amount, sent as 800.0.
        assertEquals("800.0", PayFlow.request("/pt/projectTeamTexSpecialBackstepping/forMy", 2).query.get("amount"));
        AppHost.waitFor(2000, () -> AppHost.requests("/pt/projectTeamTexSpecialBackstepping/forMy").size() == 2);
        ((CheckBox) pay.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        // The pay tap comes only after the progress bar has gone, once the compute for 800 has
        // finished.
        AppHost.waitFor(3000, () -> pay.findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);
        pay.findViewById(R.id.btn_to_pay).performClick();
        BackendStandIn.Recorded order = PayFlow.request("/projectPayOrders/unionPay/forMy");
        assertEquals("1", order.query.get("type"));
        assertEquals("pt1", order.query.get("id"));
        // The order goes out with WeChat's type 1 and the amount formatted to two places, 800.00.
        assertEquals("800.00", order.query.get("amount"));
    }

    @Test
    public void amountRulesAndFailureAnswers() {
        Activity pay = openPay();
        PayFlow.request("/pt/projectTeamTexSpecialBackstepping/forMy");
        AppHost.waitFor(3000, () -> pay.findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);
        // Without the protocol agreed nothing is paid.
        pay.findViewById(R.id.btn_to_pay).performClick();
        // The protocol box is unticked, so the tap is refused with this message.
        assertTrue(PayFlow.shown(pay, "请先同意支付服务协议"));
        // More than the default way's limit is cut back to it.
        EditText amount = pay.findViewById(R.id.et_adjust_progress);
        // 5000 is above DEFAULT_WAY's 3000, so the field is rewritten to 3000.00 and the limit is
        // told.
        amount.setText("5000");
        assertEquals("3000.00", amount.getText().toString());
        assertTrue(PayFlow.shown(pay, "当前最多支付金额为3000.00"));
        // Nothing to pay.
        amount.setText("");
        ((CheckBox) pay.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        Screens.nextTap();
        pay.findViewById(R.id.btn_to_pay).performClick();
        assertTrue(PayFlow.shown(pay, "请输入需要支付的金额"));
        // An empty amount is refused, and no payment request has been sent in this test.
        assertTrue(AppHost.requests("/projectPayOrders/unionPay/forMy").isEmpty());

        // The list of ways fails: its message is shown and the amount page stays.
        AppHost.answer("/workPayOrders/comPayList/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"支付方式获取失败\"}");
        // When the list fails, its message is shown and the pager stays on the amount page, 0.
        pay.findViewById(R.id.ll_to_select).performClick();
        assertTrue(PayFlow.shown(pay, "支付方式获取失败"));
        assertEquals(0, ((ViewPager) pay.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void withoutADefaultWayTheDefaultIsAskedForOnce() {
        // A null default way is the case in which the default might be asked for again.
        openPay("null");
        PayFlow.request("/projectPayOrders/comPTtoP/forMy");
        // A condition that never holds makes a full three-second wait, giving any repeated request
        // time to appear before the count of exactly one is checked.
        AppHost.waitFor(3000, () -> false);
        assertEquals("requests for the default way", 1, AppHost.requests("/projectPayOrders/comPTtoP/forMy").size());
    }
}
