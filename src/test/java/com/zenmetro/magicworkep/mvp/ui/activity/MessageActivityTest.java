/*
 * Checks the home tab's message entry with Robolectric. The first test opens the message home and
 * checks its three counters and attendance prompt. It then opens the order messages (list type 1,
 * marked read with type 1) and, after restarting the home so the prompts are asked for again, the
 * system messages (list type 2), following each list's detail link. The second test answers the
 * message list with a failure and expects the order list to show the message in a snackbar, while
 * the system list shows nothing and stays empty.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's message entry: the message home's prompts, then the order and system messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * The id must name a TextView on the activity, or the cast fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void messageHomeShowsPromptsAndOpensOrderAndSystemMessages() {
        // Each count is expected after its label, so countA 3 must read 待审核 3; the check object
        // fills the title and content lines.
        AppHost.answer("/msg/comHomePage/forMy", "{\"countA\":3,\"countB\":5,\"countC\":2,"
                + "\"check\":{\"title\":\"考勤提醒\",\"content\":\"李四今日未打卡\"}}");
        Activity main = StartApp.loginAsCompany();
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.rl_message).performClick();
        Activity home = AppHost.next(3000);
        assertTrue("opened " + home, home instanceof MessageActivity);
        // The wait on the first counter covers the asynchronous load; the request must carry the
        // logged-in session id s1.
        assertTrue(AppHost.waitFor(5000, () -> text(home, R.id.tv_count_a).equals("待审核 3")));
        assertEquals("s1", Screens.last("/msg/comHomePage/forMy").query.get("jsessionid"));
        assertEquals("已审核 5", text(home, R.id.tv_count_b));
        assertEquals("提醒 2", text(home, R.id.tv_count_c));
        assertEquals("考勤提醒", text(home, R.id.tv_check_title));
        assertEquals("李四今日未打卡", text(home, R.id.tv_check_content));

        // The first message (type 4) carries the order id in rId; the second (type 205) carries
        // the team id in both rId and primaryId. The order list and, later, the system list both
        // receive this same answer.
        AppHost.answer("/msg/uMessList/forMy", "[{\"id\":\"m1\",\"rId\":\"pg7\",\"title\":\"费用审核完毕\",\"content\":\"订单费用已审核\",\"date\":1700000000000,\"type\":4},"
                + "{\"id\":\"m2\",\"rId\":\"pt8\",\"primaryId\":\"pt8\",\"title\":\"加入团队\",\"content\":\"已加入团队\",\"date\":1700000000000,\"type\":205}]");
        home.findViewById(R.id.tv_message_order).performClick();
        Activity orders = AppHost.next(3000);
        assertTrue("opened " + orders, orders instanceof MessageOrderActivity);
        RecyclerView list = Screens.list(orders, R.id.rl_msg, 2);
        // Index 0 is the test's first list request; opening the order list must also send a
        // read-mark request with the same type 1.
        BackendStandIn.Recorded asked = AppHost.requests("/msg/uMessList/forMy").get(0);
        assertEquals("1", asked.query.get("type"));
        assertEquals("1", asked.query.get("page"));
        assertEquals("1", Screens.last("/msg/messReadT/forMy").query.get("type"));
        assertEquals("费用审核完毕", Screens.text(list, 0, R.id.tv_title));
        assertEquals("订单费用已审核", Screens.text(list, 0, R.id.tv_content));
        assertEquals("加入团队", Screens.text(list, 1, R.id.tv_title));
        Screens.row(list, 0).findViewById(R.id.tv_to_detail).performClick();
        // The first row's detail link must start OrderDetailActivity with its rId pg7 as
        // projectGroupId.
        Intent detail = Screens.started();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("pg7", detail.getStringExtra("projectGroupId"));
        orders.finish();

        // back on the message home, the prompts are asked again (the list marked its messages read)
        AppHost.answer("/msg/comHomePage/forMy", "{\"countA\":0,\"countB\":8,\"countC\":2}");
        // Restarting the home must make it ask for the prompts again; the new answer has no check
        // object, so the title is expected to clear to empty.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        assertTrue(AppHost.waitFor(5000, () -> text(home, R.id.tv_count_a).equals("待审核 0")));
        assertEquals("", text(home, R.id.tv_check_title));

        // Counting list requests before opening the system messages lets index `lists` select the
        // system screen's own request, which must be sent with type 2.
        int lists = AppHost.requests("/msg/uMessList/forMy").size();
        home.findViewById(R.id.tv_message_system).performClick();
        Activity system = AppHost.next(3000);
        assertTrue("opened " + system, system instanceof MessageSystemActivity);
        RecyclerView systemList = system.findViewById(R.id.rl_msg);
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/msg/uMessList/forMy").size() > lists
                && systemList.getAdapter().getItemCount() >= 2));
        assertEquals("2", AppHost.requests("/msg/uMessList/forMy").get(lists).query.get("type"));
        assertEquals("加入团队", Screens.text(systemList, 1, R.id.tv_title));
        Screens.row(systemList, 1).findViewById(R.id.tv_to_detail).performClick();
        Intent teams = Screens.started();
        // The type 205 row's detail link must pass pt8 as projectTeamId.
        assertEquals("pt8", teams.getStringExtra("projectTeamId"));
    }

    @Test
    public void aRefusedOrderListShowsItsMessageWhereTheSystemListStaysAsItIs() {
        // A success-false body: the order list must report its message, while the system list,
        // given the same answer, must not.
        AppHost.answer("/msg/uMessList/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"登录已过期\"}");
        Activity main = StartApp.loginAsCompany();
        ARouter.getInstance().build("/message/order").navigation(main);
        Activity orders = AppHost.next(3000);
        assertTrue(Screens.snackbar(orders, "登录已过期"));
        orders.finish();

        int lists = AppHost.requests("/msg/uMessList/forMy").size();
        ARouter.getInstance().build("/message/system").navigation(main);
        Activity system = AppHost.next(3000);
        // Waiting until the system screen has sent its own request keeps the checks below from
        // running before that screen has asked at all.
        assertTrue(AppHost.waitFor(3000, () -> AppHost.requests("/msg/uMessList/forMy").size() > lists));
        assertTrue(!Screens.snackbar(system, "登录已过期"));
        assertEquals(0, ((RecyclerView) system.findViewById(R.id.rl_msg)).getAdapter().getItemCount());
    }
}
