/*
 * Drives the settings screens through the hosted app, checking both what they show and what they
 * send. Each test reaches SettingActivity from the main screen's mine tab, either logged in as the
 * company or not. From there it goes on to account settings or the change-password screen. Request
 * checks follow one pattern: count a path's requests with count before the action, then pass that
 * count with the path to sent and read the fields of the returned record. openSetting and
 * openChangePwd are the shared navigation steps, and each later assertion depends on the screen
 * they return.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.click;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.clickPopup;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.shows;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.text;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Settings and account settings from the mine tab: what they show, changing the login password, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Runs before every test, so each one starts from what AccountScreens.setUp prepares.
     */
    @org.junit.Before
    public void setUp() {
        AccountScreens.setUp();
    }

    /**
     * Needs a main activity already on screen. It clicks the mine tab before ll_setting, then
     * waits up to 3000 ms for the next activity and fails unless that activity is SettingActivity.
     */
    static Activity openSetting(Activity main) {
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.ll_setting).performClick();
        Activity setting = AccountScreens.next(3000);
        assertTrue("reached " + setting, setting instanceof SettingActivity);
        return setting;
    }

    /** Logged in: mine tab, settings, account settings, change the login password. */
    static Activity openChangePwd() {
        // Logs in first because the account-settings entry is visible only when logged in; the
        // logged-out test below finds it GONE.
        Activity setting = openSetting(AccountScreens.loginAsCompany());
        click(setting, R.id.ll_idSetting);
        Activity id = AccountScreens.next(3000);
        // Each next(3000) waits for the activity started by the click just before it, so these
        // steps must stay in this order.
        click(id, R.id.ll_change_pwd_login);
        Activity change = AccountScreens.next(3000);
        assertTrue("reached " + change, change instanceof ChangeLoginPwdActivity);
        return change;
    }

    @Test
    public void settingsShowTheAccountEntriesAndTheAccountSettingsItsPhone() {
        Activity setting = openSetting(AccountScreens.loginAsCompany());
        assertEquals("设置", ((SettingActivity) setting).getSupportActionBar().getTitle());
        assertEquals("退出登录", text(setting, R.id.tv_logout));
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_idSetting).getVisibility());
        click(setting, R.id.ll_idSetting);
        Activity id = AccountScreens.next(3000);
        assertTrue("reached " + id, id instanceof IDSettingActivity);
        // The phone is R.string.phone filled with "138" and "0000", the start and end of the
        // login's mobile 13800000000, which the code request below sends in full.
        assertEquals(id.getString(R.string.phone, "138", "0000"), text(id, R.id.tv_id));
        assertEquals("未绑定", text(id, R.id.tv_bind_qq));
        assertEquals("未绑定", text(id, R.id.tv_bind_wx));
    }

    @Test
    public void loggedOutTheLogoutEntryOpensTheLogin() {
        // Reaches the main screen without logging in. The same settings screen then offers "去登录"
        // in place of logging out, hides account settings, and its logout entry opens
        // LoginActivity.
        Activity main = AccountScreens.toMain();
        Activity setting = openSetting(main);
        assertEquals("去登录", text(setting, R.id.tv_logout));
        assertEquals(View.GONE, setting.findViewById(R.id.ll_idSetting).getVisibility());
        click(setting, R.id.tv_logout);
        assertTrue(AccountScreens.next(3000) instanceof LoginActivity);
    }

    @Test
    public void loggingOutClearsTheRegistrationIdAndTheLogin() {
        Activity setting = openSetting(AccountScreens.loginAsCompany());
        // The count is taken before the logout so that sent picks the registration-id request
        // caused by confirming.
        int before = count("/users/setRegistorId/forMy");
        click(setting, R.id.tv_logout);
        assertTrue(AccountScreens.hasText(AppHost.popup().getContentView(), "确定要退出当前账号吗？"));
        // The logout only proceeds after the pop-up's iv_private is clicked. It then sends an
        // empty registorId, finishes the settings screen and clears the login.
        clickPopup(R.id.iv_private);
        BackendStandIn.Recorded r = sent("/users/setRegistorId/forMy", before);
        assertEquals("", field(r, "registorId"));
        // Polls up to 3000 ms for the screen to be finishing, so the finish is not expected at the
        // moment of the click.
        assertTrue(AppHost.waitFor(3000, setting::isFinishing));
        assertFalse(LoginHelper.isLogin());
    }

    @Test
    public void changingTheLoginPasswordSendsTheCodeAndTheNewPassword() {
        // The answer "null" is registered before the screen opens, so it is in place whenever the
        // update is sent.
        AppHost.answer("/users/updatePassword/forMy", "null");
        Activity change = openChangePwd();
        assertEquals(change.getString(R.string.change_login_pwd, "138", "0000"), text(change, R.id.tv_phone));

        int codes = count("/sms/sendCode");
        // "x7y8" is handed to sendCode and comes back as the request's code field, sent with the
        // mobile and type "2".
        AccountScreens.sendCode(change, R.id.tv_code, "x7y8");
        BackendStandIn.Recorded code = sent("/sms/sendCode", codes);
        assertEquals("13800000000", field(code, "mobile"));
        assertEquals("2", field(code, "type"));
        assertEquals("x7y8", field(code, "code"));
        assertTrue(shows(change, "成功发送验证码"));

        int before = count("/users/updatePassword/forMy");
        // Two refused inputs come first. A five-character password fails the 6-16 length rule. A
        // valid "654321" with a three-digit code then fails the code check. Neither sends an
        // update, as the unchanged count confirms.
        type(change, R.id.edt_pwd, "12345");
        type(change, R.id.edt_code, "1234");
        click(change, R.id.tv_sure);
        assertTrue(shows(change, "密码必须为6-16位"));
        type(change, R.id.edt_pwd, "654321");
        type(change, R.id.edt_code, "123");
        click(change, R.id.tv_sure);
        assertTrue(shows(change, "请输入正确的验证码"));
        assertEquals(before, count("/users/updatePassword/forMy"));

        // The password field still holds "654321", so only the code is retyped to four digits
        // before the submit goes out.
        type(change, R.id.edt_code, "1234");
        click(change, R.id.tv_sure);
        BackendStandIn.Recorded r = sent("/users/updatePassword/forMy", before);
        assertEquals("1234", field(r, "code"));
        assertEquals("2", field(r, "type"));
        // The password is sent as PassWordHelper.MD5 of the typed text, computed with the same
        // screen as context.
        assertEquals(PassWordHelper.MD5(change, "654321"), field(r, "password"));
        // On success the screen shows ToastUtil's toast and closes; under the host, Toast.makeText
        // gives no default view for ToastUtil to fill, so that step is not seen here.
    }

    @Test
    public void aFailedPasswordChangeShowsTheAnswerAndStays() {
        // A body with success false carries the message the screen must show while staying open.
        AppHost.answer("/users/updatePassword/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"验证码错误\"}");
        Activity change = openChangePwd();
        int before = count("/users/updatePassword/forMy");
        type(change, R.id.edt_pwd, "654321");
        type(change, R.id.edt_code, "1234");
        click(change, R.id.tv_sure);
        // The returned record is not read here; the call only checks that the update was sent
        // before the message is looked for.
        sent("/users/updatePassword/forMy", before);
        assertTrue(shows(change, "验证码错误"));
        assertFalse(change.isFinishing());
    }
}
