/*
 * Covers cancelling an order. The screen opens with a projectGroupId, fetches reason tags with
 * type 1 and parentType 2, and requires a tag to be picked before it asks for the cost. On success
 * it opens the cost screen, whose confirm sends the final cancellation with id, reason, tag and
 * date and then returns to the order list. The second test shows that a refusal of the cost
 * request is displayed and starts no screen other than permission requests.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Cancelling an order: a reason picked and sent, the cost of the cancellation shown, the cancellation confirmed. */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    /**
     * The cost answer has one worker line and a total of 600.0, which the cost screen must show
     * with two decimals.
     */
    static final String COST = "{\"date\":1768046400000,\"totalWages\":600.0,\"list\":[{\"name\":\"王五\",\"wtName\":\"木工\","
            + "\"hours\":\"8\",\"wages\":\"300\",\"dayWages\":\"300\"}]}";

    @Test
    public void aReasonIsSentAndTheCancellationConfirmed() {
        // Tag ids are 7 and 8; picking the second makes 8 the tagId of the final request.
        AppHost.answer("/sysTags/getTagsByType", "[{\"id\":\"7\",\"tags\":\"工期变更\"},{\"id\":\"8\",\"tags\":\"招满了\"}]");
        AppHost.answer("/projectGroup/cancelPG/forMy", COST);
        Activity main = StartApp.loginAsCompany();
        Activity cancel = OrderScreens.open(main, "/order/cancel", "projectGroupId", "g1");
        BackendStandIn.Recorded sent = OrderScreens.sent("/sysTags/getTagsByType");
        assertEquals("1", sent.query.get("type"));
        assertEquals("2", sent.query.get("parentType"));
        assertTrue(OrderScreens.texts(cancel), OrderScreens.shows(cancel, "招满了"));

        // Committing with no reason picked shows a prompt and sends no cost request.
        cancel.findViewById(R.id.tv_dismissal_commit).performClick();
        assertTrue(OrderScreens.told(cancel, "请选择取消原因"));
        assertTrue(AppHost.requests("/projectGroup/cancelPG/forMy").isEmpty());

        ((View) OrderScreens.withText(OrderScreens.inRow(cancel, R.id.tv_title).getRootView(), "招满了").getParent()).performClick();
        ((EditText) cancel.findViewById(R.id.et_dismissal)).setText("人已招满");
        OrderScreens.pause();
        cancel.findViewById(R.id.tv_dismissal_commit).performClick();
        // The cost request carries only the order id; the picked tag and typed reason are checked
        // only in the final confirmation.
        assertEquals("g1", OrderScreens.sent("/projectGroup/cancelPG/forMy").query.get("id"));
        Activity cost = AppHost.next(5000);
        assertTrue("opened " + cost, cost instanceof OrderCancelDetailNewActivity);
        String shown = OrderScreens.texts(cost);
        assertTrue(shown, shown.contains("王五") && shown.contains("木工") && shown.contains("300元／天（8小时）")
                && shown.contains("合计：600.00元") && shown.contains("2026.01.10"));

        cost.findViewById(R.id.txt_cancel).performClick();
        sent = OrderScreens.sent("/projectGroup/submitCancelPG/forMy");
        assertEquals("g1", sent.query.get("id"));
        assertEquals("人已招满", sent.query.get("reason"));
        assertEquals("8", sent.query.get("tagId"));
        // The date sent is a 12-character string and is checked by length only.
        assertEquals(12, sent.query.get("date").length());
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.toasted("取消订单成功")));
        // After the success toast, the next screen started is the order list.
        Activity orders = AppHost.next(5000);
        assertTrue("opened " + orders, orders instanceof OrderActivity);
    }

    @Test
    public void aRefusedCancellationIsToldAndNoCostShown() {
        AppHost.answer("/sysTags/getTagsByType", "[{\"id\":\"8\",\"tags\":\"招满了\"}]");
        // This failure answer carries a message but no errorCode.
        AppHost.answer("/projectGroup/cancelPG/forMy", "{\"success\":false,\"message\":\"订单已开工\"}");
        Activity main = StartApp.loginAsCompany();
        Activity cancel = OrderScreens.open(main, "/order/cancel", "projectGroupId", "g1");
        assertTrue(OrderScreens.texts(cancel), OrderScreens.shows(cancel, "招满了"));
        ((View) OrderScreens.withText(OrderScreens.inRow(cancel, R.id.tv_title).getRootView(), "招满了").getParent()).performClick();
        cancel.findViewById(R.id.tv_dismissal_commit).performClick();
        assertEquals("g1", OrderScreens.sent("/projectGroup/cancelPG/forMy").query.get("id"));
        assertTrue(OrderScreens.told(cancel, "订单已开工"));
        // Drains every started intent: anything started after the refusal must be a permission
        // request, so the cost screen never opens.
        for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(cancel).getNextStartedActivity()) != null; ) {
            assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS, next.getAction());
        }
    }
}
