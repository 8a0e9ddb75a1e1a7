/*
 * Drives a project's settings screen in two parts. On the worker page, the test changes a worker's
 * status, sets a daily wage for selected workers, and opens the invite screen. On the project
 * page, it checks the loaded fields, is stopped at the edit's address check, and closes the
 * project. openSettings sets answers for the project and worker list paths, logs in as a company,
 * and opens the settings route with a project id and a team id. Each action's answer is set before
 * the tap that sends it, and each sent request's fields are read back through sent(path). The
 * steps run in one order because later ones reuse rows and state left by earlier ones.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * A project's settings: its workers (status, wages, adding) and the project itself (shown, closed).
 * Saving an edit needs the map's address for the picked point (AMap's renderer and geocoder, not
 * available to the host), so only its check is run.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectSettingActivityTest {
    /**
     * This is the project answer. The later checks rely on its name, contact, and pmEndClockTime;
     * "17:30:00" must show as "17:30", without seconds.
     */
    static final String PROJECT = "{\"id\":\"p1\",\"projectName\":\"滨江花园\",\"projectLocation\":\"江南大道1号\",\"projectLatitude\":\"30.2\","
            + "\"projectLongitude\":\"120.2\",\"responsibleMan\":\"李四\",\"responsiblePhone\":\"13900000001\",\"projectStatus\":\"1\","
            + "\"city\":\"杭州市\",\"clockType\":\"1\",\"clockRange\":\"300\",\"normalWorkStandard\":\"8\",\"amStartClockTime\":\"08:00:00\","
            + "\"pmEndClockTime\":\"17:30:00\"}";
    /**
     * There are two workers. The first has a work type, a daily wage of 300, and workStatus 1. The
     * second has only workStatus 3, and its row shows the tv_out_status view.
     */
    static final String WORKERS = "{\"pageData\":{\"data\":[{\"userId\":\"w1\",\"realName\":\"张工\",\"workType\":\"木工\",\"preDiem\":\"300\","
            + "\"workStatus\":\"1\"},{\"userId\":\"w2\",\"realName\":\"李工\",\"workStatus\":\"3\"}]}}";

    /** As the works tab's project settings entry opens it. */
    static Activity openSettings() {
        AppHost.answer("/mini-timekeeping/get_projet/forMy", PROJECT);
        AppHost.answer("/mini-timekeeping/personnel_manage/forMy", WORKERS);
        Activity main = company();
        // The route gets its extras as name/value pairs, and the invite screen later expects to
        // receive the same project and team ids.
        return open(main, "/order/project_setting", "projectId", "p1", "teamId", "t1");
    }

    @Test
    public void workersAreManagedAndTheProjectShownAndClosed() {
        Activity settings = openSettings();
        Map<String, String> asked = sent("/mini-timekeeping/personnel_manage/forMy");
        assertEquals("p1", asked.get("projectId"));
        // The helper finds the rows inside the view pager and expects exactly two.
        List<View> rows = rows(settings.findViewById(R.id.viewPager), 2);
        // The first row's line combines workType and preDiem, with a fixed spacing and the "元/天"
        // suffix.
        assertTrue(texts(rows.get(0)).contains("张工") && texts(rows.get(0)).contains("职务：木工   预设日薪：300元/天"));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.tv_out_status).getVisibility());
        assertTrue("the worker rows show", seen(rows.get(0)) && seen(rows.get(1)));

        AppHost.answer("/mini-timekeeping/update_work_status/forMy", "{\"message\":\"已停工\"}");
        // Tapping the status area of the worker with status 1 sends status "2" for that worker's
        // id under the key usersId.
        tap(rows.get(0).findViewById(R.id.rl_change_status));
        Map<String, String> status = sent("/mini-timekeeping/update_work_status/forMy");
        assertEquals("w1", status.get("usersId"));
        assertEquals("2", status.get("status"));
        shows(settings, "已停工");

        // With nobody selected, the wage action only prompts, and nothing is sent to set_per_diem.
        tap(settings, R.id.tv_do_1);
        shows(settings, "请选择工人");
        // The rows are looked up again before the first worker's check box is tapped.
        tap(rows(settings.findViewById(R.id.viewPager), 2).get(0).findViewById(R.id.iv_check));
        AppHost.answer("/mini-timekeeping/set_per_diem/forMy", "{\"message\":\"设置成功\"}");
        tap(settings, R.id.tv_do_1);
        ((EditText) AppHost.popup().getContentView().findViewById(R.id.et_message)).setText("320");
        popupTap(R.id.iv_private);
        Map<String, String> wages = sent("/mini-timekeeping/set_per_diem/forMy");
        // Selected worker ids go under usersIds; with one selected, it carries just that worker's
        // id.
        assertEquals("w1", wages.get("usersIds"));
        assertEquals("320", wages.get("preDiem"));
        shows(settings, "设置成功");

        tap(settings, R.id.tv_do_2);
        // The invite screen's intent is read from the application's started-activity queue, and
        // both ids must be passed through.
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(add.getComponent().getClassName().endsWith("InviteWorkerActivity"));
        assertEquals("p1", add.getStringExtra("projectId"));
        assertEquals("t1", add.getStringExtra("teamId"));

        // The project request was sent while the screen opened, so its projectId can be checked
        // before switching pages.
        assertEquals("p1", sent("/mini-timekeeping/get_projet/forMy").get("projectId"));
        tap(settings, R.id.rb_worker_manage);
        // The project fields fill asynchronously after this radio button is tapped, so the test
        // waits up to 3000 ms for the name.
        assertTrue(AppHost.waitFor(3000, () -> "滨江花园".equals(((EditText) settings.findViewById(R.id.et_project_name)).getText().toString())));
        assertEquals("李四", ((EditText) settings.findViewById(R.id.et_contacts_name)).getText().toString());
        assertEquals("17:30", ((TextView) settings.findViewById(R.id.tv_clock_time_2)).getText().toString());
        shows(settings, "修改项目");
        assertTrue("the project page shows", seen(settings.findViewById(R.id.et_project_name)) && seen(settings.findViewById(R.id.tv_edit_project)));

        tap(settings, R.id.tv_edit_project);
        shows(settings, "请选择项目地址");
        // A count of zero proves the missing address stops the edit before any request is sent.
        assertEquals(0, count("/mini-project/edit_project/forMy"));

        // A body of "null" is still taken as success, and the success message follows.
        AppHost.answer("/mini-project/end_project/forMy", "null");
        tap(settings, R.id.tv_close_project);
        Map<String, String> closed = sent("/mini-project/end_project/forMy");
        assertEquals("p1", closed.get("projectId"));
        // Closing sends type "2" along with the project id.
        assertEquals("2", closed.get("type"));
        shows(settings, "操作成功");
        // After closing, the project is asked for again, so its request count must reach two.
        assertTrue(AppHost.waitFor(3000, () -> count("/mini-timekeeping/get_projet/forMy") >= 2));
    }
}
