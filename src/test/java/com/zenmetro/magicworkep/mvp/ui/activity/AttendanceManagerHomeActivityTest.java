/*
 * Checks the attendance management home, opened by the ARouter path /order/attendancemanager after
 * login. The working tab lists projects that expand to groups with head counts and a status, and a
 * group row opens CheckingManagerActivity with that group's id. The recruiting tab loads with type
 * 1, and a status picked from the filter pop-up reloads it with type 2. A recruiting group opens
 * PeopleManagerActivity with its id as an extra. A failed working list only shows its message.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Attendance management home: the working projects' groups, and the recruiting ones by status. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceManagerHomeActivityTest {
    private static final String WORKING = "/projectGroup/comWorkUsers/forMy";
    private static final String RECRUITING = "/projectGroup/comFindUsers/forMy";

    /**
     * Logs in, navigates by path, and waits up to 3000 ms for the home to become the next
     * activity.
     */
    private static Activity open() {
        Activity main = RecordsKit.login();
        ARouter.getInstance().build("/order/attendancemanager").navigation(main);
        Activity home = AppHost.next(3000);
        assertTrue("opened " + home, home instanceof AttendanceManagerHomeActivity);
        return home;
    }

    @Test
    public void workingGroupOpensItsAttendance() {
        // showing false leaves the project collapsed, so the group row appears only after tapping
        // ll_top. pgPC 3 should give 木工组 (3), and nwc 1 with wcc 2 should give 未上工：1人 | 待确认：2人.
        // Status 2 should show 上工中.
        AppHost.answer(WORKING, "[{\"pName\":\"滨江花园\",\"showing\":false,\"pgList\":["
                + "{\"pgName\":\"木工组\",\"status\":\"2\",\"pgId\":\"pg7\",\"pgPC\":3,\"nwc\":1,\"wcc\":2}]}]");
        Activity home = open();
        assertTrue(RecordsKit.shows(home, "滨江花园"));
        assertEquals("1", AccountScreens.field(AppHost.requests(WORKING).get(0), "page"));
        // 1组 matches the single entry in pgList.
        assertTrue(RecordsKit.texts(home).contains("1组"));

        RecordsKit.click(RecordsKit.row(home, "滨江花园").findViewById(R.id.ll_top));
        assertTrue(RecordsKit.shows(home, "木工组 (3)"));
        assertTrue(RecordsKit.texts(home).contains("未上工：1人 | 待确认：2人"));
        assertTrue(RecordsKit.texts(home).contains("上工中"));

        RecordsKit.click(RecordsKit.row(home, "木工组 (3)").findViewById(R.id.ll_top));
        Activity checking = AppHost.next(3000);
        assertTrue("opened " + checking, checking instanceof CheckingManagerActivity);
        // The group id reaches the attendance screen as its projectGroupId field.
        assertEquals("pg7", ((CheckingManagerActivity) checking).projectGroupId);
    }

    @Test
    public void recruitingGroupsFilteredByStatusAndAFailureShown() {
        // showing true shows the group as soon as the tab is switched. count 5 and counta 5 should
        // give 招聘：5人 | 加入：5人, and isEnough 1 should show 已招满.
        AppHost.answer(RECRUITING, "[{\"pName\":\"滨江花园\",\"showing\":true,\"pgList\":["
                + "{\"pgName\":\"瓦工组\",\"pgId\":\"pg8\",\"count\":\"5\",\"counta\":\"5\",\"isEnough\":\"1\"}]}]");
        // The working list fails while the recruiting list still answers, so each tab is judged on
        // its own.
        AppHost.answer(WORKING, "{\"success\":false,\"errorCode\":\"1\",\"message\":\"项目已关闭\"}");
        Activity home = open();
        assertTrue(RecordsKit.message(home, "项目已关闭"));

        RecordsKit.click(home, R.id.radio_f);
        assertTrue(RecordsKit.shows(home, "瓦工组"));
        assertEquals("1", AccountScreens.field(RecordsKit.last(RECRUITING), "type"));
        assertTrue(RecordsKit.texts(home).contains("招聘：5人 | 加入：5人"));
        assertTrue(RecordsKit.texts(home).contains("已招满"));

        // The count taken before the filter makes the 已招满 choice checkable as exactly the next
        // request.
        int before = AppHost.requests(RECRUITING).size();
        RecordsKit.click(home, R.id.img_filter);
        assertTrue(AppHost.waitFor(3000, () -> AppHost.popup() != null));
        android.view.View menus = AppHost.popup().getContentView().findViewById(R.id.recycler_menus);
        PayFlow.assertSeen(menus);
        RecordsKit.click(RecordsKit.row(AppHost.popup().getContentView(), "已招满").findViewById(R.id.txt_menu));
        assertTrue(RecordsKit.sent(RECRUITING, before + 1));
        assertEquals("2", AccountScreens.field(RecordsKit.last(RECRUITING), "type"));

        RecordsKit.click(RecordsKit.row(home, "瓦工组").findViewById(R.id.ll_top));
        // The people screen is checked through the intent that was sent, by class name and
        // projectGroupId extra.
        Intent people = AccountScreens.opened(3000);
        assertEquals(PeopleManagerActivity.class.getName(), people.getComponent().getClassName());
        assertEquals("pg8", people.getStringExtra("projectGroupId"));
    }
}
