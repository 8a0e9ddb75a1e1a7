/*
 * Covers the company's workers screen. open answers companyStatus with "4" and usersList with
 * TEAM, then enters mine-tab function 4 as a company user. The screen pages CompanyWorkersFragment
 * in a ViewPager: page 0 loads usersList with type 1 and page 1 with type 2. Removal needs a
 * selected row and a confirmed dialog and sends the row's id. Inviting sends the worker's usersId
 * with no dialog. The management screen opened from page 0 shows apply and invited pages, where
 * txt_do_1 and txt_do_2 act on the selected row.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.fragment.CWorkerManageFragment;
import com.zenmetro.magicworkep.mvp.ui.fragment.CompanyWorkersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** The company's workers from the mine tab (屏蔽找活): its own workers and cooperating ones, and the join requests and invitations. */
@RunWith(RobolectricTestRunner.class)
public class CompanyWorkersActivityTest {
    /**
     * appJoinCount and inviteCount fill the summary "2人申请加入  1人邀请中."; the second worker's empty
     * name is shown as "未实名认证". Each row has both an id and a usersId, and removal sends the id.
     */
    static final String TEAM = "{\"appJoinCount\":2,\"inviteCount\":1,\"list\":[{\"id\":\"w1\",\"usersId\":\"u7\",\"name\":\"工人甲\",\"wtList\":\"木工\"},"
            + "{\"id\":\"w2\",\"usersId\":\"u8\",\"name\":\"\",\"wtList\":\"瓦工\"}]}";

    static Activity open() {
        // The status reply is a JSON string, hence the inner quotes.
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        AppHost.answer("/comWork/usersList/forMy", TEAM);
        Activity a = mineFunction(company(), 4);
        assertTrue("opened " + a, a instanceof CompanyWorkersActivity);
        return a;
    }

    @Test
    public void listsTheWorkersAndEndsARelation() {
        AppHost.answer("/comWork/removeUsers/forMy", "{}");
        int lists = n("/comWork/usersList/forMy"), removes = n("/comWork/removeUsers/forMy");
        Activity a = open();
        // The first page asks for type 1, page 1.
        BackendStandIn.Recorded r = sent("/comWork/usersList/forMy", lists);
        assertEquals("1", param(r, "type"));
        assertEquals("1", param(r, "page"));
        View page = page(a, CompanyWorkersFragment.class, 0);
        RecyclerView rv = list(page.findViewById(R.id.ll_content), 2);
        assertEquals("工人甲", itemText(rv, 0, R.id.tv_worker_name));
        assertEquals("未实名认证", itemText(rv, 1, R.id.tv_worker_name));
        assertEquals("2人申请加入  1人邀请中.", ((android.widget.TextView) page.findViewById(R.id.txt_info)).getText().toString());

        // Confirming with nothing selected still goes through the dialog, then reports 请先选择工人 and
        // sends no removal.
        click(page.findViewById(R.id.txt_sure));
        dialog(R.id.iv_public);
        assertEquals("请先选择工人", message(a, "请先选择工人"));
        assertEquals(removes, n("/comWork/removeUsers/forMy"));

        // Tapping the row body selects it.
        click(item(rv, 1, R.id.ll_content));
        click(page.findViewById(R.id.txt_sure));
        dialog(R.id.iv_public);
        // ids carries the row id w2, not the usersId u8.
        assertEquals("w2", param(sent("/comWork/removeUsers/forMy", removes), "ids"));
        assertEquals("操作成功", message(a, "操作成功"));
    }

