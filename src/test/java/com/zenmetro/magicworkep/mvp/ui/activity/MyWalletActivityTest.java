/*
 * Tests the wallet screen with Robolectric, opened by its route after login. The account book
 * request must carry the session id, and the amount must be shown followed by 元. Tapping the
 * balance must open the balance page with that amount, and the toolbar's right text must open bank
 * card management.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My wallet: the balance from the account book, and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    @Test
    public void showsTheBalanceAndOpensTheBalancePageAndTheBankCards() {
        AppHost.answer("/comeng/accountBook/forMy", "{\"amount\":\"12.5\",\"monthCount\":\"本月已提现1次\",\"count\":\"2\",\"totalAmount\":\"300\"}");
        Activity main = StartApp.loginAsCompany();
        // Counted after login and before navigating, so sent() picks the wallet's own request.
        int before = count("/comeng/accountBook/forMy");
        ARouter.getInstance().build("/wallet/myWallet").navigation(main);
        Activity wallet = WalletSteps.opens(MyWalletActivity.class);
        assertEquals("s1", AccountScreens.field(sent("/comeng/accountBook/forMy", before), "jsessionid"));
        TextView balance = wallet.findViewById(R.id.tv_balance);
        // The amount 12.5 must read 12.5 元 once it has loaded, hence the wait.
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> "12.5 元".contentEquals(balance.getText())));

        balance.performClick();
        Activity page = WalletSteps.opens(MyBalanceActivity.class);
        // The tapped amount must reach the balance page's balance field unchanged, as 12.5.
        assertEquals("12.5", ((MyBalanceActivity) page).balance);

        TextView right = wallet.findViewById(R.id.toolbar).findViewById(R.id.tv_toolbar_right);
        assertEquals("银行卡管理", right.getText().toString());
        right.performClick();
        WalletSteps.opens(BankCardManagerActivity.class);
    }
}
