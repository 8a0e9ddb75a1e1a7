package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * A worker's detail, opened as the search opens it, and its invite button, on a phone's screen (360 by 640 dp,
 * text measured as on a phone by native graphics): what fits below the header depends on both.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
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
        // what a person sees: the header at the top with the name and the tabs, the page below it, 邀请 at the bottom
        relaid(worker);
        View header = worker.findViewById(R.id.header), bottom = worker.findViewById(R.id.rl_bottom);
        assertEquals("the header's name", "王五", ((TextView) worker.findViewById(R.id.txt_name)).getText().toString());
        within(worker.findViewById(R.id.txt_name), 0, AppHost.screenBottom(header));
        within(worker.findViewById(R.id.navig_tab), 0, AppHost.screenBottom(header));
        within(worker.findViewById(R.id.txt_show_address), AppHost.screenBottom(header), AppHost.screenTop(bottom));
        within(worker.findViewById(R.id.btn_invite), AppHost.screenTop(bottom), AppHost.screenBottom(worker.getWindow().getDecorView()));

        // 我的评价 shows both reviews within the screen, below the header and the count over the list, without a scroll
        OrderScreens.click(worker.findViewById(R.id.navig_tab), "我的评价");
        assertEquals("w1", OrderScreens.sent("/evaluate/workerEvaluateList/forMy").query.get("usersId"));
        View list = worker.findViewById(R.id.recyclerView), count = worker.findViewById(R.id.rl_floating);
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.withText(list, "赵经理") != null));
        relaid(worker);
        for (String reviewer : new String[] {"李老板", "赵经理"}) {
            View row = OrderScreens.withText(list, reviewer);
            while (row.getParent() != list) row = (View) row.getParent();
            within(row, Math.max(AppHost.screenBottom(header), AppHost.screenBottom(count)), AppHost.screenTop(bottom));
        }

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

    @Test
    public void theReviewsComeAgainWhenThePersonComesBack() {
        Activity worker = open();
        OrderScreens.click(worker.findViewById(R.id.navig_tab), "我的评价");
        View list = worker.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.withText(list, "赵经理") != null));
        AppHost.answer("/evaluate/workerEvaluateList/forMy", "[{\"name\":\"孙工长\",\"score\":100,\"createTiem\":1700200000000,\"tags\":\"专业\"}]");
        AppHost.controller(worker).pause().stop().restart().start().resume();
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.withText(list, "孙工长") != null));
    }

    @Test
    public void aPullThatBringsNoReviewsEndsItsSpinner() {
        Activity worker = open();
        OrderScreens.click(worker.findViewById(R.id.navig_tab), "我的评价");
        View list = worker.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.withText(list, "赵经理") != null));
        AppHost.answer("/evaluate/workerEvaluateList/forMy", "null");
        int before = AppHost.requests("/evaluate/workerEvaluateList/forMy").size();
        SwipeRefreshLayout pull = (SwipeRefreshLayout) list.getParent();
        // what a pull ends in: the spinner turning, and the refresh that the list asks for
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/evaluate/workerEvaluateList/forMy").size() > before));
        assertTrue("the spinner stops", AppHost.waitFor(3000, () -> !pull.isRefreshing()));
    }

    /** Worker w1's detail, opened as the search opens it, with the worker's data the backend holds. */
    private static Activity open() {
        AppHost.answer("/usersInfo/getUsers", "{\"usersName\":\"王五\",\"isAuth\":1,\"sex\":\"男\",\"age\":\"35\",\"mobile\":\"13700000000\"}");
        AppHost.answer("/usersInfo/getUsersDetails", "{\"dwellAddress\":\"北京市朝阳区\",\"introduce\":\"十年木工\","
                + "\"workList\":[{\"workName\":\"木工\",\"workAge\":\"10\"}]}");
        AppHost.answer("/evaluate/workerEvaluateList/forMy", "[{\"name\":\"李老板\",\"score\":90,\"createTiem\":1700000000000,\"tags\":\"准时\"},"
                + "{\"name\":\"赵经理\",\"score\":80,\"createTiem\":1700100000000,\"tags\":\"认真\"}]");
        Activity main = StartApp.loginAsCompany();
        return OrderScreens.open(main, "/worker/info", "canDismissal", false, "userId", "w1");
    }

    /** Lays the screen out again at its own size (texts() lays it out larger). */
    private static void relaid(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.requestLayout();
        AppHost.waitFor(3000, () -> !root.isLayoutRequested());
    }

    /** Fails unless a person sees the whole view on the screen between the heights top and bottom. */
    private static void within(View view, int top, int bottom) {
        int y = AppHost.screenTop(view);
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " (" + y + " to " + (y + view.getHeight()) + ") seen between " + top + " and " + bottom,
                view.isShown() && view.getHeight() > 0 && y >= top && y + view.getHeight() <= bottom);
    }
}
