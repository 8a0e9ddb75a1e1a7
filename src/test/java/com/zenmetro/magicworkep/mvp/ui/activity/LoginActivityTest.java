/*
 * Checks login from the mine tab in four tests. Each starts from AccountScreens.setUp and
 * openLogin, which reaches MainActivity, taps the mine tab and then the name field to open
 * LoginActivity. Password login must send PassWordHelper.MD5 of the typed password rather than the
 * plain text, and must land logged in on the home tab. Code login switches the form, asks for an
 * SMS code after an image code is entered, and then logs in with that code. The last two tests
 * check that bad input sends nothing, and that a failure answer keeps the screen open and the user
 * logged out.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.click;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.shows;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.text;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Logging in from the mine tab: with phone and password, and with phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Runs the shared account setup before each test.
     */
    @org.junit.Before
    public void setUp() {
        AccountScreens.setUp();
    }

    /** From the start to the login screen, the way a person gets there: the mine tab's name. */
    static Activity openLogin() {
        Activity main = AccountScreens.toMain();
        assertTrue("reached " + main, main instanceof MainActivity);
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.txt_name).performClick();
        Activity login = AccountScreens.next(3000);
        assertTrue("reached " + login, login instanceof LoginActivity);
        return login;
    }

    @Test
    public void passwordLoginReachesTheHomeTabLoggedIn() {
        // The answers are registered before the screen opens, so every request that follows the
        // login tap finds a reply.
        AppHost.answer("/users/login", StartApp.COMPANY_USER);
        AppHost.answer("/users/getLogin", StartApp.COMPANY_USER);
        AppHost.answer("/comeng/getComData/forMy", StartApp.COMPANY_INFO);
        Activity login = openLogin();
        int before = count("/users/login");
        type(login, R.id.edt_mobile, "13800000000");
        type(login, R.id.edt_password, "123456");
        click(login, R.id.btn_login);

        BackendStandIn.Recorded r = sent("/users/login", before);
        assertEquals("13800000000", field(r, "mobile"));
        // useType "1" is sent in both password login and code login.
        assertEquals("1", field(r, "useType"));
        // The expected hash is computed the same way, with the activity as context. The next
        // assertion checks that the plain password is not what was sent.
        assertEquals(PassWordHelper.MD5(login, "123456"), field(r, "password"));
        assertNotEquals("123456", field(r, "password"));

        Activity main = AccountScreens.next(6000);
        assertTrue("reached " + main, main instanceof MainActivity);
        assertTrue(LoginHelper.isLogin());
        // Waits up to five seconds for the mine tab's name field to show the logged-in user's
        // name.
        assertTrue(AppHost.waitFor(5000, () -> "张三".equals(text(main, R.id.txt_name))));
        assertEquals(MainActivity.Companion.getTAB_HOME(), ((ViewPager) main.findViewById(R.id.mViewPager)).getCurrentItem());
        assertTrue(login.isFinishing());
    }

    @Test
    public void codeLoginAsksForTheCodeBehindItsImageCodeThenLogsIn() {
        AppHost.answer("/users/codeLogin", StartApp.COMPANY_USER);
        AppHost.answer("/comeng/getComData/forMy", StartApp.COMPANY_INFO);
        Activity login = openLogin();
        click(login, R.id.tv_change_type);
        // tv_change_type switches to the code form: the code row shows and the password row is
        // gone.
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.rl_pwd).getVisibility());

        type(login, R.id.edt_mobile, "13900000001");
        int codes = count("/sms/sendCode");
        // sendCode enters "ab12" as the image code. The SMS request then carries the mobile,
        // "ab12" as code, and type "4".
        AccountScreens.sendCode(login, R.id.tv_getcode, "ab12");
        BackendStandIn.Recorded code = sent("/sms/sendCode", codes);
        assertEquals("13900000001", field(code, "mobile"));
        assertEquals("ab12", field(code, "code"));
        assertEquals("4", field(code, "type"));
        assertTrue(shows(login, "成功发送验证码"));

        int before = count("/users/codeLogin");
        type(login, R.id.edt_code, "1234");
        click(login, R.id.btn_login);
        BackendStandIn.Recorded r = sent("/users/codeLogin", before);
        assertEquals("13900000001", field(r, "mobile"));
        assertEquals("1234", field(r, "code"));
        assertEquals("1", field(r, "useType"));
        Activity main = AccountScreens.next(6000);
        assertTrue("reached " + main, main instanceof MainActivity);
        assertTrue(LoginHelper.isLogin());
    }

    @Test
    public void wrongPhoneAndEmptyPasswordOrCodeAreReportedAndNothingIsSent() {
        Activity login = openLogin();
        int logins = count("/users/login"), codeLogins = count("/users/codeLogin");

        // "12345" fails the phone check while a password is filled in, so only the phone message
        // appears.
        type(login, R.id.edt_mobile, "12345");
        type(login, R.id.edt_password, "123456");
        click(login, R.id.btn_login);
        assertTrue(shows(login, "请输入正确的手机号"));

        type(login, R.id.edt_mobile, "13800000000");
        // A valid phone with an empty password gives "请输入密码".
        type(login, R.id.edt_password, "");
        click(login, R.id.btn_login);
        assertTrue(shows(login, "请输入密码"));

        click(login, R.id.tv_change_type);
        // In code mode an empty code gives "请输入验证码".
        click(login, R.id.btn_login);
        assertTrue(shows(login, "请输入验证码"));

        // The code button checks the phone first. An empty number gives "请填写手机号码" and "2380000"
        // gives "请填写正确的手机号码"; in both cases no image-code popup opens.
        type(login, R.id.edt_mobile, "");
        click(login, R.id.tv_getcode);
        assertTrue(shows(login, "请填写手机号码"));
        type(login, R.id.edt_mobile, "2380000");
        click(login, R.id.tv_getcode);
        assertTrue(shows(login, "请填写正确的手机号码"));
        assertTrue(AppHost.popup() == null || AppHost.popup().getContentView().findViewById(R.id.et_img_code) == null);

        // Lets 300 ms pass so any late login request would be recorded before the counts are
        // compared.
        AppHost.waitFor(300, () -> false);
        assertEquals(logins, count("/users/login"));
        assertEquals(codeLogins, count("/users/codeLogin"));
    }

    @Test
    public void aFailureAnswerIsShownAndTheScreenStays() {
        // A failure answer with a message, which must show on the login screen while the user
        // stays logged out.
        AppHost.answer("/users/login", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"账号不存在\"}");
        Activity login = openLogin();
        int before = count("/users/login");
        type(login, R.id.edt_mobile, "13800000000");
        type(login, R.id.edt_password, "123456");
        click(login, R.id.btn_login);
        sent("/users/login", before);
        assertTrue(shows(login, "账号不存在"));
        assertFalse(login.isFinishing());
        assertFalse(LoginHelper.isLogin());
    }
}
