/*
 * Publishes a recruiting order as a logged-in company and checks what the order form sends,
 * together with its project list, trade popup, date dialogs and picture picker. Every test runs
 * inside the rule OrderScreens.phone gives. openForm takes each test from the main menu to
 * ReleaseOrderActivity. Each path's answer is set before the click that triggers it, and some
 * answers are replaced partway through, so a second request to the same path gets a different
 * body. Checks read the query or multipart fields of the recorded request, the texts on screen,
 * and the extras of the next screen's intent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

/** Publishing a recruiting order: the main screen's find-workers button, the project, the trades with counts and wages, the dates. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseOrderActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    /**
     * One project: its id p1 later goes out as pId, and its code, name, manager and phone appear
     * on the form after it is chosen.
     */
    static final String PROJECTS = "{\"projectList\":[{\"id\":\"p1\",\"projectCode\":\"P001\",\"projectName\":\"望京项目\","
            + "\"projectLocation\":\"北京市朝阳区望京街\",\"responsibleMan\":\"李四\",\"responsiblePhone\":\"13900000000\",\"projectStatus\":\"1\"}]}";

    /** From the main screen's menu to the order form. */
    static Activity openForm() {
        Activity main = StartApp.loginAsCompany();
        main.findViewById(R.id.iv_ops).performClick();
        // The click on ll_ops_1 waits until the menu opened through iv_ops shows it.
        assertTrue("the menu shows 找工人", AppHost.waitFor(3000, () -> main.findViewById(R.id.ll_ops_1).isShown()));
        main.findViewById(R.id.ll_ops_1).performClick();
        Activity release = AppHost.next(5000);
        assertTrue("opened " + release, release instanceof ReleaseOrderActivity);
        return release;
    }

    @Test
    public void theOrderIsSentWithItsProjectTradesAndDates() {
        AppHost.answer("/mini-project/team_project_list/forMy", PROJECTS);
        AppHost.answer("/sysWorkType/getWorkType", "[{\"id\":\"t1\",\"name\":\"木工类\",\"parentId\":\"0\"}]");
        // The first confirm answer is a failure, so the first full submit shows its message and
        // stays on the form. A success body replaces it before the second submit.
        AppHost.answer("/projectGroup/confirmPG/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"该项目有未结算的订单\"}");
        Activity release = openForm();
        // Tapping next before a project is chosen should only show the dialog, with nothing sent
        // to confirmPG.
        release.findViewById(R.id.btn_next).performClick();
        assertTrue(OrderScreens.dialogShows("请完善项目信息"));
        assertTrue(AppHost.requests("/projectGroup/confirmPG/forMy").isEmpty());

        release.findViewById(R.id.ll_choice_project).performClick();
        Activity projects = AppHost.next(5000);
        assertTrue("opened " + projects, projects instanceof OrderProjectListActivity);
        OrderScreens.sent("/mini-project/team_project_list/forMy");
        assertTrue(OrderScreens.texts(projects), OrderScreens.shows(projects, "望京项目"));
        assertTrue(OrderScreens.texts(projects).contains("项目ID:P001"));
        // Choosing the row closes the project list and fills the form with the code, the phone
        // with the manager in parentheses, and the order name.
        OrderScreens.inRow(projects, R.id.ll_item).performClick();
        assertTrue(AppHost.waitFor(3000, projects::isFinishing));
        assertTrue(OrderScreens.texts(release), OrderScreens.shows(release, "项目ID:P001"));
        assertTrue(OrderScreens.texts(release).contains("13900000000(李四)"));
        assertEquals("望京项目", ((EditText) release.findViewById(R.id.edt_order_name)).getText().toString());

        release.findViewById(R.id.tv_select_work_type).performClick();
        // The first trade request asks with id "0". After a class is chosen, the second asks with
        // that class's id, t1.
        assertEquals("0", OrderScreens.sent("/sysWorkType/getWorkType").query.get("id"));
        assertTrue(AppHost.waitFor(5000, () -> AppHost.popup() != null && AppHost.popup().getContentView().findViewById(R.id.fl_types1) != null));
        PopupWindow types = AppHost.popup();
        OrderScreens.reads(OrderScreens.withText(types.getContentView(), "木工类"), "木工类");
        OrderScreens.reads(types.getContentView().findViewById(R.id.btn_close), "关闭");
        // The answer is replaced before the click, so the follow-up request returns the subtype
        // s1, whose parentId is t1.
        AppHost.answer("/sysWorkType/getWorkType", "[{\"id\":\"s1\",\"name\":\"木工\",\"parentId\":\"t1\"}]");
        ((View) OrderScreens.withText(types.getContentView(), "木工类").getParent()).performClick();
        // Waiting for exactly two requests makes sure the next sent reads the subtype request and
        // not the first one.
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/sysWorkType/getWorkType").size() == 2));
        assertEquals("t1", OrderScreens.sent("/sysWorkType/getWorkType").query.get("id"));
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.withText(types.getContentView(), "木工") != null));
        ((View) OrderScreens.withText(types.getContentView(), "木工").getParent()).performClick();
        types.getContentView().findViewById(R.id.sure).performClick();
        assertTrue(OrderScreens.shows(release, "木工"));
        ((EditText) OrderScreens.inRow(release, R.id.tv_work_type_count)).setText("3");
        ((EditText) OrderScreens.inRow(release, R.id.tv_work_type_salary)).setText("300");

        // The period picker needs two confirmations, one for each date, after which the form shows
        // the two dates joined by " -- ".
        release.findViewById(R.id.txt_period).performClick();
        OrderScreens.clickInDialog("确定");
        OrderScreens.clickInDialog("确定");
        String period = OrderScreens.texts(release);
        assertTrue(period, period.contains(" -- "));

        OrderScreens.pause();
        release.findViewById(R.id.btn_next).performClick();
        assertTrue(OrderScreens.dialogShows("该项目有未结算的订单"));
        // After the failure dialog, the next button still shows, so the form was not left.
        assertTrue(release.findViewById(R.id.btn_next).isShown());
        AppHost.answer("/projectGroup/confirmPG/forMy", "{\"formId\":\"f1\",\"projectName\":\"望京项目\"}");
        OrderScreens.pause();
        release.findViewById(R.id.btn_next).performClick();
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/projectGroup/confirmPG/forMy").size() == 2));
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/confirmPG/forMy");
        assertEquals("p1", sent.query.get("pId"));
        assertEquals("望京项目", sent.query.get("projectGroupName"));
        // Built from the row filled above: wage 300, subtype s1 and count 3 give "300:s1:3".
        assertEquals("300:s1:3", sent.query.get("wtSubList"));
        // The test never edits the welfare field, so this is the value the form sends untouched.
        assertEquals("包住不包吃,工资月结,工期三个月", sent.query.get("welfareLabel"));
        // Only the length of eight is checked, not the days the picker defaulted to.
        assertEquals(8, sent.query.get("beginDate").length());
        assertEquals(8, sent.query.get("endDate").length());
        // The success body is passed on whole as projectInfo to OrderPayDetailsActivity, with
        // isUpdate "0" for a new order.
        Intent next = OrderScreens.nextStarted();
        assertEquals(OrderPayDetailsActivity.class.getName(), next.getComponent().getClassName());
        String info = next.getStringExtra("projectInfo");
        assertTrue(info, info.contains("\"formId\":\"f1\"") && info.contains("望京项目"));
        assertEquals("0", next.getStringExtra("isUpdate"));
    }

    @Test
    public void anEditedOrderDeletesOnlyThePictureTakenAway() {
        // Reuses OrderDetailActivityTest.DETAIL, swaps one number in it for another, and fills
        // projectPathMap with two pictures, f31 and f32.
        AppHost.answer("/projectGroup/getProjectGroupDetails/forMy", OrderDetailActivityTest.DETAIL.replace("1773144000000", "4102444800000")
                .replace("\"projectPathMap\":[]", "\"projectPathMap\":[{\"id\":\"f31\",\"path\":\"a.jpg\"},{\"id\":\"f32\",\"path\":\"b.jpg\"}]"));
        Activity main = StartApp.loginAsCompany();
        // The detail opened with status "1" offers the edit action, and txt_do_2 opens the edit
        // form.
        Activity detail = OrderScreens.open(main, "/order/detail", "projectGroupId", "g1", "status", "1");
        assertTrue(OrderScreens.shows(detail, "修改招工信息"));
        detail.findViewById(R.id.txt_do_2).performClick();
        Activity edit = AppHost.next(5000);
        assertTrue(OrderScreens.texts(edit), OrderScreens.shows(edit, "工程环境：2/9"));
        // Deleting the first row's picture takes the counter from 2 to 1.
        OrderScreens.inRow(edit, R.id.iv_del).performClick();
        assertTrue(OrderScreens.shows(edit, "工程环境：1/9"));
        edit.findViewById(R.id.btn_next).performClick();
        Activity confirm = AppHost.next(5000);
        assertTrue("opened " + confirm, confirm instanceof OrderPayDetailsActivity);
        confirm.findViewById(R.id.btn_commit).performClick();
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/alterProjectGroup/forMy");
        // Only f31, the removed picture, is listed for deletion, and fileIds is empty because no
        // new picture was added.
        assertEquals("f31", sent.query.get("deleteFileIds"));
        assertEquals("", sent.query.get("fileIds"));
    }

    @Test
    public void aPictureOfTheSiteIsPickedAndUploaded() throws Exception {
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"f9\",\"path\":\"site.jpg\"}");
        // Granting storage and camera up front lets the picture choice dialog open without a
        // permission request coming first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        Activity release = openForm();
        OrderScreens.inRow(release, R.id.fiv).performClick();
        assertTrue(AppHost.waitFor(3000, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        assertEquals("相册选择", choices.getAdapter().getItem(1));
        // Item 1 is the album choice, which starts an ACTION_GET_CONTENT activity for a result.
        choices.performItemClick(choices, 1, 1);
        assertTrue(AppHost.waitFor(5000, () -> shadowOf(release).peekNextStartedActivityForResult() != null));
        Intent picker = shadowOf(release).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A real 4x4 RGB JPEG is written to a temp file, so the app has a readable image to
        // upload.
        java.io.File photo = java.io.File.createTempFile("site", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        // The upload is multipart, with role "1003", type "1" and a file part. The picture counter
        // then reads 1.
        BackendStandIn.Recorded sent = OrderScreens.sent("/oss/uploadUniversal");
        assertEquals("1003", sent.fields.get("role"));
        assertEquals("1", sent.fields.get("type"));
        assertTrue(sent.fields.toString(), sent.fields.containsKey("file"));
        assertTrue(OrderScreens.texts(release), OrderScreens.shows(release, "工程环境：1/9"));
    }
}
