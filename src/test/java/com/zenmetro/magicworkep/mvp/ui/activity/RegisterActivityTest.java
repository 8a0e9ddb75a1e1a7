/*
 * Drives the register and forgotten-password screens reached from the login screen, checking what
 * each form sends and what it shows. Each test sets the body its endpoint answers with through
 * AppHost.answer, opens the screen, takes a request count for the path, acts on the form, and then
 * passes that count to sent to read the fields of the request that followed. The failure tests
 * first run a table of bad entries, each expected to show its own message with no request sent.
 * They then send a valid form, expect the server's failure message on screen, and expect no login
 * and no closing to follow. AccountScreens.setUp runs before every test.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.click;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.shows;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Registering from the login screen, and the forgotten password: phone, SMS code, password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @org.junit.Before
    public void setUp() {
        AccountScreens.setUp();
    }

    /**
     * Types all four entries in one call, so each table row gives the mobile, both passwords and
     * the code a value of its own.
     */
    static void fill(Activity screen, String mobile, String pwd, String pwd2, String code) {
        type(screen, R.id.edt_mobile, mobile);
        type(screen, R.id.edt_password, pwd);
        type(screen, R.id.edt_password2, pwd2);
        type(screen, R.id.edt_verification_code, code);
    }

    /**
     * Starts from LoginActivityTest.openLogin, taps the entry view (tv_register or tv_forget_pwd),
     * and returns whatever activity comes next within 3000 ms. Callers check its type themselves.
     */
    static Activity open(int entry) {
        Activity login = LoginActivityTest.openLogin();
        click(login, entry);
        return AccountScreens.next(3000);
    }

    @Test
    public void registeringSendsPhoneCodeAndPasswordAndLogsIn() {
        // The answer carries an id, a sessionId and a mobile, and the test expects it to leave
        // LoginHelper.isLogin true after registering.
        AppHost.answer("/users/register", "{\"id\":\"u9\",\"sessionId\":\"s9\",\"mobile\":\"13700000009\",\"amount\":5.0}");
        Activity register = open(R.id.tv_register);
        assertTrue("reached " + register, register instanceof RegisterActivity);
        type(register, R.id.edt_mobile, "13700000009");
        // Counting before the tap lets sent pick out the request made from here on, rather than
        // one that an earlier step sent to the same path.
        int codes = count("/sms/sendCode");
        AccountScreens.sendCode(register, R.id.tv_send_code, "k3k3");
        BackendStandIn.Recorded code = sent("/sms/sendCode", codes);
        assertEquals("13700000009", field(code, "mobile"));
        // Registering asks for a code of type "1", while the forgotten-password screen asks for
        // type "2".
        assertEquals("1", field(code, "type"));
        assertEquals("k3k3", field(code, "code"));

        int before = count("/users/register");
        fill(register, "13700000009", "abc123", "abc123", "5678");
        click(register, R.id.tv_register);
        BackendStandIn.Recorded r = sent("/users/register", before);
        assertEquals("13700000009", field(r, "mobile"));
        assertEquals("5678", field(r, "code"));
        assertEquals("1", field(r, "useType"));
        // The password goes out hashed, so the test runs PassWordHelper.MD5 on the same plain text
        // and compares the results.
        assertEquals(PassWordHelper.MD5(register, "abc123"), field(r, "password"));
        assertTrue(shows(register, "恭喜您注册成功"));
        assertTrue(LoginHelper.isLogin());
    }

    @Test
    public void registerChecksTheEntriesAndShowsAFailureAnswer() {
        AppHost.answer("/users/register", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"手机号已注册\"}");
        Activity register = open(R.id.tv_register);
        // Both counts are taken before any invalid entry, so the checks after the table can prove
        // that none of those taps reached the server.
        int codes = count("/sms/sendCode"), before = count("/users/register");
        // An empty mobile and then a seven-digit one: each tap on send-code should show its
        // message and send nothing.
        type(register, R.id.edt_mobile, "");
        click(register, R.id.tv_send_code);
        assertTrue(shows(register, "请填写手机号码"));
        type(register, R.id.edt_mobile, "1370000");
        click(register, R.id.tv_send_code);
        assertTrue(shows(register, "请填写正确的手机号码"));
        // Each row holds the password, the confirm password, the code and the expected message.
        // The rows cover an empty password, an empty confirmation, a mismatch, five characters
        // against the six-character minimum, and a two-digit code.
        String[][] cases = {
                {"", "", "1234", "请输入密码"},
                {"abc123", "", "1234", "请输入确认密码"},
                {"abc123", "abc124", "1234", "2次输入的密码不一致"},
                {"abc12", "abc12", "1234", "密码最少6位"},
                {"abc123", "abc123", "12", "请输入正确的验证码"}};
        for (String[] c : cases) {
            fill(register, "13700000009", c[0], c[1], c[2]);
            click(register, R.id.tv_register);
            assertTrue(c[3], shows(register, c[3]));
        }
        // The condition never holds, so this just lets 200 ms pass, giving any request a late tap
        // might start time to arrive before the counts are compared.
        AppHost.waitFor(200, () -> false);
        assertEquals(codes, count("/sms/sendCode"));
        assertEquals(before, count("/users/register"));

        fill(register, "13700000009", "abc123", "abc123", "1234");
        click(register, R.id.tv_register);
        // sent waits for the register request. The failure body's message must then show, and the
        // user must stay logged out.
        sent("/users/register", before);
        assertTrue(shows(register, "手机号已注册"));
        assertFalse(LoginHelper.isLogin());
    }

    @Test
    public void aForgottenPasswordIsSetWithPhoneAndCode() {
        AppHost.answer("/users/findPassword", "null");
        Activity forget = open(R.id.tv_forget_pwd);
        assertTrue("reached " + forget, forget instanceof ForgetPwdActivity);
        type(forget, R.id.edt_mobile, "13800000000");
        int codes = count("/sms/sendCode");
        // The third argument comes back as the code field of the request, as the register test
        // checks.
        AccountScreens.sendCode(forget, R.id.tv_send_code, "m9m9");
        BackendStandIn.Recorded code = sent("/sms/sendCode", codes);
        assertEquals("2", field(code, "type"));
        assertEquals("13800000000", field(code, "mobile"));

        int before = count("/users/findPassword");
        fill(forget, "13800000000", "new123", "new123", "4321");
        click(forget, R.id.tv_confirm);
        BackendStandIn.Recorded r = sent("/users/findPassword", before);
        assertEquals("13800000000", field(r, "mobile"));
        assertEquals("4321", field(r, "code"));
        assertEquals(PassWordHelper.MD5(forget, "new123"), field(r, "password"));
        assertTrue(shows(forget, "修改密码成功,请登陆"));
        // A successful reset finishes the screen, so the test waits up to 3 s for isFinishing.
        assertTrue(AppHost.waitFor(3000, forget::isFinishing));
    }

    @Test
    public void forgottenPasswordChecksTheEntriesAndShowsAFailureAnswer() {
        AppHost.answer("/users/findPassword", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"验证码已过期\"}");
        Activity forget = open(R.id.tv_forget_pwd);
        int before = count("/users/findPassword");
        // Each row holds the mobile, the password, the confirm password, the code and the expected
        // message. Here the mobile is checked when confirm is tapped, both empty and at seven
        // digits.
        String[][] cases = {
                {"", "new123", "new123", "4321", "请输入手机号"},
                {"13800000000", "", "", "4321", "请输入密码"},
                {"13800000000", "new123", "new124", "4321", "2次输入的密码不一致"},
                {"1380000", "new123", "new123", "4321", "请输入正确的手机号"},
                {"13800000000", "new123", "new123", "43", "请输入正确的验证码"}};
        for (String[] c : cases) {
            fill(forget, c[0], c[1], c[2], c[3]);
            click(forget, R.id.tv_confirm);
            assertTrue(c[4], shows(forget, c[4]));
        }
        assertEquals(before, count("/users/findPassword"));
        fill(forget, "13800000000", "new123", "new123", "4321");
        click(forget, R.id.tv_confirm);
        sent("/users/findPassword", before);
        assertTrue(shows(forget, "验证码已过期"));
        // A failed reset leaves the screen open.
        assertFalse(forget.isFinishing());
    }
}
