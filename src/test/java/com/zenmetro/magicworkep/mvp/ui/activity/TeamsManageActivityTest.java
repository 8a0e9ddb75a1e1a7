/*
 * Covers the team-manage screen opened as the company. team_manage answers the header (code, name,
 * counts) and the worker rows. The test then sets a wage, assigns a project through the
 * project-list screen and renames the team, checking each request's parameters. sent here returns
 * the parameters as a map keyed by field name. Bulk actions are refused until a row is selected
 * through its ll_select.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The team's workers: the team name, wages, and the project a worker works on (picked in the project list). */
@RunWith(RobolectricTestRunner.class)
public class TeamsManageActivityTest {
    /**
     * Two workers. w1 has name, work type, wage and project. w2 has only a nick name and a remark
     * name, so its row is accepted showing either one.
     */
    static final String TEAM = "{\"teamCode\":\"T001\",\"teamName\":\"李氏班组\",\"teamTotal\":\"2\",\"otherTotal\":\"1\",\"pageData\":{\"data\":["
            + "{\"userId\":\"w1\",\"realName\":\"张工\",\"workType\":\"木工\",\"preDiem\":\"300\",\"projectName\":\"滨江花园\",\"phone\":\"13900000011\"},"
            + "{\"userId\":\"w2\",\"nickName\":\"小王\",\"remarkName\":\"王师傅\"}]}}";

    @Test
    public void workersAreListedGivenWagesAndAProjectAndTheTeamRenamed() {
        AppHost.answer("/mini-project/team_manage/forMy", TEAM);
        Activity main = company();
        Activity team = open(main, "/mine/teams_manage");
        Map<String, String> asked = sent("/mini-project/team_manage/forMy");
        assertEquals("1", asked.get("queryType"));
        shows(team, "团队ID：T001");
        shows(team, "我的团队（2）");
        List<View> rows = rows(team.findViewById(R.id.viewPager), 2);
        assertTrue(texts(rows.get(0)).contains("张工") && texts(rows.get(0)).contains("职务：木工   预设日薪：300元/天")
                && texts(rows.get(0)).contains("任职项目：滨江花园"));
        assertTrue(texts(rows.get(1)).contains("小王") || texts(rows.get(1)).contains("王师傅"));

        // With nobody selected, tv_do_1 is refused with "请选择工人". An empty search has its own
        // prompt.
        tap(team, R.id.tv_do_1);
        shows(team, "请选择工人");
        tap(team, R.id.tv_search);
        shows(team, "请先输入姓名/昵称/备注名");

        // Selecting w1 and tapping tv_do_1 opens an input pop-up. Typing "350" and confirming with
        // iv_private sends usersIds "w1" and preDiem "350".
        tap(rows.get(0).findViewById(R.id.ll_select));
        tap(team, R.id.tv_do_1);
        ((EditText) AppHost.popup().getContentView().findViewById(R.id.et_message)).setText("350");
        popupTap(R.id.iv_private);
        Map<String, String> wages = sent("/mini-timekeeping/set_per_diem/forMy");
        assertEquals("w1", wages.get("usersIds"));
        assertEquals("350", wages.get("preDiem"));

        AppHost.answer("/mini-project/list/forMy", "[{\"projectId\":\"p1\",\"projectName\":\"滨江花园\"},{\"projectId\":\"p2\","
                + "\"projectName\":\"西湖工地\",\"projectStatus\":\"2\"}]");
        AppHost.answer("/mini-project/assigned_project/forMy", "{\"message\":\"已设置任职项目\"}");
        // Rows are read again before selecting. tv_do_2 opens the project list, requested with
        // status "1". p2, with projectStatus "2", shows "(已停用)" after its name and can still be
        // picked, which finishes the list.
        tap(rows(team.findViewById(R.id.viewPager), 2).get(0).findViewById(R.id.ll_select));
        tap(team, R.id.tv_do_2);
        Activity select = next();
        assertEquals("1", sent("/mini-project/list/forMy").get("status"));
        List<View> projects = rows(select.getWindow().getDecorView(), 2);
        assertTrue(texts(projects.get(1)).contains("西湖工地(已停用)"));
        tap(projects.get(1).findViewById(R.id.rl_content));
        assertTrue(select.isFinishing());
        // result and back carry the finished list's pick to the team screen before the assignment
        // request is read for projectId "p2" and its message shown.
        result(team, select);
        back(team);
        Map<String, String> assigned = sent("/mini-project/assigned_project/forMy");
        assertEquals("p2", assigned.get("projectId"));
        shows(team, "已设置任职项目");

        // ll_edit opens the same input pop-up, this time for the team name, and the header then
        // shows the new name.
        tap(team, R.id.ll_edit);
        ((EditText) AppHost.popup().getContentView().findViewById(R.id.et_message)).setText("新班组");
        popupTap(R.id.iv_private);
        assertEquals("新班组", sent("/mini-timekeeping/updateTeamName/forMy").get("name"));
        shows(team, "新班组");
    }
}
