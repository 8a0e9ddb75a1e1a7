/*
 * Covers the project progress screens through the Steps helpers: the manager, opened by route with
 * showType 3; the adjustment check screen it leads to; the adjust form; and the related-orders
 * list. Each step registers the answer first, performs taps or typing, then reads the recorded
 * request by path and waits for the expected text. Repeated calls to one path are read with an
 * ordinal. The first test walks one manager instance through a failing decision, a succeeding one,
 * and, after going back with a new answer, cancelling the user's own request.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Progress: the progress manager, checking an adjustment, adjusting progress, the related orders. */
@RunWith(RobolectricTestRunner.class)
public class ProgressManagerActivityTest {
    /**
     * totalDay 60 with daysSchedule 15 makes the manager show 45 days (60 − 15), and schedule 40
     * shows as 40%.
     */
    static final String SCHEDULE = "\"schedule\":{\"totalDay\":60,\"daysSchedule\":15,\"schedule\":40,\"scheduleTotal\":100},\"orderCount\":2";

    /** As a progress message (types 214 to 216) opens it. */
    static Activity openManager(String checkRecord) {
        // checkRecord is appended as its own JSON member after SCHEDULE, so callers start it with
        // a comma.
        AppHost.answer("/schedule/getScheduleInfo/forMy", "{" + SCHEDULE + checkRecord + "}");
        Activity main = company();
        return open(main, "/subpkg/progress_manager", "showType", 3, "projectTeamId", "pt1");
    }

    @Test
    public void anAdjustmentIsCheckedAndAgreedAndOwnRequestCancelled() {
        Activity manager = openManager(",\"checkRecord\":{\"title\":\"乙方申请调整进度至60%\",\"pic\":\"\",\"createTime\":0,"
                + "\"status\":1,\"isMe\":0,\"id\":7}");
        assertEquals("pt1", sent("/schedule/getScheduleInfo/forMy").get("projectTeamId"));
        shows(manager, "40%\n已完成进度");
        shows(manager, "45天");
        shows(manager, "乙方申请调整进度至60%");
        // The orders strip is not visible here, even though orderCount is 2.
        assertTrue(manager.findViewById(R.id.ll_orders).getVisibility() != View.VISIBLE);

        // The answer uses the id 7 from the manager's checkRecord, which the check request sends
        // as id.
        AppHost.answer("/schedule/getScheduleCheckInfo/forMy", "{\"projectTeam\":{\"name\":\"幕墙工程\",\"orderCode\":\"OC1\"},"
                + "\"scheduleChange\":{\"files\":[{\"path\":\"a.jpg\"}],\"authMobile\":\"13900000002\",\"authName\":\"乙方班组\","
                + "\"oldSchedule\":40,\"newSchedule\":60,\"id\":7}}");
        tap(manager, R.id.txt_adjust);
        // next picks up the screen the tap started.
        Activity check = next();
        assertTrue(check instanceof ProgressAdjustCheckActivity);
        assertEquals("7", sent("/schedule/getScheduleCheckInfo/forMy").get("id"));
        shows(check, "（订单号：OC1）");
        shows(check, "乙方班组");
        shows(check, "60%");
        assertEquals(1, rows(check.findViewById(R.id.rv_pics), 1).size());

        // The decision answer fails first, so its message is shown and the check screen stays
        // open.
        AppHost.answer("/schedule/checkSchedule/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"申请已撤回\"}");
        tap(check, R.id.txt_do_2);
        // Each decision goes through a confirmation popup, and its iv_public button sends it.
        popupTap(R.id.iv_public);
        Map<String, String> agree = sent("/schedule/checkSchedule/forMy");
        assertEquals("7", agree.get("id"));
        assertEquals("2", agree.get("status"));
        shows(check, "申请已撤回");

        // A literal null body counts as success: the screen shows its success notice and finishes
        // once that popup is dismissed.
        AppHost.answer("/schedule/checkSchedule/forMy", "null");
        tap(check, R.id.txt_do_1);
        popupTap(R.id.iv_public);
        // Ordinal 2 reads the second decision request, sent with status 3.
        assertEquals("3", sent("/schedule/checkSchedule/forMy", 2).get("status"));
        shows(check, "调整成功，系统将通知对方公司");
        popupTap(R.id.iv_public);
        assertTrue(check.isFinishing());

        // Re-answered before going back, so the manager reloads with isMe 1 and its button then
        // reads as a cancel.
        AppHost.answer("/schedule/getScheduleInfo/forMy", "{" + SCHEDULE + ",\"checkRecord\":{\"title\":\"我方申请调整进度\","
                + "\"pic\":\"\",\"createTime\":0,\"status\":1,\"isMe\":1,\"id\":8}}");
        back(manager);
        shows(manager, "取消申请");
        tap(manager, R.id.txt_adjust);
        // The cancel is the third request to the same checkSchedule path, carrying the new
        // record's id 8 and status 4.
        Map<String, String> cancel = sent("/schedule/checkSchedule/forMy", 3);
        assertEquals("8", cancel.get("id"));
        assertEquals("4", cancel.get("status"));
        shows(manager, "操作成功");
    }

