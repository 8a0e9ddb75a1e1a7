/*
 * Opens the work experience screen through its ARouter route, passing a user id, after a company
 * login. It checks the request the screen makes and how two answered entries are drawn. The answer
 * is registered first so that the screen's first request receives it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A worker's work experience, by its route with the worker's id. */
@RunWith(RobolectricTestRunner.class)
public class WorkExperienceActivityTest {

    @Test
    public void showsTheWorkersExperience() {
        // Two entries. The first has type 1 and source 0, with a company and a project. The second
        // has type 0 and source 1, with no company name. The asserts below expect the first to
        // show the platform-auth mark, and the second to hide its company row and show the resume
        // mark.
        AppHost.answer("/companyWorker/getWorkerInfoWorkExperience/forMy",
                "[{\"id\":\"e1\",\"workTypeName\":\"木工\",\"workTimeStart\":\"1700000000000\",\"workTimeEnd\":\"1710000000000\","
                + "\"jobContent\":\"模板安装\",\"companyName\":\"测试建筑公司\",\"projectName\":\"城南小学\",\"type\":1,\"source\":0},"
                + "{\"id\":\"e2\",\"workTypeName\":\"瓦工\",\"workTimeStart\":\"1600000000000\",\"workTimeEnd\":\"1650000000000\","
                + "\"jobContent\":\"砌墙\",\"type\":0,\"source\":1}]");
        Activity main = StartApp.loginAsCompany();
        Activity screen = Screens.open(main, ARouter.getInstance().build("/worker/experience").withString("userId", "u9"),
                WorkExperienceActivity.class);
        // Screens.list is given 2, the number of answered entries.
        RecyclerView rows = Screens.list(screen, R.id.rl_experience, 2);
        // The first recorded request's query should carry the route's userId and page number 1.
        Map<String, String> asked = AppHost.requests("/companyWorker/getWorkerInfoWorkExperience/forMy").get(0).query;
        assertEquals("u9", asked.get("userId"));
        assertEquals("1", asked.get("pageNumber"));
        assertEquals("木工", Screens.text(rows, 0, R.id.tv_work_type));
        assertEquals("城南小学", Screens.text(rows, 0, R.id.tv_project_name));
        assertEquals(View.VISIBLE, Screens.row(rows, 0).findViewById(R.id.tv_platform_auth).getVisibility());
        assertEquals("砌墙", Screens.text(rows, 1, R.id.tv_work_info));
        assertEquals(View.GONE, Screens.row(rows, 1).findViewById(R.id.ll_company_name).getVisibility());
        assertEquals(View.VISIBLE, Screens.row(rows, 1).findViewById(R.id.tv_resume).getVisibility());
    }
}
