/*
 * Opens work record management from the mine tab after login and checks the project list, the
 * request page, and where each project-row entry leads. open and openFromProject are reused by
 * other test classes to reach one project's screens. A second test checks that a failure answer's
 * message is shown.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Work record management (the mine tab's entry): the projects, each opening its records. */
@RunWith(RobolectricTestRunner.class)
public class WorkRecordManageListActivityTest {
    /**
     * Path of the project list request; answers are registered on it before the tab entry is
     * pressed.
     */
    static final String PROJECTS = "/mini-project/team_project_list/forMy";

    /** The mine tab's work record entry, with one project (p1, 滨江花园) answered. */
    static Activity open() {
        // The answer is registered before login so the list's first request receives it. The
        // method returns only once the project's name is shown.
        AppHost.answer(PROJECTS, "{\"projectList\":[{\"id\":\"p1\",\"teamId\":\"t1\",\"projectName\":\"滨江花园\","
                + "\"projectLocation\":\"杭州滨江\",\"projectStatus\":\"1\"}]}");
        Activity main = RecordsKit.login();
        RecordsKit.click(main, R.id.tab_mine);
        RecordsKit.click(main, R.id.ll_work_record_manage);
        Activity list = AppHost.next(3000);
        assertTrue("opened " + list, list instanceof WorkRecordManageListActivity);
        assertTrue(RecordsKit.shows(list, "滨江花园"));
        return list;
    }

    /** Opens the project's entry (by its view id) from the list. */
    static Activity openFromProject(int entry) {
        // Returns whatever activity opens next, without checking its type; callers make that check
        // themselves.
        Activity list = open();
        RecordsKit.click(RecordsKit.row(list, "滨江花园").findViewById(entry));
        return AppHost.next(3000);
    }

    @Test
    public void projectsListedAndEachOpensItsRecords() {
        Activity list = open();
        assertEquals("1", AccountScreens.field(RecordsKit.last(PROJECTS), "page"));
        assertTrue(RecordsKit.texts(list).contains("杭州滨江"));
        View row = RecordsKit.row(list, "滨江花园");
        // Parallel arrays: the entry at index i must open screens[i]. Each of the four starts its
        // screen with projectId p1.
        int[] entries = {R.id.tv_work_for, R.id.tv_record_month, R.id.tv_record_project, R.id.tv_item_work_setting};
        Class<?>[] screens = {ProjectWorkHistoryActivity.class, ProjectMonthlyStatisticsActivity.class,
                WorkProjectCumulativeActivity.class, ProjectSettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            RecordsKit.click(row.findViewById(entries[i]));
            Intent opened = AccountScreens.opened(3000);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals("p1", opened.getStringExtra("projectId"));
        }
        // the add button shows below the list
        assertTrue(RecordsKit.onScreen(list, R.id.tv_add_project));
        // The add button leads to the add-project screen.
        RecordsKit.click(list, R.id.tv_add_project);
        assertEquals(AddWorkProjectActivity.class.getName(), AccountScreens.opened(3000).getComponent().getClassName());
    }

    @Test
    public void failureAnswerShowsItsMessage() {
        // A failure answer on the list request is expected to surface its message on the list
        // screen.
        AppHost.answer(PROJECTS, "{\"success\":false,\"errorCode\":\"1\",\"message\":\"登录已过期\"}");
        Activity main = RecordsKit.login();
        RecordsKit.click(main, R.id.tab_mine);
        RecordsKit.click(main, R.id.ll_work_record_manage);
        Activity list = AppHost.next(3000);
        assertTrue(RecordsKit.message(list, "登录已过期"));
    }
}
