package com.zenmetro.magicworkep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: splash, agreement, guide, then the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstOpenReachesTheMainScreenWithItsTabs() {
        Activity main = StartApp.toMain();
        assertTrue("reached " + main, main instanceof MainActivity);
        ViewPager pager = main.findViewById(R.id.mViewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // The home tab's request is sent after the screen shows, so this polls for up to 5000 ms
        // instead of reading requests once.
        assertTrue("the home tab's requests reach the backend stand-in",
                AppHost.waitFor(5000, () -> !AppHost.requests("/projectGroup/homeWorkersNotLogin").isEmpty()));
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals(MainActivity.Companion.getTAB_MINE(), pager.getCurrentItem());
    }
}
