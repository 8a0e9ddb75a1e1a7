/*
 * Covers the list of companies that invited a newly registered user. open logs in a user with no
 * company, answers inviteList and navigates by route to /company/invitelist with rewardAmount 8
 * and fromregister 1, as registration does. The first test checks the two rows, the reward popup
 * showing 8.0, a failed agreement that keeps the screen open and a successful one that sends id i2
 * with status 1 and goes to MainActivity. The second test shows that an empty list opens the
 * create-or-join screen at once, and that the toolbar's 进入首页 still leads to the main screen and
 * finishes the list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** The companies inviting a newly registered user (opened as registration does, with its reward): agree, or go on without. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInviteListActivityTest {

    static Activity open(String invites) {
        AppHost.answer("/comeng/inviteList/forMy", invites);
        Activity main = login(JoinCompanySearchActivityTest.USER, JoinCompanySearchActivityTest.NO_COMPANY);
        // rewardAmount goes in as a float, so the popup shows "8.0".
        ARouter.getInstance().build("/company/invitelist").withFloat("rewardAmount", 8f).withInt("fromregister", 1).navigation(main);
        Activity a = AppHost.next(3000);
        assertTrue("opened " + a, a instanceof CompanyInviteListActivity);
        return a;
    }

    @Test
    public void listsTheInvitationsAndAgreesToOne() {
        AppHost.answer("/comeng/authInvite/forMy", "{}");
        int answers = n("/comeng/authInvite/forMy");
        Activity a = open("[{\"id\":\"i1\",\"name\":\"远大劳务\",\"path\":\"\"},{\"id\":\"i2\",\"name\":\"长城工程\",\"path\":\"\"}]");
        RecyclerView rv = list(a.findViewById(R.id.ll_content), 2);
        assertEquals("远大劳务", itemText(rv, 0, R.id.tv_1));
        assertEquals("邀请成为【员工】", itemText(rv, 1, R.id.tv_des));
        assertEquals("进入首页", text(a, R.id.tv_toolbar_right));
        // The reward popup comes up on its own shortly after opening and is dismissed before the
        // list is used.
        AppHost.waitFor(2000, () -> AppHost.popup() != null);
        assertEquals("8.0", ((android.widget.TextView) AppHost.popup().getContentView().findViewById(R.id.tv_price)).getText().toString());
        AppHost.popup().dismiss();

        // The first agreement is answered with a failure; its message is shown and the list stays
        // open.
        AppHost.answer("/comeng/authInvite/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"邀请已失效\"}");
        click(item(rv, 0, R.id.tv_2));
        // Each agreement passes a confirmation dialog, confirmed through iv_private, before the
        // request is sent.
        dialog(R.id.iv_private);
        assertEquals("i1", param(sent("/comeng/authInvite/forMy", answers), "id"));
        assertEquals("邀请已失效", message(a, "邀请已失效"));
        assertTrue(!a.isFinishing());
        AppHost.answer("/comeng/authInvite/forMy", "{}");
        click(item(rv, 1, R.id.tv_2));
        dialog(R.id.iv_private);
        BackendStandIn.Recorded r = sent("/comeng/authInvite/forMy", answers + 1);
        assertEquals("i2", param(r, "id"));
        // Status 1 marks an agreement; after it succeeds the main screen starts.
        assertEquals("1", param(r, "status"));
        assertTrue(AppHost.next(3000) instanceof MainActivity);
    }

    @Test
    public void withoutInvitationsTheUserCreatesOrJoinsACompany() {
        Activity a = open("[]");
        // With no invitations the create-or-join screen starts on top, while the list activity
        // remains and its toolbar button can still be clicked.
        assertTrue(AppHost.next(3000) instanceof CreatOrInCompanyActivity);
        click(a, R.id.tv_toolbar_right);
        assertTrue(AppHost.next(3000) instanceof MainActivity);
        assertTrue(a.isFinishing());
    }
}
