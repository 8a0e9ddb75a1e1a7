/*
 * Covers the screen that publishes or changes an order from its confirmation object. order()
 * builds that object with a form id, project fields, two work types and the params sent on change,
 * and open() routes to the screen with isUpdate. With isUpdate 0 the button publishes through the
 * save endpoint, after which a result page loads recommended workers and can invite one. With
 * isUpdate 1 it sends the change endpoint, staying open on failure and closing after success.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

/** Publishing an order from its confirmation, then the result page with the workers it recommends. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayDetailsActivityTest {

    /**
     * Two work types with counts 3 and 2 give the total of 5 shown on screen, and the two
     * comma-separated welfare labels become two tags.
     */
    private static ConfirmProjectInfo order() {
        ConfirmProjectInfo info = new ConfirmProjectInfo();
        info.setFormId("f1");
        info.setProjectCode("P001");
        info.setProjectName("滨江安置房");
        info.setAddress("杭州市滨江区");
        info.setOrderNme("钢筋工招聘");
        info.setWelfareLabel("包吃,包住");
        ArrayList<ConfirmProjectInfo.WorkTypeDtoListBean> types = new ArrayList<>();
        String[][] rows = {{"钢筋工", "3", "350"}, {"木工", "2", "300"}};
        for (String[] row : rows) {
            ConfirmProjectInfo.WorkTypeDtoListBean type = new ConfirmProjectInfo.WorkTypeDtoListBean();
            type.setWtName(row[0]);
            type.setCount(row[1]);
            type.setWages(row[2]);
            types.add(type);
        }
        info.setWtSubList(types);
        // These params are what the change request sends: its projectGroupId and name appear in
        // the query when isUpdate is 1.
        HashMap<String, String> params = new HashMap<>();
        params.put("projectGroupId", "pg9");
        params.put("name", "钢筋工招聘");
        info.setParams(params);
        return info;
    }

    /**
     * isUpdate 0 labels the button for publishing and 1 for changing; both tests open the screen
     * from the main screen.
     */
    private static Activity open(Activity from, String isUpdate) {
        // As the release form opens it once its entries pass.
        return PayFlow.open(from, ARouter.getInstance().build("/order/payDetail").withObject("projectInfo", order())
                .withString("isUpdate", isUpdate).withString("cityName", "杭州市")
                .withDouble("latitude", 30.2).withDouble("longitude", 120.2));
    }

    @Test
    public void publishesTheOrderAndShowsTheRecommendedWorkers() {
        AppHost.answer("/projectGroup/saveProjectGroup/forMy", "{\"orderCode\":\"PG001\",\"projectGroupId\":\"pg9\"}");
        AppHost.answer("/projectGroup/getProjectGroupRecommend/forMy", "[{\"usersId\":\"w1\",\"pgjId\":\"j1\",\"usersName\":\"李四\",\"workName\":\"钢筋工\",\"path\":\"a.png\"},"
                + "{\"usersId\":\"w2\",\"pgjId\":\"j2\",\"usersName\":\"王五\",\"workName\":\"木工\",\"path\":\"b.png\"}]");
        // With this judge answer of type 0, inviting goes on to send the join invitation.
        AppHost.answer("/projectGroup/invitationJudge/forMy", "{\"type\":0}");
        Activity main = PayFlow.loginAsCompany();
        Activity details = open(main, "0");
        assertTrue("opened " + details, details instanceof OrderPayDetailsActivity);
        assertEquals("项目ID:P001", ((TextView) details.findViewById(R.id.tv_project_id)).getText().toString());
        assertEquals("滨江安置房", ((TextView) details.findViewById(R.id.tv_project_name)).getText().toString());
        assertEquals("钢筋工招聘", ((TextView) details.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("（共招5人）", ((TextView) details.findViewById(R.id.tv_join_count)).getText().toString());
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.fl_welfare)).getChildCount());
        RecyclerView table = details.findViewById(R.id.rl_worker);
        // The table has three rows for the two work types, with the first type in the second row.
        assertEquals(3, table.getAdapter().getItemCount());
        assertTrue(PayFlow.hasText(PayFlow.rows(table, 3).get(1), "钢筋工"));
        assertEquals("立即发布", ((TextView) details.findViewById(R.id.btn_commit)).getText().toString());

        details.findViewById(R.id.btn_commit).performClick();
        // Publishing sends the confirmation's form id as projectGroupFormId.
        assertEquals("f1", PayFlow.request("/projectGroup/saveProjectGroup/forMy").query.get("projectGroupFormId"));
        Activity result = AppHost.next(5000);
        assertTrue("opened " + result, result instanceof PayResultActivity);
        assertEquals("发布成功", ((TextView) result.findViewById(R.id.tv_pay_type)).getText().toString());
        assertEquals("分享邀请", ((TextView) result.findViewById(R.id.btn_do_2)).getText().toString());
        // The result page asks for recommended workers with the order code returned by the save,
        // type 3 and page 1.
        BackendStandIn.Recorded recommend = PayFlow.request("/projectGroup/getProjectGroupRecommend/forMy");
        assertEquals("PG001", recommend.query.get("orderCode"));
        assertEquals("3", recommend.query.get("type"));
        assertEquals("1", recommend.query.get("page"));
        RecyclerView workers = result.findViewById(R.id.rv_recommend_workers);
        java.util.List<android.view.View> shown = PayFlow.rows(workers, 2);
        assertTrue(PayFlow.hasText(shown.get(0), "李四"));
        assertTrue(PayFlow.hasText(shown.get(1), "木工"));

        // Inviting a recommended worker.
        shown.get(1).findViewById(R.id.btn_invite).performClick();
        // Inviting first checks the worker by usersId, then sends the invite with the row's pgjId
        // as id, after which the row reads as invited.
        assertEquals("w2", PayFlow.request("/projectGroup/invitationJudge/forMy").query.get("usersId"));
        BackendStandIn.Recorded invite = PayFlow.request("/projectGroup/inviteJoin/forMy");
        assertEquals("j2", invite.query.get("id"));
        assertEquals("w2", invite.query.get("usersId"));
        // waitFor's result is not checked here, so it is the assertion that follows which fails if
        // the label never changes.
        AppHost.waitFor(3000, () -> PayFlow.hasText(PayFlow.rows(workers, 2).get(1), "已邀请"));
        assertTrue(PayFlow.hasText(PayFlow.rows(workers, 2).get(1), "已邀请"));
    }

    @Test
    public void editingSendsTheFormAndFailuresStay() {
        // The change endpoint first fails with errorCode 1; its message is shown and the screen
        // stays open.
        AppHost.answer("/projectGroup/alterProjectGroup/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"订单已开工，不能修改\"}");
        Activity main = PayFlow.loginAsCompany();
        Activity details = open(main, "1");
        assertEquals("立即修改", ((TextView) details.findViewById(R.id.btn_commit)).getText().toString());
        details.findViewById(R.id.btn_commit).performClick();
        BackendStandIn.Recorded update = PayFlow.request("/projectGroup/alterProjectGroup/forMy");
        assertEquals("pg9", update.query.get("projectGroupId"));
        assertEquals("钢筋工招聘", update.query.get("name"));
        assertTrue(PayFlow.shown(details, "订单已开工，不能修改"));
        assertTrue(!details.isFinishing());

        // An answer of null counts as a successful change: the success message shows and the
        // screen closes within 2 s.
        AppHost.answer("/projectGroup/alterProjectGroup/forMy", "null");
        Screens.nextTap();
        details.findViewById(R.id.btn_commit).performClick();
        PayFlow.request("/projectGroup/alterProjectGroup/forMy", 2);
        assertTrue(PayFlow.shown(details, "修改成功"));
        assertTrue(AppHost.waitFor(2000, details::isFinishing));
    }
}
