/*
 * Exercises adding workers from the team into a project, over a two-page `ViewPager`. The first
 * page lists the team's own workers; after ticking all of them and confirming, they must be moved
 * with one request, and the server's message is shown. Swiping to the second page loads the
 * workers the team has worked with; one of them is ticked and invited, and a failure answer's
 * message is shown.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Adding workers to a project from the team: moving the team's own, inviting those worked with. */
@RunWith(RobolectricTestRunner.class)
public class AddWorkerByTeamActivityTest {

    @Test
    public void teamWorkersAreMovedAndFormerOnesInvited() {
        // The team answer comes from `TeamsManageActivityTest.TEAM`, which is expected to give two
        // workers on each page.
        AppHost.answer("/mini-project/team_manage/forMy", TeamsManageActivityTest.TEAM);
        Activity main = company();
        Activity add = open(main, "/order/add_worker_by_team", "projectId", "p1", "teamId", "t1");
        // the team's own workers (queryType 1) and those worked with (2) load side by side
        assertTrue(AppHost.waitFor(15000, () -> AppHost.requests("/mini-project/team_manage/forMy").stream()
                .anyMatch(r -> "1".equals(r.query.get("queryType")) || "1".equals(r.fields.get("queryType")))));
        shows(add, "我的团队（2）");
        List<View> rows = rows(add.findViewById(R.id.viewPager), 2);
        assertTrue(texts(rows.get(0)).contains("张工") && texts(rows.get(0)).contains("任职项目：滨江花园"));

        // Pressing add before ticking anyone only shows the choose-workers message.
        tap(add, R.id.tv_do_1);
        shows(add, "请选择工人");
        // Selecting all ticks both workers of the first page, so both ids go out together.
        tap(add, R.id.tv_all_select);
        AppHost.answer("/mini-project/assigned_project/forMy", "{\"message\":\"调任成功\"}");
        tap(add, R.id.tv_do_1);
        // The move is sent only after the confirm button of the popup is tapped.
        popupTap(R.id.iv_private);
        Map<String, String> moved = sent("/mini-project/assigned_project/forMy");
        // The ids are compared as sets, because the order of the comma-joined `userIds` is not
        // fixed.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("w1", "w2")),
                new java.util.HashSet<>(java.util.Arrays.asList(moved.get("userIds").split(","))));
        assertEquals("p1", moved.get("projectId"));
        shows(add, "调任成功");

        ((ViewPager) add.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Turning to the second page makes its list load with `queryType` 2.
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/mini-project/team_manage/forMy").stream()
                .anyMatch(r -> "2".equals(r.query.get("queryType")))));
        shows(add, "邀请加入项目");
        AppHost.answer("/mini-project/invite_worker/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"工人已在项目中\"}");
        // The rows are taken from the pager's second child so the first page's rows are not picked
        // up.
        List<View> former = rows(((ViewPager) add.findViewById(R.id.viewPager)).getChildAt(1), 2);
        // Ticking only the second row makes `userIds` that one worker, w2.
        tap(former.get(1).findViewById(R.id.tv_check));
        tap(add, R.id.tv_do_1);
        popupTap(R.id.iv_private);
        assertEquals("w2", sent("/mini-project/invite_worker/forMy").get("userIds"));
        shows(add, "工人已在项目中");
    }
}
