/*
 * Opens the older cancel-detail screen directly by its route, passing the cancellation as a JSON
 * string extra, and checks what it renders and what its confirm sends. Both tests expect the
 * confirm to send the projectGroupId and temporaryId taken from that JSON. The first uses
 * isNeedToPay 0 with full costs; the second uses isNeedToPay 1 with type 2, which shows the
 * delayed-payment label.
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

/**
 * The older form of an order's cancel details, opened by its route with the cancellation it reads
 * (nothing in the app opens it): the costs shown, a cancellation that needs no payment confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelDetailActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void theCostsAreShownAndTheCancellationConfirmed() {
        Activity main = StartApp.loginAsCompany();
        // No backend answer is set for this screen, so everything it shows comes from this extra;
        // the work type list yields a heading of its name with a group suffix, followed by its
        // hours.
        Activity detail = OrderScreens.open(main, "/order/cancelDetail", "orderCancel", "{\"isNeedToPay\":\"0\",\"projectGroupId\":\"g1\","
                + "\"temporaryId\":\"tmp1\",\"projectName\":\"望京项目\",\"projectGroupName\":\"木工\",\"timeStar\":\"08:00\","
                + "\"timeEnd\":\"18:00\",\"timeLimitBegin\":1768046400000,\"timeLimitEnd\":1773144000000,\"address\":\"北京市朝阳区\","
                + "\"realWages\":600.0,\"totalWages\":600.0,\"compensateWages\":0.0,\"differDay\":2,\"trialTime\":1,"
                + "\"workTypeDtoList\":[{\"workTypeName\":\"木工\",\"workHours\":\"16\",\"compensateHours\":\"0\"}]}");
        assertTrue("opened " + detail, detail instanceof OrderCancelDetailActivity);
        String shown = OrderScreens.texts(detail);
        assertTrue(shown, shown.contains("望京项目") && shown.contains("北京市朝阳区") && shown.contains("确认")
                && shown.contains("木工组") && shown.contains("16"));

        // Confirm sends the submit request with both ids from the extra, then shows a success
        // toast and returns to the order list.
        detail.findViewById(R.id.tv_confirm).performClick();
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/submitCancelPG/forMy");
        assertEquals("g1", sent.query.get("projectGroupId"));
        assertEquals("tmp1", sent.query.get("temporaryId"));
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.toasted("取消订单成功")));
        Activity orders = AppHost.next(5000);
        assertTrue("opened " + orders, orders instanceof OrderActivity);
    }

    @Test
    public void aCancellationWhosePaymentIsDelayedIsConfirmedTheSameWay() {
        Activity main = StartApp.loginAsCompany();
        // A minimal cancellation holding only ids, project name and times is enough to render the
        // screen and confirm.
        Activity detail = OrderScreens.open(main, "/order/cancelDetail", "orderCancel", "{\"isNeedToPay\":\"1\",\"type\":\"2\","
                + "\"projectGroupId\":\"g2\",\"temporaryId\":\"tmp2\",\"projectName\":\"望京项目\",\"timeStar\":\"08:00\",\"timeEnd\":\"18:00\"}");
        assertTrue(OrderScreens.texts(detail), OrderScreens.texts(detail).contains("延期支付"));
        detail.findViewById(R.id.tv_confirm).performClick();
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/submitCancelPG/forMy");
        assertEquals("g2", sent.query.get("projectGroupId"));
        assertEquals("tmp2", sent.query.get("temporaryId"));
    }
}
