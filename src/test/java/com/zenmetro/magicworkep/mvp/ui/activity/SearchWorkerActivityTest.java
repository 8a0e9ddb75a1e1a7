/*
 * Covers the worker search opened through the /search/worker route with an order id, as a
 * logged-in company. Each test sets the body a path answers with, acts on the screen, and then
 * reads the recorded request's query along with the texts shown. One test searches and invites a
 * worker, one opens the invite popup and then its QR code popup, and one checks that a refused
 * search shows its message.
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

/** Searching workers to invite into an order, as the invite screen's search opens it: a name searched, a worker invited. */
@RunWith(RobolectricTestRunner.class)
public class SearchWorkerActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void aNameListsTheWorkersAndOneIsInvited() {
        // One worker, w1, whose pgjId j1 is what an invite sends. The comma-separated trades are
        // expected to show as two names.
        AppHost.answer("/projectGroup/comUsersList/forMy", "[{\"id\":\"w1\",\"pgjId\":\"j1\",\"name\":\"王五\",\"wtName\":\"木工,电工\","
                + "\"score\":90,\"status\":0,\"isCom\":0,\"isJoin\":0}]");
        Activity main = StartApp.loginAsCompany();
        Activity search = OrderScreens.open(main, "/search/worker", "projectGroupId", "g1");
        assertTrue(search instanceof SearchWorkerActivity);
        ((EditText) search.findViewById(R.id.edt_search)).setText("王五");
        // tv_search_cancel starts the search with the typed name.
        search.findViewById(R.id.tv_search_cancel).performClick();
        // first rather than the latest, because the list goes on to ask for another page, and the
        // check is on page 1 with the name and the order id.
        BackendStandIn.Recorded sent = OrderScreens.first("/projectGroup/comUsersList/forMy");
        assertEquals("g1", sent.query.get("id"));
        assertEquals("王五", sent.query.get("name"));
        assertEquals("1", sent.query.get("page"));
        assertTrue(OrderScreens.texts(search), OrderScreens.shows(search, "邀请加入"));
        String shown = OrderScreens.texts(search);
        assertTrue(shown, shown.contains("王五") && shown.contains("木工") && shown.contains("电工"));
        // the next page is past the end of the list: the worker's row shows once, then the list's end
        assertTrue(OrderScreens.shows(search, "没有更多数据了"));
        // texts joins the screen's texts with "|", so counting exact invite labels gives the
        // number of rows, which must be one.
        assertEquals(OrderScreens.texts(search), 1, java.util.Arrays.stream(OrderScreens.texts(search).split("\\|")).filter("邀请加入"::equals).count());

        // The invite sends the row's pgjId as id and the worker's id as usersId.
        OrderScreens.inRow(search, R.id.txt_invite).performClick();
        sent = OrderScreens.sent("/projectGroup/inviteJoin/forMy");
        assertEquals("j1", sent.query.get("id"));
        assertEquals("w1", sent.query.get("usersId"));
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.toasted("邀请成功，待对方确认")));
    }

    @Test
    public void theInviteIsOfferedByWeChatOrByItsQrCode() {
        AppHost.answer("/friend/getFriendMessage/forMy", "{\"title\":\"邀请好友\",\"content\":\"一起来找活\",\"url\":\"page/invite?code=13800000000\"}");
        Activity main = StartApp.loginAsCompany();
        Activity search = OrderScreens.open(main, "/search/worker", "projectGroupId", "g1");
        search.findViewById(R.id.tv_invite_worker).performClick();
        OrderScreens.sent("/friend/getFriendMessage/forMy");
        // popupWith returns the popup whose content holds the given view id.
        View invite = OrderScreens.popupWith(R.id.tv_invite_code).getContentView();
        OrderScreens.reads(invite.findViewById(R.id.tv_invite_weixin), "微信邀请");
        OrderScreens.reads(invite.findViewById(R.id.tv_invite_code), "二维码邀请");
        OrderScreens.reads(invite.findViewById(R.id.tv_close), "取消");

        invite.findViewById(R.id.tv_invite_code).performClick();
        // Choosing the QR code replaces the choices with a popup holding iv_qrcode and a close
        // button.
        View code = OrderScreens.popupWith(R.id.iv_qrcode).getContentView();
        View qr = code.findViewById(R.id.iv_qrcode);
        PayFlow.assertSeen(qr);
        OrderScreens.reads(code.findViewById(R.id.tv_close), "关闭");
    }

    @Test
    public void aRefusedSearchIsTold() {
        // This failure body has no errorCode. Only its message is expected to show, through
        // OrderScreens.told.
        AppHost.answer("/projectGroup/comUsersList/forMy", "{\"success\":false,\"message\":\"订单已关闭\"}");
        Activity main = StartApp.loginAsCompany();
        Activity search = OrderScreens.open(main, "/search/worker", "projectGroupId", "g1");
        ((EditText) search.findViewById(R.id.edt_search)).setText("王五");
        search.findViewById(R.id.tv_search_cancel).performClick();
        assertEquals("王五", OrderScreens.sent("/projectGroup/comUsersList/forMy").query.get("name"));
        assertTrue(OrderScreens.told(search, "订单已关闭"));
    }
}
