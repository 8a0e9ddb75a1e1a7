/*
 * Covers a user with no company who searches for one by name and applies to join it. openSearch
 * logs in with USER and NO_COMPANY, goes from the mine tab's company entry to the create-or-join
 * screen, and then to the search screen. search fills in the name and fires the keyboard's search
 * action. One test applies and returns to the main screen. The other runs a failed search, a
 * rejected application and an empty name in one session, so each answer is set just before its
 * step.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** A user without a company finds one by name from the mine tab and applies to join it. */
@RunWith(RobolectricTestRunner.class)
public class JoinCompanySearchActivityTest {
    static final String USER = "{\"id\":\"u2\",\"sessionId\":\"s2\",\"mobile\":\"13800000000\",\"name\":\"李四\",\"role\":\"0\",\"isAuth\":\"1\"}";
    /**
     * The company answer has no company in it, so the mine tab shows the "未创建/加入企业" entry that
     * openSearch taps.
     */
    static final String NO_COMPANY = "{\"role\":\"0\",\"name\":\"李四\",\"mobile\":\"13800000000\",\"isInvite\":0}";

    /** Mine tab -> create or join -> join: the search screen. */
    static Activity openSearch() {
        Activity choose = mineCompany(login(USER, NO_COMPANY), "未创建/加入企业");
        assertTrue("opened " + choose, choose instanceof CreatOrInCompanyActivity);
        click(choose, R.id.ll_join);
        Activity search = AppHost.next(3000);
        assertTrue("opened " + search, search instanceof JoinCompanySearchActivity);
        return search;
    }

    static void search(Activity search, String name) {
        EditText et = search.findViewById(R.id.set_content);
        et.setText(name);
        // The search starts from the keyboard's IME_ACTION_SEARCH action and not from a button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchByNameAndApplyToJoin() {
        // Two companies with types 1 and 5. Applying to the second must send companyId "c8" and
        // type "5", which shows that both values come from the tapped row.
        AppHost.answer("/comeng/comList/forMy", "[{\"id\":\"c9\",\"name\":\"宏达建筑\",\"path\":\"\",\"type\":1},"
                + "{\"id\":\"c8\",\"name\":\"宏达劳务\",\"path\":\"\",\"type\":5}]");
        AppHost.answer("/comeng/applicationJoin/forMy", "{}");
        Activity search = openSearch();
        // The counts are taken before searching, so sent waits for the requests the search and the
        // application make.
        int searches = n("/comeng/comList/forMy"), applies = n("/comeng/applicationJoin/forMy");
        search(search, "宏达");

        BackendStandIn.Recorded r = sent("/comeng/comList/forMy", searches);
        assertEquals("宏达", param(r, "name"));
        RecyclerView rv = list(search.findViewById(R.id.ll_content), 2);
        assertEquals(2, count(rv));
        assertEquals("宏达建筑", itemText(rv, 0, R.id.tv_company_name));
        assertEquals("宏达劳务", itemText(rv, 1, R.id.tv_company_name));

        click(item(rv, 1, R.id.tv_join));
        // The application is sent only after the confirm dialog's iv_private button is tapped.
        dialog(R.id.iv_private);
        BackendStandIn.Recorded apply = sent("/comeng/applicationJoin/forMy", applies);
        assertEquals("c8", param(apply, "companyId"));
        assertEquals("5", param(apply, "type"));
        assertEquals("申请成功", message(search, "申请成功"));
        // A successful application leads to MainActivity.
        assertTrue(AppHost.next(3000) instanceof MainActivity);
    }

    @Test
    public void failuresShowTheirMessageAndAnEmptyNameIsReported() {
        Activity search = openSearch();
        AppHost.answer("/comeng/comList/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"搜索失败\"}");
        search(search, "宏达");
        assertEquals("搜索失败", message(search, "搜索失败"));

        AppHost.answer("/comeng/comList/forMy", "[{\"id\":\"c9\",\"name\":\"宏达建筑\",\"path\":\"\",\"type\":1}]");
        AppHost.answer("/comeng/applicationJoin/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"您已申请过\"}");
        search(search, "宏达");
        RecyclerView rv = list(search.findViewById(R.id.ll_content), 1);
        click(item(rv, 0, R.id.tv_join));
        dialog(R.id.iv_private);
        assertEquals("您已申请过", message(search, "您已申请过"));
        // A rejected application leaves the search screen open.
        assertTrue(!search.isFinishing());

        // Lets one second pass so earlier requests are recorded before the baseline count is read.
        AppHost.waitFor(1000, () -> false);
        int before = AppHost.requests("/comeng/comList/forMy").size();
        search(search, "");
        assertEquals("请输入要搜索的公司名称", message(search, "请输入要搜索的公司名称"));
        // An empty name shows its prompt, and no search request is sent.
        assertEquals(before, AppHost.requests("/comeng/comList/forMy").size());
    }
}