    @Test
    public void progressIsAdjustedWithAPicture() {
        Activity main = company();
        // The form gets the current progress as a string extra.
        Activity adjust = open(main, "/subpkg/progress_adjust", "projectTeamId", "pt1", "currentSche", "40");
        shows(adjust, "40%");
        // Committing with nothing typed is refused with a message, and typing 150 alone brings up
        // the limit message.
        tap(adjust, R.id.btn_commit);
        shows(adjust, "请输入调整进度");
        type(adjust, R.id.et_change_progress, "150");
        shows(adjust, "最多只能输入100");
        type(adjust, R.id.et_change_progress, "060");
        // 060 is kept as 60, so leading zeros are dropped from the field.
        assertEquals("60", ((android.widget.EditText) adjust.findViewById(R.id.et_change_progress)).getText().toString());
        tap(adjust, R.id.btn_commit);
        shows(adjust, "请上传图片");
        // No commit request is made while the picture is still missing.
        assertEquals(0, count("/pt/comCS/forMy"));

        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"f1\"}");
        // Picking a picture uploads it at once; the returned id f1 is later sent as fileIds, and
        // the label counts 1 of 10.
        pickPicture(adjust, R.id.rv_pics);
        sent("/oss/uploadUniversal");
        shows(adjust, "工程进度展示1/10（必填）");

        // A failed commit shows the server message and leaves the form open.
        AppHost.answer("/pt/comCS/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"进度不能小于当前进度\"}");
        tap(adjust, R.id.btn_commit);
        Map<String, String> sent = sent("/pt/comCS/forMy");
        assertEquals("pt1", sent.get("id"));
        assertEquals("60", sent.get("schedule"));
        assertEquals("f1", sent.get("fileIds"));
        shows(adjust, "进度不能小于当前进度");
        assertTrue(!adjust.isFinishing());

        // A null answer counts as success, and the form finishes within 3000.
        AppHost.answer("/pt/comCS/forMy", "null");
        tap(adjust, R.id.btn_commit);
        sent("/pt/comCS/forMy", 2);
        assertTrue(AppHost.waitFor(3000, adjust::isFinishing));
    }

    @Test
    public void theOrdersOfAProjectAreListedByState() {
        // One order row: beginTime and endTime are joined with an em dash, and scheduled is shown
        // after its label.
        AppHost.answer("/sub/unionProjectTeamOrders/forMy", "[{\"statusDesc\":\"开工中\",\"projectGroupName\":\"幕墙一组\",\"wordRound\":\"5\","
                + "\"beginDate\":1714521600000,\"endDate\":1714953600000,\"beginTime\":\"08:00\",\"endTime\":\"17:30\",\"scheduled\":\"3/5\"}]");
        Activity main = company();
        Activity orders = open(main, "/subpkg/order_correlations", "projectTeamId", "pt1");
        Map<String, String> all = sent("/sub/unionProjectTeamOrders/forMy");
        assertEquals("pt1", all.get("projectTeamId"));
        // The first load sends no status filter.
        assertTrue(!all.containsKey("status"));
        List<View> rows = rows(orders.getWindow().getDecorView(), 1);
        String shown = texts(rows.get(0));
        assertTrue(shown, shown.contains("幕墙一组") && shown.contains("开工中") && shown.contains("08:00—17:30") && shown.contains("找人进度：3/5"));
        assertTrue("the row shows", seen(rows.get(0)));

        // The toolbar's right icon opens a popup of five state filters; tapping the one reading
        // 待付款 reloads with status 3 from pageIndex 1.
        tap(orders.findViewById(R.id.toolbar).findViewById(R.id.iv_toolbar_right));
        for (View menu : rows(AppHost.popup().getContentView(), 5)) {
            if (texts(menu).contains("待付款")) {
                assertTrue(seen(menu));
                tap(menu.findViewById(R.id.txt_menu));
            }
        }
        assertTrue(AppHost.waitFor(3000, () -> AppHost.requests("/sub/unionProjectTeamOrders/forMy").stream()
                .anyMatch(r -> "3".equals(r.query.get("status")) && "1".equals(r.query.get("pageIndex")))));
    }
}
