/*
 * Opens form export from the mine tab of a logged-in main screen. The first test exports a clock
 * form for a picked month across all projects, then a wage form for a project returned by the
 * project list. The second test opens the export history from the wage form, copies a record's
 * link and deletes it. Each export or list request goes to one of the three routes below, and the
 * tests read its fields back from the recorded requests.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Form export (the mine tab's entry): clock and wage forms of a month and project, and the export history. */
@RunWith(RobolectricTestRunner.class)
public class FormExportActivityTest {
    private static final String CLOCK = "/mini-project/export_clock_forms/forMy";
    private static final String SALARY = "/mini-project/export_salary_forms/forMy";
    private static final String RECORDS = "/mini-project/export_record/forMy";

    private static Activity open(Activity main) {
        RecordsKit.click(main, R.id.tab_mine);
        RecordsKit.click(main, R.id.ll_export_report);
        Activity export = AppHost.next(3000);
        assertTrue("opened " + export, export instanceof FormExportActivity);
        return export;
    }

    @Test
    public void formsOfAMonthAndProjectExported() {
        AppHost.answer(CLOCK, "{\"success\":true,\"errorCode\":\"0\",\"message\":\"导出任务已提交\",\"result\":null}");
        AppHost.answer(SALARY, "{\"success\":false,\"errorCode\":\"1\",\"message\":\"该月没有工资记录\"}");
        Activity main = RecordsKit.login();
        Activity export = open(main);
        // The month defaults to the current one, formatted yyyy-MM.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertEquals(month, ((TextView) export.findViewById(R.id.tv_date)).getText().toString());

        // all projects, a picked month: the clock form
        RecordsKit.click(export, R.id.ll_choice_date);
        RecordsKit.pick("2024", "03");
        assertEquals("2024-03", ((TextView) export.findViewById(R.id.tv_date)).getText().toString());
        RecordsKit.click(export, R.id.btn_export);
        // With no project picked, the clock export sends only the picked month, with no projects
        // field. Its success message shows in a popup whose button closes the screen.
        assertTrue(RecordsKit.sent(CLOCK, 1));
        assertEquals("2024-03", AccountScreens.field(RecordsKit.last(CLOCK), "month"));
        assertNull(AccountScreens.field(RecordsKit.last(CLOCK), "projects"));
        assertTrue(RecordsKit.texts(AppHost.popup().getContentView()).contains("导出任务已提交"));
        RecordsKit.clickPopup(R.id.iv_public);
        assertTrue(export.isFinishing());

        // a project picked on the project list: the wage form, refused by the backend
        export = open(main);
        RecordsKit.click(export, R.id.ll_choice_project);
        Intent pick = AccountScreens.opened(3000);
        assertEquals(SelectProjectListActivity.class.getName(), pick.getComponent().getClassName());
        // The project list opens with canSelectAll 1, and the extras project_id and project_name
        // it returns set the project.
        assertEquals("1", pick.getStringExtra("canSelectAll"));
        Shadows.shadowOf(export).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("project_id", "p1").putExtra("project_name", "滨江花园"));
        assertEquals("滨江花园", ((TextView) export.findViewById(R.id.tv_project_name)).getText().toString());
        RecordsKit.click(export, R.id.rb_salary);
        RecordsKit.click(export, R.id.btn_export);
        // The wage export sends the project as projectIds with the current month, because this
        // second screen starts again from the default month. The backend's refusal message is
        // shown.
        assertTrue(RecordsKit.sent(SALARY, 1));
        assertEquals("p1", AccountScreens.field(RecordsKit.last(SALARY), "projectIds"));
        assertEquals(month, AccountScreens.field(RecordsKit.last(SALARY), "month"));
        assertTrue(RecordsKit.message(export, "该月没有工资记录"));
    }

    @Test
    public void historyOfExportsCopiedAndDeleted() {
        // The first record has the download link that the copy step reads; the second has none.
        AppHost.answer(RECORDS, "{\"data\":[{\"exportTime\":\"2024-03\",\"projectName\":\"滨江花园\",\"createTime\":\"2024-04-02 10:00\","
                + "\"exportStatus\":\"0\",\"downloadUrl\":\"http://127.0.0.1/f/2024-03.xlsx\"},{\"exportTime\":\"2024-04\","
                + "\"projectName\":\"西溪苑\",\"createTime\":\"2024-05-02 10:00\",\"exportStatus\":\"2\"}]}");
        Activity export = open(RecordsKit.login());
        RecordsKit.click(export, R.id.rb_salary);
        RecordsKit.click(export, R.id.btn_history);
        Activity history = AppHost.next(3000);
        assertTrue("opened " + history, history instanceof FormExportHistoryActivity);
        assertTrue(RecordsKit.shows(history, "项目：滨江花园"));
        // the wage tab shows its first page (the other tab's list loads beside it, in no set order)
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) history.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(AppHost.requests(RECORDS).stream().anyMatch(r -> "1".equals(AccountScreens.field(r, "exportType"))
                && "1".equals(AccountScreens.field(r, "pageNo"))));
        assertTrue(RecordsKit.texts(history).contains("导出时间段：2024-03"));
        assertTrue(RecordsKit.texts(history).contains("正在导出，请稍后刷新…"));

        RecordsKit.click(RecordsKit.row(history, "项目：滨江花园").findViewById(R.id.tv_copy_url));
        ClipboardManager clip = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the row's downloadUrl on the clipboard as text.
        assertEquals("http://127.0.0.1/f/2024-03.xlsx", clip.getPrimaryClip().getItemAt(0).getText().toString());

        int before = AppHost.requests(RECORDS).size();
        // Delete sends a request to /-/forMy and then reloads the history, which makes one more
        // records request than before.
        RecordsKit.click(RecordsKit.row(history, "项目：滨江花园").findViewById(R.id.tv_delete));
        assertTrue(RecordsKit.sent("/-/forMy", 1));
        assertTrue(RecordsKit.sent(RECORDS, before + 1));
    }
}
