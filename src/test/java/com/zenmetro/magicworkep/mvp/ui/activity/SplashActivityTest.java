/*
 * Follows the first start of the app: the splash, the agreement pop-up, the guide pager and the
 * main screen. It also checks a second launch that must ask nothing and skip the guide, a refusal
 * that closes the splash without opening anything, and how the main screen's tabs map to its pager
 * pages. Pop-ups are read through AppHost.popup and polled for, since the agreement appears some
 * time after launch.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: splash, the agreement pop-up, the guide on the first open, the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @org.junit.Before
    public void setUp() {
        AccountScreens.setUp();
    }

    /**
     * Polls up to 3000 ms for any pop-up, then returns whatever AppHost.popup holds at that
     * moment.
     */
    private static PopupWindow agreement() {
        AppHost.waitFor(3000, () -> AppHost.popup() != null);
        return AppHost.popup();
    }

    @Test
    public void acceptingGoesOnThroughTheGuideAndIsRememberedOnTheNextStart() {
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashActivity);
        // tv_2 on the agreement accepts. The refusal test below clicks tv_1.
        agreement().getContentView().findViewById(R.id.tv_2).performClick();
        Activity guide = AccountScreens.next(6000);
        assertTrue("reached " + guide, guide instanceof GuideActivity);
        ViewPager pages = guide.findViewById(R.id.vp_splash);
        // The jump button is checked on the third page, index 2.
        pages.setCurrentItem(2);
        assertEquals(android.view.View.VISIBLE, guide.findViewById(R.id.tv_jump).getVisibility());
        guide.findViewById(R.id.tv_jump).performClick();
        assertTrue(AccountScreens.next(3000) instanceof MainActivity);

        // The next start asks nothing and skips the guide.
        Activity again = AppHost.launch();
        // The condition is never true, so this is a fixed 1500 ms wait that gives a pop-up time to
        // appear. The check that follows passes with no pop-up or with one that lacks the
        // agreement text.
        AppHost.waitFor(1500, () -> false);
        assertTrue(AppHost.popup() == null || AppHost.popup().getContentView().findViewById(R.id.txt_agreement) == null);
        assertTrue(AccountScreens.next(6000) instanceof MainActivity);
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusingTheAgreementLeaves() {
        Activity splash = AppHost.launch();
        PopupWindow pop = agreement();
        assertNotNull(pop);
        pop.getContentView().findViewById(R.id.tv_1).performClick();
        // Another fixed wait, 2500 ms, before the splash must be finishing. A short next(500) must
        // then find no new activity.
        AppHost.waitFor(2500, () -> false);
        assertTrue(splash.isFinishing());
        assertNull(AccountScreens.next(500));
    }

    @Test
    public void theTabsSwitchTheMainScreensPages() {
        Activity main = AccountScreens.toMain();
        ViewPager pager = main.findViewById(R.id.mViewPager);
        // Tabs are clicked in this order, and each must land on the page at the same index in
        // pages: managers 1, work 2, mine 3, home 0. Setting page 2 directly must then check the
        // work tab, so tabs and pager follow each other both ways.
        int[] tabs = {R.id.tab_managers, R.id.tab_work, R.id.tab_mine, R.id.tab_home};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        pager.setCurrentItem(2);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.tab_work)).isChecked());
    }
}
