/*
 * Checks the new-project form and the screen shown once a project is created. The form, lacking a
 * map-picked address, must show the address message and post nothing. The success screen is opened
 * with a map of project fields; the test reads its formatted lines, then checks which screen the
 * add-workers button starts and with which ids.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * A new work project and its success screen. The project's point is picked on AMap's map, whose
 * renderer and geocoder the host lacks: the form reports the missing address and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AddWorkProjectActivityTest {

    @Test
    public void aProjectWithoutItsMapAddressIsNotSent() {
        Activity main = company();
        Activity add = open(main, "/order/add_work_project");
        shows(add, "确认创建");
        type(add, R.id.et_project_name, "新工地");
        type(add, R.id.et_contacts_name, "王五");
        type(add, R.id.et_contacts_phone, "13900000005");
        // `tv_edit_project` submits the form. With name and contacts filled in but no map point,
        // the address check is what stops it.
        tap(add, R.id.tv_edit_project);
        shows(add, "请选择项目地址");
        assertEquals(0, count("/mini-project/project_create/forMy"));
    }

    @Test
    public void theCreatedProjectIsShownAndWorkersAdded() {
        Activity main = company();
        HashMap<String, String> created = new HashMap<>();
        created.put("projectName", "新工地");
        created.put("amStartClockTime", "08:00:00");
        created.put("pmEndClockTime", "17:30:00");
        created.put("projectLocation", "杭州市西湖区文三路2号");
        created.put("clockRange", "300");
        created.put("id", "p7");
        created.put("teamId", "t7");
        // The success screen takes the created project as a map extra of strings.
        Activity success = open(main, "/order/create_work_project_success", "projectInfo", created);
        shows(success, "新工地");
        // Clock times given with seconds are shown as hours and minutes joined by a dash, for
        // example 08:00:00 and 17:30:00 become 08:00—17:30.
        shows(success, "上工时间：08:00—17:30");
        shows(success, "项目地址：杭州市西湖区文三路2号");
        shows(success, "打卡范围：300米");
        tap(success, R.id.btn_add_worker);
        // The started intent is read from the shadow application, so the test checks the target
        // class and extras without waiting for that screen.
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(add.getComponent().getClassName().endsWith("InviteWorkerActivity"));
        assertEquals("p7", add.getStringExtra("projectId"));
        assertEquals("t7", add.getStringExtra("teamId"));
    }
}
