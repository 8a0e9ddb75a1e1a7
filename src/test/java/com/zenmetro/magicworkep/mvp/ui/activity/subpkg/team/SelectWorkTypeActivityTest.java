/*
 * Opens the work-type selector with JSON strings for the chosen, unchosen and all trades, moves
 * one trade from the unchosen area to the chosen area, and saves. The test then checks the
 * EventBus post and the activity's list. The test object registers on the default EventBus only
 * around the save, so onSaved catches the post tagged "tag_work_select" from that save alone.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.common.data.tag.CommonTag;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Picking trades, opened with the chosen and the other trades as the team search passes them: a trade moved over and the choice saved. */
@RunWith(RobolectricTestRunner.class)
public class SelectWorkTypeActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    /**
     * Stays null until onSaved runs; the wait after save polls it.
     */
    CommonTag saved;

    /**
     * Called only while this object is registered, which happens just before the save tap.
     */
    @Subscriber(tag = "tag_work_select")
    public void onSaved(CommonTag tag) {
        saved = tag;
    }

    @Test
    public void aTradeIsPickedAndTheChoiceSaved() {
        Activity main = StartApp.loginAsCompany();
        // Extras go in as key and value pairs, each value a JSON array written as a string.
        Activity select = OrderScreens.open(main, "/subpkg/select_type", "selected_types", "[{\"id\":\"s1\",\"name\":\"木工\"}]",
                "unselected_types", "[{\"id\":\"s2\",\"name\":\"电工\"}]", "all_types", "[{\"id\":\"s1\",\"name\":\"木工\"},{\"id\":\"s2\",\"name\":\"电工\"}]");
        assertTrue("opened " + select, select instanceof SelectWorkTypeActivity);
        View chosen = select.findViewById(R.id.fl_selects);
        assertTrue(OrderScreens.withText(chosen, "木工") != null);

        ((View) OrderScreens.withText(select.findViewById(R.id.fl_unselect), "电工").getParent()).performClick();
        assertTrue(OrderScreens.withText(chosen, "电工") != null);
        EventBus.getDefault().register(this);
        select.findViewById(R.id.txt_save).performClick();
        // Polls up to 3000 ms for the post; the test unregisters before its list checks.
        assertTrue(com.zenmetro.magicworkep.AppHost.waitFor(3000, () -> saved != null));
        EventBus.getDefault().unregister(this);
        // The moved trade is appended, so the list grows to 2 and holds it at index 1.
        assertEquals(2, ((SelectWorkTypeActivity) select).selected_types.size());
        assertEquals("电工", ((SelectWorkTypeActivity) select).selected_types.get(1).getName());
        // Saving also finishes the selector.
        assertTrue(select.isFinishing());
    }
}
