/*
 * Drives the company's history-project screens in Robolectric: `AppHost.answer` sets the JSON a
 * backend path returns, and `sent` reads back the parameters the screen posted to it. The first
 * test lists projects in show mode and opens one's details. It then lists them in edit mode, drags
 * rows to reorder them (first against a failure answer, then a success), and deletes one. The
 * second test fills the add form one field at a time, checking each missing-field message before
 * any request goes out. The third edits and deletes a project handed straight to the form. Each
 * answer is registered before the tap that makes the request.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.TeamHistoryPjInfo;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** History projects: listed, shown, added with their choices and pictures, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddHistoryProjectActivityTest {
    /**
     * One-project list answer, reused as the base of a two-project list. The tests expect its
     * completion timestamp to show as year and month followed by 完成.
     */
    static final String HISTORY = "[{\"id\":\"h1\",\"name\":\"滨江花园一期\",\"completionTime\":\"1714521600000\",\"pic\":\"a.jpg\"}]";

    @Test
    public void historyProjectsAreListedShownAndDeleted() {
        AppHost.answer("/comeng/getCompanyHistoryProject/forMy", HISTORY);
        // The details answer carries two `pagePath` entries, which the shown screen is expected to
        // turn into two picture rows.
        AppHost.answer("/comeng/getCompanyHistoryParticulars/forMy", "{\"id\":\"h1\",\"name\":\"滨江花园一期\",\"introduction\":\"三栋住宅楼\","
                + "\"completionTime\":\"1714521600000\",\"getCompanyHistoryProjectLists\":[{\"pagePath\":\"b.jpg\"},{\"pagePath\":\"c.jpg\"}]}");
        Activity main = company();
        Activity list = open(main, "/subpkg/project_history", "comId", "c1", "comType", "1", "showType", ProjectHistoryActivity.Companion.getSHOW_TYPE_SHOW());
        // The list request must carry the company id and type given to the screen as extras.
        Map<String, String> asked = sent("/comeng/getCompanyHistoryProject/forMy");
        assertEquals("c1", asked.get("comId"));
        assertEquals("1", asked.get("comType"));
        List<View> rows = rows(list.getWindow().getDecorView(), 1);
        assertTrue(texts(rows.get(0)).contains("滨江花园一期") && texts(rows.get(0)).contains("2024年05月完成"));
        // Only the row's `ll_info` area opens the details; the row itself is not tapped.
        tap(rows.get(0).findViewById(R.id.ll_info));
        Activity shown = next();
        assertTrue(shown instanceof ShowHistoryProjectActivity);
        assertEquals("h1", sent("/comeng/getCompanyHistoryParticulars/forMy").get("historyProjectId"));
        shows(shown, "三栋住宅楼");
        assertEquals(2, rows(shown.findViewById(R.id.rv_pics), 2).size());
        shown.finish();

        // Replacing the closing bracket appends a second project, so the answer becomes `[h1, h2]`
        // and the edit list has two rows.
        AppHost.answer("/comeng/getCompanyHistoryProject/forMy", HISTORY.replace("]", ",{\"id\":\"h2\",\"name\":\"西湖工地\"}]"));
        Activity edit = open(main, "/subpkg/project_history", "comId", "c1", "comType", "1", "showType", ProjectHistoryActivity.Companion.getSHOW_TYPE_EDIT());
        rows(edit.getWindow().getDecorView(), 2);
        // Later list reloads return nothing, so the reload after the delete leaves fewer items
        // than `before`.
        AppHost.answer("/comeng/getCompanyHistoryProject/forMy", "[]");
        // An answer with `success` false carries a message, which the screen is expected to show
        // as its error.
        AppHost.answer("/comeng/transpositionProject/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"排序失败\"}");
        dragFirstBelowSecond(edit);
        Map<String, String> moved = sent("/comeng/transpositionProject/forMy");
        // Dragging the first row below the second posts the moved project as
        // `lordHistoryProjectId` and the one it passed as `quiltHistoryProjectId`.
        assertEquals("h1", moved.get("lordHistoryProjectId"));
        assertEquals("h2", moved.get("quiltHistoryProjectId"));
        shows(edit, "排序失败");
        // A "null" body counts as success, so this drag shows 操作成功.
        AppHost.answer("/comeng/transpositionProject/forMy", "null");
        dragFirstBelowSecond(edit);
        // The second reorder request moves h2, so the first drag swapped the rows on screen even
        // though its answer failed.
        assertEquals("h2", sent("/comeng/transpositionProject/forMy", 2).get("lordHistoryProjectId"));
        shows(edit, "操作成功");

        AppHost.answer("/comeng/deleteCompanyHistoryProject/forMy", "null");
        int before = list(edit.getWindow().getDecorView()).getAdapter().getItemCount();
        tap(rows(edit.getWindow().getDecorView(), 1).get(0).findViewById(R.id.tv_delete));
        // The delete only goes out after the confirm button of the popup is tapped.
        popupTap(R.id.iv_public);
        assertEquals("h1", sent("/comeng/deleteCompanyHistoryProject/forMy").get("historyProjectId"));
        shows(edit, "删除成功");
        // The count is polled for up to 3000 ms, because the reload after the delete arrives
        // asynchronously.
        assertTrue(AppHost.waitFor(3000, () -> list(edit.getWindow().getDecorView()).getAdapter().getItemCount() < before));
    }

    /** A long press on the first row, then the finger moved down past the second row and lifted. */
    private static void dragFirstBelowSecond(Activity a) {
        RecyclerView rv = list(a.getWindow().getDecorView());
        // A condition that is never true makes this a plain 500 ms pause, so the list has laid out
        // its rows before the first child is read.
        AppHost.waitFor(500, () -> false);
        View first = rv.getChildAt(0);
        // The finger starts at the middle of the first row and moves one row height plus 40 px
        // down. With rows 100 px high: y = 50 and to = 190, inside the second row and past its
        // middle at 150.
        float x = rv.getWidth() / 2f, y = first.getHeight() / 2f, to = y + first.getHeight() + 40;
        long down = SystemClock.uptimeMillis();
        // Every event shares `down` as its down time, so they form one gesture. No move follows at
        // once, so holding still lets the long press pick up the row.
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The picked-up row is drawn with reduced alpha, and this is how the test knows the drag
        // started.
        assertTrue("the row is picked up", AppHost.waitFor(3000, () -> first.getAlpha() < 1f));
        // Two moves to the same point, then the lift, each followed by a 100 ms pause so the list
        // can react.
        for (int action : new int[] {MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, to, 0));
            AppHost.waitFor(100, () -> false);
        }
        // Alpha back at 1 means the row was dropped and the drag finished.
        assertTrue("the row is put down", AppHost.waitFor(3000, () -> first.getAlpha() == 1f));
    }

    /**
     * Tapping save is expected to stop at the title, then the amount, then the picture, then the
     * introduction, sending nothing until all of them are set.
     */
    @Test
    public void aHistoryProjectIsAddedWithItsChoicesAndPicture() {
        AppHost.answer("/comeng/getCompanyHistoryProject/forMy", "[]");
        Activity main = company();
        Activity list = open(main, "/subpkg/project_history", "comId", "c1", "comType", "1", "showType", ProjectHistoryActivity.Companion.getSHOW_TYPE_EDIT());
        // The toolbar's right-hand text is what opens the add form.
        tap(list.findViewById(R.id.toolbar).findViewById(R.id.tv_toolbar_right));
        Activity add = next();
        assertTrue(add instanceof AddHistoryProjectActivity);

        tap(add, R.id.btn_sure);
        shows(add, "请输入标题");
        type(add, R.id.et_title, "西湖工地");
        tap(add, R.id.btn_sure);
        shows(add, "请选择项目金额");
        tap(add, R.id.tv_project_amount);
        // Confirming the picker dialog without scrolling keeps its first choice, which the form
        // then shows as 0~50万, and as 半年 for the period.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_header_right));
        tap(add, R.id.tv_project_date);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_header_right));
        shows(add, "0~50万");
        shows(add, "半年");
        tap(add, R.id.tv_project_address);
        // The address picker takes province, city and district in turn, each tap inside the latest
        // dialog, and the form joins them with hyphens.
        for (String place : new String[] {"浙江省", "杭州市", "西湖区"}) {
            tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), place));
        }
        shows(add, "浙江省-杭州市-西湖区");
        tap(add, R.id.btn_sure);
        shows(add, "请上传项目图片");
        // The uploaded picture's id from this answer is what goes out later as `imgId`.
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"f3\"}");
        pickPicture(add, R.id.rv_pics);
        shows(add, "添加项目图片（1/9）");
        tap(add, R.id.btn_sure);
        shows(add, "请输入项目介绍");
        // None of the rejected save taps reached the add path.
        assertEquals(0, count("/comeng/addCompanyHistoryProject/forMy"));

        type(add, R.id.et_project_des, "五栋办公楼");
        AppHost.answer("/comeng/addCompanyHistoryProject/forMy", "null");
        tap(add, R.id.btn_sure);
        Map<String, String> sent = sent("/comeng/addCompanyHistoryProject/forMy");
        assertEquals("西湖工地", sent.get("name"));
        assertEquals("0~50万", sent.get("projectAmount"));
        assertEquals("半年", sent.get("projectPeriod"));
        assertEquals("浙江省-杭州市-西湖区", sent.get("address"));
        assertEquals("五栋办公楼", sent.get("introduction"));
        assertEquals("f3", sent.get("imgId"));
        // The completion time is sent as the first day of a month, in `yyyy-MM-dd` form.
        assertTrue(sent.get("completionTime").matches("\\d{4}-\\d{2}-01"));
        shows(add, "操作成功");
    }

    @Test
    public void aCompanysHistoryProjectIsEdited() {
        Activity main = company();
        TeamHistoryPjInfo info = new Gson().fromJson("{\"historyProjectId\":\"h1\",\"id\":\"h1\",\"name\":\"滨江花园一期\",\"address\":\"浙江省-杭州市-滨江区\","
                + "\"completionTime\":1714521600000,\"introduction\":\"三栋住宅楼\",\"projectAmount\":\"50~100万\",\"projectPeriod\":\"一年\","
                + "\"getCompanyHistoryProjectLists\":[{\"pageImgId\":\"f1\",\"pagePath\":\"b.jpg\"}]}", TeamHistoryPjInfo.class);
        // The project arrives as a parsed `TeamHistoryPjInfo` extra, so the form opens in edit
        // mode with no details request.
        Activity edit = open(main, "/project/history_add_or_edit", "info", info);
        shows(edit, "编辑历史项目");
        shows(edit, "2024年05月完成");
        type(edit, R.id.et_title, "滨江花园二期");
        AppHost.answer("/comeng/editCompanyHistoryProject/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"项目不存在\"}");
        tap(edit, R.id.btn_sure);
        Map<String, String> sent = sent("/comeng/editCompanyHistoryProject/forMy");
        assertEquals("h1", sent.get("historyProjectId"));
        assertEquals("滨江花园二期", sent.get("name"));
        // The numeric completion time in the extra goes back as the first day of its month.
        assertEquals("2024-05-01", sent.get("completionTime"));
        shows(edit, "项目不存在");

        AppHost.answer("/comeng/deleteCompanyHistoryProject/forMy", "null");
        tap(edit, R.id.btn_delete);
        popupTap(R.id.iv_public);
        assertEquals("h1", sent("/comeng/deleteCompanyHistoryProject/forMy").get("historyProjectId"));
        shows(edit, "删除成功");
    }
}
