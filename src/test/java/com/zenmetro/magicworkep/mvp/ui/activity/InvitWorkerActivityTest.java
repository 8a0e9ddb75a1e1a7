/*
 * Checks the screen that lists the orders matching a worker's trade and invites the worker into
 * one. The company login opens the main screen, and the invite screen is opened by its route with
 * the worker's name and usersId as extras. The invite first gets a failure answer, whose message
 * must appear in a dialog. A success answer is then set, and after it the list must be requested
 * again.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Inviting a worker into one of the orders that suit the worker's trade. */
@RunWith(RobolectricTestRunner.class)
public class InvitWorkerActivityTest {
    /**
     * JUnit applies this OrderScreens rule around the test.
     */
    @Rule
    public final TestRule phone = OrderScreens.phone();

    /**
     * One order with 2 of 5 people and a day wage of 300.00. The screen must render these as
     * "(2/5)" and "300元/天".
     */
    static final String ORDERS = "[{\"pgjId\":\"j1\",\"workName\":\"木工\",\"peopleCounta\":\"2\",\"peopleCount\":\"5\","
            + "\"dayWages\":\"300.00\",\"projectName\":\"望京项目\",\"type\":1}]";

    @Test
    public void listsTheOrdersAndInvitesIntoOne() {
        AppHost.answer("/projectGroup/conformWorkerProject/forMy", ORDERS);
        Activity main = StartApp.loginAsCompany();
        Activity invite = OrderScreens.open(main, "/main/invite_worker", "name", "王五", "usersId", "w1");
        BackendStandIn.Recorded sent = OrderScreens.first("/projectGroup/conformWorkerProject/forMy");
        assertEquals("w1", sent.query.get("usersId"));
        assertEquals("1", sent.query.get("page"));
        assertTrue(OrderScreens.texts(invite), OrderScreens.shows(invite, "望京项目"));
        String shown = OrderScreens.texts(invite);
        assertTrue(shown, shown.contains("符合“王五”工种的岗位") && shown.contains("木工") && shown.contains("(2/5)")
                && shown.contains("300元/天") && shown.contains("邀请"));

        // This failure answer carries a message, and the screen is expected to show that message
        // in a dialog.
        AppHost.answer("/projectGroup/inviteJoin/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"该工人已被邀请\"}");
        invite.findViewById(R.id.txt_do).performClick();
        sent = OrderScreens.sent("/projectGroup/inviteJoin/forMy");
        assertEquals("j1", sent.query.get("id"));
        assertEquals("w1", sent.query.get("usersId"));
        assertTrue(OrderScreens.dialogShows("该工人已被邀请"));
        // The count is taken after the failed invite, so the reload that follows the successful
        // invite shows up as a rise above it.
        int lists = AppHost.requests("/projectGroup/conformWorkerProject/forMy").size();

        AppHost.answer("/projectGroup/inviteJoin/forMy", "null");
        OrderScreens.pause();
        invite.findViewById(R.id.txt_do).performClick();
        // Waits for exactly two invite requests: the failed one and this one.
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/projectGroup/inviteJoin/forMy").size() == 2));
        assertTrue(OrderScreens.dialogShows("邀请成功！"));
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/projectGroup/conformWorkerProject/forMy").size() > lists));
    }
}
