/*
 * Covers the screen that shows a company's existing authentication record. open answers
 * findCompanyInfo with a given record, logs in a user with a company, enters from the mine tab and
 * waits for tv_reason to be filled as the sign that the record loaded. With the refused record,
 * the tests check the displayed fields and review text, re-authentication through the creation and
 * legal-person screens ending in an edit request, and deletion behind a confirmation dialog with a
 * failed attempt followed by a successful one. A record in status 2 shows 审核中 instead.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** A company's authentication record from the mine tab: shown with its review, re-authenticated, deleted. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoShowActivityTest {
    /**
     * A refused record: status 3 with a remark yields the text "审核不通过:执照模糊" and the button "重新认证".
     * The picture paths are present, yet the edit request sent later carries no zPicId.
     */
    static final String REFUSED = "{\"id\":\"c1\",\"name\":\"测试建筑公司\",\"userName\":\"王五\",\"userIdCard\":\"11010519491231002X\","
            + "\"licenceCode\":\"91110000100000000X\",\"type\":\"有限责任公司\",\"zPicPath\":\"z.png\",\"fPicPath\":\"f.png\","
            + "\"licenceCodePicPath\":\"l.png\",\"status\":3,\"remark\":\"执照模糊\"}";

    static Activity open(String record) {
        AppHost.answer("/comeng/findCompanyInfo/forMy", record);
        Activity a = mineCompany(company(), "测试建筑公司");
        assertTrue("opened " + a, a instanceof CompanyInfoShowActivity);
        // The reason text is filled only after findCompanyInfo returns, so waiting on it
        // guarantees every other field is set too.
        AppHost.waitFor(3000, () -> !text(a, R.id.tv_reason).isEmpty());
        return a;
    }

    @Test
    public void showsTheRefusedRecordAndAuthenticatesAgain() {
        AppHost.answer("/comeng/comAuth", "{}");
        AppHost.answer("/comeng/editCompany/forMy", "{}");
        int edits = n("/comeng/editCompany/forMy");
        Activity a = open(REFUSED);
        assertEquals("测试建筑公司", text(a, R.id.tv_company_name));
        assertEquals("91110000100000000X", text(a, R.id.tv_business_license));
        assertEquals("有限责任公司", text(a, R.id.tv_main_do));
        assertEquals("王五", text(a, R.id.tv_legal_name));
        assertEquals("11010519491231002X", text(a, R.id.tv_id_num));
        assertEquals("审核不通过:执照模糊", text(a, R.id.tv_reason));
        assertEquals("重新认证", text(a, R.id.btn_do));

        click(a, R.id.btn_do);
        // Re-authenticating opens the creation screen prefilled from the record; only the company
        // name is changed here.
        Activity info = AppHost.next(3000);
        assertTrue("opened " + info, info instanceof CompanyInfoActivity);
        assertEquals("测试建筑公司", text(info, R.id.edt_company_name));
        assertEquals("有限责任公司", text(info, R.id.tv_company_type));
        type(info, R.id.edt_company_name, "测试建筑有限公司");
        // Same pattern as the creation test: wait for the reward request, then the always-false
        // condition gives a fixed 500 ms pause.
        AppHost.waitFor(3000, () -> !AppHost.requests("/users/getRewardValues/forMy").isEmpty());
        AppHost.waitFor(500, () -> false);
        click(info, R.id.btn_next);
        Activity legal = AppHost.next(3000);
        assertTrue("opened " + legal, legal instanceof LegalPersonActivity);
        assertEquals("11010519491231002X", text(legal, R.id.et_idCard_number));
        // Committing without picking new pictures sends editCompany with the record id c1, the new
        // name and the stored identity number, and with no zPicId.
        click(legal, R.id.btn_commit);
        BackendStandIn.Recorded r = sent("/comeng/editCompany/forMy", edits);
        assertEquals("c1", param(r, "id"));
        assertEquals("测试建筑有限公司", param(r, "name"));
        assertEquals("11010519491231002X", param(r, "idCard"));
        assertFalse(r.query.containsKey("zPicId"));
        assertEquals("提交成功", popupTitle("提交成功"));
    }

    @Test
    public void deletesTheRecordAfterConfirmingAndReportsFailures() {
        // The first delete attempt is answered with a failure.
        AppHost.answer("/comeng/delete/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"删除失败\"}");
        int deletes = n("/comeng/delete/forMy");
        Activity a = open(REFUSED);
        click(a, R.id.tv_delete);
        // The delete asks for confirmation; tapping iv_private in the dialog confirms it.
        dialog(R.id.iv_private);
        sent("/comeng/delete/forMy", deletes);
        assertEquals("删除失败", message(a, "删除失败"));

        AppHost.answer("/comeng/delete/forMy", "{}");
        click(a, R.id.tv_delete);
        dialog(R.id.iv_private);
        // The second attempt is the request at index deletes + 1 in the recorded log.
        sent("/comeng/delete/forMy", deletes + 1);
        AppHost.waitFor(3000, () -> "删除成功".equals(text(a, R.id.tv_do_type)));
        assertEquals("删除成功", text(a, R.id.tv_do_type));
        // A successful delete swaps the record view for the deleted-info panel.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_delete_info).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.nsv_company_info).getVisibility());
    }

    @Test
    public void aRecordUnderReviewShowsItsState() {
        // Only the status changes, from 3 to 2, which turns the reason text into 审核中.
        Activity a = open(REFUSED.replace("\"status\":3", "\"status\":2"));
        assertEquals("审核中", text(a, R.id.tv_reason));
    }
}
