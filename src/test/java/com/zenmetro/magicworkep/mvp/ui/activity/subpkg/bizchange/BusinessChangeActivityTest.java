/*
 * Drives the business change screen through three states, chosen by the status field in the
 * cooperation detail the backend answers. With status 1 the button reads 调整业务 and opens the apply
 * screen. With 2 it reads 取消申请 and cancels this side's pending application. With 3 the title asks
 * this side to answer the other side's application. Each test first sets canned answers for the
 * paths the screens will call, then opens by route with projectTeamId pt1. It follows taps into
 * the apply or reply screen, checking the parameters of each recorded request and the message
 * shown.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Business changes of a cooperation (opened with its projectTeamId, as the project detail and messages do): apply, cancel, answer the other side's. */
@RunWith(RobolectricTestRunner.class)
public class BusinessChangeActivityTest {
    /**
     * Only status varies between the three states. ptscId sc1 is the id the reply screen later
     * sends, while the actions themselves go out under pt1. surplusDays 20 is the value open waits
     * to see in txt_doing_days.
     */
    static String detail(String status) {
        return "{\"amount\":\"10000.00\",\"dateA\":\"0\",\"dateB\":\"0\",\"ptDays\":\"30\",\"useDays\":\"10\",\"surplusDays\":\"20\",\"tax\":\"9\","
                + "\"ptscId\":\"sc1\",\"comName\":\"远大劳务\",\"status\":\"" + status + "\",\"date\":0,\"serviceTariffing\":\"1\",\"role\":\"1\",\"quotedPrice\":\"10000\"}";
    }

    /**
     * The detail path is answered before navigating because the screen asks for it as it opens.
     * The wait for 20 lets later reads see filled-in views. Its result is not asserted, so a
     * detail that never arrives shows up as failing text checks instead.
     */
    static Activity open(String status) {
        AppHost.answer("/pt/comToCPTSC/forMy", detail(status));
        Activity main = company();
        ARouter.getInstance().build("/subpkg/business_change").withString("projectTeamId", "pt1").navigation(main);
        Activity a = AppHost.next(3000);
        assertTrue("opened " + a, a instanceof BusinessChangeActivity);
        AppHost.waitFor(3000, () -> "20".equals(text(a, R.id.txt_doing_days)));
        return a;
    }

