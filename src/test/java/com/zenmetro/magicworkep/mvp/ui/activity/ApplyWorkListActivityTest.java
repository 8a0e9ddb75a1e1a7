/*
 * Exercises the list of workers who applied to an order. The list must request the group's
 * applicants. Ticking rows and pressing yes must accept exactly the ticked applicants and then
 * open the order's cancel form. The second test scrolls a 200-row list so that rows are reused,
 * then ticks the top visible row. The accept request must carry the applicant at that row's
 * adapter position, not the one first bound to the view.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** An order's applications: the applicants listed, the ticked ones accepted, then on to the order's cancel form. */
@RunWith(RobolectricTestRunner.class)
public class ApplyWorkListActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void listsTheApplicantsAndAcceptsTheTickedOnes() {
        // Two applicants in a fixed order; the first row belongs to w1.
        AppHost.answer("/projectGroup/queryApplyWorkmen/forMy", "[{\"userId\":\"w1\",\"workmanName\":\"王五\",\"applyTime\":\"2026-01-10\"},"
                + "{\"userId\":\"w2\",\"workmanName\":\"赵六\",\"applyTime\":\"2026-01-11\"}]");
        Activity main = StartApp.loginAsCompany();
        Activity apply = OrderScreens.open(main, "/order/applyWork", "projectGroupId", "g1");
        assertEquals("g1", OrderScreens.sent("/projectGroup/queryApplyWorkmen/forMy").query.get("projectGroupId"));
        assertTrue(OrderScreens.texts(apply), OrderScreens.shows(apply, "赵六"));
        // The screen's texts are joined with "|", so a name followed by its apply time shows they
        // sit in the same row.
        assertTrue(OrderScreens.texts(apply).contains("王五|2026-01-10"));

        ((CheckBox) OrderScreens.inRow(apply, R.id.cb_checked)).setChecked(true);
        apply.findViewById(R.id.tv_yes).performClick();
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/confirmUpWork/forMy");
        assertEquals("g1", sent.query.get("projectGroupId"));
        assertEquals("w1", sent.query.get("usersIds"));
        // After the accept request the order's cancel form opens next.
        Activity cancel = AppHost.next(5000);
        assertTrue("opened " + cancel, cancel instanceof OrderCancelActivity);
    }

    @Test
    public void aRowTickedAfterScrollingSendsItsOwnApplicant() {
        StringBuilder applicants = new StringBuilder("[");
        // Ids and names run from 1 to 200, so the row at adapter position p belongs to `w(p+1)`.
        for (int i = 1; i <= 200; i++) {
            applicants.append(i > 1 ? "," : "").append("{\"userId\":\"w").append(i).append("\",\"workmanName\":\"工人").append(i).append("\"}");
        }
        AppHost.answer("/projectGroup/queryApplyWorkmen/forMy", applicants.append("]").toString());
        Activity main = StartApp.loginAsCompany();
        Activity apply = OrderScreens.open(main, "/order/applyWork", "projectGroupId", "g1");
        RecyclerView list = apply.findViewById(R.id.rl_apply_work);
        assertTrue(OrderScreens.shows(apply, "工人1"));
        // Scrolling to the last item makes the list reuse row views; the call to `texts` lets the
        // list lay out before its children are read.
        list.scrollToPosition(199);
        OrderScreens.texts(apply);
        View top = list.getChildAt(0);
        int position = list.getChildAdapterPosition(top);
        assertTrue("scrolled to " + position, position > 0);

        ((CheckBox) top.findViewById(R.id.cb_checked)).setChecked(true);
        apply.findViewById(R.id.tv_yes).performClick();
        // The ticked row's adapter position maps back to its own applicant, for example position
        // 190 must send w191.
        assertEquals("w" + (position + 1), OrderScreens.sent("/projectGroup/confirmUpWork/forMy").query.get("usersIds"));
    }
}
