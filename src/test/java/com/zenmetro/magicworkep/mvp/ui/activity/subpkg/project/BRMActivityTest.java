/*
 * Tests the project funds screen, opened by route with the project team id after a company login.
 * openFunds records the request count, opens the screen, and checks that the funds request carries
 * that id and page 1. The first test feeds a full answer and follows the pending offline entry to
 * its check screen. The second feeds a failure, then refreshes with an empty history and expects
 * the check panel to be hidden.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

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
import com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.KeepAcountsDetailActivity;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A project's funds (BRM, opened by its route with the project team's id as the project page does).
 * Its figures stand above its history list: on a phone of Robolectric's default height (470dp) they
 * leave the list no room, so the test uses a taller one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h780dp")
public class BRMActivityTest {

    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /**
     * onLineMoney and totalMoney are shown as given, jPayName names the payee in the offline
     * notice, and obj carries the entry to check with its description.
     */
    static final String FUNDS = "{\"amounta\":1200.0,\"amountb\":300.0,\"amountc\":0.0,\"totalMoney\":1500.0,\"amountd\":0.0,"
            + "\"onLineMoney\":\"1000.00\",\"taxMoney\":\"60.00\",\"outLineMoney\":\"500.00\",\"totalOutLineMoney\":\"500.00\","
            + "\"totalServiceCharge\":\"10.00\",\"outTaxMoney\":\"0\",\"xPayName\":\"示例支付\",\"jPayName\":\"甲方公司\","
            + "\"list\":[{\"id\":\"r1\",\"type\":1,\"date\":1546300800000,\"amount\":1000.0},"
            + "{\"id\":\"r2\",\"type\":3,\"date\":1546387200000,\"amount\":500.0}],"
            + "\"obj\":{\"id\":\"ka7\",\"desc\":\"甲方提交了一笔线下记账\"}}";

    static Activity openFunds() {
        Activity main = StartApp.loginAsCompany();
        int before = count("/projectPayOrders/comCPTAM/forMy");
        ARouter.getInstance().build("/subpkg/brm").withString("id", "pt1").navigation(main);
        Activity brm = WalletSteps.opens(BRMActivity.class);
        // Using the earlier count, sent finds the request this navigation caused.
        BackendStandIn.Recorded r = sent("/projectPayOrders/comCPTAM/forMy", before);
        assertEquals("pt1", field(r, "id"));
        assertEquals("1", field(r, "page"));
        return brm;
    }

    @Test
    public void showsTheFundsTheirHistoryAndTheAccountToCheck() {
        AppHost.answer("/projectPayOrders/comCPTAM/forMy", FUNDS);
        Activity brm = openFunds();
        assertTrue(shows(brm, "1000.00"));
        assertTrue(shows(brm, "1500.00"));
        assertTrue(shows(brm, "*收款方：甲方公司 （请线下支付收款方开票）"));
        RecyclerView rows = brm.findViewById(R.id.rv_history);
        // Rows are found by their type text, type 3 reading as offline bookkeeping and type 1 as
        // received, each shown with its amount.
        assertTrue(WalletSteps.texts(item(rows, "线下记账")).contains("500.00"));
        assertTrue(WalletSteps.texts(item(rows, "收款")).contains("1000.00"));
        assertTrue(shows(brm, "甲方提交了一笔线下记账"));

        View help = brm.findViewById(R.id.toolbar).findViewById(R.id.iv_toolbar_right);
        assertEquals("the help icon", View.VISIBLE, help.getVisibility());

        brm.findViewById(R.id.txt_to_check).performClick();
        Activity check = WalletSteps.opens(KeepAcountsDetailActivity.class);
        // The obj id from the answer is handed to the check screen as its id_2 field.
        assertEquals("ka7", ((KeepAcountsDetailActivity) check).id_2);
    }

    @Test
    public void aFailureAnswerIsShownAndAnEmptyHistoryHidesTheCheck() {
        AppHost.answer("/projectPayOrders/comCPTAM/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"项目不存在\"}");
        Activity brm = openFunds();
        // The failure message from the answer is reported.
        assertTrue(reports(brm, "项目不存在"));

        // The regex cuts everything from the list member to the end and closes an empty list, so
        // the answer also loses obj.
        AppHost.answer("/projectPayOrders/comCPTAM/forMy", FUNDS.replaceAll(",\"list\":.*", ",\"list\":[]}"));
        // Counting first and then calling onRefresh on the activity itself, which is the refresh
        // listener, makes the next request the reload.
        int before = count("/projectPayOrders/comCPTAM/forMy");
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) brm).onRefresh();
        sent("/projectPayOrders/comCPTAM/forMy", before);
        assertTrue(shows(brm, "1500.00"));
        // With an empty history, the check panel ends up gone.
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> brm.findViewById(R.id.rl_check_info).getVisibility() == View.GONE));
    }
}
