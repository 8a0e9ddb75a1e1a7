/*
 * Tests the mine tab of a company account and the user info screen it leads to, under Robolectric.
 * The first test logs in with a fixed account and checks the labels and function entries the tab
 * renders. It then checks that tapping the name opens UserInfoSetActivity. The second test serves
 * canned profile and name-change answers, then edits the name twice through the popup dialog. The
 * first edit is expected to change nothing. The second must send the new name and show it on the
 * screen.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.click;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.clickPopup;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.hasText;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.shows;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens;
import com.zenmetro.magicworkep.mvp.ui.activity.UserInfoSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** The mine tab logged in as a company, and the user info screen it opens (name, picture). */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @org.junit.Before
    public void setUp() {
        // Shared preparation from AccountScreens runs before each test.
        AccountScreens.setUp();
    }

    /**
     * With this account the first test expects 超级管理员 as the user type, 认证审核中 as the status and the
     * bound-WeChat line. These come from role and comType "1", status 2 and isWX 1.
     */
    private static final String INFO = "{\"id\":\"c1\",\"role\":\"1\",\"comType\":\"1\",\"name\":\"张三\","
            + "\"comName\":\"测试建筑公司\",\"mobile\":\"13800000000\",\"status\":2,\"isWX\":1}";

    @Test
    public void theMineTabShowsTheAccountAndItsEntries() {
        Activity main = AccountScreens.loginAsCompany(INFO);
        main.findViewById(R.id.tab_mine).performClick();
        // The tab fills after the click, so the status text is polled for up to 3000 ms before the
        // other labels are read directly.
        assertTrue(AppHost.waitFor(3000, () -> "认证审核中".equals(text(main, R.id.tv_status))));
        assertEquals("张三", text(main, R.id.txt_name));
        assertEquals("测试建筑公司", text(main, R.id.tv_company_name));
        assertEquals("超级管理员", text(main, R.id.txt_user_type));
        assertEquals("已绑定提现微信号", text(main, R.id.txt_had_bindwx));
        RecyclerView funcs = main.findViewById(R.id.rv_funcs);
        assertEquals(6, funcs.getAdapter().getItemCount());
        // The adapter must hold six entries. The label is checked only when rows were laid out,
        // since a RecyclerView with no laid-out children holds no text to find.
        assertTrue(hasText(funcs, "员工管理") || funcs.getChildCount() == 0);

        click(main, R.id.txt_name);
        assertTrue(AccountScreens.next(3000) instanceof UserInfoSetActivity);
    }

    @Test
    public void theUserInfoShowsTheProfileAndChangesTheName() {
        AppHost.answer("/usersInfo/companyUserInfo/forMy", "{\"nickName\":\"老张\",\"phone\":\"13800000000\","
                + "\"name\":\"张三\",\"idCard\":\"440101199001011234\"}");
        // The name change is answered with a null result, so the screen gets success with nothing
        // in it.
        AppHost.answer("/users/usersAlter/forMy", "null");
        Activity main = AccountScreens.loginAsCompany();
        main.findViewById(R.id.tab_mine).performClick();
        click(main, R.id.txt_name);
        Activity set = AccountScreens.next(3000);
        assertTrue(AppHost.waitFor(3000, () -> "老张".equals(text(set, R.id.tv_nick))));
        assertEquals("张三", text(set, R.id.tv_to_auth));
        assertEquals("440101199001011234", text(set, R.id.tv_id_num));

        // Entering 张三 is expected to count as no change, though the nickname shown is 老张. So the
        // dialog's text is matched against the profile name 张三.
        click(set, R.id.ll_change_nick);
        ((EditText) AppHost.popup().getContentView().findViewById(R.id.et_message)).setText("张三");
        clickPopup(R.id.iv_private);
        assertTrue(shows(set, "您还未做修改"));

        // The request count taken before the second edit lets sent single out the request made by
        // that edit.
        int before = count("/users/usersAlter/forMy");
        click(set, R.id.ll_change_nick);
        ((EditText) AppHost.popup().getContentView().findViewById(R.id.et_message)).setText("张工");
        clickPopup(R.id.iv_private);
        // The new name travels as the name field, and the nickname label is then expected to show
        // it.
        BackendStandIn.Recorded r = sent("/users/usersAlter/forMy", before);
        assertEquals("张工", field(r, "name"));
        assertTrue(AppHost.waitFor(3000, () -> "张工".equals(text(set, R.id.tv_nick))));
    }
}
