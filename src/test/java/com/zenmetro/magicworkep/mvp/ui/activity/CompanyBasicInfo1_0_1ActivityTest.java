package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common.CompanySkillsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** The company's profile (opened by the main screen once the company passed its review): shown, its introduction and skills edited. */
@RunWith(RobolectricTestRunner.class)
public class CompanyBasicInfo1_0_1ActivityTest {
    /**
     * status 4 is shown as the reviewed label, and evNuber as the evaluation count. evaluate holds
     * three entries, two of them equal, and the evaluation area holds two views. extendTag gives
     * the editor's two existing tags.
     */
    static final String PROFILE = "{\"name\":\"测试建筑公司\",\"score\":\"90\",\"introduction\":\"专业施工\",\"path\":\"\",\"workName\":\"木工,瓦工\","
            + "\"evaluate\":\"守时,守时,专业\",\"evNuber\":\"3\",\"extendTag\":\"诚信,高效\",\"status\":4,\"industryAge\":\"5\"}";

    static Activity open() {
        // Answered before login so the profile is ready when the screen asks for it on opening.
        AppHost.answer("/comeng/comCon/forMy", PROFILE);
        Activity main = company();
        ARouter.getInstance().build("/user/companyBasicInfo_1_0_1").navigation();
        Activity a = AppHost.next(3000);
        assertTrue("opened " + a, a instanceof CompanyBasicInfo1_0_1Activity);
        AppHost.waitFor(3000, () -> "测试建筑公司".equals(text(a, R.id.tv_name)));
        return a;
    }

