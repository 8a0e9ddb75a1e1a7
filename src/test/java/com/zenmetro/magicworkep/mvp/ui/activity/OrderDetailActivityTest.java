/*
 * Checks an order's detail opened as a list row opens it, with projectGroupId and status. The
 * detail request must carry both values, and the answer's fields must be shown. Closing
 * recruitment asks for confirmation in a popup and sends status 3, and the change button opens the
 * release form prefilled from the same detail. A refused detail shows its message as a toast and
 * renders no order code.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.PopupWindow;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** An order's detail, opened as a row of my orders opens it: closing its recruitment, and its form opened for a change. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    /**
     * The detail answer has one work type row and an empty path map; its fields are checked on
     * screen and again in the release form.
     */
    static final String DETAIL = "{\"projectName\":\"望京项目\",\"orderCode\":\"O100\",\"workCount\":\"5\","
            + "\"beginDate\":1768046400000,\"endDate\":1773144000000,\"createTime\":1768046400000,"
            + "\"welfareLabel\":\"包住不包吃,工资月结\",\"projectGroupName\":\"木工招聘\",\"projectGroupId\":\"g1\","
            + "\"projectLocation\":\"北京市朝阳区\",\"describe\":\"会看图纸\",\"projectId\":\"p1\",\"projectStatus\":\"1\","
            + "\"projectCode\":\"P001\",\"responsibleMan\":\"李四\",\"responsiblePhone\":\"13900000000\","
            + "\"auxiliaryDtoList\":[{\"workName\":\"木工\",\"workTypeSubId\":\"s1\",\"workTypeId\":\"t1\",\"dayWages\":\"300\","
            + "\"peopleCount\":\"5\",\"jobId\":\"j1\"}],\"projectPathMap\":[]}";

    @Test
    public void detailShowsTheOrderClosesItsRecruitmentAndOpensItsForm() {
        AppHost.answer("/projectGroup/getProjectGroupDetails/forMy", DETAIL);
        Activity main = StartApp.loginAsCompany();
        Activity detail = OrderScreens.open(main, "/order/detail", "projectGroupId", "g1", "status", "1");
        assertTrue("opened " + detail, detail instanceof OrderDetailActivity);
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/getProjectGroupDetails/forMy");
        assertEquals("g1", sent.query.get("projectGroupId"));
        assertEquals("1", sent.query.get("status"));
        assertTrue(OrderScreens.texts(detail), OrderScreens.shows(detail, "木工招聘"));
        String shown = OrderScreens.texts(detail);
        // Every listed string must appear somewhere on screen, including both parts of the
        // comma-separated welfare label; the date range uses dots here but dashes in the release
        // form.
        for (String s : new String[] {"望京项目", "订单编号：O100", "（共招5人）", "2026.01.10-2026.03.10", "项目ID:P001", "会看图纸",
                "李四", "北京市朝阳区", "包住不包吃", "工资月结", "木工", "300", "关闭招工", "修改招工信息", "分享"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }

        // Closing recruitment first opens a popup, and only its confirm button sends the status
        // change.
        detail.findViewById(R.id.txt_do_1).performClick();
        PopupWindow confirm = OrderScreens.popupWith(R.id.iv_public);
        confirm.getContentView().findViewById(R.id.iv_public).performClick();
        sent = OrderScreens.sent("/projectGroup/alterProjectGroupStatus/forMy");
        assertEquals("g1", sent.query.get("projectGroupId"));
        assertEquals("3", sent.query.get("status"));
        // A second detail request shows that the screen reloads after the status change.
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/projectGroup/getProjectGroupDetails/forMy").size() >= 2));

        OrderScreens.pause();
        // The change button opens the release form, which fetches work types with type 1 and fills
        // in the order name and the row's count and daily wage from the detail.
        detail.findViewById(R.id.txt_do_2).performClick();
        Activity edit = AppHost.next(5000);
        assertTrue("opened " + edit, edit instanceof ReleaseOrderActivity);
        assertEquals("1", OrderScreens.sent("/sysWorkType/getWorkType/forMy").query.get("type"));
        assertEquals("木工招聘", ((android.widget.EditText) edit.findViewById(R.id.edt_order_name)).getText().toString());
        String form = OrderScreens.texts(edit);
        assertTrue(form, form.contains("项目ID P001") && form.contains("会看图纸") && form.contains("2026-01-10 -- 2026-03-10"));
        assertEquals("5", ((android.widget.EditText) OrderScreens.inRow(edit, R.id.tv_work_type_count)).getText().toString());
        assertEquals("300", ((android.widget.EditText) OrderScreens.inRow(edit, R.id.tv_work_type_salary)).getText().toString());
    }

    @Test
    public void aRefusedDetailIsToasted() {
        // This failure answer carries a message but no errorCode.
        AppHost.answer("/projectGroup/getProjectGroupDetails/forMy", "{\"success\":false,\"message\":\"订单不存在\"}");
        Activity main = StartApp.loginAsCompany();
        Activity detail = OrderScreens.open(main, "/order/detail", "projectGroupId", "g9", "status", "1");
        assertEquals("g9", OrderScreens.sent("/projectGroup/getProjectGroupDetails/forMy").query.get("projectGroupId"));
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.toasted("订单不存在")));
        // Nothing from the detail is rendered when the request is refused.
        assertTrue(OrderScreens.texts(detail), !OrderScreens.texts(detail).contains("订单编号"));
    }
}
