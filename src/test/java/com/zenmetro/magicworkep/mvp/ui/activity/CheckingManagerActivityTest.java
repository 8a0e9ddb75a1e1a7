/*
 * Tests a group's attendance screen, which shows two tabbed pages over one list request told apart
 * by its type parameter. open navigates there with a group id, and page finds each tab's fragment
 * view. The first test starts the not-started workers one by one and then all together, checking
 * the id:time pairs sent. The second keeps a worker whose start is refused. The third first lets
 * both tabs load empty, then rewrites the list answer, so that opening the second tab loads
 * workers to stop, inspect or end on trial.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A group's attendance (opened from the attendance home's group row): the workers not yet at work
 * are started, those at work stopped, their results seen, and the day's attendance log read.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckingManagerActivityTest {
    /**
     * Both tabs use this path, type 1 for workers not yet at work and 2 for those at work; it is
     * left package-visible.
     */
    static final String LIST = "/projectGroup/comPGJobList/forMy";
    private static final String UP = "/projectGroup/confirmUpWork/forMy";
    private static final String DOWN = "/projectGroup/confirmDownWork/forMy";
    private static final String ALL_DOWN = "/projectGroup/confirmDownWorkAll/forMy";
    /**
     * The first worker has status 0 and a planned beginTime only. The second has status 1, an
     * applied date of 07:45 and a beginTime of 0750. Times are four HHmm digits.
     */
    static final String WORKERS = "{\"list\":[{\"id\":\"w1\",\"name\":\"李四\",\"wtName\":\"木工\",\"status\":\"0\","
            + "\"beginTime\":\"0830\",\"mobile\":\"13900000000\"},{\"id\":\"w2\",\"name\":\"王五\",\"wtName\":\"木工组长\","
            + "\"status\":\"1\",\"date\":\"07:45\",\"beginTime\":\"0750\",\"mobile\":\"13900000001\"}]}";

    /**
     * Every later check expects group id pg7, the one passed here; AppHost.next waits up to 3000
     * ms for the screen.
     */
    static Activity open() {
        Activity main = RecordsKit.login();
        ARouter.getInstance().build("/order/checkingManager").withString("projectGroupId", "pg7").navigation(main);
        Activity checking = AppHost.next(3000);
        assertTrue("opened " + checking, checking instanceof CheckingManagerActivity);
        return checking;
    }

    /** The tab's page: 0 the workers not yet at work, 1 those at work. */
    private static View page(Activity checking, int index) {
        // Takes the first fragment of the wanted type: index 0 picks the not-started page, and any
        // other index the at-work page.
        for (androidx.fragment.app.Fragment f : ((CheckingManagerActivity) checking).getSupportFragmentManager().getFragments()) {
            if (index == 0 ? f instanceof com.zenmetro.magicworkep.mvp.ui.fragment.AttendanceUnStartFragment
                    : f instanceof com.zenmetro.magicworkep.mvp.ui.fragment.AttendanceAlreadyStartFragment) return f.getView();
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void workersNotStartedAreStartedAtTheirTimes() {
        AppHost.answer(LIST, WORKERS);
        // A bare null body is taken as a successful start, as the success message checked later
        // bears out.
        AppHost.answer(UP, "null");
        Activity checking = open();
        assertTrue(RecordsKit.shows(checking, "李四"));
        // the first tab's list (type 1) of the group; the second tab's loads beside it, in no set order
        assertTrue(AppHost.requests(LIST).stream().anyMatch(r -> "1".equals(AccountScreens.field(r, "type"))
                && "pg7".equals(AccountScreens.field(r, "id"))));
        // The planned beginTime 0830 is shown with a colon.
        assertTrue(RecordsKit.texts(page(checking, 0)).contains("上工时间：08:30"));
        // A worker with status 0 carries a status label in the list.
        assertTrue(RecordsKit.texts(checking).contains("未申请"));

        // the time picked on the row is the one sent when the worker is started
        RecordsKit.click(RecordsKit.row(page(checking, 0), "李四").findViewById(R.id.tv_time_select));
        // The picker takes hour and minute as strings; the row then shows the picked time instead
        // of the planned one.
        RecordsKit.pick("09", "15");
        assertTrue(RecordsKit.texts(checking).toString(), RecordsKit.shows(checking, "上工时间：09:15"));
        RecordsKit.click(RecordsKit.row(page(checking, 0), "李四").findViewById(R.id.tv_do_start));
        assertTrue(RecordsKit.sent(UP, 1));
        // usersIdAndTimes is worker id, colon, HHmm: w1 with 09:15 picked gives w1:0915.
        assertEquals("w1:0915", AccountScreens.field(RecordsKit.last(UP), "usersIdAndTimes"));
        assertEquals("pg7", AccountScreens.field(RecordsKit.last(UP), "id"));
        assertTrue(RecordsKit.message(checking, "操作成功"));
        // After a successful start the worker leaves the not-started page.
        assertFalse(RecordsKit.texts(page(checking, 0)).contains("李四"));

        // the rest together: each at its applied or planned time
        RecordsKit.click(page(checking, 0).findViewById(R.id.tv_all_start));
        assertTrue(RecordsKit.sent(UP, 2));
        // Only the second worker is left, and it is sent with its beginTime 0750, not its date
        // 07:45.
        assertEquals("w2:0750", AccountScreens.field(RecordsKit.last(UP), "usersIdAndTimes"));
        assertTrue(AppHost.waitFor(3000, () -> !RecordsKit.texts(page(checking, 0)).contains("王五")));

        // with nobody left, nothing is sent
        RecordsKit.click(page(checking, 0).findViewById(R.id.tv_all_start));
        assertTrue(RecordsKit.message(checking, "当前没有未上工的工人"));
        // With the page empty, the screen only shows a message; the count stays at the two starts
        // above.
        assertEquals(2, AppHost.requests(UP).size());
    }

    @Test
    public void startFailureKeepsTheWorker() {
        AppHost.answer(LIST, WORKERS);
        // A refusal carries success false, an error code and the message the screen shows.
        AppHost.answer(UP, "{\"success\":false,\"errorCode\":\"1\",\"message\":\"工人已离开项目\"}");
        Activity checking = open();
        assertTrue(RecordsKit.shows(checking, "李四"));
        RecordsKit.click(RecordsKit.row(page(checking, 0), "李四").findViewById(R.id.tv_do_start));
        assertTrue(RecordsKit.message(checking, "工人已离开项目"));
        // Without a pick, the row's planned beginTime 0830 is what goes out.
        assertEquals("w1:0830", AccountScreens.field(RecordsKit.last(UP), "usersIdAndTimes"));
        // A refused start leaves the worker on the page.
        assertTrue(RecordsKit.texts(page(checking, 0)).contains("李四"));
    }

    @Test
    public void workersAtWorkStoppedAndTheirResultsSeen() {
        // Both tabs first load an empty list, so the second tab's later request is the only one to
        // see the workers.
        AppHost.answer(LIST, "{\"list\":[]}");
        Activity checking = open();
        // both tabs have had their (empty) answers before the next is written
        assertTrue(AppHost.waitFor(5000, () -> RecordsKit.texts(page(checking, 0)).contains("暂无数据")
                && RecordsKit.texts(page(checking, 1)).contains("暂无数据")));
        // Adds a third worker whose trialEndTime is an hour (3600000 ms) after now, so the trial
        // stays open whenever the test runs.
        AppHost.answer(LIST, WORKERS.replace("]}", ",{\"id\":\"w3\",\"name\":\"赵六\",\"wtName\":\"钢筋工\",\"trialEndTime\":"
                + (System.currentTimeMillis() + 3600000L) + "}]}"));
        int before = AppHost.requests(LIST).size();
        RecordsKit.click(((com.google.android.material.tabs.TabLayout) checking.findViewById(R.id.tablayout)).getTabAt(1).view);
        assertTrue(RecordsKit.sent(LIST, before + 1));
        assertTrue(RecordsKit.shows(checking, "李四"));
        // The at-work tab asks with type 2.
        assertEquals("2", AccountScreens.field(RecordsKit.last(LIST), "type"));

        RecordsKit.click(RecordsKit.row(page(checking, 1), "李四").findViewById(R.id.tv_do_stop));
        assertTrue(RecordsKit.texts(AppHost.popup().getContentView()).toString(), RecordsKit.texts(AppHost.popup().getContentView()).contains("确认下工即为工人结算当天工资，确认下工吗？"));
        // Stopping asks for confirmation in a pop-up; pressing iv_public confirms, and only then
        // is the stop sent.
        RecordsKit.clickPopup(R.id.iv_public);
        assertTrue(RecordsKit.sent(DOWN, 1));
        // A single stop sends only the worker id.
        assertEquals("w1", AccountScreens.field(RecordsKit.last(DOWN), "id"));
        assertTrue(AppHost.waitFor(3000, () -> !RecordsKit.texts(page(checking, 1)).contains("李四")));

        // Two files in fileList; the results list below must hold exactly two items.
        AppHost.answer("/projectGroup/getWorkResults/forMy", "{\"name\":\"王五\",\"wtName\":\"木工组长\","
                + "\"fileList\":[\"http://127.0.0.1/a.jpg\",\"http://127.0.0.1/b.jpg\"]}");
        RecordsKit.click(RecordsKit.row(page(checking, 1), "王五").findViewById(R.id.tv_see_result));
        Activity result = AppHost.next(3000);
        assertTrue("opened " + result, result instanceof SeeWorkResultActivity);
        assertTrue(RecordsKit.shows(result, "木工组长"));
        assertEquals("w2", AccountScreens.field(RecordsKit.last("/projectGroup/getWorkResults/forMy"), "id"));
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) result.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Closes the results screen before going back to the list.
        result.finish();

        // a worker on trial: ended as unqualified
        View trial = RecordsKit.row(page(checking, 1), "赵六");
        // A worker whose trial is still open has no stop button, only the trial-failed action.
        assertEquals(View.GONE, trial.findViewById(R.id.tv_do_stop).getVisibility());
        RecordsKit.click(trial.findViewById(R.id.tv_try_defeated));
        RecordsKit.clickPopup(R.id.iv_public);
        // Captures the started intent rather than a running screen, so its extras can be read.
        android.content.Intent unqualified = AccountScreens.opened(3000);
        assertEquals(ProbationUnqualifiedActivity.class.getName(), unqualified.getComponent().getClassName());
        assertEquals("w3", unqualified.getStringExtra("pgmsId"));
        assertEquals("钢筋工", unqualified.getStringExtra("workType"));
        // The extras carry the worker id as pgmsId, its wtName as workType, and the group id.
        assertEquals("pg7", unqualified.getStringExtra("projectGroupId"));

        // On the at-work page this id is the stop-all button; after confirming, only the group id
        // is sent.
        RecordsKit.click(page(checking, 1).findViewById(R.id.tv_all_start));
        RecordsKit.clickPopup(R.id.iv_public);
        assertTrue(RecordsKit.sent(ALL_DOWN, 1));
        assertEquals("pg7", AccountScreens.field(RecordsKit.last(ALL_DOWN), "id"));
    }
}
