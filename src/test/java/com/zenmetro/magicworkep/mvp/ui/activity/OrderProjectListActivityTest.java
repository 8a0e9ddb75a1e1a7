/*
 * Drives the order's project list under Robolectric against a recorded backend: the project list
 * answer comes from a shared fixture, and the screen is opened by its route with the extras the
 * order form passes (an empty projectId, a city and coordinates). Stopping the first listed
 * project must send a stop request for p1 and then fetch the list again. The toolbar's right
 * button opens the new-project form, which must refuse to submit without an address and send no
 * create request. The rule marks the company as set up before each test.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/**
 * The projects an order is published for, opened as the order form opens them: a project stopped,
 * and a new project's form, which needs an address picked on the map first.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderProjectListActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void aProjectIsStoppedAndANewOneNeedsItsAddress() {
        AppHost.answer("/mini-project/team_project_list/forMy", ReleaseOrderActivityTest.PROJECTS);
        Activity main = StartApp.loginAsCompany();
        Activity projects = OrderScreens.open(main, "/order/project_list", "projectId", "", "cityName", "北京", "latitude", 39.9, "longitude", 116.4);
        assertTrue(OrderScreens.texts(projects), OrderScreens.shows(projects, "启用项目"));
        assertTrue(OrderScreens.texts(projects).contains("北京市朝阳区望京街") && OrderScreens.texts(projects).contains("停用"));

        // Counting list requests before the click lets the wait below tell a reload from the first
        // load.
        int lists = AppHost.requests("/mini-project/team_project_list/forMy").size();
        OrderScreens.inRow(projects, R.id.tv_open).performClick();
        BackendStandIn.Recorded sent = OrderScreens.sent("/mini-project/end_project/forMy");
        assertEquals("p1", sent.query.get("projectId"));
        assertEquals("2", sent.query.get("type"));
        // Waits up to 5 s for one more list request than before the stop, i.e. the screen
        // refreshes after stopping.
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/mini-project/team_project_list/forMy").size() > lists));

        projects.findViewById(R.id.tv_toolbar_right).performClick();
        Activity edit = AppHost.next(5000);
        assertTrue("opened " + edit, edit instanceof OrderProjectEditActivity);
        ((EditText) edit.findViewById(R.id.et_project_name)).setText("新项目");
        ((EditText) edit.findViewById(R.id.et_contacts_name)).setText("李四");
        ((EditText) edit.findViewById(R.id.et_contacts_phone)).setText("13900000000");
        // Name, contact and phone are filled, so the address is the only missing field the form
        // can complain about.
        edit.findViewById(R.id.btn_go).performClick();
        assertTrue(OrderScreens.told(edit, "请选择项目地址"));
        // No create request shows the missing address is caught before anything is sent.
        assertTrue(AppHost.requests("/mini-project/project_create/forMy").isEmpty());
    }
}