    @Test
    public void showsTheProfileAndSavesANewIntroduction() {
        AppHost.answer("/comeng/saveTag/forMy", "{}");
        // Counted before opening; sent below takes the first request after these.
        int saves = n("/comeng/saveTag/forMy");
        Activity a = open();
        assertEquals("审核通过", text(a, R.id.tv_company_info_status));
        assertEquals("共3条", text(a, R.id.tv_evaluation_count));
        assertEquals("专业施工", text(a, R.id.tv_company_des));
        assertEquals("木工,瓦工", text(a, R.id.tv_company_tags));
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.fl_evaluation)).getChildCount());

        click(a, R.id.rl_company_des);
        Activity edit = AppHost.next(3000);
        assertTrue("opened " + edit, edit instanceof EditCompanyIntroduceActivity);
        assertEquals("专业施工", text(edit, R.id.edt_introduce));
        assertEquals("5", text(edit, R.id.et_years));
        ViewGroup tags = edit.findViewById(R.id.flowLayout);
        // The two existing tags plus one more child; tapping that third one opens the text pop-up
        // for a new tag.
        assertEquals(3, tags.getChildCount());
        click(tags.getChildAt(2));
        AppHost.waitFor(2000, () -> AppHost.popup() != null);
        ((EditText) AppHost.popup().getContentView().findViewById(R.id.et_message)).setText("安全");
        // iv_private, the right button, adds the typed tag, so the tags sent are the old two
        // followed by the new one.
        dialog(R.id.iv_private);
        type(edit, R.id.edt_introduce, "二十年专业施工");
        type(edit, R.id.et_years, "8");
        click(edit, R.id.tv_toolbar_right);

        BackendStandIn.Recorded r = sent("/comeng/saveTag/forMy", saves);
        assertEquals("二十年专业施工", param(r, "introduction"));
        assertEquals("诚信,高效,安全", param(r, "tags"));
        assertEquals("8", param(r, "industryAge"));
        AppHost.waitFor(2000, edit::isFinishing);
        // Hands the edit screen's result back to the profile, which then shows the new
        // introduction.
        returnResult(a, edit);
        assertEquals("二十年专业施工", text(a, R.id.tv_company_des));
    }

    @Test
    public void savesTheCompanySkills() {
        // Of these three skills, the two named in the profile's workName start selected and the
        // third is offered.
        AppHost.answer("/comeng/comTags", "[{\"id\":\"w1\",\"name\":\"木工\"},{\"id\":\"w2\",\"name\":\"瓦工\"},{\"id\":\"w3\",\"name\":\"电工\"}]");
        AppHost.answer("/comeng/saveSkill/forMy", "{}");
        int saves = n("/comeng/saveSkill/forMy");
        Activity a = open();
        click(a, R.id.rl_company_skills);
        Activity skills = AppHost.next(3000);
        assertTrue("opened " + skills, skills instanceof CompanySkillsActivity);
        ViewGroup selected = skills.findViewById(R.id.fl_selects), others = skills.findViewById(R.id.fl_unselect);
        AppHost.waitFor(3000, () -> selected.getChildCount() == 2);
        assertEquals(2, selected.getChildCount());
        assertEquals("电工", ((TextView) others.getChildAt(0).findViewById(R.id.txt_worktype)).getText().toString());
        click(others.getChildAt(0));
        // Adding the third skill and removing the first leaves two selected.
        click(selected.getChildAt(0));
        assertEquals(2, selected.getChildCount());
        click(skills, R.id.txt_save);

        BackendStandIn.Recorded r = sent("/comeng/saveSkill/forMy", saves);
        // Ids go out in selected order: the kept one, then the added one.
        assertEquals("w2,w3", param(r, "ids"));
        AppHost.waitFor(2000, skills::isFinishing);
        returnResult(a, skills);
        // The profile shows the saved skills' names joined by commas.
        assertEquals("瓦工,电工", text(a, R.id.tv_company_tags));
    }

    @Test
    public void changesTheCompanyLogo() {
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"g1\"}");
        AppHost.answer("/usersInfo/updatePic/forMy", "{}");
        int uploads = n("/oss/uploadUniversal"), pics = n("/usersInfo/updatePic/forMy");
        Activity a = open();
        click(a, R.id.iv_icon);
        // Entry 1 of the list dialog leads to the album that pickPicture answers.
        chooseItem(1);
        pickPicture(a);
        BackendStandIn.Recorded up = sent("/oss/uploadUniversal", uploads);
        assertEquals("1003", up.fields.get("role"));
        assertEquals("1", up.fields.get("type"));
        // The id the upload returns is what updatePic receives as rubbishId.
        assertEquals("g1", param(sent("/usersInfo/updatePic/forMy", pics), "rubbishId"));
        String done = a.getString(R.string.text_update_icon_successed);
        assertEquals(done, message(a, done));
    }

    @Test
    public void emptyEntriesAreReportedAndNothingIsSaved() {
        // This tag list shares no name with the profile's workName, so nothing starts selected.
        AppHost.answer("/comeng/comTags", "[{\"id\":\"w9\",\"name\":\"电工\"}]");
        int saves = n("/comeng/saveTag/forMy"), skillSaves = n("/comeng/saveSkill/forMy");
        Activity a = open();
        click(a, R.id.rl_company_des);
        Activity edit = AppHost.next(3000);
        type(edit, R.id.et_years, "");
        click(edit, R.id.tv_toolbar_right);
        // Years are checked first, and an empty years field is reported before the introduction is
        // looked at.
        assertEquals("请输入行业年限", message(edit, "请输入行业年限"));
        type(edit, R.id.et_years, "5");
        type(edit, R.id.edt_introduce, " ");
        click(edit, R.id.tv_toolbar_right);
        // An introduction of one space counts as empty; neither check sent a save.
        assertEquals("请输入公司简介", message(edit, "请输入公司简介"));
        assertEquals(saves, n("/comeng/saveTag/forMy"));

        AppHost.answer("/comeng/saveTag/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"保存失败\"}");
        type(edit, R.id.edt_introduce, "专业施工");
        click(edit, R.id.tv_toolbar_right);
        assertEquals("保存失败", message(edit, "保存失败"));
        // A refused save shows the backend's message and leaves the editor open.
        assertTrue(!edit.isFinishing());

        edit.finish();
        click(a, R.id.rl_company_skills);
        Activity skills = AppHost.next(3000);
        ViewGroup selected = skills.findViewById(R.id.fl_selects);
        AppHost.waitFor(3000, () -> ((ViewGroup) skills.findViewById(R.id.fl_unselect)).getChildCount() == 1);
        assertEquals(0, selected.getChildCount());
        // With nothing selected, a hint view shows, and saving only reports that a skill is
        // needed.
        assertEquals(View.VISIBLE, skills.findViewById(R.id.txt_mention).getVisibility());
        click(skills, R.id.txt_save);
        assertEquals("请选择技能", message(skills, "请选择技能"));
        assertEquals(skillSaves, n("/comeng/saveSkill/forMy"));
    }
}
