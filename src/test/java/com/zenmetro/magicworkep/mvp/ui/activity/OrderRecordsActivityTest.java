/*
 * Checks the order records screen, opened only by its route with projectGroupId g1. The answer
 * groups records under a dayTime, each with type, createTime, relevanceId and message; the screen
 * must request them with id g1 and type 1 and show the day and both messages. Tapping the link in
 * the first row asks for the appeal whose id is that row's relevanceId and shows its tag and
 * content in a pop-up.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** An order's records, day by day. Opened by its route (nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class OrderRecordsActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void theRecordsAreShownByDay() {
        AppHost.answer("/projectGroup/comPGOList/forMy", "[{\"dayTime\":\"2026-01-10\",\"projectGroupRecordsDtoList\":["
                + "{\"type\":1,\"createTime\":1768046400000,\"relevanceId\":11,\"message\":\"王五加入了订单\"},"
                + "{\"type\":1,\"createTime\":1768050000000,\"relevanceId\":12,\"message\":\"赵六申请加入\"}]}]");
        Activity main = StartApp.loginAsCompany();
        Activity records = OrderScreens.open(main, "/order/records", "projectGroupId", "g1");
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/comPGOList/forMy");
        assertEquals("g1", sent.query.get("id"));
        assertEquals("1", sent.query.get("type"));
        // Waits on the second message, so both rows are bound before the checks below, which do
        // not wait.
        assertTrue(OrderScreens.texts(records), OrderScreens.shows(records, "赵六申请加入"));
        String shown = OrderScreens.texts(records);
        assertTrue(shown, shown.contains("2026-01-10") && shown.contains("王五加入了订单"));

        // an entry's link shows the appeal it tells of
        AppHost.answer("/appeal/queryAppealById/forMy", "{\"content\":\"少算了两天\",\"appealTags\":[{\"content\":\"工资有误\"}]}");
        OrderScreens.inRow(records, R.id.tv_link_detail).performClick();
        // The first row's relevanceId, 11, is sent as appealId.
        assertEquals("11", OrderScreens.sent("/appeal/queryAppealById/forMy").query.get("appealId"));
        // popupWith waits up to 5 s for a pop-up holding tv_tag; reads then checks each view is
        // laid out visibly with the given text.
        View pop = OrderScreens.popupWith(R.id.tv_tag).getContentView();
        OrderScreens.reads(pop.findViewById(R.id.tv_tag), "工资有误");
        OrderScreens.reads(pop.findViewById(R.id.tv_content), "少算了两天");
    }
}
