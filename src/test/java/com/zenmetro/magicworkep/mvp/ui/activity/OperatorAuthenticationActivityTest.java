/*
 * Drives the operator form for a new engineering team under Robolectric. open() logs in a user who
 * has no company and routes to the form with a team record that already holds a name, headcount
 * and tags, then checks that the started screen is the operator form. Tests fill in the name and
 * ID number, attach each ID picture through picture(), tick the agreement and commit, then read
 * back the request the form sent. A team with status 0 is expected on the add endpoint, and a team
 * with status 3 and an id on the edit endpoint with its saved entries prefilled.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** The operator of a new engineering team: name, ID number and both ID pictures (as the team form opens it). */
@RunWith(RobolectricTestRunner.class)
public class OperatorAuthenticationActivityTest {

    /**
     * Opens the form for a fresh team; status 0 is the state the first test expects to reach the
     * add endpoint.
     */
    static Activity open() {
        CompanyAuthInfo team = new CompanyAuthInfo();
        team.setStatus(0);
        return open(team);
    }

    /**
     * Overwrites name, count and tags on whatever team it is given, so callers set only status and
     * operator fields; these three values are the ones later asserted in the sent request.
     */
    static Activity open(CompanyAuthInfo team) {
        Activity main = login(JoinCompanySearchActivityTest.USER, JoinCompanySearchActivityTest.NO_COMPANY);
        team.setName("张三工程队");
        team.setCount("12");
        team.setTagIds("t1,t2");
        // The team travels as an object extra with a reward amount of 0, and navigation starts
        // from the main screen so AppHost.next can pick up the new screen within 3000 ms.
        ARouter.getInstance().build("/operator/creat").withObject("companyinfo", team).withFloat("rewardAmount", 0f).navigation(main);
        Activity a = AppHost.next(3000);
        assertTrue("opened " + a, a instanceof OperatorAuthenticationActivity);
        return a;
    }

    /**
     * Taps an upload button, picks a picture and waits up to 15 s for the placeholder to hide,
     * which only happens once the upload has answered; the picture id comes from whatever upload
     * answer was set just before.
     */
    static void picture(Activity a, int button, int placeholder) {
        click(a, button);
        pickPicture(a);
        AppHost.waitFor(15000, () -> a.findViewById(placeholder).getVisibility() == View.GONE);
    }

