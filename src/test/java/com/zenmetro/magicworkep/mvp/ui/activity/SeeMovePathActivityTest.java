package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A worker's movement path (the started workers' row action): its points are asked for and handed
 * to the AMap map, or a path without points is reported. AMap's renderer is a native library built
 * for Android devices: under this host the map takes the line and markers but draws nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SeeMovePathActivityTest {
    private static final String PATH = "/projectGroup/getMotionTrajectory/forMy";

    private static Activity open(Activity main, String id) {
        ARouter.getInstance().build("/order/movePath").withString("id", id).navigation(main);
        Activity path = AppHost.next(3000);
        assertTrue("opened " + path, path instanceof SeeMovePathActivity);
        return path;
    }

    @Test
    public void pathOfAWorkerAskedForAndAnEmptyOneReported() {
        AppHost.answer(PATH, "[{\"latitude\":30.20,\"longitude\":120.20},{\"latitude\":30.22,\"longitude\":120.24}]");
        Activity main = RecordsKit.login();
        Activity path = open(main, "w1");
        assertTrue(RecordsKit.sent(PATH, 1));
        assertEquals("w1", AccountScreens.field(RecordsKit.last(PATH), "projectGroupMemberSettlementDetailedId"));
        AppHost.waitFor(2000, () -> false);
        assertNotEquals("该工人没有运动轨迹", ShadowToast.getTextOfLatestToast());
        assertTrue(!RecordsKit.texts(path).contains("该工人没有运动轨迹"));
        path.finish();

        AppHost.answer(PATH, "[]");
        Activity none = open(main, "w2");
        assertTrue(RecordsKit.sent(PATH, 2));
        assertEquals("w2", AccountScreens.field(RecordsKit.last(PATH), "projectGroupMemberSettlementDetailedId"));
        assertTrue(RecordsKit.message(none, "该工人没有运动轨迹"));
    }
}