    @Test
    public void showsTheBusinessAndAppliesForAChange() {
        // The apply screen asks the quoted-price path while the amount is typed. totalMoney 12000
        // is what tv_all_price is waited on to contain.
        AppHost.answer("/pt/comToCPTSCA/forMy", "{\"amount\":10000.0,\"date\":0,\"tax\":\"9\",\"beginDate\":0}");
        AppHost.answer("/pt/projectTeamQuotedPrice/forMy", "{\"amount\":12000.0,\"taxAmount\":11000.0,\"serviceCharge\":100.0,\"taxesAndDues\":900.0,"
                + "\"serviceTariffing\":1.0,\"totalMoney\":12000.0}");
        // An empty object is a successful answer, after which the apply screen reports 申请成功 and
        // finishes.
        AppHost.answer("/pt/comCChaPTSC/forMy", "{}");
        int details = n("/pt/comToCPTSC/forMy"), applies = n("/pt/comCChaPTSC/forMy"), prices = n("/pt/projectTeamQuotedPrice/forMy");
        Activity a = open("1");
        assertEquals("pt1", param(sent("/pt/comToCPTSC/forMy", details), "id"));
        assertEquals("10000.00", text(a, R.id.txt_total_price));
        assertEquals("总工期：30天", text(a, R.id.txt_total_days));
        assertEquals("调整业务", text(a, R.id.txt_to_check));

        click(a, R.id.txt_to_check);
        Activity apply = AppHost.next(3000);
        assertTrue("opened " + apply, apply instanceof BusinessChangeApplyActivity);
        // Typing 12000 makes the apply screen request the quoted price, sending the cooperation
        // under ptId rather than id.
        type(apply, R.id.et_adjust_progress, "12000");
        BackendStandIn.Recorded price = sent("/pt/projectTeamQuotedPrice/forMy", prices);
        assertEquals("pt1", param(price, "ptId"));
        AppHost.waitFor(3000, () -> text(apply, R.id.tv_all_price).contains("12000"));
        // The first commit has no description, so it is refused with 请输入调整说明.
        click(apply, R.id.btn_commit);
        assertEquals("请输入调整说明", message(apply, "请输入调整说明"));
        // The count still equals the value read before opening, which shows the refused commit
        // sent nothing.
        assertEquals(applies, n("/pt/comCChaPTSC/forMy"));
        type(apply, R.id.et_change_des, "增加工程量");
        click(apply, R.id.btn_commit);
        BackendStandIn.Recorded r = sent("/pt/comCChaPTSC/forMy", applies);
        assertEquals("pt1", param(r, "id"));
        assertEquals("增加工程量", param(r, "desc"));
        // Only the prefix 12 is checked, so the amount passes whether it is sent as 12000 or
        // 12000.0.
        assertTrue(param(r, "amount").startsWith("12"));
        assertEquals("申请成功", message(apply, "申请成功"));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void cancelsItsOwnApplication() {
        // A failed answer whose message is shown as is, rather than a success.
        AppHost.answer("/pt/comCanPTSC/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"对方已处理\"}");
        int cancels = n("/pt/comCanPTSC/forMy");
        Activity a = open("2");
        assertEquals("取消申请", text(a, R.id.txt_to_check));
        assertEquals("您已提交申请业务调整，请等待对方确认", text(a, R.id.txt_title));
        click(a, R.id.txt_to_check);
        // The cancel tap first shows a confirming dialog, and the request is checked only after
        // its iv_public view is confirmed.
        dialog(R.id.iv_public);
        assertEquals("pt1", param(sent("/pt/comCanPTSC/forMy", cancels), "id"));
        assertEquals("对方已处理", message(a, "对方已处理"));
    }

    @Test
    public void seesItsOwnApplicationAndCancelsItThere() {
        // With status 2 the tips row opens the reply screen for this side's own application. That
        // screen loads it by sc1, hides txt_do_1 and leaves only 取消申请 on txt_do_2.
        AppHost.answer("/pt/comPTCS/forMy", "{\"name\":\"地铁站\",\"orderCode\":\"D100\",\"comName\":\"远大劳务\",\"amountOld\":10000.0,\"amountNew\":12000.0,\"desc\":\"增加工程量\"}");
        AppHost.answer("/pt/comCanPTSC/forMy", "{}");
        int details = n("/pt/comPTCS/forMy"), cancels = n("/pt/comCanPTSC/forMy");
        Activity a = open("2");
        click(a, R.id.ll_tips);
        Activity reply = AppHost.next(3000);
        assertTrue("opened " + reply, reply instanceof BusinessChangeReplyActivity);
        assertEquals("sc1", param(sent("/pt/comPTCS/forMy", details), "id"));
        AppHost.waitFor(3000, () -> "地铁站".equals(text(reply, R.id.txt_title)));
        assertEquals("远大劳务", text(reply, R.id.txt_name));
        assertEquals("增加工程量", text(reply, R.id.txt_change_des));
        assertEquals(android.view.View.GONE, reply.findViewById(R.id.txt_do_1).getVisibility());
        assertEquals("取消申请", text(reply, R.id.txt_do_2));
        click(reply, R.id.txt_do_2);
        dialog(R.id.iv_public);
        // The cancel still goes out under pt1, not the sc1 used to load the reply screen.
        assertEquals("pt1", param(sent("/pt/comCanPTSC/forMy", cancels), "id"));
        assertEquals("操作成功", message(reply, "操作成功"));
        assertTrue(reply.isFinishing());
    }

    @Test
    public void answersTheOtherSidesApplication() {
        AppHost.answer("/pt/comPTCStoAuth/forMy", "{\"name\":\"地铁站\",\"orderCode\":\"D100\",\"comName\":\"远大劳务\",\"amountNew\":12000.0,\"desc\":\"增加工程量\"}");
        AppHost.answer("/pt/comAPTSC/forMy", "{}");
        int details = n("/pt/comPTCStoAuth/forMy"), checks = n("/pt/comAPTSC/forMy");
        Activity a = open("3");
        assertEquals("远大劳务公司申请业务调整，请尽快确认", text(a, R.id.txt_title));
        click(a, R.id.txt_to_check);
        Activity reply = AppHost.next(3000);
        assertTrue("opened " + reply, reply instanceof BusinessChangeReplyActivity);
        assertEquals("sc1", param(sent("/pt/comPTCStoAuth/forMy", details), "id"));
        AppHost.waitFor(3000, () -> "地铁站".equals(text(reply, R.id.txt_title)));
        assertEquals("（订单号：D100）", text(reply, R.id.txt_project_id));
        assertEquals("增加工程量", text(reply, R.id.txt_change_des));
        // Set to a failure before the first tap, so the rejection, sent with status 2, is answered
        // 申请已撤回 and the reply screen stays open. The answer is then set back to success for the
        // accept.
        AppHost.answer("/pt/comAPTSC/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"申请已撤回\"}");
        click(reply, R.id.txt_do_1);
        dialog(R.id.iv_public);
        assertEquals("2", param(sent("/pt/comAPTSC/forMy", checks), "status"));
        assertEquals("申请已撤回", message(reply, "申请已撤回"));
        assertTrue(!reply.isFinishing());
        AppHost.answer("/pt/comAPTSC/forMy", "{}");
        click(reply, R.id.txt_do_2);
        dialog(R.id.iv_public);
        // checks + 1 picks the second request to comAPTSC made in this test: the accept, with
        // status 1 and id pt1.
        BackendStandIn.Recorded r = sent("/pt/comAPTSC/forMy", checks + 1);
        assertEquals("1", param(r, "status"));
        assertEquals("pt1", param(r, "id"));
        assertEquals("操作成功", message(reply, "操作成功"));
        assertTrue(reply.isFinishing());
    }
}
