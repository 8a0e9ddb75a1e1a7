/*
 * Walks the wallet's two detail lists, opened from the balance and reward screens, against canned
 * backend bodies that are registered before each screen opens. Before a tap, each test records how
 * many requests a path already has, so WalletSteps.sent returns the request that tap caused and
 * not an earlier one. Rows are found by the text they show; their content view is then tapped to
 * open a detail screen, whose texts are checked against the detail answer.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.item;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet's lists: income details (and a withdrawal's detail), reward details (and one reward). */
@RunWith(RobolectricTestRunner.class)
public class WalletListActivityTest {

    /**
     * Runs before each test, ahead of the answers the test registers itself.
     */
    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    @Test
    public void incomeDetailsListEachEntryAndOpenAWithdrawal() {
        AppHost.answer("/comeng/accountBook/forMy", MyBalanceActivityTest.WALLET);
        // Three rows: type 1, type 2 with status 5, and type 6. Type 1 shows its amount with a
        // plus sign, type 2 with a minus sign.
        AppHost.answer("/wallet/comBalanceList/forMy", "[{\"id\":\"b1\",\"type\":1,\"amount\":100.0,\"date\":1546300800000},"
                + "{\"id\":\"w7\",\"type\":2,\"status\":5,\"amount\":50.5,\"date\":1546387200000},"
                + "{\"id\":\"p3\",\"type\":6,\"amount\":8.0,\"date\":1546473600000}]");
        // The detail's amounts relate as amounta minus amountc gives amountd (50.5 − 2.0 = 48.5),
        // and amountd is shown with two decimals as 48.50.
        AppHost.answer("/wallet/comExtractD/forMy", "{\"amounta\":50.5,\"amountc\":2.0,\"amountd\":48.5,\"orderCode\":\"TX001\","
                + "\"date\":1546387200000,\"status\":\"5\",\"name\":\"测试建筑公司\",\"uName\":\"张三\",\"mobile\":\"13800000000\",\"bank\":\"工商银行\"}");
        Activity balance = MyBalanceActivityTest.openBalance();
        // The count before the tap; the request made when the list opens is the one after it.
        int before = count("/wallet/comBalanceList/forMy");
        balance.findViewById(R.id.txt_detail).performClick();
        Activity list = WalletSteps.opens(WalletListActivity.class);
        // The list's first load asks for page 1 with 20 rows.
        BackendStandIn.Recorded r = sent("/wallet/comBalanceList/forMy", before);
        assertEquals("1", field(r, "page"));
        assertEquals("20", field(r, "size"));
        // The content view wraps the list, so the first RecyclerView found under it is taken.
        RecyclerView rows = WalletSteps.list(list.findViewById(R.id.rl_content));
        item(rows, "+100.0");
        item(rows, "余额支付");
        // The withdrawal row is kept so it can be tapped later, and its status text is checked
        // inside that row only.
        View withdrawal = item(rows, "-50.5");
        assertTrue(WalletSteps.texts(withdrawal).contains("提现成功"));

        int detail = count("/wallet/comExtractD/forMy");
        withdrawal.findViewById(R.id.ll_content).performClick();
        Activity shown = WalletSteps.opens(WithdrawDetailActivity.class);
        // The detail request carries the id of the tapped row.
        assertEquals("w7", field(sent("/wallet/comExtractD/forMy", detail), "id"));
        assertTrue(shows(shown, "TX001"));
        // The withdrawal detail shows the holder's name followed by the mobile number in
        // parentheses.
        assertTrue(shows(shown, "张三(13800000000)"));
        assertTrue(shows(shown, "工商银行"));
        assertTrue(shows(shown, "48.50"));
        assertTrue(shows(shown, "提现成功"));
    }

    @Test
    public void rewardDetailsListEachRewardAndOpenOne() {
        AppHost.answer("/wallet/amountOfBonus/forMy", MyRewardActivityTest.REWARD);
        // The reward rows format amounts differently from the income list: a spaced sign and two
        // decimals, so 20.0 is shown as "+ 20.00".
        AppHost.answer("/wallet/workersRewardList/forMy", "{\"usersRewardRecordsList\":["
                + "{\"amount\":20.0,\"type\":1,\"status\":0,\"createTime\":1546300800000,\"style\":\"邀请奖励\",\"orderCode\":\"JL01\"},"
                + "{\"amount\":15.0,\"type\":2,\"status\":6,\"createTime\":1546387200000,\"style\":\"提现\",\"orderCode\":\"TX02\","
                + "\"cashAccount\":\"微信\",\"remark\":\"账户异常\"}]}");
        Activity reward = MyRewardActivityTest.openReward();
        int before = count("/wallet/workersRewardList/forMy");
        reward.findViewById(R.id.txt_detail).performClick();
        Activity list = WalletSteps.opens(WalletListActivity.class);
        // The reward list also starts from page 1.
        assertEquals("1", field(sent("/wallet/workersRewardList/forMy", before), "page"));
        RecyclerView rows = WalletSteps.list(list.findViewById(R.id.rl_content));
        View got = item(rows, "+ 20.00");
        assertTrue(WalletSteps.texts(got).contains("邀请奖励"));
        // Type 2 with status 6 is the withdrawal row, which shows a failed-withdrawal label.
        View failed = item(rows, "- 15.00");
        assertTrue(WalletSteps.texts(failed).contains("提现失败"));

        // The reward's detail labels its amount as a reward amount; the withdrawal's detail labels
        // it as a withdrawal amount and shows the remark.
        got.findViewById(R.id.ll_content).performClick();
        Activity detail = WalletSteps.opens(RewardDetailActivity.class);
        assertTrue(shows(detail, "奖励金额(元)"));
        assertTrue(shows(detail, "20.00"));
        assertTrue(shows(detail, "JL01"));

        // The first detail stays open, and WalletSteps.opens takes whichever screen opens next.
        failed.findViewById(R.id.ll_content).performClick();
        Activity detail2 = WalletSteps.opens(RewardDetailActivity.class);
        assertTrue(shows(detail2, "提现金额(元)"));
        assertTrue(shows(detail2, "提现失败"));
        assertTrue(shows(detail2, "账户异常"));
    }
}
