/*
 * Checks the dismissal of a worker in two steps. The first commit asks fireUsers for the wages
 * owed and shows them in a popup, and confirming there sends submitFireUsers. open registers the
 * reason tags and the fireUsers answer before opening the screen directly with worker extras. The
 * second test reaches the same screen through the people manager and the worker's profile instead.
 * The last test has the first step refused, so neither popup nor second request follows.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

import backend.BackendStandIn;

/**
 * Dismissing a worker of an order: from the people manager's joined tab, the worker's profile and its
 * dismissal entry; a reason picked and written, the wages owed shown, the dismissal confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class DismissalWorkerActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void aReasonIsNeededThenTheWagesShownAndTheDismissalSent() {
        // With upDate and downDate both 0, the popup's work-time line reads 没有上工记录.
        Activity dismissal = open("{\"wages\":\"300\",\"userName\":\"王五\",\"upDate\":0,\"downDate\":0,\"date\":1768046400000}");
        // The reason tags are fetched with type 2, and the one tag offered, 不服从安排, has id 3.
        assertEquals("2", OrderScreens.sent("/sysTags/getTagsByType").query.get("type"));
        assertTrue(OrderScreens.texts(dismissal), OrderScreens.shows(dismissal, "不服从安排"));

        // The commit first requires a picked reason, then a written one. Both stops happen before
        // anything is sent, as the empty fireUsers requests show.
        dismissal.findViewById(R.id.tv_dismissal_commit).performClick();
        assertTrue(OrderScreens.told(dismissal, "请选择解雇原因"));
        ((View) OrderScreens.inRow(dismissal, R.id.tv_title).getParent()).performClick();
        OrderScreens.pause();
        dismissal.findViewById(R.id.tv_dismissal_commit).performClick();
        assertTrue(OrderScreens.told(dismissal, "请输入解雇原因"));
        assertTrue(AppHost.requests("/projectGroup/fireUsers/forMy").isEmpty());

        ((EditText) dismissal.findViewById(R.id.et_dismissal)).setText("多次旷工");
        OrderScreens.pause();
        dismissal.findViewById(R.id.tv_dismissal_commit).performClick();
        // The first commit only asks fireUsers for record m1. Its answer fills the popup with the
        // wages owed, the name and the work time.
        assertEquals("m1", OrderScreens.sent("/projectGroup/fireUsers/forMy").query.get("id"));
        PopupWindow owed = OrderScreens.popupWith(R.id.tv_wages);
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_wages), "需支付工资：300元");
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_name), "王五");
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_work_time), "没有上工记录");
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_close), "关闭");
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_dismissal), "确定");

        // Confirming sends the dismissal itself: id m1, tag id 3, the written reason, the wages
        // from the fireUsers answer and a formatted date.
        owed.getContentView().findViewById(R.id.tv_dismissal).performClick();
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/submitFireUsers/forMy");
        assertEquals("m1", sent.query.get("id"));
        assertEquals("3", sent.query.get("tagId"));
        assertEquals("多次旷工", sent.query.get("reason"));
        assertEquals("300", sent.query.get("wages"));
        // Only the date's length is compared, twelve characters; its value is not checked.
        assertEquals("202601101200".length(), sent.query.get("date").length());
        assertTrue(AppHost.waitFor(5000, dismissal::isFinishing));
    }

    @Test
    public void aJoinedWorkerIsDismissedFromThePeopleManager() {
        AppHost.answer("/sysTags/getTagsByType", "[{\"id\":\"3\",\"tags\":\"不服从安排\"}]");
        AppHost.answer("/projectGroup/fireUsers/forMy", "{\"wages\":\"300\",\"userName\":\"工人甲\",\"date\":1768046400000}");
        AppHost.answer("/companyWorker/getWorkerInfo/forMy", "{\"name\":\"工人甲\",\"score\":\"80\",\"wrokTypes\":[{\"workTypeName\":\"木工\"}]}");
        AppHost.answer("/projectGroup/comPGUsers/forMy", "[{\"id\":\"m1\",\"uId\":\"w1\",\"name\":\"工人甲\",\"wtName\":\"木工\"}]");
        CompanyAreaSupport.company();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/worker/peopleManager").withString("projectGroupId", "g1").navigation();
        Activity people = AppHost.next(3000);
        View joined = CompanyAreaSupport.page(people, com.zenmetro.magicworkep.mvp.ui.fragment.PeopleJoinFragment.class, 1);
        androidx.recyclerview.widget.RecyclerView rows = CompanyAreaSupport.list(joined.findViewById(R.id.ll_content), 1);
        CompanyAreaSupport.click(CompanyAreaSupport.item(rows, 0, R.id.img_logo));
        Activity profile = AppHost.next(3000);
        assertTrue("opened " + profile, profile instanceof UserInfoActivity);
        // The profile loads by the user id w1 from uId, while the dismissal later uses the member
        // id m1 from id.
        assertEquals("w1", OrderScreens.sent("/companyWorker/getWorkerInfo/forMy").query.get("id"));
        View dismiss = profile.findViewById(R.id.tv_user_info_dismissal);
        assertTrue(dismiss.isShown());

        CompanyAreaSupport.click(dismiss);
        Activity dismissal = AppHost.next(3000);
        assertTrue("opened " + dismissal, dismissal instanceof DismissalWorkerActivity);
        assertTrue(OrderScreens.texts(dismissal), OrderScreens.shows(dismissal, "不服从安排"));
        ((View) OrderScreens.inRow(dismissal, R.id.tv_title).getParent()).performClick();
        ((EditText) dismissal.findViewById(R.id.et_dismissal)).setText("多次旷工");
        dismissal.findViewById(R.id.tv_dismissal_commit).performClick();
        assertEquals("m1", OrderScreens.sent("/projectGroup/fireUsers/forMy").query.get("id"));
        PopupWindow owed = OrderScreens.popupWith(R.id.tv_wages);
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_wages), "需支付工资：300元");
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_dismissal), "确定");
        owed.getContentView().findViewById(R.id.tv_dismissal).performClick();
        BackendStandIn.Recorded sent = OrderScreens.sent("/projectGroup/submitFireUsers/forMy");
        assertEquals("m1", sent.query.get("id"));
        assertEquals("多次旷工", sent.query.get("reason"));
    }

    @Test
    public void aRefusedDismissalIsToldAndNoWagesShown() {
        Activity dismissal = open("{\"success\":false,\"message\":\"工人已离场\"}");
        assertTrue(OrderScreens.texts(dismissal), OrderScreens.shows(dismissal, "不服从安排"));
        ((View) OrderScreens.inRow(dismissal, R.id.tv_title).getParent()).performClick();
        ((EditText) dismissal.findViewById(R.id.et_dismissal)).setText("多次旷工");
        dismissal.findViewById(R.id.tv_dismissal_commit).performClick();
        assertEquals("m1", OrderScreens.sent("/projectGroup/fireUsers/forMy").query.get("id"));
        // A refusal in the first step shows the backend's message. No wages popup appears and
        // submitFireUsers is never sent.
        assertTrue(OrderScreens.told(dismissal, "工人已离场"));
        assertTrue(AppHost.popup() == null || AppHost.popup().getContentView().findViewById(R.id.tv_wages) == null);
        assertTrue(AppHost.requests("/projectGroup/submitFireUsers/forMy").isEmpty());
    }

    /** The dismissal screen of worker w1, opened with the extras its caller passes; the backend answers the dismissal with this. */
    private static Activity open(String fireAnswer) {
        AppHost.answer("/sysTags/getTagsByType", "[{\"id\":\"3\",\"tags\":\"不服从安排\"}]");
        AppHost.answer("/projectGroup/fireUsers/forMy", fireAnswer);
        Activity main = StartApp.loginAsCompany();
        // These extras name record m1 and user w1, against which the later requests are checked.
        return OrderScreens.open(main, "/worker/dismissal", "id", "m1", "userId", "w1", "projectGroupId", "g1",
                "name", "王五", "workType", "木工", "headPic", "");
    }
}
