/*
 * Opens the people manager for order g1 by route from the logged-in company screen, and checks its
 * PeopleJoinFragment pages. Page 0 lists workers applying to join, with agree and ignore actions.
 * Page 1 lists members who have already joined. Helpers from CompanyAreaSupport fetch recorded
 * requests, find pages and rows, click, and read shown messages. The members answer and the
 * recommendation answer are registered before people() is called, which opens the screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.fragment.PeopleJoinFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** People of an order (opened with its projectGroupId, as the order lists do): the workers asking to join, agreed or ignored. */
@RunWith(RobolectricTestRunner.class)
public class PeopleManagerActivityTest {
    /**
     * Two applicants, m1 and m2. Below, m2 is agreed with status 1 and m1 is ignored with status
     * 2.
     */
    static final String APPLYING = "[{\"id\":\"m1\",\"name\":\"工人甲\",\"wtName\":\"木工\",\"wages\":\"300\"},"
            + "{\"id\":\"m2\",\"name\":\"工人乙\",\"wtName\":\"瓦工\",\"wages\":\"280\"}]";

    /**
     * Registers the members list and an empty recommendation list, logs in as a company, and then
     * opens the screen.
     */
    static Activity open(String members) {
        AppHost.answer("/projectGroup/comPGUsers/forMy", members);
        AppHost.answer("/projectGroup/getRecommendForProjectGroup/forMy", "[]");
        Activity main = company();
        return people();
    }

    /** The people manager of order g1, opened from the running app. */
    static Activity people() {
        // navigation() without a context starts the route from the running app. AppHost.next then
        // returns the screen that came up, and the check fails if it is any other activity.
        ARouter.getInstance().build("/worker/peopleManager").withString("projectGroupId", "g1").navigation();
        Activity a = AppHost.next(3000);
        assertTrue("opened " + a, a instanceof PeopleManagerActivity);
        return a;
    }

    @Test
    public void agreesToAndIgnoresJoinRequests() {
        // A quoted "0" body answers the agree request. It is registered before opening, so it is
        // in place for the first agree.
        AppHost.answer("/projectGroup/authApp/forMy", "\"0\"");
        // lists and answers are taken before opening and passed to sent as positions. answers is
        // compared again after the empty click.
        int lists = n("/projectGroup/comPGUsers/forMy"), answers = n("/projectGroup/authApp/forMy");
        Activity a = open(APPLYING);
        BackendStandIn.Recorded r = sent("/projectGroup/comPGUsers/forMy", lists);
        assertEquals("g1", param(r, "id"));
        assertEquals("1", param(r, "type"));
        assertEquals("搜索邀请", text(a, R.id.tv_toolbar_right));
        View page = page(a, PeopleJoinFragment.class, 0);
        RecyclerView rv = list(page.findViewById(R.id.ll_content), 2);
        assertEquals("工人甲", itemText(rv, 0, R.id.tv_worker_name));
        assertEquals("工人乙", itemText(rv, 1, R.id.tv_worker_name));
        assertEquals("300元/天", itemText(rv, 0, R.id.tv_wages));

        // Clicking tv_do_2 with no worker selected only shows a prompt. The unchanged value for
        // the authApp path shows that no agree request went out.
        click(page.findViewById(R.id.tv_do_2));
        assertEquals("请选择工人", message(a, "请选择工人"));
        assertEquals(answers, n("/projectGroup/authApp/forMy"));

        click(item(rv, 1, R.id.ll_select));
        // The picked data object is kept so the reload after the agree can be detected by
        // identity. The wait ends once row 1 holds a different object.
        Object picked = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(1);
        click(page.findViewById(R.id.tv_do_2));
        BackendStandIn.Recorded agree = sent("/projectGroup/authApp/forMy", answers);
        assertEquals("m2", param(agree, "ids"));
        assertEquals("1", param(agree, "status"));
        assertEquals("g1", param(agree, "id"));
        assertEquals("操作成功", message(a, "操作成功"));
        RecyclerView shown = rv;
        // shown is a final copy of rv so the lambda can capture it, because rv is reassigned
        // below.
        AppHost.waitFor(4000, () -> count(shown) == 2 && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) shown.getAdapter()).getData().get(1) != picked);

        // The list and its rows are looked up again after the reload, and only then is row 0
        // selected.
        rv = list(page.findViewById(R.id.ll_content), 2);
        click(item(rv, 0, R.id.ll_select));
        // A failure answer is registered before the ignore click. The screen is expected to show
        // its message.
        AppHost.answer("/projectGroup/authApp/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"工人已离开\"}");
        click(page.findViewById(R.id.tv_do_1));
        BackendStandIn.Recorded ignore = sent("/projectGroup/authApp/forMy", answers + 1);
        assertEquals("m1", param(ignore, "ids"));
        assertEquals("2", param(ignore, "status"));
        assertEquals("工人已离开", message(a, "工人已离开"));
    }

    @Test
    public void anOrderWithoutMembersShowsItsEmptyRowAndJoinedRowsShowNone() {
        // No members and one recommendation. Page 0 should show an empty row followed by the
        // recommended worker, two items in all.
        AppHost.answer("/projectGroup/comPGUsers/forMy", "[]");
        AppHost.answer("/projectGroup/getRecommendForProjectGroup/forMy",
                "[{\"userId\":\"w9\",\"userName\":\"工人丙\",\"workTypeName\":\"钢筋工\",\"wages\":\"320\"}]");
        company();
        Activity none = people();
        View page0 = page(none, PeopleJoinFragment.class, 0);
        // list(..., 1) first waits for the single empty item. The wait that follows lets the
        // recommendation arrive, which brings the data to two items.
        RecyclerView first = list(page0.findViewById(R.id.ll_content), 1);
        // the recommendations are asked for once the members' empty answer is shown
        AppHost.waitFor(5000, () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) first.getAdapter()).getData().size() == 2);
        RecyclerView waiting = list(page0.findViewById(R.id.ll_content), 2);
        OrderScreens.reads(item(waiting, 0, R.id.tv_empty), "暂无申请加入的工人");
        assertEquals("工人丙", itemText(waiting, 1, R.id.tv_worker_name));

        // joined members, one sent without a work type
        AppHost.answer("/projectGroup/comPGUsers/forMy", "[{\"id\":\"m1\",\"uId\":\"w1\",\"name\":\"工人甲\",\"wtName\":\"木工\"},"
                + "{\"id\":\"m2\",\"uId\":\"w2\",\"name\":\"工人乙\"}]");
        // The new members answer is read by a second screen opened with the same route. Page 1 of
        // that screen is the joined list.
        Activity two = people();
        RecyclerView joined = list(page(two, PeopleJoinFragment.class, 1).findViewById(R.id.ll_content), 2);
        // Each joined row shows its name and hides both the empty text and the type view. This
        // includes m2, which was sent without wtName.
        for (int row = 0; row < 2; row++) {
            assertTrue(item(joined, row, R.id.tv_worker_name).isShown());
            assertTrue("row " + row, !item(joined, row, R.id.tv_empty).isShown() && !item(joined, row, R.id.tv_type).isShown());
        }
        assertEquals("工人乙", itemText(joined, 1, R.id.tv_worker_name));
    }
}
