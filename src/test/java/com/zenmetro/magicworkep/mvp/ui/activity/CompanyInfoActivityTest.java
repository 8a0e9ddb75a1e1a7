/*
 * Drives company creation from the mine tab through two screens: the licence form, then the
 * legal-person form. openCompanyInfo registers canned replies for the reward, dictionary, upload,
 * licence-check and add endpoints, logs in a user with no company and opens the creation screen.
 * The first test fills both forms and checks two requests: the licence-check request carries the
 * first form's fields, and the final add request combines values from both screens with the ids
 * that three uploads returned. The second test walks the validation messages in order, shows
 * nothing is sent until each check passes, and shows that server failures are reported while the
 * screen stays open.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Creating a company from the mine tab: its licence (company authentication), then its legal person. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoActivityTest {
    /**
     * The valid identity number for the legal-person screen; the second test shows that a number
     * differing from it only in the last character is rejected before any request is sent.
     */
    static final String ID = "11010519491231002X";

    /**
     * All answers are registered before login so each screen finds them when it loads. The reward
     * value 50 later appears as "50.0". The dictionary's first entry is the one pickerConfirm
     * selects, and the upload id f1 ends up as licenceCodePicId.
     */
    static Activity openCompanyInfo() {
        AppHost.answer("/users/getRewardValues/forMy", "{\"authCompany\":50}");
        AppHost.answer("/sysDictionary/getAllDictionary", "[{\"value\":\"有限责任公司\"},{\"value\":\"股份有限公司\"}]");
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"f1\"}");
        AppHost.answer("/comeng/comAuth", "{}");
        AppHost.answer("/comeng/addCompany/forMy", "{}");
        Activity choose = mineCompany(login(JoinCompanySearchActivityTest.USER, JoinCompanySearchActivityTest.NO_COMPANY), "未创建/加入企业");
        click(choose, R.id.rl_create_company);
        // Waits up to 3 seconds for the next started activity, which must be the creation screen.
        Activity info = AppHost.next(3000);
        assertTrue("opened " + info, info instanceof CompanyInfoActivity);
        return info;
    }

    @Test
    public void createsACompanyWithItsLicenceAndLegalPerson() {
        Activity info = openCompanyInfo();
        // Request counts taken before any action mark where this test's own requests begin, so
        // sent(path, count) picks the first request made from here on, whatever earlier tests
        // recorded.
        int uploads = n("/oss/uploadUniversal"), dicts = n("/sysDictionary/getAllDictionary");
        int checks = n("/comeng/comAuth"), adds = n("/comeng/addCompany/forMy");
        // The reward text is filled only after the reward reply arrives, so the test waits for the
        // value, rendered as the float "50.0".
        AppHost.waitFor(3000, () -> text(info, R.id.txt_mention).contains("50.0"));
        assertEquals("完成企业认证即可获得50.0元现金奖励哦！", text(info, R.id.txt_mention));
        type(info, R.id.edt_company_name, "测试建筑公司");
        type(info, R.id.edt_legal_name, "王五");
        type(info, R.id.edt_company_license, "91110000100000000X");
        click(info, R.id.tv_company_type);
        // Tapping the type field fetches the dictionary with query type 8, and confirming the
        // picker keeps its first entry.
        assertEquals("8", sent("/sysDictionary/getAllDictionary", dicts).query.get("type"));
        pickerConfirm();
        assertEquals("有限责任公司", text(info, R.id.tv_company_type));
        click(info, R.id.rl_get_pic);
        pickPicture(info);
        BackendStandIn.Recorded upload = sent("/oss/uploadUniversal", uploads);
        assertEquals("1003", upload.fields.get("role"));
        assertTrue(upload.fields.get("file").endsWith(".png"));
        // The placeholder ll_bg going away is the sign that the licence picture upload finished
        // and the picture is shown.
        assertTrue(AppHost.waitFor(3000, () -> info.findViewById(R.id.ll_bg).getVisibility() == android.view.View.GONE));
        click(info, R.id.btn_next);

        // The next button sends the licence check with the three typed fields; the legal-person
        // screen opens only after that reply.
        BackendStandIn.Recorded check = sent("/comeng/comAuth", checks);
        assertEquals("测试建筑公司", param(check, "name"));
        assertEquals("王五", param(check, "userName"));
        assertEquals("91110000100000000X", param(check, "licenceCode"));
        Activity legal = AppHost.next(3000);
        assertTrue("opened " + legal, legal instanceof LegalPersonActivity);
        // The legal name typed on the first screen is carried over into the second.
        assertEquals("王五", text(legal, R.id.et_name));
        type(legal, R.id.et_idCard_number, ID);
        // Re-answering the upload before each pick gives the two identity pictures distinct ids,
        // z1 for the front and b1 for the back, so the add request can be checked to map them to
        // zPicId and fPicId.
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"z1\"}");
        click(legal, R.id.ll_get_pic_1);
        pickPicture(legal);
        AppHost.waitFor(15000, () -> legal.findViewById(R.id.ll_bg_1).getVisibility() == android.view.View.GONE);
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"b1\"}");
        click(legal, R.id.ll_get_pic_2);
        pickPicture(legal);
        AppHost.waitFor(3000, () -> legal.findViewById(R.id.ll_bg_2).getVisibility() == android.view.View.GONE);
        click(legal, R.id.btn_commit);

        BackendStandIn.Recorded add = sent("/comeng/addCompany/forMy", adds);
        assertEquals("测试建筑公司", param(add, "name"));
        assertEquals("有限责任公司", param(add, "type"));
        assertEquals("91110000100000000X", param(add, "licenceCode"));
        assertEquals("王五", param(add, "userName"));
        assertEquals(ID, param(add, "idCard"));
        assertEquals("z1", param(add, "zPicId"));
        assertEquals("b1", param(add, "fPicId"));
        assertEquals("f1", param(add, "licenceCodePicId"));
        // On success a popup titled 提交成功 appears, and the earlier creation screen is finishing as
        // well, so the whole chain closes.
        assertEquals("提交成功", popupTitle("提交成功"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void missingEntriesAreReportedAndNothingIsSent() {
        Activity info = openCompanyInfo();
        int checks = n("/comeng/comAuth"), adds = n("/comeng/addCompany/forMy");
        // Waits until the reward request has gone out. The next wait never sees its condition
        // hold, so it runs its full 500 ms as a plain pause before the first click.
        AppHost.waitFor(3000, () -> !AppHost.requests("/users/getRewardValues/forMy").isEmpty());
        AppHost.waitFor(500, () -> false);
        click(info, R.id.btn_next);
        // Checks fire in the order company name, legal name, company type; the licence number is
        // typed together with the legal name, so its own message is never reached.
        assertEquals("请填写公司名称", message(info, "请填写公司名称"));
        type(info, R.id.edt_company_name, "测试建筑公司");
        click(info, R.id.btn_next);
        assertEquals("请填写法人姓名", message(info, "请填写法人姓名"));
        type(info, R.id.edt_legal_name, "王五");
        type(info, R.id.edt_company_license, "91110000100000000X");
        click(info, R.id.btn_next);
        assertEquals("请选择公司类型", message(info, "请选择公司类型"));
        // None of the three rejected presses sent a licence check.
        assertEquals(checks, AppHost.requests("/comeng/comAuth").size());

        click(info, R.id.tv_company_type);
        pickerConfirm();
        // A reply with success false shows its message and leaves the user on this screen.
        AppHost.answer("/comeng/comAuth", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"该公司已注册\"}");
        click(info, R.id.btn_next);
        assertEquals("该公司已注册", message(info, "该公司已注册"));
        AppHost.answer("/comeng/comAuth", "{}");
        click(info, R.id.btn_next);
        assertEquals("请上传营业执照照片", message(info, "请上传营业执照照片"));
        // Only one licence check went out in total: the second press reports the missing licence
        // picture without sending another.
        assertEquals(checks + 1, AppHost.requests("/comeng/comAuth").size());
        click(info, R.id.rl_get_pic);
        pickPicture(info);
        AppHost.waitFor(15000, () -> info.findViewById(R.id.ll_bg).getVisibility() == android.view.View.GONE);
        click(info, R.id.btn_next);
        Activity legal = AppHost.next(3000);

        // This number differs from ID only in its last character and is rejected locally.
        type(legal, R.id.et_idCard_number, "110105194912310021");
        click(legal, R.id.btn_commit);
        assertEquals("请输入正确的身份证号", message(legal, "请输入正确的身份证号"));
        type(legal, R.id.et_idCard_number, ID);
        click(legal, R.id.btn_commit);
        assertEquals("请上传身份证正面", message(legal, "请上传身份证正面"));
        click(legal, R.id.ll_get_pic_1);
        pickPicture(legal);
        AppHost.waitFor(15000, () -> legal.findViewById(R.id.ll_bg_1).getVisibility() == android.view.View.GONE);
        click(legal, R.id.btn_commit);
        assertEquals("请上传身份证反面", message(legal, "请上传身份证反面"));
        // None of the three rejections on the legal-person screen sent an add request.
        assertEquals(adds, AppHost.requests("/comeng/addCompany/forMy").size());

        click(legal, R.id.ll_get_pic_2);
        pickPicture(legal);
        AppHost.waitFor(3000, () -> legal.findViewById(R.id.ll_bg_2).getVisibility() == android.view.View.GONE);
        // A failing add reply shows its message, and the screen does not finish.
        AppHost.answer("/comeng/addCompany/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"信息有误\"}");
        click(legal, R.id.btn_commit);
        assertEquals("信息有误", message(legal, "信息有误"));
        assertTrue(!legal.isFinishing());
    }
}
