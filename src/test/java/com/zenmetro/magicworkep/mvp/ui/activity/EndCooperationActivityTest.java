/*
 * Opens the end-cooperation screen for team t1 with an answered detail and checks the detail
 * request by team id. One test confirms the end and sees the screen finish. The other has unpaid
 * money refuse it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.PopupWindow;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ending the cooperation with a team: its money and progress shown, the end confirmed; unpaid money blocks it. */
@RunWith(RobolectricTestRunner.class)
public class EndCooperationActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    static Activity open(String detail) {
        AppHost.answer("/pt/comToConPT/forMy", detail);
        Activity main = StartApp.loginAsCompany();
        Activity end = OrderScreens.open(main, "/subpkg/end_cooperation", "projectTeamId", "t1");
        assertEquals("t1", OrderScreens.sent("/pt/comToConPT/forMy").query.get("projectTeamId"));
        return end;
    }

    @Test
    public void theProgressIsShownAndTheEndSent() {
        // The total 1500 is onLineMoney 1000 plus outLineMoney 500, and waitMoney 0 shows with two
        // decimals as 0.00元.
        Activity end = open("{\"schedule\":80,\"waitMoney\":0,\"onLineMoney\":1000,\"outLineMoney\":500}");
        assertTrue(OrderScreens.texts(end), OrderScreens.shows(end, "80%"));
        assertTrue(OrderScreens.texts(end), OrderScreens.texts(end).contains("1500") && OrderScreens.texts(end).contains("0.00元"));

        // Ending asks for confirmation quoting the schedule. Only the confirm button sends
        // shutDownCooperation with the team id, and then the screen finishes.
        end.findViewById(R.id.txt_end_cooperation).performClick();
        PopupWindow confirm = OrderScreens.popupWith(R.id.iv_public);
        assertTrue(OrderScreens.withText(confirm.getContentView(), "当前工程进度为80%，确定结束合作吗？") != null);
        confirm.getContentView().findViewById(R.id.iv_public).performClick();
        assertEquals("t1", OrderScreens.sent("/sub/shutDownCooperation/forMy").query.get("projectTeamId"));
        assertTrue(AppHost.waitFor(5000, end::isFinishing));
    }

    @Test
    public void unpaidMoneyKeepsTheCooperation() {
        // An unpaid waitMoney of 200 stops the end with a message before any confirmation, and
        // shutDownCooperation is never sent.
        Activity end = open("{\"schedule\":100,\"waitMoney\":200,\"onLineMoney\":1000,\"outLineMoney\":0}");
        assertTrue(OrderScreens.shows(end, "200.00元"));
        end.findViewById(R.id.txt_end_cooperation).performClick();
        assertTrue(OrderScreens.told(end, "您还有未支付的待付款，请先完成支付"));
        assertTrue(AppHost.requests("/sub/shutDownCooperation/forMy").isEmpty());
    }
}
