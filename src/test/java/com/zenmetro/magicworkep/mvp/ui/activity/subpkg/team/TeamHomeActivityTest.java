/*
 * Tests team management, opened at position 0 from the company main screen, where AppHost gives
 * the same one-item ITEMS answer to every project-team list request. row moves the pager to a
 * page, lets 500 ms pass and returns the first list row of that page's fragment. The first test
 * reads each tab's row and follows its actions to progress adjust, the doing detail and the
 * finished detail. The second recreates the screen and checks that each tab reloads and the
 * restored doing page lays out its row. The third covers the applicants list: its sort switch,
 * then choosing a team with a failed and then a successful confirm.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.ActivityKt;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange.ProgressAdjustActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectDetail2Activity;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectDetailFinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** Team management (TeamHomeActivity with its TeamFragment pages) and the teams that joined a project. */
@RunWith(RobolectricTestRunner.class)
public class TeamHomeActivityTest {
    /**
     * One item serves all three tabs because the answer ignores the status asked for; each tab
     * lays it out its own way, e.g. the waiting tab shows count1 and count2 as "参与 2" and "方案 1",
     * and the doing tab shows schedule 40 as "工程进度：40%".
     */
    static final String ITEMS = "[{\"ptId\":\"pt1\",\"ptName\":\"幕墙工程\",\"wtNames\":\"木工\",\"count1\":\"2\",\"count2\":\"1\","
            + "\"count3\":\"0\",\"date\":\"2024-05-01\",\"amount\":\"5000\",\"schedule\":\"40\",\"days\":\"10\",\"status\":\"3\",\"isE\":\"0\"}]";

    /** As the work bench's team entry opens it. */
    static Activity openTeams() {
        AppHost.answer("/pt/comPTList/forMy", ITEMS);
        Activity main = company();
        // The position extra 0 opens the screen on its first tab.
        return open(main, "/subpkg/team_manager", "position", 0);
    }

    static View row(Activity home, int page) {
        // Pages are chosen through the pager, so the fragment for that page gets created and its
        // list requested.
        ViewPager pager = home.findViewById(R.id.mViewPager);
        pager.setCurrentItem(page);
        // The condition is never true, so this only lets 500 ms of loading pass before the row is
        // read.
        AppHost.waitFor(500, () -> false);
        // The page's fragment comes from the adapter, and its first list row is taken.
        return rows(((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView(), 1).get(0);
    }

    @Test
    public void waitingDoingAndFinishedProjectsAreListedWithTheirActions() {
        Activity home = openTeams();
        // At least three list requests, one per tab.
        assertTrue(AppHost.waitFor(5000, () -> count("/pt/comPTList/forMy") >= 3));
        HashSet<String> types = new HashSet<>();
        // The first three requests must carry statuses 1, 2 and 3 in any order, so they are
        // compared as a set.
        for (int i = 1; i <= 3; i++) types.add(sent("/pt/comPTList/forMy", i).get("status"));
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), types);

        String waiting = texts(row(home, 0));
        assertTrue(waiting, waiting.contains("幕墙工程") && waiting.contains("(木工)") && waiting.contains("参与 2") && waiting.contains("方案 1"));

        View doing = row(home, 1);
        assertTrue(texts(doing).contains("造价：5000元") && texts(doing).contains("工程进度：40%"));
        // The doing row's progress button opens ProgressAdjustActivity showing the row's 40%.
        tap(doing.findViewById(R.id.txt_progress_manager));
        Activity adjust = next();
        assertTrue(adjust instanceof ProgressAdjustActivity);
        shows(adjust, "40%");
        adjust.finish();

        // For amounta 1000 and amountb 400 the detail is expected to show "600.00" and the order
        // code in brackets.
        AppHost.answer("/pt/comPTD/forMy", "{\"name\":\"幕墙工程\",\"orderCode\":\"OC3\",\"schedule\":\"40\",\"days\":\"3\","
                + "\"ptDays\":\"10\",\"amounta\":\"1000\",\"amountb\":\"400\",\"ptStatus\":\"2\"}");
        // The row is looked up again through the pager before the team entry is tapped.
        tap(row(home, 1).findViewById(R.id.ll_team));
        Activity detail = next();
        assertTrue(detail instanceof ProjectDetail2Activity);
        assertEquals("pt1", sent("/pt/comPTD/forMy").get("id"));
        shows(detail, "（订单号：OC3）");
        shows(detail, "600.00");
        // txt_do_1 on the detail opens progress adjust too, with the same 40%.
        tap(detail, R.id.txt_do_1);
        Activity adjustFromDetail = next();
        assertTrue(adjustFromDetail instanceof ProgressAdjustActivity);
        shows(adjustFromDetail, "40%");
        adjustFromDetail.finish();
        detail.finish();

        View finished = row(home, 2);
        // The finished tab labels the same amount "总价" and offers "评价".
        assertTrue(texts(finished).contains("总价：5000元") && texts(finished).contains("已完成") && texts(finished).contains("评价"));
        tap(finished.findViewById(R.id.ll_team));
        assertTrue(next() instanceof ProjectDetailFinishActivity);
    }

