/*
 * Tests the work bench tab and the works screen it opens, under Robolectric. openWorks reaches the
 * screen from a main activity. A company login must first see a three-step guide cover. After the
 * guide, the project list request is sent with page 1 and size 20, and its rows are shown. A
 * failure envelope instead shows its message and the default picture. Logged out, the first entry
 * asks for login and leads to LoginActivity. Logged in, the second entry starts
 * OnlineSiteActivity.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.click;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.hasText;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens;
import com.zenmetro.magicworkep.mvp.ui.activity.main.WorksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendStandIn;

/** The work bench tab and the works screen it opens: its guide, then the projects' attendance. */
@RunWith(RobolectricTestRunner.class)
public class WorksFragmentTest {

    @org.junit.Before
    public void setUp() {
        AccountScreens.setUp();
    }

    /**
     * Only p1 carries clock counts and pay, so its row is the one checked for 项目ID:P001 and 3/4,
     * which is clockCount over clockDueCount. p2 shows that the second item of the page arrives
     * too.
     */
    private static final String PROJECTS = "[{\"projectId\":\"p1\",\"teamId\":\"t1\",\"projectName\":\"滨江花园\","
            + "\"projectCode\":\"P001\",\"clockCount\":\"3\",\"clockDueCount\":\"4\",\"daySalary\":\"300.00\"},"
            + "{\"projectId\":\"p2\",\"teamId\":\"t2\",\"projectName\":\"地铁三号线\",\"projectCode\":\"P002\"}]";

    /**
     * Requires a logged-in main activity. Logged out, the same taps bring up the login popup
     * instead, as the last test shows.
     */
    static Activity openWorks(Activity main) {
        main.findViewById(R.id.tab_work).performClick();
        click(main, R.id.ll_workbench_1);
        Activity works = AccountScreens.next(3000);
        assertTrue("reached " + works, works instanceof WorksActivity);
        return works;
    }

    @Test
    public void afterItsGuideTheWorksScreenListsTheProjects() {
        AppHost.answer("/mini-timekeeping/project_list/forMy", PROJECTS);
        Activity works = openWorks(AccountScreens.loginAsCompany());
        // The guide cover must be showing before anything is tapped. The count is taken after it
        // shows, so the request awaited is one made once the guide is tapped through.
        assertTrue(AppHost.waitFor(2000, () -> works.findViewById(R.id.ll_cover) != null));
        assertEquals(View.VISIBLE, works.findViewById(R.id.ll_cover).getVisibility());
        int before = count("/mini-timekeeping/project_list/forMy");
        click(works, R.id.iv_guid_1);
        click(works, R.id.iv_guid_2);
        click(works, R.id.iv_guid_3);
        BackendStandIn.Recorded r = sent("/mini-timekeeping/project_list/forMy", before);
        assertEquals("1", field(r, "page"));
        assertEquals("20", field(r, "size"));
        View content = works.findViewById(R.id.ll_content);
        // The list shows only after the reply, so visibility and the second project's name are
        // polled together for up to 3000 ms.
        assertTrue(AppHost.waitFor(3000, () -> content.getVisibility() == View.VISIBLE
                && AccountScreens.listShows(works, content, "地铁三号线")));
        assertTrue(AccountScreens.listShows(works, content, "滨江花园"));
        assertTrue(AccountScreens.listShows(works, content, "项目ID:P001"));
        assertTrue(AccountScreens.listShows(works, content, "3/4"));
        // Once the list is shown the guide cover must be gone.
        assertEquals(View.GONE, works.findViewById(R.id.ll_cover).getVisibility());
    }

    @Test
    public void anEmptyOrFailedListShowsTheDefaultPicture() {
        AppHost.answer("/mini-timekeeping/project_list/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"查询失败\"}");
        Activity main = AccountScreens.loginAsCompany();
        Activity works = openWorks(main);
        click(works, R.id.iv_guid_1);
        click(works, R.id.iv_guid_2);
        click(works, R.id.iv_guid_3);
        // The server's message is shown, and the list area gives way to the default picture.
        assertTrue(shows(works, "查询失败"));
        assertEquals(View.VISIBLE, works.findViewById(R.id.iv_default).getVisibility());
        assertEquals(View.GONE, works.findViewById(R.id.ll_content).getVisibility());
    }

    @Test
    public void loggedOutTheWorkBenchAsksForTheLoginAndItsOtherEntryOpensTheOnlineSite() {
        // toMain reaches the main screen without logging in.
        Activity main = AccountScreens.toMain();
        main.findViewById(R.id.tab_work).performClick();
        click(main, R.id.ll_workbench_1);
        assertTrue(hasText(AppHost.popup().getContentView(), "你还处于未登录状态,是否需要登录？"));
        // iv_private is the popup's confirm control here, as in the name dialog of
        // MineFragmentTest. Confirming is expected to open LoginActivity.
        AccountScreens.clickPopup(R.id.iv_private);
        assertTrue(AccountScreens.next(3000) instanceof com.zenmetro.magicworkep.mvp.ui.activity.LoginActivity);

        Activity logged = AccountScreens.loginAsCompany();
        logged.findViewById(R.id.tab_work).performClick();
        click(logged, R.id.ll_workbench_2);
        // The second entry is read from the started intent rather than a running activity, so only
        // its target class is checked.
        Intent started = AccountScreens.opened(3000);
        assertEquals("com.zenmetro.magicworkep.mvp.ui.activity.OnlineSiteActivity", started.getComponent().getClassName());
    }
}
