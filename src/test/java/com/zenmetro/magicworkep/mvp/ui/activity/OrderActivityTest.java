/*
 * Checks the company's order list. Opening it from the managers tab must fetch page 1 with size 10
 * once for each of three statuses, render a row's project code, headcount, period, joined and
 * pending counts and work names, and route the row to its detail. The second test recreates the
 * list screen and expects all three statuses to be fetched again.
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

/** My orders: the managers tab opens them, each tab lists its orders, a row opens the order's detail, its record button the works tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    /**
     * One order row: workCountA and number are rendered as the joined and pending counts, and both
     * comma-separated work names must appear.
     */
    static final String ORDERS = "[{\"pgId\":\"g1\",\"projectCode\":\"P001\",\"projectName\":\"望京项目\","
            + "\"projectGroupName\":\"木工招聘\",\"workCount\":\"5\",\"beginDate\":\"2026.01.01\",\"endDate\":\"2026.03.01\","
            + "\"workName\":\"木工,电工\",\"workCountA\":\"2\",\"number\":\"1\",\"status\":\"1\"}]";

    /** My orders, as the managers tab opens them. */
    private static Activity openOrders(Activity main) {
        // Two taps: one selects the managers tab, the other the entry that starts the order list.
        main.findViewById(R.id.tab_managers).performClick();
        main.findViewById(R.id.rl_m_workers).performClick();
        return AppHost.next(5000);
    }

    @Test
    public void managersTabListsTheOrdersAndARowOpensItsDetail() {
        AppHost.answer("/projectGroup/getProjectGroup/forMy", ORDERS);
        Activity main = StartApp.loginAsCompany();
        Activity orders = openOrders(main);
        assertTrue("opened " + orders, orders instanceof OrderActivity);
        BackendStandIn.Recorded sent = OrderScreens.first("/projectGroup/getProjectGroup/forMy");
        assertEquals("1", sent.query.get("page"));
        assertEquals("10", sent.query.get("size"));
        // Three distinct status values across the recorded requests show that each tab loaded its
        // own list instead of sharing one.
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/projectGroup/getProjectGroup/forMy").stream()
                .map(r -> r.query.get("status")).distinct().count() == 3));
        assertTrue(OrderScreens.texts(orders), OrderScreens.shows(orders, "木工招聘"));
        String shown = OrderScreens.texts(orders);
        assertTrue(shown, shown.contains("项目ID:P001") && shown.contains("招工：5人") && shown.contains("周期：2026.01.01-2026.03.01")
                && shown.contains("已加入：2人 待审核：1人") && shown.contains("木工") && shown.contains("电工"));

        OrderScreens.inRow(orders, 2131297440).performClick();
        Activity detail = AppHost.next(5000);
        assertTrue("opened " + detail, detail instanceof OrderDetailActivity);
        // The detail fetch carries the row's pgId as projectGroupId.
        assertEquals("g1", OrderScreens.sent("/projectGroup/getProjectGroupDetails/forMy").query.get("projectGroupId"));

        // The row's record button closes the list and leaves the main screen's pager on index 2.
        OrderScreens.inRow(orders, R.id.txt_do_1).performClick();
        assertTrue(AppHost.waitFor(5000, orders::isFinishing));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.mViewPager)).getCurrentItem());
    }

    @Test
    public void aRecreatedScreenKeepsEachTabsOwnOrders() {
        AppHost.answer("/projectGroup/getProjectGroup/forMy", ORDERS);
        Activity orders = openOrders(StartApp.loginAsCompany());
        // Waits for at least the three initial loads before taking the count, so that only
        // requests made after recreation are checked.
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/projectGroup/getProjectGroup/forMy").size() >= 3));
        int before = AppHost.requests("/projectGroup/getProjectGroup/forMy").size();
        // After recreation, the requests beyond the earlier count must again cover three distinct
        // statuses, one per tab.
        AppHost.controller(orders).recreate();
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/projectGroup/getProjectGroup/forMy").stream().skip(before)
                .map(r -> r.query.get("status")).distinct().count() == 3));
    }
}
