/*
 * Tests the reward screen with Robolectric, opened from the mine tab. On opening, the screen asks
 * for the reward figures and whether a payment password exists. The first test expects the figures
 * to two decimal places, then a confirmation popup and the payment password screen. It then
 * expects an MD5 of the typed code to be sent for checking and, once that result returns to the
 * reward screen, a withdrawal of the full withdrawable amount. The second test reopens the screen
 * with changed answers to check each refusal in turn: no payment password, no withdrawals left
 * today, and nothing to withdraw, the last without any withdrawal request.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.tapInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My reward (the mine tab's reward entry): the figures, and withdrawing the reward to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class MyRewardActivityTest {

    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /**
     * Expected display: rewardAmount 30.0 as 30.00, withdrawalAmount 25.0 as 25.00, and
     * totalRewardAmount 100.0 inside the total sentence. The two rules are joined by a line break,
     * and dayNumber 1 leaves one withdrawal for today.
     */
    static final String REWARD = "{\"dayNumber\":1,\"moneyRule\":\"满1元可提现\",\"numberRule\":\"每日可提现1次\",\"rewardAmount\":30.0,"
            + "\"totalRewardAmount\":100.0,\"type\":1,\"withdrawalAmount\":25.0}";

    /**
     * Logs in afresh; the overload that takes an activity lets one test reopen the screen from the
     * same main screen.
     */
    static Activity openReward() {
        return openReward(StartApp.loginAsCompany());
    }

    static Activity openReward(Activity main) {
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.ll_reward).performClick();
        Activity reward = WalletSteps.opens(MyRewardActivity.class);
        return reward;
    }

    @Test
    public void showsTheRewardAndWithdrawsItToWeChat() {
        AppHost.answer("/wallet/amountOfBonus/forMy", REWARD);
        // With null answered, the test expects withdrawing to reach the confirmation popup; the
        // failure answer in the next test leads to the set-password prompt instead.
        AppHost.answer("/users/isPassword/forMy", "null");
        AppHost.answer("/users/authPayPassword/forMy", "\"pw1\"");
        AppHost.answer("/wallet/rewardWithdrawal/forMy", "{\"success\":true,\"errorCode\":\"0\",\"message\":\"提现申请已提交\"}");
        int info = count("/wallet/amountOfBonus/forMy");
        Activity reward = openReward();
        sent("/wallet/amountOfBonus/forMy", info);
        assertTrue(shows(reward, "满1元可提现\n每日可提现1次"));
        assertTrue(shows(reward, "30.00"));
        assertTrue(shows(reward, "25.00"));
        assertTrue(shows(reward, "已累计获得幻工奖励100.00元"));
        // Waiting until the password check has been sent keeps the withdraw tap from coming before
        // the screen has asked.
        AppHost.waitFor(WalletSteps.WAIT, () -> count("/users/isPassword/forMy") > 0);

        reward.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(shows(reward, "确定提现到此微信账号?"));
        tapInPopup("提现");
        Activity pay = WalletSteps.opens(InputPayPwdActivity.class);
        // Counts are taken before typing, so sent() picks the requests this entry causes.
        int verify = count("/users/authPayPassword/forMy"), withdraw = count("/wallet/rewardWithdrawal/forMy");
        ((EditText) pay.findViewById(R.id.grid_pwd)).setText("123456");
        // The six typed digits must be sent hashed with PassWordHelper.MD5, not as typed.
        assertEquals(PassWordHelper.MD5(pay, "123456"), field(sent("/users/authPayPassword/forMy", verify), "password"));
        WalletSteps.returnResult(pay, reward);
        // returnResult hands the payment screen's result back to the reward screen, which must
        // then request the whole withdrawable 25.0.
        assertEquals("25.0", field(sent("/wallet/rewardWithdrawal/forMy", withdraw), "money"));
        assertTrue(reports(reward, "提现申请已提交"));
    }

    @Test
    public void withdrawingChecksThePasswordTheDailyCountAndTheAmount() {
        AppHost.answer("/wallet/amountOfBonus/forMy", REWARD);
        // Error code 6008 must make the screen offer to set a payment password instead of
        // withdrawing.
        AppHost.answer("/users/isPassword/forMy", "{\"success\":false,\"errorCode\":\"6008\",\"message\":\"未设置支付密码\"}");
        Activity main = StartApp.loginAsCompany();
        Activity reward = openReward(main);
        AppHost.waitFor(WalletSteps.WAIT, () -> count("/users/isPassword/forMy") > 0);
        AppHost.waitFor(300, () -> false);
        reward.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(shows(reward, "你还没有设置支付密码,是否前往设置？"));
        tapInPopup("取消");

        AppHost.answer("/users/isPassword/forMy", "null");
        // dayNumber 0 leaves no withdrawal for today; the screen is finished and reopened so the
        // new figures are fetched.
        AppHost.answer("/wallet/amountOfBonus/forMy", REWARD.replace("\"dayNumber\":1", "\"dayNumber\":0"));
        reward.finish();
        AppHost.waitFor(1000, () -> false);
        reward = openReward(main);
        AppHost.waitFor(1000, () -> false);
        reward.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(reports(reward, "今日可提现次数不足"));

        // Replacing 25.0 changes only withdrawalAmount, the one value written that way, which
        // leaves 0.0 to withdraw; the screen must refuse this with the minimum-amount string.
        AppHost.answer("/wallet/amountOfBonus/forMy", REWARD.replace("25.0", "0.0"));
        reward.finish();
        AppHost.waitFor(1000, () -> false);
        reward = openReward(main);
        AppHost.waitFor(1000, () -> false);
        int withdraw = count("/wallet/rewardWithdrawal/forMy");
        reward.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(reports(reward, reward.getString(R.string.withdraw_min)));
        assertEquals("nothing sent", withdraw, count("/wallet/rewardWithdrawal/forMy"));
    }
}
