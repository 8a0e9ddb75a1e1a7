/*
 * Opens the list of teams that applied to project team "pt1" from the company main screen, then
 * reaches PlanDetailActivity from its one row, with AppHost answering the list and the plan
 * detail. The test checks the detail request and what the plan shows. It opens the full
 * description and comes back, then lets the team go through a confirm popup and waits for the plan
 * screen to finish.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A team's plan for a project, opened from the teams that applied: shown, its description, and the team let go. */
@RunWith(RobolectricTestRunner.class)
public class PlanDetailActivityTest {

    @Test
    public void theTeamsPlanIsShownAndTheTeamLetGo() {
        // A single applicant row; its id ap1 is what both the detail request and the let-go
        // request must carry.
        AppHost.answer("/pt/comPTAppList/forMy", "[{\"id\":\"ap1\",\"comName\":\"乙方班组\",\"score\":90,\"path\":\"\",\"days\":\"30\","
                + "\"ptsStatus\":2,\"date\":1714521600000,\"tax\":\"0\",\"isPTS\":1,\"imGroupId\":\"\",\"amount\":\"12000\",\"status\":2}]");
        // For this detail answer the plan must show "4.0分", the amount, the description, each
        // trade and "确认合作".
        AppHost.answer("/pt/comPTSD/forMy", "{\"comName\":\"乙方班组\",\"name\":\"赵六\",\"mobile\":\"13900000006\",\"desc\":\"分三期施工\","
                + "\"tax\":\"6\",\"wtNames\":\"木工,电工\",\"role\":\"1\",\"score\":80,\"invoice\":1,\"days\":30,\"amount\":\"12000\","
                + "\"ptpsList\":[{\"schedule\":100,\"pay\":100,\"days\":30}],\"fileList\":[\"a.jpg@f1\"]}");
        Activity main = company();
        Activity teams = open(main, "/subpkg/joined_teams", "projectTeamId", "pt1");
        // The row's txt_go_im opens the plan screen.
        tap(rows(teams.getWindow().getDecorView(), 1).get(0).findViewById(R.id.txt_go_im));
        Activity plan = next();
        assertTrue(plan instanceof PlanDetailActivity);
        // The detail is asked for with the applicant's id and status "1".
        Map<String, String> asked = sent("/pt/comPTSD/forMy");
        assertEquals("ap1", asked.get("id"));
        assertEquals("1", asked.get("status"));
        shows(plan, "乙方班组");
        shows(plan, "4.0分");
        shows(plan, "12000");
        shows(plan, "分三期施工");
        shows(plan, "电工");
        shows(plan, "确认合作");

        // ll_more opens the full description; that screen is finished by hand and back returns to
        // the plan.
        tap(plan, R.id.ll_more);
        Activity des = next();
        shows(des, "分三期施工");
        des.finish();
        back(plan);

        // A "null" body serves as the success answer for the let-go call.
        AppHost.answer("/pt/comAuthApp/forMy", "null");
        tap(plan, R.id.txt_do_2);
        // iv_public confirms in the popup; the request then carries status "2", and the plan must
        // finish within 3000 ms.
        popupTap(R.id.iv_public);
        Map<String, String> out = sent("/pt/comAuthApp/forMy");
        assertEquals("ap1", out.get("id"));
        assertEquals("2", out.get("status"));
        assertTrue(AppHost.waitFor(3000, plan::isFinishing));
    }
}
