/*
 * Opens the compensation payment screen by route with a DismissalWorker parsed from JSON, and
 * checks two outcomes. When isNeedToPay is 1, the confirm button pays: it goes through the user
 * info request, the payment pop-up, the finance order and the WeChat prepay request. When
 * isNeedToPay is 0, the same button confirms the dismissal directly. Each backend path is answered
 * through AppHost before the step that sends it. The requests the app records are then checked
 * field by field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.DismissalWorker;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The compensation owed on dismissing a worker: paid by WeChat (unpaid here), or confirmed when none is owed. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCompensateActivityTest {

    /**
     * Parses the worker through Gson, so the entity's field names and types are read as JSON
     * supplies them. Only type and isNeedToPay vary between the tests. totalWages 800 is the
     * amount later expected on the screen and in the order. temporaryId 501 becomes the order's
     * relationId and the dismissal's temporaryId.
     */
    private static DismissalWorker worker(int type, int isNeedToPay) {
        return new Gson().fromJson("{\"projectGroupId\":77,\"temporaryId\":501,\"projectName\":\"滨江安置房\","
                + "\"projectGroupName\":\"钢筋\",\"workmenName\":\"李四\",\"type\":" + type + ",\"isNeedToPay\":" + isNeedToPay + ","
                + "\"timeStar\":\"08:00\",\"timeEnd\":\"12:00\",\"trialTime\":2,\"differDay\":1,\"address\":\"杭州市\","
                + "\"realWages\":600,\"totalWages\":800,\"compensateWages\":\"200\",\"timeLimitBegin\":1704110400000,\"timeLimitEnd\":1704369600000,"
                + "\"workTypeDtoList\":[{\"workTypeName\":\"钢筋工\",\"workHours\":\"16\",\"compensateHours\":\"4\"}]}", DismissalWorker.class);
    }

    /**
     * The extras mirror what the screen's caller passes. userId and name are later expected in the
     * fire request and in the evaluation intent.
     */
    private static Activity open(int type, int isNeedToPay) {
        return PayFlow.openFromMain(ARouter.getInstance().build("/order/payDetailCompensate")
                .withObject("dismissalWorker", worker(type, isNeedToPay))
                .withString("userId", "w1").withString("name", "李四").withString("workType", "钢筋工")
                .withString("headPic", "h.png").withString("projectGroupId", "77").withBoolean("canEvaluate", true));
    }

    @Test
    public void paysTheCompensationByWeChatWhichIsNotInstalled() {
        // A zero balance leaves the whole 800 due. The order is therefore expected with
        // orderAmount 800.00 and balanceAmount 0.0.
        AppHost.answer("/usersInfo/getInfo/forMy", "{\"balanceAmount\":0}");
        AppHost.answer("/financeOrders/saveFireAlreadyJoinedWorkmanOrder/forMy", "{\"orderCode\":\"F001\",\"orderTotalAmount\":\"800\",\"projectGroupId\":\"77\"}");
        AppHost.answer("/weixin/getInfo/forMy", "{\"prepayid\":\"p1\"}");
        // type 1 with isNeedToPay 1 selects the pay path, which labels the button as pay now.
        Activity pay = open(1, 1);
        assertTrue("opened " + pay, pay instanceof PaymentCompensateActivity);
        assertEquals("立即支付", ((TextView) pay.findViewById(R.id.tv_confirm)).getText().toString());
        assertEquals("滨江安置房", ((TextView) pay.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(pay.getString(R.string.money_cost_pau, "800.0"), ((TextView) pay.findViewById(R.id.tv_totalWages)).getText().toString());
        RecyclerView table = pay.findViewById(R.id.rv_worker);
        // The single work type entry gives two items in the table. The item at index 1 is the one
        // expected to show the work type name.
        assertEquals(2, table.getAdapter().getItemCount());
        assertTrue(PayFlow.hasText(PayFlow.rows(table, 2).get(1), "钢筋工"));

        // The click first sends the user info request. The test waits for that request before
        // reading the amount due in the pop-up.
        pay.findViewById(R.id.tv_confirm).performClick();
        PayFlow.request("/usersInfo/getInfo/forMy");
        PayFlow.payDue("800.00");
        // Confirming in the pop-up creates the finance order. Its answered orderCode F001 is then
        // expected in the WeChat prepay request.
        PayFlow.clickInDialog("确定");
        BackendStandIn.Recorded order = PayFlow.request("/financeOrders/saveFireAlreadyJoinedWorkmanOrder/forMy");
        assertEquals("501", order.query.get("relationId"));
        assertEquals("800.00", order.query.get("orderAmount"));
        assertEquals("0.0", order.query.get("balanceAmount"));
        BackendStandIn.Recorded wx = PayFlow.request("/weixin/getInfo/forMy");
        assertEquals("F001", wx.query.get("orderCode"));
        // After the prepay answer, the screen is expected to show its message asking the user to
        // install or upgrade WeChat.
        assertTrue(PayFlow.shown(pay, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本"));
    }

    @Test
    public void nothingOwedConfirmsTheDismissalThenAsksForAnEvaluation() {
        // The first answer is a failure that carries a message. The screen is expected to show
        // that message and stay open.
        AppHost.answer("/projectGroup/submitFireUsers/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"工人已离场\"}");
        Activity pay = open(1, 0);
        assertEquals("确认", ((TextView) pay.findViewById(R.id.tv_confirm)).getText().toString());
        pay.findViewById(R.id.tv_confirm).performClick();
        BackendStandIn.Recorded fire = PayFlow.request("/projectGroup/submitFireUsers/forMy");
        assertEquals("77", fire.query.get("projectGroupId"));
        assertEquals("w1", fire.query.get("fireUsersId"));
        assertEquals("501", fire.query.get("temporaryId"));
        assertTrue(PayFlow.shown(pay, "工人已离场"));
        assertTrue(!pay.isFinishing());

        // A null body is the second answer, and Screens.nextTap runs before the second click.
        // After that click the screen must finish and start the evaluation with the worker's
        // userId and name.
        AppHost.answer("/projectGroup/submitFireUsers/forMy", "null");
        Screens.nextTap();
        pay.findViewById(R.id.tv_confirm).performClick();
        // The second request is awaited by count, because the first one is still in the recorded
        // list.
        PayFlow.request("/projectGroup/submitFireUsers/forMy", 2);
        assertTrue(AppHost.waitFor(3000, pay::isFinishing));
        Intent evaluate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("w1", evaluate.getStringExtra("userId"));
        assertEquals("李四", evaluate.getStringExtra("name"));
    }
}
