package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

/**
 * Changing a worker's wages, opened with the record the people list passes: the new wage checked and
 * sent; a change already made shown in its detail, and the history of changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeWagesActivityTest {
    /**
     * Applied around each test; what it sets up is decided in OrderScreens.
     */
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void aNewWageIsCheckedAndSent() {
        Activity main = StartApp.loginAsCompany();
        // The record is handed over as a JSON extra beside the id, and the screen fills its header
        // from it: current wages, group, job and begin date.
        Activity change = OrderScreens.open(main, "/company/change_wages", "id", "m1", "changeWageInfo",
                "{\"name\":\"王五\",\"pgName\":\"木工组\",\"wtName\":\"木工\",\"type\":\"1\",\"dateBegin\":1768046400000,"
                        + "\"dateEnd\":1773144000000,\"wages\":\"300\"}");
        String shown = OrderScreens.texts(change);
        // The wage is shown with a per-day unit, and group and job are joined on one line; the
        // whole screen text is the failure message, so a miss shows what was there.
        assertTrue(shown, shown.contains("王五") && shown.contains("300元/天") && shown.contains("项目组别：木工组  工种职务：木工")
                && shown.contains("2026-01-10"));

        change.findViewById(R.id.btn_go).performClick();
        // Pressed with nothing typed, the screen only prompts for a wage.
        assertTrue(OrderScreens.told(change, "请输入调薪薪资"));
        ((EditText) change.findViewById(R.id.edt_money)).setText("300");
        // A pause sits between the two presses of the same button.
        OrderScreens.pause();
        change.findViewById(R.id.btn_go).performClick();
        assertTrue(OrderScreens.told(change, "输入薪资不得与当前薪资相同"));
        // Both checks above happen on the screen: the empty request list proves neither reached
        // the backend.
        assertTrue(AppHost.requests("/projectGroup/changeWages/forMy").isEmpty());

        ((EditText) change.findViewById(R.id.edt_money)).setText("350");
        ((EditText) change.findViewById(R.id.edt_remark)).setText("技术好");
        OrderScreens.pause();
        change.findViewById(R.id.btn_go).performClick();
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/changeWages/forMy");
        assertEquals("m1", sent.query.get("id"));
        assertEquals("350", sent.query.get("wages"));
        assertEquals("技术好", sent.query.get("remark"));
        // The date sent is the header's begin date in compact digits, not the raw millisecond
        // value of the extra.
        assertEquals("20260110", sent.query.get("date"));
        // Polls for up to 5000 ms for the screen to close after a successful send.
        assertTrue(AppHost.waitFor(5000, change::isFinishing));
    }

    @Test
    public void aRefusedChangeIsToldAndTheScreenStays() {
        // Set before login so the refusal is in place when the send fires; success false carries
        // the message the screen must show.
        AppHost.answer("/projectGroup/changeWages/forMy", "{\"success\":false,\"message\":\"工人已离场\"}");
        Activity main = StartApp.loginAsCompany();
        Activity change = OrderScreens.open(main, "/company/change_wages", "id", "m1", "changeWageInfo",
                "{\"name\":\"王五\",\"type\":\"1\",\"dateBegin\":1768046400000,\"dateEnd\":1773144000000,\"wages\":\"300\"}");
        ((EditText) change.findViewById(R.id.edt_money)).setText("350");
        change.findViewById(R.id.btn_go).performClick();
        assertEquals("350", OrderScreens.sent("/projectGroup/changeWages/forMy").query.get("wages"));
        assertTrue(OrderScreens.told(change, "工人已离场"));
        // A refused change leaves the screen open, wage still typed.
        assertTrue(!change.isFinishing());
    }

    @Test
    public void aChangeMadeShowsItsDetailAndTheHistory() {
        // Answered before opening, because the detail request fires as the screen opens; wagesH is
        // the earlier wage shown as the original.
        AppHost.answer("/projectGroup/toChangeWagesPage/forMy", "{\"name\":\"王五\",\"pgName\":\"木工组\",\"wtName\":\"木工\",\"type\":\"2\","
                + "\"wages\":\"350\",\"wagesH\":\"300\",\"date\":1768046400000,\"remark\":\"技术好\"}");
        AppHost.answer("/projectGroup/changeWagesList/forMy", "[{\"wages\":\"350\",\"wagesB\":\"300\",\"beginDate\":\"2026-01-10\","
                + "\"remark\":\"技术好\",\"date\":1768046400000,\"name\":\"张三\",\"mobile\":\"13800000000\"}]");
        Activity main = StartApp.loginAsCompany();
        Activity detail = OrderScreens.open(main, "/company/change_wages_detail", "id", "m1");
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/toChangeWagesPage/forMy");
        assertEquals("m1", sent.query.get("id"));
        // The screen adds type 1 itself; only the id was passed as an extra.
        assertEquals("1", sent.query.get("type"));
        assertTrue(OrderScreens.texts(detail), OrderScreens.shows(detail, "（原：300元/天）"));
        assertTrue(OrderScreens.texts(detail).contains("350元/天") && OrderScreens.texts(detail).contains("技术好"));

        detail.findViewById(R.id.tv_toolbar_right).performClick();
        // The toolbar's right button opens the history; AppHost.next waits up to 5000 ms for it.
        Activity history = AppHost.next(5000);
        assertTrue("opened " + history, history instanceof ChangeWagesHistoryActivity);
        sent = OrderScreens.first("/projectGroup/changeWagesList/forMy");
        // The history asks for its first page by pgmId, the same id the detail was opened with.
        assertEquals("m1", sent.query.get("pgmId"));
        assertEquals("1", sent.query.get("page"));
        assertTrue(OrderScreens.texts(history), OrderScreens.shows(history, "（原：300元/天）"));
        String shown = OrderScreens.texts(history);
        // Each history row joins the effective date, the remark, and the operator's name with
        // mobile.
        assertTrue(shown, shown.contains("生效时间：2026-01-10") && shown.contains("备注：技术好") && shown.contains("操作人:张三(13800000000)"));
    }
}
