/*
 * Robolectric tests cover the find-project list, applying to a project from it, opening a
 * project's detail, and the collected-projects list. Replies are registered with AppHost.answer
 * before the screens that ask for them are opened, and the requests sent are then read back.
 * openList opens the list from the company main screen and hands the opened activity back through
 * screen[0], returning its two rows. The apply checks run in a fixed order: not set up, refused,
 * then accepted.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Finding subcontract projects: the list, applying to one, its detail; and the collected projects. */
@RunWith(RobolectricTestRunner.class)
public class FindProjectActivityTest {
    /**
     * The second project already has a ptaId and status 2, so it shows as applied. The first shows
     * the apply button.
     */
    static final String PROJECTS = "[{\"id\":\"pt1\",\"name\":\"幕墙工程\",\"wtNames\":\"木工,电工\",\"count\":\"3\",\"status\":\"1\"},"
            + "{\"id\":\"pt2\",\"name\":\"钢结构工程\",\"wtNames\":\"焊工\",\"count\":\"5\",\"status\":\"2\",\"ptaId\":\"a2\"}]";

    /** As the home screen's find-project entry opens it. */
    static List<View> openList(Activity[] screen) {
        AppHost.answer("/pt/sysPTList/forMy", PROJECTS);
        Activity main = company();
        // The activity goes back through screen[0] because the method's return value is taken by
        // the rows.
        screen[0] = open(main, "/subpkg/findproject");
        return rows(screen[0].getWindow().getDecorView(), 2);
    }

    @Test
    public void projectsAreListedAppliedForAndShown() {
        Activity[] screen = new Activity[1];
        List<View> rows = openList(screen);
        // The find list asks for page 1 first, while the collected list below starts from
        // pageNumber 0.
        assertEquals("1", sent("/pt/sysPTList/forMy").get("page"));
        // The count of 3 is shown as the competing-company line.
        assertTrue(texts(rows.get(0)).contains("幕墙工程") && texts(rows.get(0)).contains("竞争企业：3家"));
        assertTrue(texts(rows.get(0)).contains("申请合作") && texts(rows.get(1)).contains("已申请"));
        assertTrue("the rows show", seen(rows.get(0)) && seen(rows.get(1)));

        // Company status 1 means no company is set up yet, so applying shows the create-or-join
        // prompt and sends no apply request.
        AppHost.answer("/comeng/companyStatus/forMy", "\"1\"");
        tap(rows.get(0).findViewById(R.id.txt_apply));
        shows(screen[0], "请先创建或加入【企业/工程队】");
        assertEquals(0, count("/pt/comAppJoin/forMy"));

        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        // A refused apply shows the reply's message.
        AppHost.answer("/pt/comAppJoin/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"该项目已截止\"}");
        tap(rows.get(0).findViewById(R.id.txt_apply));
        sent("/pt/comAppJoin/forMy");
        shows(screen[0], "该项目已截止");

        AppHost.answer("/pt/comAppJoin/forMy", "{\"ptaId\":\"a1\"}");
        tap(rows.get(0).findViewById(R.id.txt_apply));
        // The second apply request, since the first one was refused. It sends the row's project
        // id.
        assertEquals("pt1", sent("/pt/comAppJoin/forMy", 2).get("id"));
        shows(screen[0], "申请成功");

        AppHost.answer("/pt/sysPTD/forMy", "{\"id\":\"pt2\",\"name\":\"钢结构工程\",\"orderCode\":\"OC2\",\"desc\":\"钢结构吊装\","
                + "\"comName\":\"甲方公司\",\"status\":\"1\"}");
        // The second row, pt2, is tapped on its ll_project area to open the detail.
        tap(rows(screen[0].getWindow().getDecorView(), 2).get(1).findViewById(R.id.ll_project));
        Activity detail = next();
        assertTrue(detail instanceof ProjectDetailActivity);
        assertEquals("pt2", sent("/pt/sysPTD/forMy").get("id"));
        shows(detail, "钢结构吊装");
        shows(detail, "申请加入");
    }

    @Test
    public void collectedProjectsAreListed() {
        AppHost.answer("/collectionProjectTeam/getCollectionProjectTeamList/forMy", PROJECTS);
        Activity main = company();
        Activity collected = open(main, "/subpkg/project_collected");
        assertEquals("0", sent("/collectionProjectTeam/getCollectionProjectTeamList/forMy").get("pageNumber"));
        List<View> rows = rows(collected.getWindow().getDecorView(), 2);
        assertEquals(2, rows.size());
        assertTrue("the rows show", seen(rows.get(0)) && seen(rows.get(1)));
    }
}
