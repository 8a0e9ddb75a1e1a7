/*
 * Exercises adding workers from past orders to a project. The invite screen's order entry opens
 * the list. The list must request the project's workers with status 1 and a page size of 15, and
 * show their name and trade. Pressing add with nothing ticked must show a message and send
 * nothing; after ticking the one row, the request must carry that worker with the team and project
 * ids.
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

/** Adding workers of past orders to a project: the add-workers screen's order entry, the workers listed, the ticked ones added. */
@RunWith(RobolectricTestRunner.class)
public class AddWorkerByOrderActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void theTickedWorkersAreAdded() {
        AppHost.answer("/mini-project/projectToChannel/forMy", "[{\"usersId\":\"w1\",\"name\":\"王五\",\"workName\":\"木工\","
                + "\"mobile\":\"13700000000\",\"type\":\"1\"}]");
        Activity main = StartApp.loginAsCompany();
        Activity invite = OrderScreens.open(main, "/order/invite_worker", "projectId", "p1", "teamId", "t1");
        invite.findViewById(R.id.ll_add_by_order).performClick();
        Activity add = AppHost.next(5000);
        assertTrue("opened " + add, add instanceof AddWorkerByOrderActivity);
        // The list request is polled for up to 5000 ms because the screen loads after it opens. It
        // must ask for the given project with status 1 and 15 items a page.
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/mini-project/projectToChannel/forMy").stream()
                .anyMatch(r -> "1".equals(r.query.get("status")) && "p1".equals(r.query.get("projectId")) && "15".equals(r.query.get("size")))));
        assertTrue(OrderScreens.texts(add), OrderScreens.shows(add, "王五"));
        assertTrue(OrderScreens.texts(add).contains("木工"));

        // `tv_do_1` is the add button; with no row ticked it only shows the choose-workers
        // message.
        add.findViewById(R.id.tv_do_1).performClick();
        assertTrue(OrderScreens.told(add, "请选择工人"));
        assertTrue(AppHost.requests("/mini-project/batchToJoin/forMy").isEmpty());

        // Tapping the row's container ticks that worker.
        OrderScreens.inRow(add, R.id.ll_container).performClick();
        OrderScreens.pause();
        add.findViewById(R.id.tv_do_1).performClick();
        BackendStandIn.Recorded sent = OrderScreens.sent("/mini-project/batchToJoin/forMy");
        // With one ticked worker, `usersIds` is that single id.
        assertEquals("w1", sent.query.get("usersIds"));
        assertEquals("t1", sent.query.get("teamId"));
        assertEquals("p1", sent.query.get("projectId"));
        assertTrue(OrderScreens.told(add, "添加成功"));
    }
}