    @Test
    public void invitesACooperatingWorker() {
        AppHost.answer("/comWork/inviteJoin/forMy", "{}");
        int invites = n("/comWork/inviteJoin/forMy");
        Activity a = open();
        list(page(a, CompanyWorkersFragment.class, 0).findViewById(R.id.ll_content), 2);
        // The answer is switched only after the first page has loaded, so only the second page
        // gets this bare array of cooperating workers.
        AppHost.answer("/comWork/usersList/forMy", "[{\"id\":\"c1\",\"usersId\":\"u9\",\"name\":\"合作工人\",\"wtList\":\"电工\",\"status\":0}]");
        int lists = n("/comWork/usersList/forMy");
        ((ViewPager) a.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // Moving to page 1 triggers a usersList request with type 2.
        assertEquals("2", param(sent("/comWork/usersList/forMy", lists), "type"));
        View page = page(a, CompanyWorkersFragment.class, 1);
        RecyclerView rv = list(page.findViewById(R.id.ll_content), 1);
        assertEquals("合作工人", itemText(rv, 0, R.id.tv_worker_name));
        click(item(rv, 0, R.id.txt_invite));
        // The invitation sends the usersId u9 rather than the row id c1, and it needs no
        // confirmation.
        assertEquals("u9", param(sent("/comWork/inviteJoin/forMy", invites), "ids"));
        assertEquals("邀请成功", message(a, "邀请成功"));
    }

    @Test
    public void answersJoinRequestsAndCancelsInvitations() {
        // The same comUserList reply feeds both management pages, so the invited page also lists
        // j1 and j2.
        AppHost.answer("/comWork/comUserList/forMy", "[{\"id\":\"j1\",\"name\":\"申请人甲\"},{\"id\":\"j2\",\"name\":\"申请人乙\"}]");
        AppHost.answer("/comWork/authApp/forMy", "{}");
        AppHost.answer("/comWork/cancelInvite/forMy", "{}");
        int answers = n("/comWork/authApp/forMy"), cancels = n("/comWork/cancelInvite/forMy");
        Activity a = open();
        View team = page(a, CompanyWorkersFragment.class, 0);
        list(team.findViewById(R.id.ll_content), 2);
        // The management entry becomes visible only after the team loads, so the test waits for it
        // before clicking.
        AppHost.waitFor(2000, () -> team.findViewById(R.id.ll_worker_manager).getVisibility() == View.VISIBLE);
        click(team.findViewById(R.id.ll_worker_manager));
        Activity ops = AppHost.next(3000);
        assertTrue("opened " + ops, ops instanceof CWorkerManageActivity);
        View apply = page(ops, CWorkerManageFragment.class, 0);
        RecyclerView rv = list(apply.findViewById(R.id.ll_content), 2);
        assertEquals("申请人乙", itemText(rv, 1, R.id.tv_worker_name));
        // txt_do_2 with no selection is rejected locally.
        click(apply.findViewById(R.id.txt_do_2));
        assertEquals("请先选择工人", message(ops, "请先选择工人"));
        click(item(rv, 1, R.id.ll_content));
        AppHost.answer("/comWork/authApp/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"申请已失效\"}");
        // txt_do_1 sends a refusal with status 0 for the selected j2. The failure message is
        // shown, and the selection survives it for the next press.
        click(apply.findViewById(R.id.txt_do_1));
        BackendStandIn.Recorded refuse = sent("/comWork/authApp/forMy", answers);
        assertEquals("j2", param(refuse, "ids"));
        assertEquals("0", param(refuse, "status"));
        assertEquals("申请已失效", message(ops, "申请已失效"));
        AppHost.answer("/comWork/authApp/forMy", "{}");
        click(apply.findViewById(R.id.txt_do_2));
        // txt_do_2 sends an agreement with status 1 for the same selection.
        BackendStandIn.Recorded agree = sent("/comWork/authApp/forMy", answers + 1);
        assertEquals("j2", param(agree, "ids"));
        assertEquals("1", param(agree, "status"));
        assertEquals("操作成功", message(ops, "操作成功"));

        ((ViewPager) ops.findViewById(R.id.mViewPager)).setCurrentItem(1);
        View invited = page(ops, CWorkerManageFragment.class, 1);
        rv = list(invited.findViewById(R.id.ll_content), 2);
        // On the invited page, selecting row 0 and pressing txt_do_1 cancels the invitation to j1.
        click(item(rv, 0, R.id.ll_content));
        click(invited.findViewById(R.id.txt_do_1));
        assertEquals("j1", param(sent("/comWork/cancelInvite/forMy", cancels), "ids"));
    }
}
