/*
 * Runs a project worker's info screen. open() sets the details answer, logs in as a company,
 * routes to the screen with project, user and project name, and waits for it to show the worker.
 * The first test changes the remark (empty input is refused), the wage, and the work type through
 * a two-level type pop-up, then commits. It expects all three in one update request and the screen
 * to finish. The second test removes the worker twice: a failure answer keeps the screen with its
 * message, then an empty answer lets it finish. input fills the showing pop-up's text field and
 * taps the given button.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A project worker's info (a project's worker row): remark, wage and work type changed and sent; removal. */
@RunWith(RobolectricTestRunner.class)
public class ProjectWorkerInfoActivityTest {
    /**
     * These are the details, update and removal paths; each is used both to answer and to read
     * back requests.
     */
    private static final String INFO = "/mini-project/worker_details/forMy";
    private static final String UPDATE = "/mini-project/update_team_user_info/forMy";
    private static final String REMOVE = "/mini-project/remove_worker_from_project/forMy";

    private static Activity open() {
        // The checks rely on idCard shown with its label, preDiem "300.00" shown as "300元"
        // (decimals dropped), and bankName shown as given.
        AppHost.answer(INFO, "{\"userId\":\"w1\",\"nickName\":\"小李\",\"realName\":\"李四\",\"idCard\":\"330100199001011234\","
                + "\"preDiem\":\"300.00\",\"workType\":\"木工\",\"projectName\":\"滨江花园\",\"bankName\":\"工商银行\",\"bankNo\":\"6222\"}");
        Activity main = RecordsKit.login();
        ARouter.getInstance().build("/order/project_worker_info").withString("projectId", "p1")
                .withString("userId", "w1").withString("projectName", "滨江花园").navigation(main);
        // AppHost.next waits up to 3000 ms for the routed screen.
        Activity info = AppHost.next(3000);
        assertTrue("opened " + info, info instanceof ProjectWorkerInfoActivity);
        assertTrue(RecordsKit.shows(info, "李四"));
        return info;
    }

    /**
     * This works for any pop-up with an et_message field; the button id picks which action
     * confirms.
     */
    private static void input(String text, int button) {
        View pop = AppHost.popup().getContentView();
        ((EditText) pop.findViewById(R.id.et_message)).setText(text);
        RecordsKit.click(pop.findViewById(button));
    }

    @Test
    public void infoChangedAndSent() {
        Activity info = open();
        // The details request sends the worker's userId under the key teamUserId.
        assertEquals("w1", AccountScreens.field(RecordsKit.last(INFO), "teamUserId"));
        assertEquals("身份证号：330100199001011234", AccountScreens.text(info, R.id.tv_ids));
        assertEquals("300元", AccountScreens.text(info, R.id.tv_wages));
        assertEquals("工商银行", AccountScreens.text(info, R.id.tv_bank_name));

        RecordsKit.click(info, R.id.tv_nickname);
        // An empty remark is refused with a prompt, after which a non-empty one replaces the shown
        // name.
        input("", R.id.iv_private);
        assertTrue(RecordsKit.message(info, "请输入内容"));
        input("老李", R.id.iv_private);
        assertEquals("老李", AccountScreens.text(info, R.id.tv_name));
        RecordsKit.click(info, R.id.tv_wages);
        input("350", R.id.iv_private);
        assertEquals("350元", AccountScreens.text(info, R.id.tv_wages));

        // The answer has one parent type with one child, so picking the parent and then the child
        // reaches the child's name.
        AppHost.answer("/mini-project/list_work_type/forMy", "[{\"id\":\"1\",\"workTypeName\":\"木工\","
                + "\"childTypeList\":[{\"id\":\"11\",\"workTypeName\":\"模板工\"}]}]");
        RecordsKit.click(info, R.id.tv_work_type);
        assertTrue(RecordsKit.sent("/mini-project/list_work_type/forMy", 1));
        // The pop-up appears only after the type list has arrived, hence the wait.
        assertTrue(AppHost.waitFor(3000, () -> AppHost.popup() != null));
        View firstTypes = AppHost.popup().getContentView().findViewById(R.id.fl_types1);
        TextView close = AppHost.popup().getContentView().findViewById(R.id.btn_close);
        PayFlow.assertSeen(firstTypes);
        assertTrue(RecordsKit.texts(firstTypes).contains("木工"));
        OrderScreens.reads(close, "关闭");
        // The pop-up content is measured and laid out so its texts can be found and tapped.
        View types = RecordsKit.laidOut(AppHost.popup().getContentView());
        RecordsKit.clickText(types, "木工");
        RecordsKit.clickText(types, "模板工");
        // The work type field shows only the child's name, not the parent's.
        assertEquals("模板工", AccountScreens.text(info, R.id.tv_work_type));

        // Commit sends the three edits together, under the keys remarkName, daySalary and
        // workType.
        RecordsKit.click(info, R.id.btn_commit);
        assertTrue(RecordsKit.sent(UPDATE, 1));
        backend.BackendStandIn.Recorded sent = RecordsKit.last(UPDATE);
        assertEquals("w1", AccountScreens.field(sent, "usersId"));
        assertEquals("p1", AccountScreens.field(sent, "projectId"));
        assertEquals("老李", AccountScreens.field(sent, "remarkName"));
        assertEquals("350", AccountScreens.field(sent, "daySalary"));
        assertEquals("模板工", AccountScreens.field(sent, "workType"));
        assertTrue(RecordsKit.message(info, "调整成功"));
        // After success, the screen finishes.
        assertTrue(info.isFinishing());
    }

    @Test
    public void workerRemovedFromTheProjectOrTheFailureShown() {
        // The first removal gets a failure answer, so the screen stays and shows the message.
        AppHost.answer(REMOVE, "{\"success\":false,\"errorCode\":\"1\",\"message\":\"工人有未结算工资\"}");
        Activity info = open();
        assertEquals(View.VISIBLE, info.findViewById(R.id.btn_remove).getVisibility());
        RecordsKit.click(info, R.id.btn_remove);
        RecordsKit.clickPopup(R.id.iv_public);
        assertTrue(RecordsKit.sent(REMOVE, 1));
        assertEquals("w1", AccountScreens.field(RecordsKit.last(REMOVE), "usersId"));
        assertEquals("p1", AccountScreens.field(RecordsKit.last(REMOVE), "projectId"));
        assertTrue(RecordsKit.message(info, "工人有未结算工资"));

        // An empty object counts as success for the second removal.
        AppHost.answer(REMOVE, "{}");
        RecordsKit.click(info, R.id.btn_remove);
        RecordsKit.clickPopup(R.id.iv_public);
        // The count expects two, because the failed removal was recorded too.
        assertTrue(RecordsKit.sent(REMOVE, 2));
        assertTrue(AppHost.waitFor(3000, info::isFinishing));
    }
}
