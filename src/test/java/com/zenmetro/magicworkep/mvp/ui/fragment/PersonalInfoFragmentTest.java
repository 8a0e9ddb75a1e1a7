/*
 * Tests a worker's page as reached from the logged-out home screen, under Robolectric. A cached
 * location is seeded first. The home worker list, the worker's details and his praises are
 * answered with canned data. The test finds the worker's row across the pager's pages and taps it
 * into WorkerInfoActivity. It then checks that both detail requests carry the worker's id and that
 * the screen shows the returned address, introduction, trade, years and praise.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.hasText;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.LocationInfo;
import com.zenmetro.magicworkep.common.utils.ACache;
import com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens;
import com.zenmetro.magicworkep.mvp.ui.activity.WorkerInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A home worker's page: the personal info and praises fragments that his info screen shows. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoFragmentTest {

    @Before
    public void setUp() {
        AccountScreens.setUp();
        // Seeds the location cache under the app's key before any screen starts.
        ACache.get(RuntimeEnvironment.getApplication())
                .put("acache_key_loaction_info", new LocationInfo(22.54, 114.05, "深圳市"));
    }

    @Test
    public void aWorkersPageShowsHisInfoAndPraises() {
        // The home list holds one worker. His usersId w1 is what both detail requests must carry.
        AppHost.answer("/projectGroup/homeWorkersNotLogin", "[{\"usersId\":\"w1\",\"name\":\"李四\",\"address\":\"南山区\"}]");
        AppHost.answer("/usersInfo/getUsersDetails", "{\"dwellAddress\":\"南山区西丽\",\"introduce\":\"认真负责\","
                + "\"workList\":[{\"workName\":\"木工\",\"workAge\":\"8\",\"certificatesType\":\"1\"}]}");
        AppHost.answer("/evaluate/workerEvaluateList", "[{\"name\":\"王老板\",\"score\":5,\"createTiem\":1700000000000,\"tags\":\"准时\"}]");
        // Request counts are taken before the app starts, so sent can pick out the requests made
        // when the worker page opens.
        int info = count("/usersInfo/getUsersDetails"), praises = count("/evaluate/workerEvaluateList");
        Activity main = AccountScreens.toMain();
        ViewPager pager = main.findViewById(R.id.viewPager);
        View[] row = new View[1];
        // The pager keeps several pages as children. Each page is searched until a row showing 李四
        // appears, and the array carries that row out of the lambda.
        assertTrue(AppHost.waitFor(5000, () -> {
            for (int c = 0; c < pager.getChildCount(); c++)
                if ((row[0] = AccountScreens.row(pager.getChildAt(c), "李四")) != null) return true;
            return false;
        }));
        row[0].findViewById(R.id.ll_back).performClick();
        Activity worker = AccountScreens.next(3000);
        assertTrue("reached " + worker, worker instanceof WorkerInfoActivity);
        assertEquals("w1", field(sent("/usersInfo/getUsersDetails", info), "usersId"));
        assertEquals("w1", field(sent("/evaluate/workerEvaluateList", praises), "usersId"));
        View root = worker.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(3000, () -> hasText(root, "南山区西丽")));
        assertTrue(hasText(root, "认真负责"));
        assertTrue(hasText(root, "木工"));
        // The workAge "8" from workList is expected as 从业年限 ：8年.
        assertTrue(hasText(root, "从业年限 ：8年"));
        // The praise list fills after the details, so the reviewer's name is polled in the
        // recyclerView.
        assertTrue(AppHost.waitFor(3000, () -> AccountScreens.listShows(worker, worker.findViewById(R.id.recyclerView), "王老板")));
    }
}
