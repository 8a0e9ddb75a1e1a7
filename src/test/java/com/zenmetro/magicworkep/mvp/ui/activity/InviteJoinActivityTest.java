/*
 * Checks the invite-to-join screen, which is opened by its route with the joinOrTeam and
 * projectGroupId extras. On opening it requests both comPGcomUsers and comPGJUsers. The test reads
 * the rows from the ViewPager's RecyclerView, invites one worker, and then changes the role
 * filter. Before each action the test takes a request count, so that sent(path, count) waits for a
 * request newer than that count.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.item;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inviting workers to join (opened by its route with the extras the main screen passes): the
 * company's workers, one invited, and the role filter.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteJoinActivityTest {

    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    @Test
    public void listsTheWorkersInvitesOneAndFiltersByRole() {
        // The worker with status 0 must offer "邀请加入" and the one with status 2 must read "已邀请";
        // pgjId and uId feed the invite request.
        AppHost.answer("/projectGroup/comPGcomUsers/forMy", "[{\"name\":\"赵六\",\"wtName\":\"木工,瓦工\",\"score\":80,\"status\":0,"
                + "\"uId\":\"u9\",\"pgjId\":\"pgj1\",\"mobile\":\"13933330000\"},"
                + "{\"name\":\"钱七\",\"wtName\":\"电工\",\"score\":60,\"status\":2,\"uId\":\"u8\",\"pgjId\":\"pgj2\"}]");
        AppHost.answer("/projectGroup/comPGJUsers/forMy", "[]");
        AppHost.answer("/projectGroup/inviteJoin/forMy", "null");
        Activity main = StartApp.loginAsCompany();
        int company = count("/projectGroup/comPGcomUsers/forMy"), operation = count("/projectGroup/comPGJUsers/forMy");
        // projectGroupId "0" is sent as id in the first list request, together with type "1" and
        // page "1".
        ARouter.getInstance().build("/worker/InviteJoin").withString("joinOrTeam", "我的团队")
                .withString("projectGroupId", "0").navigation(main);
        Activity join = WalletSteps.opens(InviteJoinActivity.class);
        BackendStandIn.Recorded r = sent("/projectGroup/comPGcomUsers/forMy", company);
        assertEquals("0", field(r, "id"));
        assertEquals("1", field(r, "type"));
        assertEquals("1", field(r, "page"));
        sent("/projectGroup/comPGJUsers/forMy", operation);

        RecyclerView rows = WalletSteps.list(join.findViewById(R.id.mViewPager));
        View zhao = item(rows, "赵六");
        assertTrue(WalletSteps.texts(zhao).contains("邀请加入"));
        assertTrue(WalletSteps.texts(zhao).contains("瓦工"));
        assertTrue(WalletSteps.texts(item(rows, "钱七")).contains("已邀请"));

        int invite = count("/projectGroup/inviteJoin/forMy"), listed = count("/projectGroup/comPGcomUsers/forMy");
        // The invite sends the row's pgjId as id and its uId as usersId.
        zhao.findViewById(R.id.txt_invite).performClick();
        r = sent("/projectGroup/inviteJoin/forMy", invite);
        assertEquals("pgj1", field(r, "id"));
        assertEquals("u9", field(r, "usersId"));
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> "邀请成功".equals(Screens.toast())));

        // A successful invite reloads the company list; this waits for that reload before the
        // filter step starts.
        sent("/projectGroup/comPGcomUsers/forMy", listed);
        // The condition is always false, so this only lets 300 ms pass, and any late request lands
        // before the next count is taken.
        AppHost.waitFor(300, () -> false);
        company = count("/projectGroup/comPGcomUsers/forMy");
        join.findViewById(R.id.txt_filter).performClick();
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> AppHost.popup() != null));
        AppHost.popup().getContentView().findViewById(R.id.tv_leader).performClick();
        // Choosing tv_leader in the filter popup reloads the list with type "2".
        assertEquals("2", field(sent("/projectGroup/comPGcomUsers/forMy", company), "type"));
    }
}