    @Test
    public void aRecreatedScreenListsEachTabsOwnProjectsWithItsRows() {
        Activity home = openTeams();
        assertTrue(AppHost.waitFor(5000, () -> count("/pt/comPTList/forMy") >= 3));
        // Requests made before the recreate are counted, so only later ones are examined.
        int before = count("/pt/comPTList/forMy");
        ActivityController<?> screen = AppHost.controller(home);
        // recreate rebuilds the activity through its controller, and get returns the new instance.
        screen.recreate();
        FragmentActivity again = (FragmentActivity) screen.get();
        // Only the requests after the recreate count, and they must cover 3 distinct statuses, so
        // every tab reloads.
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/pt/comPTList/forMy").stream().skip(before)
                .map(r -> r.query.get("status")).distinct().count() == 3));
        // the pages that the system restored show the doing tab's row as the doing tab lays it out
        View doing = rows(ActivityKt.pagerPage(again, R.id.mViewPager, 1).getView(), 1).get(0);
        assertTrue(texts(doing), texts(doing).contains("工程进度：40%"));
    }

    @Test
    public void theTeamsThatAppliedAreListedAndOneIsChosen() {
        Activity home = openTeams();
        // Answered after the home screen opens but before the tap that requests the applicants.
        AppHost.answer("/pt/comPTAppList/forMy", "[{\"id\":\"ap1\",\"comName\":\"乙方班组\",\"score\":90,\"path\":\"\",\"days\":\"30\","
                + "\"ptsStatus\":2,\"date\":1714521600000,\"tax\":\"0\",\"isPTS\":1,\"imGroupId\":\"\",\"amount\":\"12000\",\"status\":2}]");
        tap(row(home, 0).findViewById(R.id.ll_go_teams));
        Activity teams = next();
        assertTrue(teams instanceof TeamsByProjectListActivity);
        Map<String, String> list = sent("/pt/comPTAppList/forMy");
        assertEquals("pt1", list.get("id"));
        // The list is first asked with sort "2"; tapping ll_type_2 must lead to a request with
        // sort "4".
        assertEquals("2", list.get("sort"));
        List<View> rows = rows(teams.getWindow().getDecorView(), 1);
        String shown = texts(rows.get(0));
        // The row must show score 90 as "4分", days as "30天" and the amount with two decimals.
        assertTrue(shown, shown.contains("乙方班组") && shown.contains("4分") && shown.contains("30天") && shown.contains("12000.00"));
        assertTrue("the row shows", seen(rows.get(0)));

        tap(teams, R.id.ll_type_2);
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/pt/comPTAppList/forMy").stream()
                .anyMatch(r -> "4".equals(r.query.get("sort")))));

        // A failure answer: the message must show on the list, and the list stays open for the
        // retry.
        AppHost.answer("/pt/comAuthApp/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"方案已失效\"}");
        // Rows are read afresh from the window each time a tap is needed.
        tap(rows(teams.getWindow().getDecorView(), 1).get(0).findViewById(R.id.txt_sure_join));
        popupTap(R.id.iv_public);
        Map<String, String> sure = sent("/pt/comAuthApp/forMy");
        assertEquals("ap1", sure.get("id"));
        assertEquals("1", sure.get("status"));
        shows(teams, "方案已失效");

        // A "null" body is the success answer; the second confirm request goes out, and the list
        // must finish within 3000 ms.
        AppHost.answer("/pt/comAuthApp/forMy", "null");
        tap(rows(teams.getWindow().getDecorView(), 1).get(0).findViewById(R.id.txt_sure_join));
        popupTap(R.id.iv_public);
        sent("/pt/comAuthApp/forMy", 2);
        assertTrue(AppHost.waitFor(3000, teams::isFinishing));
    }
}
