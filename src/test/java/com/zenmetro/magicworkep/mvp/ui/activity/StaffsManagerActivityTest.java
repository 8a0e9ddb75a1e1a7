/*
 * Covers staff management, opened from the company's mine-tab functions once the company status
 * answers "4". STAFF supplies a super administrator and two members whose type chooses their row.
 * Type 1 shows an edit action and type 2 a pending request with agree and refuse. Each test counts
 * a path's requests with n before acting and passes the count to sent, then reads fields with
 * param. Replies are set with AppHost.answer before the click that sends them, and a body with
 * success false is shown as its message.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Staff management from the mine tab (员工管理): the list, join requests, removing, adding a staff member, changing the super administrator. */
@RunWith(RobolectricTestRunner.class)
public class StaffsManagerActivityTest {
    /**
     * The super entry is u1. In the list, s1 has type 1 and s2 has type 2 with a null name, which
     * the row shows as "未实名".
     */
    static final String STAFF = "{\"isSuper\":1,\"super\":{\"id\":\"u1\",\"name\":\"张三\",\"mobile\":\"13800000000\",\"path\":\"\"},\"list\":["
            + "{\"id\":\"s1\",\"name\":\"李四\",\"mobile\":\"13900000001\",\"type\":1},{\"id\":\"s2\",\"name\":null,\"mobile\":\"13900000002\",\"type\":2}]}";

    /**
     * Both answers are set before opening because the list request, checked right after open for
     * page "1", has gone out by then. mineFunction opens entry 0 of the company's mine-tab
     * functions.
     */
    static Activity open() {
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        AppHost.answer("/comeng/usersList/forMy", STAFF);
        Activity a = mineFunction(company(), 0);
        assertTrue("opened " + a, a instanceof StaffsManagerActivity);
        return a;
    }

    @Test
    public void listsTheStaffAndAnswersAJoinRequestAndRemovesAMember() {
        AppHost.answer("/comeng/authJoin/forMy", "{}");
        AppHost.answer("/comeng/removeUsers/forMy", "{}");
        // Counts are taken before open, so each later sent looks past requests from earlier tests.
        int lists = n("/comeng/usersList/forMy"), answers = n("/comeng/authJoin/forMy"), removes = n("/comeng/removeUsers/forMy");
        Activity a = open();
        assertEquals("1", param(sent("/comeng/usersList/forMy", lists), "page"));
        // list is given the container and the count 2, the two members of STAFF. The super
        // administrator is shown outside the list, in tv_name with tv_edit visible.
        RecyclerView rv = list(a.findViewById(R.id.rl_content), 2);
        assertEquals("张三", text(a, R.id.tv_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_edit).getVisibility());
        assertEquals("李四", itemText(rv, 0, R.id.tv_name));
        assertEquals("编辑", itemText(rv, 0, R.id.tv_agree));
        assertEquals("未实名", itemText(rv, 1, R.id.tv_name));
        assertEquals("同意", itemText(rv, 1, R.id.tv_agree));

        // firstPages gives the baseline that reloaded compares against, so a successful agree must
        // be followed by a fresh first-page list request.
        int before = firstPages("/comeng/usersList/forMy");
        // Agreeing on row 1 (s2) sends status "1". Refusing the same row below sends status "2"
        // with the same id.
        click(item(rv, 1, R.id.tv_agree));
        BackendStandIn.Recorded r = sent("/comeng/authJoin/forMy", answers);
        assertEquals("s2", param(r, "id"));
        assertEquals("1", param(r, "status"));
        assertEquals("操作成功", message(a, "操作成功"));
        assertTrue(reloaded("/comeng/usersList/forMy", before));

        // The rows are looked up again after the reload before clicking.
        rv = list(a.findViewById(R.id.rl_content), 2);
        AppHost.answer("/comeng/authJoin/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"申请已撤回\"}");
        click(item(rv, 1, R.id.tv_refused));
        r = sent("/comeng/authJoin/forMy", answers + 1);
        assertEquals("s2", param(r, "id"));
        assertEquals("2", param(r, "status"));
        assertEquals("申请已撤回", message(a, "申请已撤回"));
        // On s1's type 1 row, the same tv_agree (shown as "编辑") opens a menu pop-up whose first
        // item is "移除". Removing asks for confirmation, accepted with iv_public, and then sends
        // s1's id.
        click(item(rv, 0, R.id.tv_agree));
        AppHost.waitFor(2000, () -> AppHost.popup() != null);
        View panel = AppHost.popup().getContentView().findViewById(R.id.recycler_menus);
        PayFlow.assertSeen(panel);
        RecyclerView menu = list(AppHost.popup().getContentView(), 1);
        assertEquals("移除", itemText(menu, 0, R.id.txt_menu));
        click(item(menu, 0, R.id.txt_menu));
        dialog(R.id.iv_public);
        assertEquals("s1", param(sent("/comeng/removeUsers/forMy", removes), "id"));
        assertEquals("移除成功", message(a, "移除成功"));
    }

