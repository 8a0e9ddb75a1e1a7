/*
 * Tests the balance page with Robolectric, opened from the mine tab's 账本 entry after
 * AccountScreens.setUp() has answered the home tab. Counting each path's requests before opening
 * lets sent() pick the request the page makes on opening. The first test checks that the wallet
 * answer's total, amount, monthly note and free count appear. The second answers the company
 * status first as under review, then as approved with no bank card. It expects a popup each time
 * and, once the second is confirmed, the bank card screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.tapInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The balance page (the mine tab's 账本): the wallet's figures, and the checks before withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class MyBalanceActivityTest {

    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /**
     * Also used by MyIntegrationActivityTest. totalAmount 1500 and count 2 are expected inside the
     * page's sentences, and amount 800.00 as text of its own.
     */
    static final String WALLET = "{\"amount\":\"800.00\",\"monthCount\":\"本月已提现1次\",\"count\":\"2\",\"totalAmount\":\"1500\"}";

    static Activity openBalance() {
        Activity main = StartApp.loginAsCompany();
        WalletSteps.tapMineFunction(main, "账本");
        Activity balance = WalletSteps.opens(MyBalanceActivity.class);
        return balance;
    }

    @Test
    public void showsTheWalletFigures() {
        AppHost.answer("/comeng/accountBook/forMy", WALLET);
        AppHost.answer("/workPayOrders/comIsBank/forMy", "\"1\"");
        int bank = count("/workPayOrders/comIsBank/forMy"), book = count("/comeng/accountBook/forMy");
        Activity balance = openBalance();
        // Each sent() call starts from the count taken before opening, so it checks a request made
        // by this opening.
        sent("/workPayOrders/comIsBank/forMy", bank);
        sent("/comeng/accountBook/forMy", book);
        assertTrue(shows(balance, "累计获得收入1500元"));
        assertEquals("800.00", WalletSteps.find(balance.findViewById(R.id.txt_income_total), "800").getText().toString());
        assertTrue(shows(balance, "本月已提现1次"));
        assertTrue(shows(balance, "当前免费可提现次数为 2"));
    }

    @Test
    public void withdrawingNeedsAnApprovedCompanyAndABankCard() {
        AppHost.answer("/comeng/accountBook/forMy", WALLET);
        AppHost.answer("/workPayOrders/comIsBank/forMy", "\"0\"");
        AppHost.answer("/comeng/companyStatus/forMy", "\"2\"");
        Activity balance = openBalance();
        // A condition that never holds turns waitFor into a plain pause that lets the opening
        // requests be answered; its result is ignored.
        AppHost.waitFor(1000, () -> false);
        int status = count("/comeng/companyStatus/forMy");
        balance.findViewById(R.id.tv_withdraw).performClick();
        // Tapping withdraw must first ask for the company status, and status 2 must lead to the
        // under-review popup.
        sent("/comeng/companyStatus/forMy", status);
        assertTrue("under review", shows(balance, "您的资料正在审核中"));
        tapInPopup("确定");

        // Status 4, together with the bank check answered 0, moves the refusal from the review
        // popup to the missing-card popup.
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        AppHost.waitFor(1000, () -> false);
        balance.findViewById(R.id.tv_withdraw).performClick();
        assertTrue("no card", shows(balance, "你还没有绑定银行卡,是否前往添加？"));
        tapInPopup("确定");
        // Confirming the missing-card popup must open bank card management.
        WalletSteps.opens(BankCardManagerActivity.class);
    }
}
