/*
 * Drives the invite-to-team screen end to end under Robolectric. A canned list of one worker is
 * served for the team-members path. A company login then opens the screen through OrderScreens
 * with the project group id "0". The test checks the query of the list request, the row it
 * renders, and the invite request sent when that row's invite button is tapped.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** My team's workers, opened as the mine tab opens it: the company's workers listed, one invited. */
@RunWith(RobolectricTestRunner.class)
public class InviteWorkerJoinFragmentTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void theCompanysWorkersAreListedAndOneInvited() {
        AppHost.answer("/projectGroup/comPGcomUsers/forMy", "[{\"uId\":\"w1\",\"pgjId\":\"j1\",\"name\":\"王五\",\"wtName\":\"木工,电工\","
                + "\"score\":90,\"status\":0,\"mobile\":\"13700000000\"}]");
        Activity main = StartApp.loginAsCompany();
        Activity team = OrderScreens.open(main, "/worker/InviteJoin", "joinOrTeam", "我的团队", "projectGroupId", "0");
        BackendStandIn.Recorded sent = OrderScreens.first("/projectGroup/comPGcomUsers/forMy");
        // The projectGroupId extra passed to open comes back on the list request as id. The test
        // also expects type 1 and the first page.
        assertEquals("0", sent.query.get("id"));
        assertEquals("1", sent.query.get("type"));
        assertEquals("1", sent.query.get("page"));
        // The first argument is the failure message, so a miss prints everything the screen shows.
        assertTrue(OrderScreens.texts(team), OrderScreens.shows(team, "王五"));
        assertTrue(OrderScreens.texts(team).contains("邀请加入") && OrderScreens.texts(team).contains("电工"));

        OrderScreens.inRow(team, R.id.txt_invite).performClick();
        sent = OrderScreens.sent("/projectGroup/inviteJoin/forMy");
        assertEquals("j1", sent.query.get("id"));
        assertEquals("w1", sent.query.get("usersId"));
        // The toast follows the reply to the invite, so it is polled for up to 5000 ms rather than
        // checked at once.
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.toasted("邀请成功")));
    }
}
