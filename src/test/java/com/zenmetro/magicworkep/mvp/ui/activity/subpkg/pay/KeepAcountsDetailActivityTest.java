/*
 * Opens a kept account's detail, id ka7, in two modes chosen by showType from the activity's
 * companion. The project mode shows the amounts, note and pictures and can check the account. The
 * team mode hides txt_do_2 and offers 取消记账 behind a confirming popup. open checks the detail
 * request before either test goes on. Both tests answer the detail path with DETAIL before calling
 * it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.tapInPopup;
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

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A kept account's detail: the project side checks it (opened from the funds page's banner), the
 * team side cancels it (opened by its route as the payment manager opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAcountsDetailActivityTest {

    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /**
     * amount 500.0 and amountc 12.5 appear as 500.00 and 12.50. The two urls in list become the
     * two picture rows.
     */
    static final String DETAIL = "{\"amount\":500.0,\"type\":\"3\",\"tax\":\"0\",\"date\":1546300800000,\"orderCode\":\"JZ01\","
            + "\"comName\":\"甲方公司\",\"comNamea\":\"\",\"comNameb\":\"\",\"amounta\":500.0,\"amountb\":0.0,\"amountc\":12.5,"
            + "\"desc\":\"现金已付\",\"list\":[\"http://img.example/r1.jpg\",\"http://img.example/r2.jpg\"]}";

    /**
     * Reads the detail path's count before navigating, so sent inspects the request this opening
     * causes. The request carries type 3, though navigation passes only id, status 1 and showType.
     */
    static Activity open(Activity from, int showType) {
        int detail = count("/projectPayOrders/comPTOPD/forMy");
        ARouter.getInstance().build("/subpkg/keep_accounts_detail").withString("id", "ka7").withInt("status", 1)
                .withInt("showType", showType).navigation(from);
        Activity shown = WalletSteps.opens(KeepAcountsDetailActivity.class);
        BackendStandIn.Recorded r = sent("/projectPayOrders/comPTOPD/forMy", detail);
        assertEquals("ka7", field(r, "id"));
        assertEquals("3", field(r, "type"));
        return shown;
    }

    @Test
    public void theProjectSideChecksAnAccount() {
        AppHost.answer("/projectPayOrders/comPTOPD/forMy", DETAIL);
        // A null answer counts as success for the check.
        AppHost.answer("/projectPayOrders/authPTOP/forMy", "null");
        Activity detail = open(StartApp.loginAsCompany(), KeepAcountsDetailActivity.Companion.getSHOW_TYPE_PROJECT());
        assertTrue(shows(detail, "记账申请"));
        assertTrue(shows(detail, "500.00"));
        assertTrue(shows(detail, "记账支付"));
        assertTrue(shows(detail, "现金已付"));
        assertTrue(shows(detail, "12.50"));
        RecyclerView pics = detail.findViewById(R.id.rv_pics);
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> pics.getAdapter().getItemCount() == 2));

        int check = count("/projectPayOrders/authPTOP/forMy");
        // txt_do_2 sends the check with status 2. On success the action row ll_do is hidden.
        detail.findViewById(R.id.txt_do_2).performClick();
        BackendStandIn.Recorded r = sent("/projectPayOrders/authPTOP/forMy", check);
        assertEquals("ka7", field(r, "id"));
        assertEquals("2", field(r, "status"));
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> detail.findViewById(R.id.ll_do).getVisibility() == View.GONE));
    }

    @Test
    public void theTeamSideCancelsItsAccountAndAFailureIsShown() {
        AppHost.answer("/projectPayOrders/comPTOPD/forMy", DETAIL);
        // The first cancel is answered with a failure, so its message 对方已审核 is reported.
        AppHost.answer("/projectPayOrders/comCanPTOP/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"对方已审核\"}");
        Activity main = StartApp.loginAsCompany();
        Activity detail = open(main, KeepAcountsDetailActivity.Companion.getSHOW_TYPE_TEAM());
        assertTrue(shows(detail, "记账详情"));
        assertEquals(View.GONE, detail.findViewById(R.id.txt_do_2).getVisibility());
        int cancel = count("/projectPayOrders/comCanPTOP/forMy");
        // The cancel control is found by its text 取消记账 under the content view. Confirming in the
        // popup then sends the request.
        WalletSteps.find(detail.findViewById(android.R.id.content), "取消记账").performClick();
        assertTrue(shows(detail, "确定取消当前记账申请吗"));
        tapInPopup("确定");
        assertEquals("ka7", field(sent("/projectPayOrders/comCanPTOP/forMy", cancel), "id"));
        assertTrue(reports(detail, "对方已审核"));

        // Switched to a success answer. The second cancel is found at cancel + 1 and then closes
        // the detail.
        AppHost.answer("/projectPayOrders/comCanPTOP/forMy", "null");
        // A condition that never holds makes this a fixed one-second pause before tapping cancel
        // again.
        AppHost.waitFor(1000, () -> false);
        WalletSteps.find(detail.findViewById(android.R.id.content), "取消记账").performClick();
        tapInPopup("确定");
        sent("/projectPayOrders/comCanPTOP/forMy", cancel + 1);
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, detail::isFinishing));
    }
}
