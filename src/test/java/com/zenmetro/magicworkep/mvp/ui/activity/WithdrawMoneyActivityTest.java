/*
 * Drives the withdraw screen from the balance page under Robolectric, answering each backend path
 * through AppHost before the screen asks for it. readyBalance opens the balance page and waits
 * until its wallet and bank-card requests have gone out. tapWithdraw presses the withdraw button
 * and returns the screen that opens, and openWithdraw chains the two for other test classes. One
 * test follows the amount, its fee, the pay password and the submission. The other covers an empty
 * amount, an amount that is too large, and two failure answers to the info request.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Withdrawing from the balance page: the amount, its fee, the card, and the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawMoneyActivityTest {

    /**
     * Shared AccountScreens setup runs before each test, ahead of any answers the test registers.
     */
    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /**
     * Answer to the withdraw-info request: 800.00 available, a bank name, a 16-digit account and
     * zero tax. The second test relies on 800.00 as the cap that a typed 900 is cut down to. The
     * first test expects only the account's last four digits, shown masked.
     */
    public static final String INFO = "{\"amount\":\"800.00\",\"name\":\"测试建筑公司\",\"bName\":\"工商银行\","
            + "\"account\":\"6222020000001234\",\"taxAmount\":\"0\",\"aamount\":0}";

    /** The balance page of a company with a bank card, its withdraw button pressed. */
    public static Activity openWithdraw() {
        return tapWithdraw(readyBalance());
    }

    /** The balance page of a company with a bank card, once its wallet has loaded. */
    static Activity readyBalance() {
        // These answers are registered before the balance page opens so that its first requests
        // find them. The company-status answer is set too, though no request for it is awaited
        // here.
        AppHost.answer("/comeng/accountBook/forMy", MyBalanceActivityTest.WALLET);
        AppHost.answer("/workPayOrders/comIsBank/forMy", "\"1\"");
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        // Request counts are taken before the page opens, and sent is given them together with
        // each path below.
        int book = count("/comeng/accountBook/forMy"), bank = count("/workPayOrders/comIsBank/forMy");
        Activity balance = MyBalanceActivityTest.openBalance();
        sent("/workPayOrders/comIsBank/forMy", bank);
        sent("/comeng/accountBook/forMy", book);
        // The line about two free withdrawals confirms that the wallet answer has been applied
        // before the page is handed back.
        assertTrue(shows(balance, "当前免费可提现次数为 2"));
        // The condition is never true, so this call only pauses for 300 ms.
        AppHost.waitFor(300, () -> false);
        return balance;
    }

    static Activity tapWithdraw(Activity balance) {
        // The same never-true wait gives a one-second pause before the button is pressed. The
        // second test also calls this method again on a balance page that is already loaded.
        AppHost.waitFor(1000, () -> false);
        balance.findViewById(R.id.tv_withdraw).performClick();
        Activity withdraw = WalletSteps.opens(WithdrawMoneyActivity.class);
        return withdraw;
    }

    @Test
    public void withdrawsTheAmountTypedToTheCard() {
        // The fee answer is fixed at 2.0 with no tax, and the pay-password check answers null.
        AppHost.answer("/wallet/comToExtract/forMy", INFO);
        AppHost.answer("/workPayOrders/serviceCharge/forMy", "{\"serviceCharge\":2.0,\"taxCharge\":0.0}");
        AppHost.answer("/users/isPassword/forMy", "null");
        int info = count("/wallet/comToExtract/forMy");
        Activity withdraw = openWithdraw();
        // The info request made when the screen opens is expected to carry type "1".
        assertEquals("1", field(sent("/wallet/comToExtract/forMy", info), "type"));
        assertTrue(shows(withdraw, "本月还可免费提现2次"));
        assertTrue(shows(withdraw, "工商银行"));
        assertTrue(shows(withdraw, "**** **** **** 1234"));
        assertTrue(shows(withdraw, "测试建筑公司"));

        int fee = count("/workPayOrders/serviceCharge/forMy");
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("300");
        // Typing 300 sends a fee request for 300. With the 2.0 fee the screen shows a fee of 2.00
        // and 298.00 to receive (300 − 2).
        assertEquals("300", field(sent("/workPayOrders/serviceCharge/forMy", fee), "amount"));
        assertTrue(shows(withdraw, "本次提现手续费  2.00元"));
        assertTrue(shows(withdraw, "298.00元"));

        // With a valid amount, pressing withdraw opens the pay-password screen. Typing six digits
        // there submits without any further click.
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        Activity pay = WalletSteps.opens(InputPayPwdActivity.class);
        int sentBefore = count("/wallet/comExtract/forMy");
        ((EditText) pay.findViewById(R.id.grid_pwd)).setText("123456");
        BackendStandIn.Recorded r = sent("/wallet/comExtract/forMy", sentBefore);
        assertEquals("300", field(r, "amount"));
        // The password is sent as PassWordHelper's MD5 of the typed digits, not as the digits
        // themselves.
        assertEquals(PassWordHelper.MD5(pay, "123456"), field(r, "password"));
        assertTrue(shows(pay, "您的申请已转交银行处理,请保持关注"));
        assertTrue("the form closes", withdraw.isFinishing());
    }

    @Test
    public void theAmountIsCheckedAndTheFailureAnswersHandled() {
        AppHost.answer("/wallet/comToExtract/forMy", INFO);
        // A 900 fee is chosen so that, once the amount is capped at 800, the fee is larger than
        // the amount.
        AppHost.answer("/workPayOrders/serviceCharge/forMy", "{\"serviceCharge\":900.0,\"taxCharge\":0.0}");
        Activity balance = readyBalance();
        Activity withdraw = tapWithdraw(balance);
        assertTrue(shows(withdraw, "工商银行"));
        EditText money = withdraw.findViewById(R.id.et_money);

        // With no amount typed, the press only shows a prompt, and no screen opens within 300 ms.
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(reports(withdraw, "请输入提现金额"));
        assertEquals("no pay password screen", null, AppHost.next(300));

        int fee = count("/workPayOrders/serviceCharge/forMy");
        // A typed 900 is above the 800.00 available. The field is rewritten to "800.0" and the fee
        // request is sent for that amount. Because the 900 fee is larger than 800, the screen
        // shows a deduction warning and the next press is refused.
        money.setText("900");
        assertTrue(shows(withdraw, "当前最大可提现金额为800.0"));
        assertEquals("800.0", money.getText().toString());
        assertEquals("800.0", field(sent("/workPayOrders/serviceCharge/forMy", fee), "amount"));
        assertTrue(shows(withdraw, "抵扣金额大于提现金额,无法提取"));
        AppHost.waitFor(1000, () -> false);
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(reports(withdraw, "提现金额不足以支付手续费,无法提取"));
        assertEquals("no pay password screen", null, AppHost.next(300));

        // Failure code 6007 on the info request: reopening sends the request, the bank card
        // manager opens and the new withdraw screen finishes.
        AppHost.answer("/wallet/comToExtract/forMy", "{\"success\":false,\"errorCode\":\"6007\",\"message\":\"请先绑定银行卡\"}");
        withdraw.finish();
        int info = count("/wallet/comToExtract/forMy");
        Activity again = tapWithdraw(balance);
        sent("/wallet/comToExtract/forMy", info);
        WalletSteps.opens(BankCardManagerActivity.class);
        assertTrue(again.isFinishing());

        // A failure with code 1 shows its message on the screen that opened.
        AppHost.answer("/wallet/comToExtract/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"提现服务维护中\"}");
        Activity third = tapWithdraw(balance);
        assertTrue(shows(third, "提现服务维护中"));
    }
}
