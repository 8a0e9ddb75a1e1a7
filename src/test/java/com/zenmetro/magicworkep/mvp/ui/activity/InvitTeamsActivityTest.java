/*
 * Drives the team-invitation screen through one shared session. AppHost.answer sets the reply for
 * a path before the screen asks for it, and sent, count and AppHost.requests read back what the
 * app requested. The steps depend on their order: the invite list loads, one row is invited, the
 * project detail opened from a row is cancelled and closes, and only then does a search meet an
 * empty answer. A later answer for the same path replaces the earlier one, which is why the list
 * answer is set to an empty array just before the search.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Inviting a team to quote for one of the company's projects. */
@RunWith(RobolectricTestRunner.class)
public class InvitTeamsActivityTest {

    @Test
    public void aTeamIsInvitedToQuoteAndTheProjectsSearched() {
        // The two rows differ in type, "1" and "3". The row checks below expect the first row to
        // offer an invite and the second to read as already invited.
        AppHost.answer("/pt/inviteQuotationList/forMy", "[{\"ptId\":\"pt1\",\"ptName\":\"幕墙工程\",\"createTime\":1714521600000,"
                + "\"pcd\":\"浙江省杭州市\",\"wtName\":\"木工,电工\",\"type\":\"1\"},{\"ptId\":\"pt2\",\"ptName\":\"钢结构工程\",\"type\":\"3\"}]");
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        Activity main = company();
        // The extras appComId and appComType reach the list request unchanged, and paging starts
        // at page "1".
        Activity invite = open(main, "/main/invite_team", "name", "乙方班组", "appComId", "c2", "appComType", "2");
        Map<String, String> asked = sent("/pt/inviteQuotationList/forMy");
        assertEquals("c2", asked.get("appComId"));
        assertEquals("2", asked.get("appComType"));
        assertEquals("1", asked.get("page"));
        shows(invite, "邀请“乙方班组”进行报价");
        List<View> rows = rows(invite.getWindow().getDecorView(), 2);
        assertTrue(texts(rows.get(0)).contains("幕墙工程") && texts(rows.get(0)).contains("浙江省杭州市") && texts(rows.get(0)).contains("邀请报价"));
        assertTrue(texts(rows.get(1)).contains("已邀请"));

        // Tapping the already-invited row must send no add request; the count of add requests
        // stays at zero.
        tap(rows.get(1).findViewById(R.id.tv_mul_invite));
        assertEquals(0, count("/pt/inviteQuotationAdd/forMy"));
        tap(rows.get(0).findViewById(R.id.tv_mul_invite));
        Map<String, String> sent = sent("/pt/inviteQuotationAdd/forMy");
        assertEquals("pt1", sent.get("ptId"));
        assertEquals("c2", sent.get("appComId"));
        shows(invite, "邀请成功！");
        // A successful invite reloads the list, so a second list request must arrive within three
        // seconds; ">= 2" allows for extra reloads.
        assertTrue(AppHost.waitFor(3000, () -> count("/pt/inviteQuotationList/forMy") >= 2));

        AppHost.answer("/pt/comPTD/forMy", "{\"name\":\"幕墙工程\",\"orderCode\":\"OC1\",\"workDate\":\"2024-05-01至2024-06-01\","
                + "\"count1\":3,\"count2\":2,\"count3\":1}");
        // The rows are fetched again after the reload, so the tap reaches a row that is on screen
        // now.
        tap(rows(invite.getWindow().getDecorView(), 2).get(0).findViewById(R.id.ts_tag));
        Activity detail = next();
        assertTrue(detail instanceof ProjectDetailActivity);
        assertEquals("pt1", sent("/pt/comPTD/forMy").get("id"));
        shows(detail, "（订单号：OC1）");
        shows(detail, "2024-05-01至2024-06-01");
        // count1 of 3 is shown as "参与 3" and count3 of 1 as "淘汰 1"; count2 is not checked.
        shows(detail, "参与 3");
        shows(detail, "淘汰 1");
        AppHost.answer("/pt/comCancelPT/forMy", "null");
        tap(detail.findViewById(R.id.toolbar).findViewById(R.id.iv_toolbar_right));
        View cancelMenu = rows(AppHost.popup().getContentView(), 1).get(0).findViewById(R.id.txt_menu);
        assertTrue(seen(cancelMenu));
        assertEquals("取消发布", ((android.widget.TextView) cancelMenu).getText().toString());
        tap(cancelMenu);
        // The cancel request is sent with the project id only after the confirm dialog's iv_public
        // button is tapped.
        popupTap(R.id.iv_public);
        assertEquals("pt1", sent("/pt/comCancelPT/forMy").get("id"));
        shows(detail, "发布已取消");
        assertTrue(AppHost.waitFor(3000, detail::isFinishing));

        AppHost.answer("/pt/inviteQuotationList/forMy", "[]");
        type(invite, R.id.et_search, "幕墙");
        tap(invite, R.id.tv_search);
        // Earlier list requests carried no name, so this waits for a request whose name query
        // equals the search text.
        assertTrue(AppHost.waitFor(3000, () -> AppHost.requests("/pt/inviteQuotationList/forMy").stream()
                .anyMatch(r -> "幕墙".equals(r.query.get("name")))));
        assertTrue(AppHost.waitFor(3000, () -> invite.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE));
    }
}
