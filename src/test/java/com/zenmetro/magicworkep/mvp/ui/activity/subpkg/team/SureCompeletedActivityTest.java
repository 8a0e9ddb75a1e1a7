/*
 * Tests the completion screen for project team "pt7", opened through PayFlow from the main screen
 * with an ARouter postcard. detail builds the pre-check answer with a fixed paid amount and
 * progress plus the owed amounts given. With nothing owed, completion is confirmed and the screen
 * finishes. With money owed, confirming is refused without a request, and the pay row opens
 * PayManagerActivity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.PayFlow;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Confirming a team project's completion: refused while money is owed, confirmed once all is paid. */
@RunWith(RobolectricTestRunner.class)
public class SureCompeletedActivityTest {

    /**
     * The doubles are joined straight into the JSON, so Java writes 0 as 0.0 and 1200 as 1200.0;
     * the tests expect "0.0元" and "1200.0元".
     */
    private static String detail(double waitMoney, double waitAmount) {
        return "{\"payAmount\":8000,\"waitAmount\":" + waitAmount + ",\"waitMoney\":" + waitMoney + ",\"schedule\":80}";
    }

    /**
     * Each test answers the pre-check path before calling this, since the screen requests it on
     * opening.
     */
    private static Activity open() {
        return PayFlow.openFromMain(ARouter.getInstance().build("/subpkg/sure_compeleted").withString("projectTeamId", "pt7"));
    }

    @Test
    public void confirmsTheCompletionOnceAllIsPaid() {
        AppHost.answer("/pt/comToConPT/forMy", detail(0, 0));
        Activity sure = open();
        assertTrue("opened " + sure, sure instanceof SureCompeletedActivity);
        // The pre-check is asked with the screen's projectTeamId as id.
        assertEquals("pt7", PayFlow.request("/pt/comToConPT/forMy").query.get("id"));
        // payAmount 8000 must show as "￥ 8000.00", and schedule 80 as "80%".
        assertEquals("￥ 8000.00", PayFlow.text(sure, R.id.txt_price, "￥ 8000.00"));
        assertEquals("0.0元", PayFlow.text(sure, R.id.txt_waiting_pay, "0.0元"));
        assertEquals("80%", PayFlow.text(sure, R.id.txt_progress, "80%"));
        // Nothing to pay.
        sure.findViewById(R.id.ll_to_pay).performClick();
        assertTrue(PayFlow.shown(sure, "当前无需支付"));

        sure.findViewById(R.id.txt_sure_compeleted).performClick();
        // The confirm popup is found by its message, and iv_public confirms it.
        PayFlow.window("确认完工并将工程进度调整为100%吗？").findViewById(R.id.iv_public).performClick();
        assertEquals("pt7", PayFlow.request("/pt/comConPT/forMy").query.get("id"));
        // After the confirm request the screen must finish within 3000 ms.
        assertTrue(AppHost.waitFor(3000, sure::isFinishing));
    }

    @Test
    public void moneyOwedIsPaidFirst() {
        // 1200 owed, both as waitMoney and as waitAmount.
        AppHost.answer("/pt/comToConPT/forMy", detail(1200, 1200));
        Activity sure = open();
        PayFlow.text(sure, R.id.txt_waiting_pay, "1200.0元");
        sure.findViewById(R.id.txt_sure_compeleted).performClick();
        assertTrue(PayFlow.shown(sure, "请先完成支付"));
        // The refusal must send no completion request at all.
        assertTrue(AppHost.requests("/pt/comConPT/forMy").isEmpty());
        sure.findViewById(R.id.ll_to_pay).performClick();
        // The pay row opens the pay manager within 5000 ms, and that screen requests its orders
        // with id pt7.
        Activity manager = AppHost.next(5000);
        assertTrue("opened " + manager, manager instanceof PayManagerActivity);
        assertEquals("pt7", PayFlow.request("/projectPayOrders/comPTPM/forMy").query.get("id"));
    }
}
