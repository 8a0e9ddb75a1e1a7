/*
 * Drives the worker search end to end with Robolectric. It answers the search, login and
 * worker-detail paths up front, logs in as a company and opens the search from the home tab's
 * search box. An empty search must be refused on the screen, while a named search must send one
 * paged request and list the worker's age, trades and address. Tapping the listed row must then
 * open the worker screen for the answered worker's id.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Finding workers: the home tab's search box opens the search, a name lists the workers, a row opens the worker. */
@RunWith(RobolectricTestRunner.class)
public class MainSearchActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    /**
     * One worker whose workName holds two trades joined by a comma; the test expects each trade
     * and the address in the row text, and the age 35 shown as （35岁）.
     */
    static final String WORKERS = "[{\"usersId\":\"w1\",\"name\":\"王五\",\"mobile\":\"13700000000\",\"age\":\"35\","
            + "\"workName\":\"木工,电工\",\"score\":\"90\",\"path\":\"\",\"address\":\"北京市朝阳区\"}]";

    @Test
    public void searchListsTheWorkersNamed() {
        AppHost.answer("/projectGroup/homeWorkersLogin/forMy", WORKERS);
        AppHost.answer("/usersInfo/getUsers", "{\"usersName\":\"王五\",\"age\":\"35\",\"mobile\":\"13700000000\"}");
        AppHost.answer("/usersInfo/getUsersDetails", "{\"workList\":[]}");
        Activity main = StartApp.loginAsCompany();
        main.findViewById(R.id.ll_search_bg).performClick();
        Activity search = AppHost.next(5000);
        assertTrue("opened " + search, search instanceof MainSearchActivity);
        // Counting requests before any search lets the later checks isolate the ones this screen
        // sends; the empty search must leave the count unchanged.
        int before = AppHost.requests("/projectGroup/homeWorkersLogin/forMy").size();

        search.findViewById(R.id.iv_search).performClick();
        assertTrue(OrderScreens.texts(search), OrderScreens.told(search, "请输入搜索内容"));
        assertEquals(before, AppHost.requests("/projectGroup/homeWorkersLogin/forMy").size());

        ((EditText) search.findViewById(R.id.et_search)).setText("王五");
        OrderScreens.pause();
        search.findViewById(R.id.iv_search).performClick();
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/projectGroup/homeWorkersLogin/forMy").size() > before));
        // Index `before` selects the first request sent after the named search, which must carry
        // the typed name, page 1 and a page size of 10.
        BackendStandIn.Recorded sent = AppHost.requests("/projectGroup/homeWorkersLogin/forMy").get(before);
        assertEquals("王五", sent.query.get("name"));
        assertEquals("1", sent.query.get("page"));
        assertEquals("10", sent.query.get("size"));
        assertTrue(OrderScreens.texts(search), OrderScreens.shows(search, "（35岁）"));
        String shown = OrderScreens.texts(search);
        assertTrue(shown, shown.contains("王五") && shown.contains("木工") && shown.contains("电工") && shown.contains("北京市朝阳区"));

        OrderScreens.inRow(search, R.id.ll_content).performClick();
        Activity worker = AppHost.next(5000);
        // userId must equal the usersId of the tapped row, w1.
        assertTrue("opened " + worker, worker instanceof WorkerInfoActivity);
        assertEquals("w1", ((WorkerInfoActivity) worker).userId);
    }
}
