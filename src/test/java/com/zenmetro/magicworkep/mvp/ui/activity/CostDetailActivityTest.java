/*
 * Drives an order's cost screens against answered backend routes. openCosts logs in as a company,
 * routes to the list for order pg1 and checks the list request, and each test then works on the
 * screen it returns. The first test reads the totals and day rows, opens the second day's workers
 * and re-picks a day there. The second test gives the order zero days, so opening the first day is
 * refused. Each answer is registered before the screen that asks for it is opened.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.item;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An order's cost details, day by day, and one day's workers (cost details in). Nothing in the app
 * opens the cost details; they are opened by their route with the order's id.
 */
@RunWith(RobolectricTestRunner.class)
public class CostDetailActivityTest {

    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /** 2019-01-01 at local midnight, the way the app reads back a picked day. */
    static final long BEGIN = new java.util.GregorianCalendar(2019, 0, 1).getTimeInMillis();

    /**
     * Builds the cost-list answer. days sets the order's length, while the list holds two days
     * either way. The first is dated BEGIN with day number 1. The second is dated one day
     * (86400000 ms) later with day number 2, 100.00 still to pay and a remark.
     */
    static String costs(int days) {
        return "{\"beginDate\":" + BEGIN + ",\"waitMoney\":\"200.00\",\"number\":\"3\",\"totalMoney\":\"900.00\",\"days\":" + days
                + ",\"list\":[{\"amount\":\"300.00\",\"date\":" + BEGIN + ",\"waitPAmount\":\"0.00\",\"days\":1},"
                + "{\"amount\":\"350.00\",\"date\":" + (BEGIN + 86400000L) + ",\"waitPAmount\":\"100.00\",\"remork\":\"加班半天\",\"days\":2}]}";
    }

    /**
     * The count is read before navigating and passed to sent, so the check covers the request this
     * opening makes. That request must carry id pg1, page 1 and size 20.
     */
    static Activity openCosts() {
        Activity main = StartApp.loginAsCompany();
        int before = count("/projectGroup/comPGCost/forMy");
        ARouter.getInstance().build("/order/cost/detail").withString("projectGroupId", "pg1").navigation(main);
        Activity costs = WalletSteps.opens(CostDetailActivity.class);
        BackendStandIn.Recorded r = sent("/projectGroup/comPGCost/forMy", before);
        assertEquals("pg1", field(r, "id"));
        assertEquals("1", field(r, "page"));
        assertEquals("20", field(r, "size"));
        return costs;
    }

    @Test
    public void listsEachDaysCostAndOpensADaysWorkers() {
        // A three-day order keeps both listed days inside it. The two workers have status 3 and 4,
        // which the day screen shows as settled and as awaiting payment.
        AppHost.answer("/projectGroup/comPGCost/forMy", costs(3));
        AppHost.answer("/projectGroup/comPGDCost/forMy", "{\"waitPAmount\":\"100.00\",\"pAmount\":\"250.00\",\"list\":["
                + "{\"wages\":\"250.00\",\"wtName\":\"木工\",\"name\":\"李四\",\"workDate\":\"08:00-17:30\",\"dayWages\":\"300.00\",\"status\":3,\"workTime\":8.5},"
                + "{\"wages\":\"100.00\",\"wtName\":\"瓦工\",\"name\":\"王五\",\"workDate\":\"08:00-12:00\",\"dayWages\":\"200.00\",\"status\":4,\"workTime\":4.0}]}");
        Activity costs = openCosts();
        // 3天, ¥ 900.00 and 待支付：200.00元 come from days, totalMoney and waitMoney in the answer.
        assertTrue(shows(costs, "3天"));
        assertTrue(shows(costs, "¥ 900.00"));
        assertTrue(shows(costs, "待支付：200.00元"));
        View total = costs.findViewById(R.id.txt_days);
        assertTrue("the totals show beside the list", total.isShown() && total.getHeight() > 0);
        RecyclerView days = WalletSteps.list(costs.findViewById(R.id.ll_content));
        assertTrue("the days show", days.isShown() && days.getHeight() > 0);
        item(days, "300.00");
        View second = item(days, "350.00");
        assertTrue(WalletSteps.texts(second).contains("加班半天"));
        assertTrue(WalletSteps.texts(second).contains("100.00"));

        int before = count("/projectGroup/comPGDCost/forMy");
        // Opening the second day sends that day's number, so days must be 2 and id the order's
        // pg1.
        second.findViewById(R.id.txt_detail).performClick();
        Activity day = WalletSteps.opens(CostDetailInActivity.class);
        BackendStandIn.Recorded r = sent("/projectGroup/comPGDCost/forMy", before);
        assertEquals("pg1", field(r, "id"));
        assertEquals("2", field(r, "days"));
        assertEquals("1", field(r, "page"));
        assertTrue(shows(day, "250.00"));
        View paid = day.findViewById(R.id.txt_had_pay_price);
        assertTrue("the day's totals show beside the list", paid.isShown() && paid.getHeight() > 0);
        RecyclerView workers = WalletSteps.list(day.findViewById(R.id.ll_content));
        assertTrue("the workers show", workers.isShown() && workers.getHeight() > 0);
        View li = item(workers, "李四(木工)");
        assertTrue(WalletSteps.texts(li).contains("（已结算）"));
        // A workTime of 8.5 is shown as 8 hours plus 0.5 × 60 = 30 minutes.
        assertTrue(WalletSteps.texts(li).contains("工时：8小时30分钟"));
        assertTrue(WalletSteps.texts(item(workers, "王五(瓦工)")).contains("（待付）"));

        before = count("/projectGroup/comPGDCost/forMy");
        // Confirming the picker unchanged lands on 2019.01.01, the order's beginDate. That is day
        // 1 of the order, so the reload asks for days 1.
        day.findViewById(R.id.img_menus).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        WalletSteps.exact(picker.getWindow().getDecorView(), "确定").performClick();
        assertTrue(shows(day, "2019.01.01"));
        assertEquals("the first day", "1", field(sent("/projectGroup/comPGDCost/forMy", before), "days"));
    }

    @Test
    public void aDayOutsideTheOrdersRangeIsRefused() {
        // With an order length of 0, day number 1 lies outside the order. The day screen finishes
        // with 数据有误, and the unchanged count shows that no day request was sent.
        AppHost.answer("/projectGroup/comPGCost/forMy", costs(0));
        Activity costs = openCosts();
        RecyclerView days = WalletSteps.list(costs.findViewById(R.id.ll_content));
        int before = count("/projectGroup/comPGDCost/forMy");
        item(days, "300.00").findViewById(R.id.txt_detail).performClick();
        Activity day = WalletSteps.opens(CostDetailInActivity.class);
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, day::isFinishing));
        assertTrue(reports(day, "数据有误"));
        assertEquals("nothing asked", before, count("/projectGroup/comPGDCost/forMy"));
    }
}
