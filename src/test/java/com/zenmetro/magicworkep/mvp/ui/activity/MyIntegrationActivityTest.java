/*
 * Tests the points list with Robolectric, reached through the wallet screen opened by its route.
 * openPoints() registers the wallet answer, waits for the wallet to show its 800.00 balance and
 * taps the points entry. Each test therefore only needs to answer the points list before calling
 * it. One test checks the first-page request of size 20 and that each entry's row shows its
 * source, value and date. The other expects a failure answer's message to be reported.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.item;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My points, opened from my wallet: each entry of the points list. */
@RunWith(RobolectricTestRunner.class)
public class MyIntegrationActivityTest {

    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /**
     * The points request is sent while the screen opens, so answers and request counts must be set
     * before this is called.
     */
    static Activity openPoints() {
        AppHost.answer("/comeng/accountBook/forMy", MyBalanceActivityTest.WALLET);
        Activity main = StartApp.loginAsCompany();
        ARouter.getInstance().build("/wallet/myWallet").navigation(main);
        Activity wallet = WalletSteps.opens(MyWalletActivity.class);
        assertTrue(WalletSteps.shows(wallet, "800.00 元"));
        wallet.findViewById(R.id.ll_integration).performClick();
        Activity points = WalletSteps.opens(MyIntegrationActivity.class);
        return points;
    }

    @Test
    public void listsEachPointsEntry() {
        AppHost.answer("/wallet/integralList/forMy", "[{\"date\":\"2019-01-01\",\"integralFrom\":\"邀请好友\",\"integralValue\":\"10\"},"
                + "{\"date\":\"2019-01-02\",\"integralFrom\":\"每日签到\",\"integralValue\":\"1\"}]");
        // Counted before opening, so sent() picks the request the points screen makes.
        int before = count("/wallet/integralList/forMy");
        Activity points = openPoints();
        BackendStandIn.Recorded r = sent("/wallet/integralList/forMy", before);
        assertEquals("1", field(r, "page"));
        assertEquals("20", field(r, "size"));
        RecyclerView rows = points.findViewById(R.id.rv_integration);
        // item() finds the row by its source text; the value 10 must be shown with a plus sign as
        // +10.
        assertTrue(WalletSteps.texts(item(rows, "邀请好友")).contains("+10"));
        assertTrue(WalletSteps.texts(item(rows, "每日签到")).contains("2019-01-02"));
    }

    @Test
    public void aFailureAnswerIsReported() {
        AppHost.answer("/wallet/integralList/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"积分服务维护中\"}");
        Activity points = openPoints();
        // The failure body's message text must be reported on the points screen.
        assertTrue(reports(points, "积分服务维护中"));
    }
}
