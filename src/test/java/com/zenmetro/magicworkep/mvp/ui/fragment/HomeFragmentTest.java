/*
 * Tests the home tab with the AccountScreens helpers and BackendStandIn records, in native
 * graphics mode so text is measured as on a phone. Before each test the accounts are set up and a
 * location is cached, so the first list requests carry its coordinates. answerLists gives the
 * three list paths two workers, one project and one team. listed and row scan every page of the
 * pager; finger sends a synthetic drag; route maps a started intent back to its ARouter path. The
 * tests cover the logged-out lists, raising and lowering the list, and search, then the logged-in
 * row actions and centre buttons, then marker info for workers with and without trades.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.click;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.hasText;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.common.data.entity.LocationInfo;
import com.zenmetro.magicworkep.common.utils.ACache;
import com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens;
import com.zenmetro.magicworkep.mvp.ui.widget.MyLinearLayout;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

/**
 * The home tab: the nearby workers, projects and teams, search, and the actions on them. Text is measured as on
 * a phone (native graphics): where the raised list's tab strip lies beside the search bar depends on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {

    @org.junit.Before
    public void setUp() {
        AccountScreens.setUp();
    }

    @Before
    public void aLocationFromTheLastRun() {
        // Cached under the key the home screen reads; the workers request must then carry 22.54
        // and 114.05, and tv_city shows the cached city.
        ACache.get(RuntimeEnvironment.getApplication())
                .put("acache_key_loaction_info", new LocationInfo(22.54, 114.05, "深圳市"));
    }

    /**
     * Paths are passed in, so the same rows serve the logged-out and logged-in lists. The second
     * worker has no name, only a mobile that is expected to show with its middle digits masked.
     */
    private static void answerLists(String workers, String projects, String teams) {
        AppHost.answer(workers, "[{\"usersId\":\"w1\",\"name\":\"李四\",\"age\":\"35\",\"workName\":\"木工,瓦工\",\"address\":\"南山区\"},"
                + "{\"usersId\":\"w2\",\"mobile\":\"13912345678\",\"address\":\"福田区\"}]");
        AppHost.answer(projects, "[{\"ptId\":\"p1\",\"ptaId\":\"a1\",\"ptName\":\"幕墙工程\",\"pcd\":\"广东深圳\",\"type\":\"1\"}]");
        AppHost.answer(teams, "[{\"comId\":\"t1\",\"comName\":\"王五班组\",\"type\":\"2\",\"workName\":\"钢筋工\"}]");
    }

    /** Whether one of the home pager's lists shows the text in a row. */
    private static boolean listed(Activity main, String text) {
        // The pages are gone through in order and the first match wins.
        ViewPager pager = main.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // The page is set without animation and laid out before it is searched.
            pager.setCurrentItem(i, false);
            AccountScreens.laidOut(main);
            // Every child of the pager is searched, not just the current page, since the pager
            // keeps neighbouring pages as children.
            for (int c = 0; c < pager.getChildCount(); c++)
                if (AccountScreens.listShows(main, pager.getChildAt(c), text)) return true;
        }
        return false;
    }

    @Test
    public void theHomeTabListsNearbyWorkersProjectsAndTeams() {
        answerLists("/projectGroup/homeWorkersNotLogin", "/pt/seekProjectNotLogin", "/comeng/teamOrGroupNotLongin");
        // Counts taken before the screen opens mark where this screen's own requests begin in the
        // record.
        int w = count("/projectGroup/homeWorkersNotLogin"), p = count("/pt/seekProjectNotLogin"), t = count("/comeng/teamOrGroupNotLongin");
        Activity main = AccountScreens.toMain();
        BackendStandIn.Recorded workers = sent("/projectGroup/homeWorkersNotLogin", w);
        // The first load asks for page 1 at the cached coordinates.
        assertEquals("1", field(workers, "page"));
        assertEquals("22.54", field(workers, "latitude"));
        assertEquals("114.05", field(workers, "longitude"));
        assertEquals("1", field(sent("/pt/seekProjectNotLogin", p), "page"));
        sent("/comeng/teamOrGroupNotLongin", t);
        // Waits up to 5000 ms for the first row; the other rows are checked once it has appeared.
        assertTrue(AppHost.waitFor(5000, () -> listed(main, "李四")));
        assertTrue(listed(main, "139****5678"));
        assertTrue(listed(main, "（35岁）"));
        assertTrue(listed(main, "幕墙工程"));
        assertTrue(listed(main, "申请合作"));
        assertTrue(listed(main, "王五班组"));
        assertEquals("深圳市", AccountScreens.text(main, R.id.tv_city));

        // 收起 lowers the list off the map and 展开, shown on the screen, raises it again
        View list = main.findViewById(R.id.ll_list_show);
        // The list's top before collapsing: iv_show must move it lower, and iv_show2 must raise it
        // above this value.
        int top = list.getTop();
        click(main, R.id.iv_show);
        assertTrue(AppHost.waitFor(3000, () -> list.getTop() > top));
        View show = main.findViewById(R.id.iv_show2);
        // The raise button must be showing, with its top inside the screen.
        assertTrue(show.isShown() && show.getTop() >= 0);
        click(main, R.id.iv_show2);
        assertTrue(AppHost.waitFor(3000, () -> list.getTop() < top));

        // The raised list's tab strip shows in full below the search bar, on the tab chosen; a tap there
        // chooses 找项目, and a drag down on it lowers the list.
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The first child of the tab layout is the strip that holds one view per tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.mTabLayout)).getChildAt(0);
        // Positions are read only after the layout has stopped scrolling.
        assertTrue(AppHost.waitFor(3000, () -> !((MyLinearLayout) list).isScrolling()));
        android.graphics.Rect seen = new android.graphics.Rect();
        // Fully shown means the visible rect is as tall as the strip, with its top at or below the
        // search bar's bottom on screen.
        assertTrue(strip.getGlobalVisibleRect(seen) && seen.height() == strip.getHeight());
        assertTrue(seen.top >= AppHost.screenBottom(main.findViewById(R.id.ll_top_menus)));
        assertTrue(strip.getChildAt(pager.getCurrentItem()).isSelected());
        // With dy 0, steps is 0, so only DOWN at i 0 and UP at i 1 are sent, a tap on the second
        // tab.
        finger(main, strip.getChildAt(1), 0);
        assertTrue(AppHost.waitFor(3000, () -> pager.getCurrentItem() == 1 && !((MyLinearLayout) list).isScrolling()));
        assertTrue(strip.getChildAt(1).isSelected() && hasText(strip.getChildAt(1), "找项目"));
        int raised = list.getTop();
        // With dy 90, steps is 6: DOWN, MOVE at +15 up to +90, then UP at +90, a drag that must
        // lower the list.
        finger(main, strip.getChildAt(1), 90);
        assertTrue(AppHost.waitFor(3000, () -> list.getTop() > raised));

        // Search opens the multi-search screen on the page shown.
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        click(main, R.id.ll_search_bg);
        Intent search = waitIntent();
        assertEquals("com.zenmetro.magicworkep.mvp.ui.activity.MainSearchActivity", search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("position", -1));
    }

    @Test
    public void loggedInAsACompanyTheListsComeFromTheLoggedInPathsAndTheRowsActions() {
        answerLists("/projectGroup/homeWorkersLogin/forMy", "/pt/seekProject/forMy", "/comeng/teamOrGroupLongin/forMy");
        // The company status "4" is answered as in the other team tests; the two judge answers
        // decide what follows the invite taps.
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        AppHost.answer("/projectGroup/invitationJudge/forMy", "{\"type\":1}");
        AppHost.answer("/pt/projectTeamInvitationJudge/forMy", "{\"type\":0}");
        AppHost.answer("/pt/comAppJoin/forMy", "{\"ptaId\":\"a9\"}");
        Activity main = AccountScreens.loginAsCompany();
        main.findViewById(R.id.tab_home).performClick();
        assertTrue(AppHost.waitFor(6000, () -> listed(main, "李四") && listed(main, "幕墙工程") && listed(main, "王五班组")));

        // Inviting a worker: the backend tells whether an order suits him, then the invite screen opens.
        int judge = count("/projectGroup/invitationJudge/forMy");
        // The row is found by its text on any page; txt_do starts the invite.
        row(main, "李四").findViewById(R.id.txt_do).performClick();
        // The judge request must carry the tapped worker's usersId.
        assertEquals("w1", field(sent("/projectGroup/invitationJudge/forMy", judge), "usersId"));
        Intent invite = waitIntent();
        // The invite screen gets the worker's name and usersId as extras.
        assertEquals("/main/invite_worker", route(invite));
        assertEquals("李四", invite.getStringExtra("name"));
        assertEquals("w1", invite.getStringExtra("usersId"));

        // Inviting a team: the project send status, then the team invite screen.
        int teamJudge = count("/pt/projectTeamInvitationJudge/forMy");
        row(main, "王五班组").findViewById(R.id.txt_do).performClick();
        sent("/pt/projectTeamInvitationJudge/forMy", teamJudge);
        Intent team = waitIntent();
        assertEquals("/main/invite_team", route(team));
        // The team invite carries the team's comId as appComId.
        assertEquals("t1", team.getStringExtra("appComId"));

        // Applying to a project: the company status is checked, then the application goes out.
        int apply = count("/pt/comAppJoin/forMy");
        // tv_invite applies; the request carries the project's ptId as id, and a popup shows the
        // success message.
        row(main, "幕墙工程").findViewById(R.id.tv_invite).performClick();
        assertEquals("p1", field(sent("/pt/comAppJoin/forMy", apply), "id"));
        assertTrue(AccountScreens.shows(main, "申请成功，赶快去提交报价吧！"));
        // iv_private in that popup opens plan_commit with the project's ptId.
        AccountScreens.clickPopup(R.id.iv_private);
        Intent plan = waitIntent();
        assertEquals("/subpkg/plan_commit", route(plan));
        assertEquals("p1", plan.getStringExtra("ptId"));

        // The centre button's two actions: find workers (publish an order) and find projects (teams).
        click(main, R.id.ll_ops_1);
        assertEquals("/order/release", route(waitIntent()));
        click(main, R.id.ll_ops_2);
        assertEquals("/order/project", route(waitIntent()));
    }

    @Test
    public void aWorkerWithoutWorkTypesShowsNoneOfTheWorkerShownBefore() {
        answerLists("/projectGroup/homeWorkersLogin/forMy", "/pt/seekProject/forMy", "/comeng/teamOrGroupLongin/forMy");
        // The work-type check answers type "0", and the first introduction has one trade.
        AppHost.answer("/usersInfo/examineUsersWorkType", "{\"type\":\"0\"}");
        AppHost.answer("/usersInfo/workerIntroduction", "{\"usersId\":\"w1\",\"name\":\"李四\",\"workTypeList\":[{\"workName\":\"木工\"}]}");
        Activity main = AccountScreens.loginAsCompany();
        main.findViewById(R.id.tab_home).performClick();
        HomeFragment home = null;
        // The HomeFragment is found among the activity's support fragments, and the last one found
        // is used.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        // the map draws no markers here: a tap on a worker's marker hands his marker's worker to the presenter
        com.zenmetro.magicworkep.common.data.entity.WorkerInMap marker = new com.zenmetro.magicworkep.common.data.entity.WorkerInMap();
        marker.setUsersId("w1");
        // The presenter is called directly with a WorkerInMap that holds only the usersId.
        home.mPresenter.getMarkerInfo(marker);
        ViewGroup shown = main.findViewById(R.id.ll_info_container);
        // The info container must hold one view with the worker's name and trade.
        assertTrue(AppHost.waitFor(5000, () -> shown.getChildCount() == 1 && hasText(shown, "李四") && hasText(shown, "木工")));

        // The second worker has an empty trade list.
        AppHost.answer("/usersInfo/workerIntroduction", "{\"usersId\":\"w2\",\"name\":\"王五\",\"workTypeList\":[]}");
        marker.setUsersId("w2");
        home.mPresenter.getMarkerInfo(marker);
        assertTrue(AppHost.waitFor(5000, () -> hasText(shown, "王五")));
        // After the second worker shows, fls_types must hold no trades, so none of the first
        // worker's trades remain.
        assertEquals(0, ((ViewGroup) shown.findViewById(R.id.fls_types)).getChildCount());
    }

    /** The list row (item view) that shows the text. */
    private static View row(Activity main, String text) {
        // Like listed but without the layout pass; it returns the first matching row and fails
        // with the text when no page has one.
        ViewPager pager = main.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            for (int c = 0; c < pager.getChildCount(); c++) {
                View found = AccountScreens.row(pager.getChildAt(c), text);
                if (found != null) return found;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A finger put down on the view's centre, moved down by dy in 15 px steps, and lifted. */
    private static void finger(Activity activity, View view, int dy) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The gesture starts at the view's centre on screen.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // All events of the gesture share this down time.
        long down = android.os.SystemClock.uptimeMillis();
        // One DOWN, dy / 15 MOVEs and one UP, so dy 20 gives DOWN, a MOVE at +15, then UP.
        for (int i = 0, steps = dy / 15; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // y is capped at dy, so the UP for dy 20 lands at +20 and not +30.
            MotionEvent event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y + Math.min(15 * i, dy), 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
            // The main looper is idled 20 ms after each event, so queued work runs between events.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    private static Intent waitIntent() {
        // Waits up to 3000 ms for the next started screen's intent.
        return AccountScreens.opened(3000);
    }

    /** The ARouter path of the screen an intent opens. */
    private static String route(Intent intent) {
        // Each known path's postcard is completed through LogisticsCenter to find its destination
        // class, which is compared with the intent's class; when none matches, the class name
        // itself is returned, so a failed assert shows the class.
        String cls = intent.getComponent().getClassName();
        com.alibaba.android.arouter.facade.Postcard card;
        for (String path : new String[]{"/main/invite_worker", "/main/invite_team", "/subpkg/plan_commit", "/order/release", "/order/project"}) {
            card = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path);
            com.alibaba.android.arouter.core.LogisticsCenter.completion(card);
            if (card.getDestination().getName().equals(cls)) return path;
        }
        return cls;
    }
}
