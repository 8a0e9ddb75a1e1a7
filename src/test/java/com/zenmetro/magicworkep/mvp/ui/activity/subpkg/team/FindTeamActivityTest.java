/*
 * Drives the team-recruiting form under Robolectric, with AppHost answering backend paths and the
 * Steps helpers doing the taps, text checks and request reads. The @Before answers the company
 * status ahead of any screen. openForm answers the order code and the work-type list, then opens
 * the form from the company main screen with a parsed ProjectInfo, and returns only once both work
 * types have loaded. The single test sends the form empty, then fills one field at a time, so the
 * order of the form's checks is fixed as work type, start time, description and protocol. It ends
 * with a failed publish and then a successful one.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common.CommitSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Finding a team for a project: the recruiting form, its checks, and publishing it. */
@RunWith(RobolectricTestRunner.class)
public class FindTeamActivityTest {

    /** A company that is set up: the main screen shows no create-or-join prompt over the plan screens. */
    @Before
    public void companyIsSetUp() {
        // Answered for every test in the class before any screen opens, so the first status
        // request already finds it.
        com.zenmetro.magicworkep.AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
    }

    /** As a project's "find team" button opens it, with the project. */
    static Activity openForm() {
        // Answers are registered before the form opens so its load requests find them; "OC9" comes
        // back later in the create request and on the success screen.
        AppHost.answer("/pt/getOrderCode/forMy", "\"OC9\"");
        // Exactly two types, so the wait below for a list of size 2 means the whole answer has
        // been applied.
        AppHost.answer("/sysWorkType/getWorkType", "[{\"id\":\"w1\",\"name\":\"木工\"},{\"id\":\"w2\",\"name\":\"电工\"}]");
        Activity main = company();
        // The project's id p1 must reach the create request, and pcd and address are expected
        // joined on the form as one line.
        ProjectInfo project = new Gson().fromJson("{\"id\":\"p1\",\"name\":\"滨江花园\",\"mobile\":\"13900000001\","
                + "\"pcd\":\"浙江省杭州市滨江区\",\"address\":\"江南大道1号\"}", ProjectInfo.class);
        // Opened as the project's find-team button does, with the project under the "project"
        // extra.
        Activity form = open(main, "/subpkg/findteam", "project", project);
        // Polls for up to 5000 ms and yields false on timeout, which fails the assert; later taps
        // on types rely on the list being filled.
        assertTrue(AppHost.waitFor(5000, () -> ((FindTeamActivity) form).getAll_types().size() == 2));
        return form;
    }

    @Test
    public void aTeamIsRecruitedWithTheEnteredWorkTypesDatesAndDescription() {
        Activity form = openForm();
        shows(form, "滨江花园");
        shows(form, "浙江省杭州市滨江区江南大道1号");
        sent("/pt/getOrderCode/forMy");
        // The work-type request is expected to carry id "0".
        assertEquals("0", sent("/sysWorkType/getWorkType").get("id"));

        // With nothing chosen, send is blocked with the work-type message; each later blocked send
        // is checked before its own field is filled.
        tap(form, R.id.btn_send);
        shows(form, "您还未选择工种");

        tap(form, R.id.txt_edit_worktype);
        Activity types = next();
        // The trade is picked by tapping the parent view of its label.
        tap((android.view.View) withText(types.getWindow().getDecorView(), "木工").getParent());
        tap(types, R.id.txt_save);
        // After the selector saves, back returns to the form, which must now show the chosen
        // trade.
        back(form);
        shows(form, "木工");

        tap(form, R.id.btn_send);
        shows(form, "请选择开始时间");
        tap(form, R.id.ll_start_time);
        // The date dialog's default is accepted, and the field must then read as four digits, two
        // digits and two digits joined by dashes.
        dialogTap("确定");
        String start = ((TextView) form.findViewById(R.id.txt_start_time)).getText().toString();
        assertTrue(start, start.matches("\\d{4}-\\d{2}-\\d{2}"));
        tap(form, R.id.ll_end_time);
        // The end date is also left at its default; no message is asserted for a missing end date.
        dialogTap("确定");

        tap(form, R.id.btn_send);
        shows(form, "请添加工程说明");
        tap(form, R.id.txt_project_des);
        Activity des = next();
        // The toolbar's right text saves; tapped with nothing typed, the description screen shows
        // its own prompt instead of returning.
        tap(des.findViewById(R.id.toolbar).findViewById(R.id.tv_toolbar_right));
        shows(des, "请输入工程说明");
        type(des, R.id.et_content, "外墙保温施工");
        tap(des.findViewById(R.id.toolbar).findViewById(R.id.tv_toolbar_right));
        back(form);
        shows(form, "外墙保温施工");

        tap(form, R.id.btn_send);
        shows(form, "请先同意工程公司用户协议");
        ((CheckBox) form.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        assertEquals(0, count("/pt/comCreatePT/forMy"));

        // A failure answer with a message: the form must show it and enable send again within 3000
        // ms, or the retry below could not be made.
        AppHost.answer("/pt/comCreatePT/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"余额不足\"}");
        tap(form, R.id.btn_send);
        // Send opens a popup, and its iv_private view confirms the publish.
        popupTap(R.id.iv_private);
        sent("/pt/comCreatePT/forMy");
        shows(form, "余额不足");
        assertTrue(AppHost.waitFor(3000, () -> form.findViewById(R.id.btn_send).isEnabled()));

        AppHost.answer("/pt/comCreatePT/forMy", "{\"date\":1714521600000}");
        tap(form, R.id.btn_send);
        popupTap(R.id.iv_private);
        // Reads the second create request. Only the chosen trade w1 is sent, and beginDate is the
        // start text with its dashes removed, so a yyyy-MM-dd value becomes eight digits.
        Map<String, String> sent = sent("/pt/comCreatePT/forMy", 2);
        assertEquals("p1", sent.get("id"));
        assertEquals("w1", sent.get("wtIds"));
        assertEquals("1", sent.get("type"));
        assertEquals("1", sent.get("iType"));
        assertEquals(start.replace("-", ""), sent.get("beginDate"));
        assertEquals("外墙保温施工", sent.get("description"));
        assertEquals("OC9", sent.get("orderCode"));
        // The next screen must be CommitSuccessActivity, showing the order code from the earlier
        // answer.
        Activity success = next();
        assertTrue(success instanceof CommitSuccessActivity);
        shows(success, "订单编号：OC9");
    }
}
