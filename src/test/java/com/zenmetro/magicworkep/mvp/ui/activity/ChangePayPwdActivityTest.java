package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Setting or changing the payment password with an SMS code; wrong entries are reported and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class ChangePayPwdActivityTest {

    /**
     * Sets all three fields on every call, so each case replaces the previous case's entries
     * completely.
     */
    private static void type(Activity screen, String code, String pwd1, String pwd2) {
        ((EditText) screen.findViewById(R.id.edt_code)).setText(code);
        ((EditText) screen.findViewById(R.id.edt_pwd_1)).setText(pwd1);
        ((EditText) screen.findViewById(R.id.edt_pwd_2)).setText(pwd2);
    }

    @Test
    public void changesThePasswordWithTheSmsCode() {
        Activity change = PayFlow.openFromMain(ARouter.getInstance().build("/user/changePayPwd"));
        assertTrue("opened " + change, change instanceof ChangePayPwdActivity);
        assertEquals(change.getString(R.string.change_login_pwd, "138", "0000"), ((TextView) change.findViewById(R.id.tv_phone)).getText().toString());
        change.findViewById(R.id.tv_code).performClick();
        BackendStandIn.Recorded sms = PayFlow.request("/sms/sendCode");
        assertEquals("13800000000", sms.query.get("mobile"));
        assertEquals("5", sms.query.get("type"));
        assertTrue(PayFlow.shown(change, "成功发送验证码到138****0000"));

        type(change, "2468", "135790", "135790");
        change.findViewById(R.id.tv_commit).performClick();
        BackendStandIn.Recorded update = PayFlow.request("/users/updatePassword/forMy");
        // The expected hash comes from the same helper on the same activity, so the test only
        // needs both fields to match it.
        assertEquals(PassWordHelper.MD5(change, "135790"), update.fields.get("password"));
        assertEquals(PassWordHelper.MD5(change, "135790"), update.fields.get("rePassword"));
        assertEquals("2468", update.fields.get("code"));
        assertEquals("5", update.fields.get("type"));
        assertTrue(PayFlow.shown(change, "修改成功"));
        assertTrue(AppHost.waitFor(3000, change::isFinishing));
    }

    @Test
    public void wrongEntriesAreReportedAndAFailureShown() {
        Activity change = PayFlow.openFromMain(ARouter.getInstance().build("/user/changePayPwd"));
        // Each row holds the code, the password, the confirmation and the message expected. For
        // example, 1357 has four digits, so it should be reported with 密码长度需为6位.
        String[][] cases = {
            {"", "135790", "135790", "请输入验证码"},
            {"2468", "", "", "请输入6位数密码"},
            {"2468", "1357", "1357", "密码长度需为6位"},
            {"2468", "135790", "", "请输入确认密码"},
            {"2468", "135790", "135791", "2次输入的密码不一致"},
        };
        for (String[] c : cases) {
            type(change, c[0], c[1], c[2]);
            Screens.nextTap();
            change.findViewById(R.id.tv_commit).performClick();
            assertTrue(c[3], PayFlow.shown(change, c[3]));
        }
        // The first password field is expected to be empty after the cases, although the last case
        // typed 135790 into it.
        assertEquals("", ((EditText) change.findViewById(R.id.edt_pwd_1)).getText().toString());
        assertTrue(AppHost.requests("/users/updatePassword/forMy").isEmpty());

        // With every entry valid, the update is sent and the failure's message is shown.
        AppHost.answer("/users/updatePassword/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"验证码错误\"}");
        type(change, "0000", "135790", "135790");
        Screens.nextTap();
        change.findViewById(R.id.tv_commit).performClick();
        PayFlow.request("/users/updatePassword/forMy");
        assertTrue(PayFlow.shown(change, "验证码错误"));
        assertTrue(!change.isFinishing());
    }
}