    @Test
    public void addsAStaffMemberByPhone() {
        // The first answer is a failure, so the add screen shows it and stays open. The success
        // answer set before the last click closes the screen.
        AppHost.answer("/comeng/inviteJoin/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"该用户已加入企业\"}");
        int invites = n("/comeng/inviteJoin/forMy");
        Activity a = open();
        click(a, R.id.tv_toolbar_right);
        Activity add = AppHost.next(3000);
        assertTrue("opened " + add, add instanceof AddStaffActivity);
        // An empty phone is refused with "请输入号码", and the unchanged count shows no invite was
        // sent.
        click(add, R.id.btn_apply);
        assertEquals("请输入号码", message(add, "请输入号码"));
        assertEquals(invites, n("/comeng/inviteJoin/forMy"));

        type(add, R.id.et_phone, "13900000003");
        click(add, R.id.btn_apply);
        assertEquals("13900000003", param(sent("/comeng/inviteJoin/forMy", invites), "mobile"));
        assertEquals("该用户已加入企业", message(add, "该用户已加入企业"));
        assertTrue(!add.isFinishing());

        AppHost.answer("/comeng/inviteJoin/forMy", "{}");
        click(add, R.id.btn_apply);
        sent("/comeng/inviteJoin/forMy", invites + 1);
        assertEquals("邀请成功", message(add, "邀请成功"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void changesTheSuperAdministrator() {
        // The candidates for the new super administrator; row 1 is 王五 with id s3.
        AppHost.answer("/comeng/list/forMy", "[{\"id\":\"s1\",\"name\":\"李四\",\"mobile\":\"13900000001\"},{\"id\":\"s3\",\"name\":\"王五\",\"mobile\":\"13900000003\"}]");
        AppHost.answer("/comeng/changeUsers/forMy", "{}");
        int changes = n("/comeng/changeUsers/forMy");
        Activity a = open();
        list(a.findViewById(R.id.rl_content), 2);
        click(a, R.id.tv_edit);
        Activity change = AppHost.next(3000);
        assertTrue("opened " + change, change instanceof SuperAdminChangeActivity);
        RecyclerView rv = list(change.findViewById(R.id.rl_content), 2);
        assertEquals("王五", itemText(rv, 1, R.id.tv_name));
        // btn_do with no candidate picked sends nothing. Tapping tv_call on row 1 picks s3, and
        // only then does the change go out with that id.
        click(change, R.id.btn_do);
        assertEquals(changes, n("/comeng/changeUsers/forMy"));
        click(item(rv, 1, R.id.tv_call));
        click(change, R.id.btn_do);
        assertEquals("s3", param(sent("/comeng/changeUsers/forMy", changes), "id"));
        assertEquals("操作成功", message(change, "操作成功"));
        assertTrue(change.isFinishing());
    }
}
