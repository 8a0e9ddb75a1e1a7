/*
 * Tests the project list screen and its add form through Steps helpers. The list is answered with
 * two projects and opened by route, the way the home screen's find-team button opens it. One test
 * deletes a project and picks the other for finding a team. The other test fills in a new project
 * and picks its address on the address screen. The form is checked by repeated saves, each showing
 * the prompt for the next missing field. The create request is expected only once every field is
 * filled.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.FindTeamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The projects of an order (ProjectActivity with ProjectInfoFragment and EditProjectInfoFragment). */
@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {
    /**
     * p1 has a contact name and p2 has none. Rows are expected to join mobile and contact as
     * "mobile(contact)", and to join pcd and address into one text.
     */
    static final String PROJECTS = "[{\"id\":\"p1\",\"name\":\"滨江花园\",\"mobile\":\"13900000001\",\"pContactName\":\"李四\","
            + "\"pcd\":\"浙江省杭州市滨江区\",\"address\":\"江南大道1号\",\"latitude\":\"30.2\",\"longitude\":\"120.2\"},"
            + "{\"id\":\"p2\",\"name\":\"西湖工地\",\"mobile\":\"13900000002\",\"pcd\":\"浙江省杭州市西湖区\",\"address\":\"文三路2号\","
            + "\"latitude\":\"30.3\",\"longitude\":\"120.1\"}]";

    /** As the home screen's find-team button opens it (type 1). */
    static Activity openProjects() {
        AppHost.answer("/project/getList/forMy", PROJECTS);
        Activity main = company();
        // type 1 is expected back as the list request's type parameter.
        return open(main, "/order/project", "projectId", "", "type", 1, "cityName", "杭州市",
                "latitude", 30.2, "longitude", 120.2);
    }

    @Test
    public void projectsAreListedDeletedAndOnePickedForFindingATeam() {
        Activity projects = openProjects();
        assertEquals("1", sent("/project/getList/forMy").get("type"));
        List<View> rows = rows(projects.getWindow().getDecorView(), 2);
        assertTrue(texts(rows.get(0)).contains("滨江花园") && texts(rows.get(0)).contains("13900000001(李四)"));
        assertTrue(texts(rows.get(1)).contains("浙江省杭州市西湖区文三路2号"));

        // Deleting row 1 asks for confirmation in a pop-up, confirmed through its iv_public view.
        // The close request carries p2, and the list drops to one item.
        tap(rows.get(1).findViewById(R.id.tv_delete_project));
        popupTap(R.id.iv_public);
        assertEquals("p2", sent("/project/close/forMy").get("id"));
        shows(projects, "删除成功");
        assertEquals(1, list(projects.getWindow().getDecorView()).getAdapter().getItemCount());

        AppHost.answer("/sysWorkType/getWorkType", "[]");
        // Tapping the remaining project opens FindTeamActivity and finishes the list screen. The
        // work type answer is registered first, as an empty list.
        tap(rows(projects.getWindow().getDecorView(), 1).get(0).findViewById(R.id.rl_project_item));
        Activity findTeam = next();
        assertTrue(findTeam instanceof FindTeamActivity);
        assertTrue(projects.isFinishing());
        shows(findTeam, "滨江花园");
        shows(findTeam, "浙江省杭州市滨江区江南大道1号");
    }

    @Test
    public void aNewProjectNeedsItsFieldsAndTakesThePickedAddress() {
        Activity projects = openProjects();
        // The test waits for the two rows, so the list has loaded before the add form is opened.
        rows(projects.getWindow().getDecorView(), 2);
        tap(projects, R.id.btn_add_project_info);
        tap(projects, R.id.btn_save);
        shows(projects, "请选择工程地点");

        tap(projects, R.id.ll_address_select);
        Activity address = next();
        assertTrue(address instanceof SelectAddressActivity);
        PoiItem poi = new PoiItem("a1", new LatLonPoint(30.21, 120.21), "江南大道", "江南大道100号");
        poi.setProvinceName("浙江省");
        poi.setCityName("杭州市");
        poi.setAdName("滨江区");
        // The address screen's list is filled directly with one PoiItem, and its row is then
        // tapped. The item's province, city and district are later expected as separate create
        // fields, and joined in the form's shown text.
        BaseQuickAdapter<PoiItem, ?> picks = (BaseQuickAdapter<PoiItem, ?>) list(address.getWindow().getDecorView()).getAdapter();
        picks.setNewData(new java.util.ArrayList<>(Collections.singletonList(poi)));
        tap(rows(address.getWindow().getDecorView(), 1).get(0));
        assertTrue(address.isFinishing());
        shows(projects, "浙江省杭州市滨江区");

        // Saves work through the prompts in order: location, then project name, then contact. No
        // create request is sent until all of them are given.
        tap(projects, R.id.btn_save);
        shows(projects, "请输入工程名称");
        type(projects, R.id.edt_project_name, "新工地");
        type(projects, R.id.edt_name, "王五");
        tap(projects, R.id.btn_save);
        shows(projects, "请输入联系方式");
        assertEquals(0, count("/project/create/forMy"));

        // The first create is answered with a failure, so its message shows. The second, answered
        // with null, is followed by a second request for the project list.
        AppHost.answer("/project/create/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"项目已存在\"}");
        type(projects, R.id.edt_mobile, "13900000003");
        tap(projects, R.id.btn_save);
        Map<String, String> sent = sent("/project/create/forMy");
        assertEquals("新工地", sent.get("name"));
        assertEquals("13900000003", sent.get("mobile"));
        assertEquals("王五", sent.get("contactName"));
        assertEquals("江南大道100号", sent.get("address"));
        assertEquals("浙江省", sent.get("province"));
        assertEquals("杭州市", sent.get("city"));
        assertEquals("滨江区", sent.get("district"));
        // The coordinates come from the picked item's LatLonPoint and are sent as text.
        assertEquals("30.21", sent.get("latitude"));
        assertEquals("120.21", sent.get("longitude"));
        shows(projects, "项目已存在");

        AppHost.answer("/project/create/forMy", "null");
        tap(projects, R.id.btn_save);
        sent("/project/create/forMy", 2);
        shows(projects, "成功");
        assertTrue(AppHost.waitFor(3000, () -> count("/project/getList/forMy") >= 2));
    }
}
