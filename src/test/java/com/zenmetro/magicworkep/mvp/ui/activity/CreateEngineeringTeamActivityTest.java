/*
 * Walks the team-creation screen, reached by its route from the company's main screen, through its
 * checks against answered backend routes. The first test fills the fields one by one and shows
 * each refusal until the name check passes and the operator info screen starts with the team as
 * JSON. The second test shows that only three skills are kept. The third opens the screen in
 * update mode and checks the edit request.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Creating an engineering team: its name, size and skills, checked and handed on; and editing it. */
@RunWith(RobolectricTestRunner.class)
public class CreateEngineeringTeamActivityTest {
    static final String TYPES = "[{\"id\":\"w1\",\"name\":\"木工\"},{\"id\":\"w2\",\"name\":\"电工\"}]";

    @Test
    public void aTeamIsCheckedAndHandedOnToTheOperatorsInfo() {
        AppHost.answer("/sysWorkType/getWorkType", TYPES);
        AppHost.answer("/users/getRewardValues/forMy", "{\"authCompany\":50.0}");
        Activity main = company();
        Activity create = open(main, "/operator/creatteam");
        // The reward request carries client 2, and its authCompany value 50.0 appears in the
        // reward text.
        assertEquals("2", sent("/users/getRewardValues/forMy").get("client"));
        shows(create, "完成工程队认证即可获得50.0元现金奖励哦！");
        shows(create, "木工");

        // Next checks the fields in a fixed order: empty name, empty size, size 0, then no skill.
        // Each step stops with its prompt, and none reaches the name check, so nameAuth is never
        // asked.
        tap(create, R.id.btn_next);
        shows(create, "请输入工程队名称");
        type(create, R.id.et_team_name, "李氏工程队");
        tap(create, R.id.btn_next);
        shows(create, "请输入工程队人数");
        type(create, R.id.et_team_num, "0");
        tap(create, R.id.btn_next);
        shows(create, "工程队人数不能为0");
        type(create, R.id.et_team_num, "12");
        tap(create, R.id.btn_next);
        shows(create, "您还未选中团队技能");
        assertEquals(0, count("/comeng/nameAuth"));

        // A skill is picked by tapping the parent of the label that shows its name.
        tap((android.view.View) withText(create.getWindow().getDecorView(), "电工").getParent());
        // A refused name check shows the backend's message and keeps the screen open.
        AppHost.answer("/comeng/nameAuth", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"名称已存在\"}");
        tap(create, R.id.btn_next);
        assertEquals("李氏工程队", sent("/comeng/nameAuth").get("name"));
        shows(create, "名称已存在");

        // The answer null passes the check. The second nameAuth request starts the operator info
        // screen, handing the team on in companyinfo with the picked skill's id w2.
        AppHost.answer("/comeng/nameAuth", "null");
        tap(create, R.id.btn_next);
        sent("/comeng/nameAuth", 2);
        Intent[] started = new Intent[1];
        assertTrue(AppHost.waitFor(3000, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertTrue(started[0].getComponent().getClassName().endsWith("OperatorAuthenticationActivity"));
        CompanyAuthInfo info = new Gson().fromJson(started[0].getStringExtra("companyinfo"), CompanyAuthInfo.class);
        assertEquals("李氏工程队", info.getName());
        assertEquals("12", info.getCount());
        assertEquals("w2", info.getTagIds());
    }

    @Test
    public void aFourthSkillIsRefusedOnceThreeArePicked() {
        AppHost.answer("/sysWorkType/getWorkType", "[{\"id\":\"y1\",\"name\":\"钢筋工\"},{\"id\":\"y2\",\"name\":\"架子工\"},"
                + "{\"id\":\"y3\",\"name\":\"水电工\"},{\"id\":\"y4\",\"name\":\"油漆工\"}]");
        Activity create = open(company(), "/operator/creatteam");
        shows(create, "油漆工");
        // All four skills are tapped, but only the first three are kept, so the tag ids go on as
        // y1,y2,y3 joined by commas.
        for (String type : new String[] {"钢筋工", "架子工", "水电工", "油漆工"}) {
            tap((android.view.View) withText(create.getWindow().getDecorView(), type).getParent());
        }
        type(create, R.id.et_team_name, "李氏工程队");
        type(create, R.id.et_team_num, "12");
        AppHost.answer("/comeng/nameAuth", "null");
        tap(create, R.id.btn_next);
        assertEquals("y1,y2,y3", new Gson().fromJson(OrderScreens.nextStarted().getStringExtra("companyinfo"), CompanyAuthInfo.class).getTagIds());
    }

    @Test
    public void anExistingTeamIsEdited() {
        AppHost.answer("/sysWorkType/getWorkType", TYPES);
        Activity main = company();
        CompanyAuthInfo team = new Gson().fromJson("{\"id\":\"c9\",\"name\":\"李氏工程队\",\"userName\":\"李四\",\"userIdCard\":\"110101199001011234\","
                + "\"count\":\"12\",\"status\":2,\"list\":[{\"id\":\"w1\"}]}", CompanyAuthInfo.class);
        // With isUpdate and the team passed in, the screen is filled from the team: its name and
        // skill w1 already picked. Its button reads 提交修改.
        Activity edit = open(main, "/operator/creatteam", "companyinfo", team, "isUpdate", true);
        shows(edit, "提交修改");
        shows(edit, "木工");
        assertEquals("李氏工程队", ((android.widget.EditText) edit.findViewById(R.id.et_team_name)).getText().toString());
        type(edit, R.id.et_team_num, "15");
        // The edit sends editComInfo with the team's id, the new size, its tag ids and idCard
        // taken from userIdCard. It skips the name check and finishes the screen.
        AppHost.answer("/comeng/editComInfo/forMy", "null");
        tap(edit, R.id.btn_next);
        Map<String, String> sent = sent("/comeng/editComInfo/forMy");
        assertEquals("c9", sent.get("id"));
        assertEquals("15", sent.get("count"));
        assertEquals("w1", sent.get("tagIds"));
        assertEquals("110101199001011234", sent.get("idCard"));
        assertEquals(0, count("/comeng/nameAuth"));
        assertTrue(AppHost.waitFor(3000, edit::isFinishing));
    }
}
