/*
 * Logs in as a company and opens the probation-failure screen by route with its caller's extras.
 * It then walks the screen's checks in order. First come the tag request and the shown tags. Next
 * come the prompt for a chosen reason and the prompt for a typed reason. Then comes the outTest
 * request, which fetches the wages for the pop-up. Last is the submitOutTest request sent from
 * that pop-up. OrderScreens supplies the opening, request lookup, message and pop-up helpers, and
 * the rule from OrderScreens.phone wraps the test.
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

/** A worker failing probation: opened as the attendance list opens it, a reason given, the wages shown, the end sent. */
@RunWith(RobolectricTestRunner.class)
public class ProbationUnqualifiedActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void aReasonIsNeededThenTheWagesShownAndTheEndSent() {
        // The single tag, id "5", is the one picked later, so submitOutTest is expected to carry
        // tagId 5.
        AppHost.answer("/sysTags/getTagsByType", "[{\"id\":\"5\",\"tags\":\"技能不达标\"}]");
        AppHost.answer("/projectGroup/outTest/forMy", "{\"wages\":\"150\",\"name\":\"王五\",\"upDate\":1768046400000,\"downDate\":1768060800000}");
        Activity main = StartApp.loginAsCompany();
        Activity probation = OrderScreens.open(main, "/worker/probationUnqualified", "pgmsId", "m1", "userId", "m1", "headPic", "",
                "name", "王五", "workType", "木工", "projectGroupId", "g1");
        BackendStandIn.Recorded sent = OrderScreens.sent("/sysTags/getTagsByType");
        // The tag request is expected to ask for tags of type 3.
        assertEquals("3", sent.query.get("type"));
        assertTrue(OrderScreens.texts(probation), OrderScreens.shows(probation, "技能不达标"));

        probation.findViewById(R.id.tv_dismissal_commit).performClick();
        assertTrue(OrderScreens.told(probation, "请选择试用不合格原因"));
        ((View) OrderScreens.inRow(probation, R.id.tv_title).getParent()).performClick();
        // OrderScreens.pause runs before each later commit click.
        OrderScreens.pause();
        probation.findViewById(R.id.tv_dismissal_commit).performClick();
        assertTrue(OrderScreens.told(probation, "请输入试用不合格原因"));
        // Neither missing-reason prompt may send the outTest request.
        assertTrue(AppHost.requests("/projectGroup/outTest/forMy").isEmpty());

        ((EditText) probation.findViewById(R.id.et_dismissal)).setText("不会看图纸");
        OrderScreens.pause();
        probation.findViewById(R.id.tv_dismissal_commit).performClick();
        assertEquals("m1", OrderScreens.sent("/projectGroup/outTest/forMy").query.get("id"));
        // The wages answer of "150" is expected to show as 150.0 in the pop-up, which is found by
        // its tv_wages view.
        PopupWindow owed = OrderScreens.popupWith(R.id.tv_wages);
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_title), "试用期不合格");
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_wages), "应结工资150.0元");
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_name), "王五");
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_dismissal_cancel), "取消");
        OrderScreens.reads(owed.getContentView().findViewById(R.id.tv_dismissal), "确定");

        // Confirming in the pop-up sends the end with the member id, the tag id and the typed
        // reason. The screen is then expected to toast success and finish.
        owed.getContentView().findViewById(R.id.tv_dismissal).performClick();
        sent = OrderScreens.sent("/projectGroup/submitOutTest/forMy");
        assertEquals("m1", sent.query.get("id"));
        assertEquals("5", sent.query.get("tagId"));
        assertEquals("不会看图纸", sent.query.get("reason"));
        assertTrue(AppHost.waitFor(5000, () -> OrderScreens.toasted("解雇成功")));
        assertTrue(probation.isFinishing());
    }
}
