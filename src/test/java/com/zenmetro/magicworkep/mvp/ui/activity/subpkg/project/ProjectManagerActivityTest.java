/*
 * Robolectric tests cover project management: three pager pages hold the applied, joined and ended
 * projects, each page listing one row from the same list reply. openManager opens the screen on
 * its first page. page() switches the pager, waits, and returns that page's single row. The tests
 * then act on each row and open each kind of detail screen. Each kind is checked against the path
 * it requests and the id it sends, which differs by page: the application id on the applied page
 * and the project id elsewhere.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.FindTeamActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Project management: the applied, joined and ended projects (ProjectFragment pages) and their details. */
@RunWith(RobolectricTestRunner.class)
public class ProjectManagerActivityTest {
    /**
     * One item is returned for every page's request, so each page shows this same project,
     * labelled by the page it sits on.
     */
    static final String ITEMS = "[{\"id\":\"a1\",\"ptId\":\"pt1\",\"ptName\":\"幕墙工程\",\"wtNames\":\"木工,电工\","
            + "\"amount\":\"5000\",\"date\":\"2024-05-01\",\"schedule\":\"40\",\"status\":\"3\"}]";

    /** As the work bench's project entry opens it. */
    static Activity openManager() {
        AppHost.answer("/pt/comCPTList/forMy", ITEMS);
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        Activity main = company();
        return open(main, "/subpkg/project_manager", "position", 0);
    }

    static List<View> page(Activity manager, int i) {
        ViewPager pager = manager.findViewById(R.id.mViewPager);
        pager.setCurrentItem(i);
        // The condition is always false, so this waits the full 500 ms for the newly selected page
        // to lay out its row.
        AppHost.waitFor(500, () -> false);
        View content = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        // Each page is expected to hold exactly one row.
        return rows(content, 1);
    }

    @Test
    public void appliedJoinedAndEndedProjectsAreListedAndActedOn() {
        Activity manager = openManager();
        // Each page asks for its list once when the screen opens, so there are at least three list
        // requests.
        assertTrue(AppHost.waitFor(5000, () -> count("/pt/comCPTList/forMy") >= 3));
        Set<String> statuses = new HashSet<>();
        // The statuses are gathered into a set because the order of the three page requests is not
        // fixed.
        for (int i = 1; i <= 3; i++) statuses.add(sent("/pt/comCPTList/forMy", i).get("status"));
        assertEquals(new HashSet<>(java.util.Arrays.asList("1", "2", "3")), statuses);

        View applied = page(manager, 0).get(0);
        String shown = texts(applied);
        assertTrue(shown, shown.contains("幕墙工程") && shown.contains("申请中") && shown.contains("造价：5000元"));
        tap(applied.findViewById(R.id.txt_do_1));
        popupTap(R.id.iv_private);
        // Removing from the applied page sends the application id a1.
        assertEquals("a1", sent("/pt/comDeleteApp/forMy").get("id"));
        shows(manager, "操作成功");

        View joined = page(manager, 1).get(0);
        // The joined page shows the schedule of 40 as a progress percentage.
        assertTrue(texts(joined).contains("工程进度：40%"));
        // An empty work-type list is enough for the find-team screen that opens next.
        AppHost.answer("/sysWorkType/getWorkType", "[]");
        AppHost.answer("/pt/comCPTtoPG/forMy", "{\"id\":\"p9\",\"name\":\"幕墙工程一期\",\"mobile\":\"13900000009\"}");
        tap(joined.findViewById(R.id.txt_do_1));
        // The joined page's action sends the project id pt1 and opens team finding with the
        // reply's name.
        assertEquals("pt1", sent("/pt/comCPTtoPG/forMy").get("id"));
        Activity findTeam = next();
        assertTrue(findTeam instanceof FindTeamActivity);
        shows(findTeam, "幕墙工程一期");

        View ended = page(manager, 2).get(0);
        assertTrue(texts(ended).contains("已完成"));
        tap(ended.findViewById(R.id.txt_do_1));
        popupTap(R.id.iv_private);
        // The second delete request, sent from the ended page, carries the project id pt1 rather
        // than the application id.
        assertEquals("pt1", sent("/pt/comDeleteApp/forMy", 2).get("id"));
    }

    @Test
    public void theDetailsOfAppliedJoinedAndEndedProjects() {
        Activity manager = openManager();
        // Status 2 with a ptaId makes the detail offer the submit-plan action.
        AppHost.answer("/pt/sysPTD/forMy", "{\"id\":\"pt1\",\"name\":\"幕墙工程\",\"orderCode\":\"OC1\",\"wtNames\":\"木工\","
                + "\"mobile\":\"13900000001\",\"address\":\"江南大道1号\",\"desc\":\"外墙幕墙安装\",\"date\":\"2024-05-01\","
                + "\"comName\":\"甲方公司\",\"status\":\"2\",\"ptaId\":\"a1\"}");
        tap(page(manager, 0).get(0).findViewById(R.id.ll_item));
        Activity detail = next();
        assertTrue(detail instanceof ProjectDetailActivity);
        assertEquals("pt1", sent("/pt/sysPTD/forMy").get("id"));
        shows(detail, "（订单号：OC1）");
        shows(detail, "外墙幕墙安装");
        shows(detail, "甲方公司");
        shows(detail, "提交方案");

        tap(detail, R.id.txt_do_1);
        popupTap(R.id.iv_public);
        // Cancelling the application sends the project id pt1.
        assertEquals("pt1", sent("/pt/comAppCan/forMy").get("id"));
        shows(detail, "取消成功");
        // Each detail is finished before the next row is tapped, so next() returns the newly
        // opened screen.
        detail.finish();

        AppHost.answer("/pt/comCPTD/forMy", "{\"id\":\"pg1\",\"name\":\"幕墙工程\",\"orderCode\":\"OC1\",\"comName\":\"甲方公司\","
                + "\"schedule\":40,\"days\":3,\"ptDays\":10,\"amounta\":\"1000\",\"amountb\":\"500\",\"ptStatus\":\"2\"}");
        tap(page(manager, 1).get(0).findViewById(R.id.ll_item));
        Activity joined = next();
        assertTrue(joined instanceof ProjectDetail2Activity);
        assertEquals("pt1", sent("/pt/comCPTD/forMy").get("id"));
        shows(joined, "（订单号：OC1）");
        shows(joined, "40%");
        shows(joined, "7天");
        joined.finish();

        AppHost.answer("/pt/comPTD/forMy", "{\"name\":\"幕墙工程\",\"orderCode\":\"OC2\",\"schedule\":\"100\",\"days\":\"9\","
                + "\"ptDays\":\"10\",\"onLineMoney\":\"800.00\",\"totalOutLineMoney\":\"200.00\",\"isE\":\"0\"}");
        tap(page(manager, 2).get(0).findViewById(R.id.ll_item));
        Activity ended = next();
        assertTrue(ended instanceof ProjectDetailFinishActivity);
        assertEquals("pt1", sent("/pt/comPTD/forMy").get("id"));
        // This screen's order number uses plain parentheses, unlike the full-width ones on the
        // other two details.
        shows(ended, "(订单号：OC2)");
        shows(ended, "800.00");
    }
}
