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

/** A worker's detail, opened as the search opens it, and its invite button. */
@RunWith(RobolectricTestRunner.class)
public class WorkerInfoActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void detailShowsTheWorkerAndInviteOpensTheOrdersToInviteTo() {
        AppHost.answer("/projectGroup/invitationJudge/forMy", "{\"type\":1}");
        Activity worker = open();
        assertTrue("opened " + worker, worker instanceof WorkerInfoActivity);
        assertEquals("w1", OrderScreens.sent("/usersInfo/getUsers").query.get("usersId"));
        assertEquals("w1", OrderScreens.sent("/usersInfo/getUsersDetails").query.get("usersId"));
        assertTrue(OrderScreens.texts(worker), OrderScreens.shows(worker, "王五"));
        assertTrue(OrderScreens.shows(worker, "性别：男     年龄：35岁"));
        assertTrue(OrderScreens.texts(worker), OrderScreens.shows(worker, "十年木工"));
        android.view.View page = worker.findViewById(R.id.txt_show_address);
        assertTrue("the pager's page is shown", page.isShown() && page.getHeight() > 0 && worker.findViewById(R.id.view_pager).getHeight() > 0);

        worker.findViewById(R.id.btn_invite).performClick();
        assertEquals("w1", OrderScreens.sent("/projectGroup/invitationJudge/forMy").query.get("usersId"));
        Activity invite = AppHost.next(5000);
        assertTrue("opened " + invite, invite instanceof InvitWorkerActivity);
        assertEquals("王五", ((InvitWorkerActivity) invite).name);
        assertEquals("w1", ((InvitWorkerActivity) invite).usersId);
    }

    @Test
    public void aRefusedInviteIsTold() {
        AppHost.answer("/projectGroup/invitationJudge/forMy", "{\"success\":false,\"message\":\"该工人暂不可邀请\"}");
        Activity worker = open();
        assertTrue(OrderScreens.texts(worker), OrderScreens.shows(worker, "王五"));
        worker.findViewById(R.id.btn_invite).performClick();
        assertTrue(OrderScreens.told(worker, "该工人暂不可邀请"));
        assertTrue(!(com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity() instanceof InvitWorkerActivity));
    }

    /** Worker w1's detail, opened as the search opens it, with the worker's data the backend holds. */
    private static Activity open() {
        AppHost.answer("/usersInfo/getUsers", "{\"usersName\":\"王五\",\"isAuth\":1,\"sex\":\"男\",\"age\":\"35\",\"mobile\":\"13700000000\"}");
        AppHost.answer("/usersInfo/getUsersDetails", "{\"dwellAddress\":\"北京市朝阳区\",\"introduce\":\"十年木工\","
                + "\"workList\":[{\"workName\":\"木工\",\"workAge\":\"10\"}]}");
        Activity main = StartApp.loginAsCompany();
        return OrderScreens.open(main, "/worker/info", "canDismissal", false, "userId", "w1");
    }
}
