/*
 * Exercises the withdrawal-order picker together with the withdrawal form it returns to.
 * withdrawForm registers the form's account info, the order list and a fee answer, then opens the
 * form. openOrders starts the picker for a result and checks the list request it made. The tests
 * tap rows or the select-all control, read the running total, confirm, and hand the result back
 * through WalletSteps.returnResult. The form then fills in the amount and asks for its fee.
 * Request counts taken before an action let sent find the request that action caused.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.item;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps;
import com.zenmetro.magicworkep.mvp.ui.activity.WithdrawMoneyActivityTest;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing the orders to withdraw: the list of received payments, picked one by one or all at
 * once, their total handed back to the withdrawal form (which asks for its fee). Nothing in the app
 * opens this screen; it is opened by its route from the withdrawal form, under the request code
 * that the form's onActivityResult reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectWithdrawOrdersActivityTest {

    /**
     * Runs the shared account-screen setup before each test.
     */
    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /**
     * Three orders of 150, 200 and 60: picking the first two totals 350.00, and picking all three
     * totals 410.00.
     */
    static final String ORDERS = "[{\"id\":\"o1\",\"date\":1546300800000,\"amount\":150.0,\"name\":\"一号项目\"},"
            + "{\"id\":\"o2\",\"date\":1546387200000,\"amount\":200.0,\"name\":\"二号项目\"},"
            + "{\"id\":\"o3\",\"date\":1546473600000,\"amount\":60.0,\"name\":\"三号项目\"}]";

    /** The withdrawal form, its fee answered with the given service charge. */
    static Activity withdrawForm(String serviceCharge) {
        AppHost.answer("/wallet/comToExtract/forMy", WithdrawMoneyActivityTest.INFO);
        AppHost.answer("/wallet/extractList/forMy", ORDERS);
        // The service charge is spliced in as a bare JSON number, so callers pass it unquoted, for
        // example "3.5".
        AppHost.answer("/workPayOrders/serviceCharge/forMy", "{\"serviceCharge\":" + serviceCharge + ",\"taxCharge\":0.0}");
        Activity withdraw = WithdrawMoneyActivityTest.openWithdraw();
        // Waits until the form shows its account info before handing the form back.
        assertTrue(shows(withdraw, "工商银行"));
        return withdraw;
    }

    static Activity openOrders(Activity withdraw) {
        // Counting requests first lets sent pick out the list request made after this point.
        int before = count("/wallet/extractList/forMy");
        // Started from the form for a result, so the picker's result goes back to that form.
        ARouter.getInstance().build("/subpkg/withdraw_list").navigation(withdraw, 200);
        Activity orders = WalletSteps.opens(SelectWithdrawOrdersActivity.class);
        BackendStandIn.Recorded r = sent("/wallet/extractList/forMy", before);
        // The list asks for status 1 and pageNumber 1.
        assertEquals("1", field(r, "status"));
        assertEquals("1", field(r, "pageNumber"));
        return orders;
    }

    @Test
    public void theChosenOrdersTotalIsWithdrawn() {
        Activity withdraw = withdrawForm("3.5");
        Activity orders = openOrders(withdraw);
        RecyclerView rows = orders.findViewById(R.id.rv);
        item(rows, "一号项目").findViewById(R.id.ll_item).performClick();
        item(rows, "二号项目").findViewById(R.id.ll_item).performClick();
        // The unpicked third order is still listed with its amount, but it is left out of the 150
        // + 200 = 350.00 total.
        assertTrue(WalletSteps.texts(item(rows, "三号项目")).contains("+60.00"));
        assertTrue(shows(orders, "共计提现：¥ 350.00"));

        // Fee requests are counted before confirming, so the request sent once the total comes
        // back can be found.
        int fee = count("/workPayOrders/serviceCharge/forMy");
        orders.findViewById(R.id.txt_sure).performClick();
        WalletSteps.returnResult(orders, withdraw);
        assertEquals("350.00", ((EditText) withdraw.findViewById(R.id.et_money)).getText().toString());
        // The form sends the returned total as the fee request's amount.
        assertEquals("350.00", field(sent("/workPayOrders/serviceCharge/forMy", fee), "amount"));
        // A service charge of 3.5 shows as 3.50元, and the net 350.00 − 3.50 = 346.50 is shown as
        // well.
        assertTrue(shows(withdraw, "本次提现手续费  3.50元"));
        assertTrue(shows(withdraw, "346.50元"));
    }

    @Test
    public void allOrNoneCanBeChosenAndLessThanAHundredIsRefused() {
        Activity withdraw = withdrawForm("0.5");
        Activity orders = openOrders(withdraw);
        RecyclerView rows = orders.findViewById(R.id.rv);
        item(rows, "三号项目").findViewById(R.id.ll_item).performClick();
        assertTrue(shows(orders, "共计提现：¥ 60.00"));
        // Select-all with one order already picked picks all three, for a total of 410.00.
        orders.findViewById(R.id.txt_check_all).performClick();
        assertTrue(shows(orders, "共计提现：¥ 410.00"));
        // The condition never holds, so this only lets 1000 pass before the next tap.
        AppHost.waitFor(1000, () -> false);
        // A second select-all tap clears every pick, bringing the total to 0.00.
        orders.findViewById(R.id.txt_check_all).performClick();
        assertTrue(shows(orders, "共计提现：¥ 0.00"));
        AppHost.waitFor(1000, () -> false);
        item(rows, "三号项目").findViewById(R.id.ll_item).performClick();
        assertTrue(shows(orders, "共计提现：¥ 60.00"));

        // A total of 60.00 is still handed back and filled in, and only then does the form report
        // that amounts below 100 are refused.
        orders.findViewById(R.id.txt_sure).performClick();
        WalletSteps.returnResult(orders, withdraw);
        assertEquals("60.00", ((EditText) withdraw.findViewById(R.id.et_money)).getText().toString());
        assertTrue(reports(withdraw, "提现金额不可小于100元"));
    }

    @Test
    public void oneTapOnSelectAllChoosesEveryOrder() {
        Activity orders = openOrders(withdrawForm("0.5"));
        RecyclerView rows = orders.findViewById(R.id.rv);
        // The row is looked up before select-all, so the list is in place when the control is
        // tapped.
        item(rows, "三号项目");
        orders.findViewById(R.id.txt_check_all).performClick();
        assertTrue(WalletSteps.texts(orders.findViewById(R.id.txt_all)).toString(), shows(orders, "共计提现：¥ 410.00"));
        for (String name : new String[] {"一号项目", "二号项目", "三号项目"}) {
            android.graphics.drawable.Drawable mark = item(rows, name).findViewById(R.id.img_type).getBackground();
            // After one select-all tap, each row's mark must be built from the xuanzhong drawable.
            assertEquals(name, R.drawable.xuanzhong, org.robolectric.Shadows.shadowOf(mark).getCreatedFromResId());
        }
    }
}
