/*
 * Checks real-name authentication, opened by the ARouter path /user/certification for a company
 * that is set up. A name and a valid ID number are sent to authUsers as name and idCard. Success
 * then shows 认证成功, marks the login as authenticated in LoginHelper, and shows a 实名认证成功 pop-up. An
 * empty name, an empty ID number and an invalid number are each reported in turn without a
 * request. A server failure shows its message and leaves the screen open.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.helper.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Real-name authentication, where the app's "not yet authenticated" prompt leads (ARouter /user/certification). */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    /**
     * Company status 4 and company() set the account up before navigating, and the screen must be
     * the next activity within 3000 ms.
     */
    static Activity open() {
        // a company that is set up: the main screen's create-or-join prompt does not come over the screen's pop-ups
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        company();
        ARouter.getInstance().build("/user/certification").navigation();
        Activity a = AppHost.next(3000);
        assertTrue("opened " + a, a instanceof CertificationActivity);
        return a;
    }

    @Test
    public void sendsTheNameAndIdNumber() {
        AppHost.answer("/users/authUsers/forMy", "\"ok\"");
        Activity a = open();
        // Counted first, so sent() checks the request caused by this tap.
        int before = n("/users/authUsers/forMy");
        type(a, R.id.et_name, "王五");
        type(a, R.id.et_num, CompanyInfoActivityTest.ID);
        click(a, R.id.btn_next);
        BackendStandIn.Recorded r = sent("/users/authUsers/forMy", before);
        assertEquals("王五", param(r, "name"));
        assertEquals(CompanyInfoActivityTest.ID, param(r, "idCard"));
        assertEquals("认证成功", message(a, "认证成功"));
        assertTrue(LoginHelper.hadAuth());
        assertEquals("实名认证成功", popupTitle("实名认证成功"));
    }

    @Test
    public void emptyOrWrongEntriesAreReportedAndFailuresShown() {
        Activity a = open();
        int before = n("/users/authUsers/forMy");
        click(a, R.id.btn_next);
        assertEquals("请输入姓名", message(a, "请输入姓名"));
        type(a, R.id.et_name, "王五");
        click(a, R.id.btn_next);
        assertEquals("请输入身份证号", message(a, "请输入身份证号"));
        // The screen rejects this number as invalid.
        type(a, R.id.et_num, "110105194912310021");
        click(a, R.id.btn_next);
        assertEquals("请输入正确的身份证号", message(a, "请输入正确的身份证号"));
        // None of the three rejected taps sent a request.
        assertEquals(before, n("/users/authUsers/forMy"));

        AppHost.answer("/users/authUsers/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"姓名与身份证号不符\"}");
        type(a, R.id.et_num, CompanyInfoActivityTest.ID);
        click(a, R.id.btn_next);
        assertEquals("姓名与身份证号不符", message(a, "姓名与身份证号不符"));
        assertTrue(!a.isFinishing());
    }
}
