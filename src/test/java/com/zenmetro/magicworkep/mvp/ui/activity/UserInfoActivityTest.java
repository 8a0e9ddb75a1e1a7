/*
 * Opens screens of this area by their ARouter paths from the main screen, logged in as the company
 * or not. It checks what they send and show: a worker's info and work history, the example
 * picture's title, the invite code, and the password login. Answers are registered before
 * navigating and request counts are taken before each action. AccountScreens.next waits for the
 * activity started by the last step, and opened returns the intent it started.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.click;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.hasText;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.shows;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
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

/**
 * The screens of this area that no other screen opens, opened by their routes: a worker's user
 * info, the example picture, the invite code and the password entry.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @org.junit.Before
    public void setUp() {
        AccountScreens.setUp();
    }

    @Test
    public void userInfoShowsTheWorkerAndHisWorkHistory() {
        // The worker's info and one work-history row. The checks look for both the name and the
        // company inside rv_info_work_history, so the info is expected in the same list as the
        // history.
        AppHost.answer("/companyWorker/getWorkerInfo/forMy", "{\"name\":\"赵六\",\"age\":\"40\",\"score\":\"4\",\"dwellAddress\":\"深圳宝安\","
                + "\"introduce\":\"十年木工\",\"remark\":\"老师傅\"}");
        AppHost.answer("/companyWorker/getWorkerInfoWorkExperience/forMy", "[{\"companyName\":\"华南建设\",\"jobContent\":\"模板安装\","
                + "\"workType\":\"木工\",\"industry\":\"建筑\",\"workDate\":\"2019-2021\",\"lastId\":\"9\"}]");
        Activity main = AccountScreens.loginAsCompany();
        int info = count("/companyWorker/getWorkerInfo/forMy"), history = count("/companyWorker/getWorkerInfoWorkExperience/forMy");
        // The userId "w6" is sent as id to getWorkerInfo and as userId to the work-history
        // request, which asks for pageNumber "1".
        ARouter.getInstance().build("/user/info").withString("userId", "w6").withBoolean("canDismissal", false).navigation(main);
        Activity user = AccountScreens.next(3000);
        assertTrue("reached " + user, user instanceof UserInfoActivity);
        assertEquals("w6", field(sent("/companyWorker/getWorkerInfo/forMy", info), "id"));
        BackendStandIn.Recorded h = sent("/companyWorker/getWorkerInfoWorkExperience/forMy", history);
        assertEquals("w6", field(h, "userId"));
        assertEquals("1", field(h, "pageNumber"));
        android.view.View list = user.findViewById(R.id.rv_info_work_history);
        // Polls up to 3000 ms until both the name and the company show, because both come from
        // answers that arrive after the screen opens.
        assertTrue(AppHost.waitFor(3000, () -> AccountScreens.listShows(user, list, "赵六")
                && AccountScreens.listShows(user, list, "华南建设")));
        assertTrue(AccountScreens.listShows(user, list, "模板安装"));
        assertTrue(hasText(user.findViewById(R.id.toolbar), "查看评价"));
    }

    @Test
    public void theExampleShowsItsPicture() {
        Activity main = AccountScreens.toMain();
        // The example screen is reached without logging in, and only its action-bar title is
        // checked.
        ARouter.getInstance().build("/common/example").navigation(main);
        Activity example = AccountScreens.next(3000);
        assertTrue("reached " + example, example instanceof ExampleActivity);
        assertEquals("示例图片", ((AppCompatActivity) example).getSupportActionBar().getTitle());
    }

    @Test
    public void theInviteCodeIsCheckedAndSent() {
        AppHost.answer("/users/setreferrerRelation/forMy", "null");
        Activity main = AccountScreens.loginAsCompany();
        ARouter.getInstance().build("/register/inputInviteCode").navigation(main);
        Activity invite = AccountScreens.next(3000);
        assertTrue("reached " + invite, invite instanceof InputInviteCodeActivity);
        int before = count("/users/setreferrerRelation/forMy");
        // An empty code is refused with "请输入邀请码!" and sends nothing. The typed number then goes
        // out as referrerMobile, and iv_clear empties the field.
        click(invite, R.id.tv_next);
        assertTrue(shows(invite, "请输入邀请码!"));
        assertEquals(before, count("/users/setreferrerRelation/forMy"));
        type(invite, R.id.edt_invite_code, "13600000006");
        click(invite, R.id.tv_next);
        assertEquals("13600000006", field(sent("/users/setreferrerRelation/forMy", before), "referrerMobile"));
        click(invite, R.id.iv_clear);
        assertEquals("", AccountScreens.text(invite, R.id.edt_invite_code));
    }

    @Test
    public void thePasswordEntryLogsInWithTheUserName() {
        // The login answer is StartApp's company user, so a successful login leaves
        // LoginHelper.isLogin true.
        AppHost.answer("/users/login", StartApp.COMPANY_USER);
        Activity main = AccountScreens.toMain();
        // The username comes from the route and is sent unchanged, while the typed password is
        // sent as PassWordHelper.MD5 of the text.
        ARouter.getInstance().build("/login/inputPwd").withString("username", "13800000000").navigation(main);
        Activity input = AccountScreens.next(3000);
        assertTrue("reached " + input, input instanceof InputPwdActivity);
        click(input, R.id.tv_forget_pwd);
        // The forget-password link is checked by the class of the intent it starts, read through
        // opened.
        assertEquals(ForgetPwdActivity.class.getName(), AccountScreens.opened(3000).getComponent().getClassName());
        int before = count("/users/login");
        // An empty password is refused with "请输入密码", and the unchanged count shows no login was
        // sent.
        click(input, R.id.tv_login);
        assertTrue(shows(input, "请输入密码"));
        assertEquals(before, count("/users/login"));
        type(input, R.id.edt_pwd, "123456");
        click(input, R.id.tv_login);
        BackendStandIn.Recorded r = sent("/users/login", before);
        assertEquals("13800000000", field(r, "username"));
        assertEquals(PassWordHelper.MD5(input, "123456"), field(r, "password"));
        // A successful login starts MainActivity, waited for up to 6000 ms.
        assertEquals(MainActivity.class.getName(), AccountScreens.opened(6000).getComponent().getClassName());
        assertTrue(LoginHelper.isLogin());
    }
}
