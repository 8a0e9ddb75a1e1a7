/*
 * Exercises the list of a user's pending company application and invitations, reached from the
 * mine tab by a user whose profile flags an invitation. The list's single item with a type is
 * shown as the application header. The two items without a type are listed as invitations that can
 * be agreed to or refused. Request counts taken before each action let the tests find the requests
 * that action made and confirm that the first page was reloaded. `settled` must run before each
 * tap, so the list's own second-page load cannot overtake the reload that tap starts.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** A user with an application or invitation opens them from the mine tab: cancel the application, agree to an invitation. */
@RunWith(RobolectricTestRunner.class)
public class ApplyInCompanyListActivityTest {
    /**
     * A profile with `isInvite` set to 1, which makes the mine tab offer the pending-company entry
     * that `open` taps.
     */
    static final String APPLYING = "{\"role\":\"0\",\"name\":\"李四\",\"mobile\":\"13800000000\",\"isInvite\":1}";
    /**
     * The item with type "1" fills the application header; the two with a null type become the two
     * invitation rows, in order.
     */
    static final String LIST = "[{\"id\":\"a1\",\"name\":\"宏达建筑\",\"type\":\"1\",\"path\":\"\"},"
            + "{\"id\":\"i1\",\"name\":\"远大劳务\",\"type\":null,\"path\":\"\"},{\"id\":\"i2\",\"name\":\"长城工程\",\"type\":null,\"path\":\"\"}]";

    static Activity open() {
        // `mineCompany` logs in with this profile and taps the entry carrying the given text.
        Activity list = mineCompany(login(JoinCompanySearchActivityTest.USER, APPLYING), "您有正在申请/邀请的公司");
        assertTrue("opened " + list, list instanceof ApplyInCompanyListActivity);
        return list;
    }

    /**
     * Waits until the list has asked for the page after its first (the list's end) and taken its answer, so that a
     * reload that a tap starts is not overtaken by that page.
     */
    static void settled() {
        AppHost.waitFor(5000, () -> {
            java.util.List<BackendStandIn.Recorded> all = AppHost.requests("/comeng/inviteList/forMy");
            // Done once the latest list request is for page 2, the page after the first.
            return !all.isEmpty() && "2".equals(param(all.get(all.size() - 1), "page"));
        });
        // A further 300 ms pause lets that second page's answer be handled as well.
        AppHost.waitFor(300, () -> false);
    }

    @Test
    public void showsTheApplicationAndTheInvitationsThenCancelsAndAgrees() {
        AppHost.answer("/comeng/inviteList/forMy", LIST);
        AppHost.answer("/comeng/cancelJoin/forMy", "{}");
        AppHost.answer("/comeng/authInvite/forMy", "{}");
        // Counts taken before opening: `before` counts first-page requests, and the others count
        // all requests to each path, so later lookups find the requests made after this point.
        int before = firstPages("/comeng/inviteList/forMy"), lists = n("/comeng/inviteList/forMy");
        int cancels = n("/comeng/cancelJoin/forMy"), answers = n("/comeng/authInvite/forMy");
        Activity a = open();
        BackendStandIn.Recorded r = sent("/comeng/inviteList/forMy", lists);
        assertEquals("1", param(r, "page"));
        // The first load asks for page 1 with 20 items a page.
        assertEquals("20", param(r, "size"));
        RecyclerView rv = list(a.findViewById(R.id.ll_content), 2);
        // The application header is visible only when the list holds an item with a type.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_apply).getVisibility());
        assertEquals("宏达建筑", text(a, R.id.tv_company_name));
        assertEquals("远大劳务", itemText(rv, 0, R.id.tv_1));
        assertEquals("长城工程", itemText(rv, 1, R.id.tv_1));

        settled();
        click(a, R.id.tv_cancel);
        // Cancelling goes through a confirm dialog; the request carries the application's id.
        dialog(R.id.iv_private);
        assertEquals("a1", param(sent("/comeng/cancelJoin/forMy", cancels), "id"));
        assertEquals("已取消申请", message(a, "已取消申请"));
        // A successful cancel reloads the first page exactly once more.
        assertTrue(reloaded("/comeng/inviteList/forMy", before + 1));

        list(a.findViewById(R.id.ll_content), 2);
        // The row is found by its company name, and `tv_2` is its agree button.
        click(RecordsKit.row(a, "长城工程").findViewById(R.id.tv_2));
        dialog(R.id.iv_private);
        BackendStandIn.Recorded agree = sent("/comeng/authInvite/forMy", answers);
        assertEquals("i2", param(agree, "id"));
        assertEquals("1", param(agree, "status"));
        // Agreeing with status 1 takes the user back to the main screen.
        assertTrue(AppHost.next(3000) instanceof MainActivity);
    }

    @Test
    public void refusingReloadsAndFailuresShowTheirMessage() {
        AppHost.answer("/comeng/inviteList/forMy", LIST);
        AppHost.answer("/comeng/cancelJoin/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"申请已处理\"}");
        AppHost.answer("/comeng/authInvite/forMy", "{}");
        int before = firstPages("/comeng/inviteList/forMy"), answers = n("/comeng/authInvite/forMy");
        Activity a = open();
        RecyclerView rv = list(a.findViewById(R.id.ll_content), 2);
        settled();
        // Refusing the first invitation has no dialog; it sends status 2 and reloads the list.
        click(item(rv, 0, R.id.tv_refused));
        BackendStandIn.Recorded refuse = sent("/comeng/authInvite/forMy", answers);
        assertEquals("i1", param(refuse, "id"));
        assertEquals("2", param(refuse, "status"));
        assertTrue(reloaded("/comeng/inviteList/forMy", before + 1));

        settled();
        click(a, R.id.tv_cancel);
        dialog(R.id.iv_private);
        assertEquals("申请已处理", message(a, "申请已处理"));
        // The failed cancel shows its message and still adds one more first-page load, two in all
        // since `before`.
        assertEquals(before + 2, firstPages("/comeng/inviteList/forMy"));

        settled();
        // From here the list answer fails, so the reload after this refusal shows its error
        // message.
        AppHost.answer("/comeng/inviteList/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"加载失败\"}");
        rv = list(a.findViewById(R.id.ll_content), 2);
        click(item(rv, 0, R.id.tv_refused));
        assertEquals("加载失败", message(a, "加载失败"));
    }
}