    @Test
    public void sendsTheOperatorWithBothPictures() {
        AppHost.answer("/comeng/addComInfo/forMy", "{}");
        // Taking the count after setting the answer and before opening means sent() only considers
        // the commit made in this test.
        int before = n("/comeng/addComInfo/forMy");
        Activity a = open();
        // A fresh team offers a skip action in the toolbar.
        assertEquals("跳过", text(a, R.id.tv_toolbar_right));
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_idCard_number, CompanyInfoActivityTest.ID);
        // Each upload answer is set just before its own picture, so the front gets z9 and the back
        // f9, and the request shows which id came from which slot.
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"z9\"}");
        picture(a, R.id.ll_get_pic_1, R.id.ll_bg_1);
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"f9\"}");
        picture(a, R.id.ll_get_pic_2, R.id.ll_bg_2);
        ((CheckBox) a.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        // The agreement box is ticked directly before committing; without it the form stops at the
        // agreement message, as the third test shows.
        click(a, R.id.btn_commit);

        BackendStandIn.Recorded r = sent("/comeng/addComInfo/forMy", before);
        assertEquals("张三工程队", param(r, "name"));
        assertEquals("张三", param(r, "userName"));
        assertEquals(CompanyInfoActivityTest.ID, param(r, "idCard"));
        assertEquals("z9", param(r, "zPicId"));
        assertEquals("f9", param(r, "fPicId"));
        assertEquals("12", param(r, "count"));
        assertEquals("t1,t2", param(r, "tagIds"));
        // On success the message appears and the form closes itself.
        assertEquals("提交成功", message(a, "提交成功"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedTeamIsSentAgainWithItsSavedEntries() {
        AppHost.answer("/comeng/editComInfo/forMy", "{}");
        // binds holds the add endpoint's count, so the last assertion proves that a refused team
        // is not added a second time.
        int before = n("/comeng/editComInfo/forMy"), binds = n("/comeng/addComInfo/forMy");
        CompanyAuthInfo team = new CompanyAuthInfo();
        // Status 3 with an id makes the form prefill the saved operator, tick the agreement and
        // commit through the edit endpoint.
        team.setStatus(3);
        team.setId("t9");
        team.setUserName("张三");
        team.setUserIdCard(CompanyInfoActivityTest.ID);
        Activity a = open(team);
        assertEquals("张三", text(a, R.id.et_name));
        assertEquals(CompanyInfoActivityTest.ID, text(a, R.id.et_idCard_number));
        assertTrue(((CheckBox) a.findViewById(R.id.cb_agree_protocol)).isChecked());
        type(a, R.id.et_name, "李四");
        // No pictures are attached before this commit, yet the edit still goes through and no
        // front picture id is sent, in fields or in the query.
        click(a, R.id.btn_commit);

        BackendStandIn.Recorded r = sent("/comeng/editComInfo/forMy", before);
        assertEquals("t9", param(r, "id"));
        assertEquals("李四", param(r, "userName"));
        assertEquals(CompanyInfoActivityTest.ID, param(r, "idCard"));
        assertEquals("张三工程队", param(r, "name"));
        assertTrue(!r.fields.containsKey("zPicId") && !r.query.containsKey("zPicId"));
        assertEquals("提交成功", message(a, "提交成功"));
        assertEquals(binds, n("/comeng/addComInfo/forMy"));
    }

    @Test
    public void missingEntriesAreReportedAndFailuresShown() {
        // The single upload answer p1 serves both pictures in this test.
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"p1\"}");
        // The count taken before any commit lets the check after the agreement message show that
        // no validation failure reached the add endpoint.
        int before = n("/comeng/addComInfo/forMy");
        Activity a = open();
        // Each commit reveals the next missing entry in a fixed order: name, ID number, ID format,
        // front picture, back picture, agreement; filling one entry moves the message on to the
        // next.
        click(a, R.id.btn_commit);
        assertEquals("请输入法人姓名", message(a, "请输入法人姓名"));
        type(a, R.id.et_name, "张三");
        click(a, R.id.btn_commit);
        assertEquals("请输入法人身份证号", message(a, "请输入法人身份证号"));
        // Four digits pass the empty check but fail the format check.
        type(a, R.id.et_idCard_number, "1234");
        click(a, R.id.btn_commit);
        assertEquals("请输入正确的身份证号", message(a, "请输入正确的身份证号"));
        type(a, R.id.et_idCard_number, CompanyInfoActivityTest.ID);
        click(a, R.id.btn_commit);
        assertEquals("请上传身份证正面", message(a, "请上传身份证正面"));
        picture(a, R.id.ll_get_pic_1, R.id.ll_bg_1);
        click(a, R.id.btn_commit);
        assertEquals("请上传身份证反面", message(a, "请上传身份证反面"));
        picture(a, R.id.ll_get_pic_2, R.id.ll_bg_2);
        click(a, R.id.btn_commit);
        assertEquals("请同意劳务协议", message(a, "请同意劳务协议"));
        assertEquals(before, n("/comeng/addComInfo/forMy"));

        // A failure answer with errorCode 1 puts the server's message on screen and keeps the form
        // open.
        AppHost.answer("/comeng/addComInfo/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"工程队名称已存在\"}");
        ((CheckBox) a.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        click(a, R.id.btn_commit);
        assertEquals("工程队名称已存在", message(a, "工程队名称已存在"));
        assertTrue(!a.isFinishing());
    }
}
