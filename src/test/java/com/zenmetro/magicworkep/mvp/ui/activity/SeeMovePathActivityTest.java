package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A worker's movement path (the started workers' row action): its points asked for and drawn, or none. */
@RunWith(RobolectricTestRunner.class)
public class SeeMovePathActivityTest {
    private static final String PATH = "/projectGroup/getMotionTrajectory/forMy";

    @Test
    public void pathOfAWorkerAskedForAndAnEmptyOneReported() {
        AppHost.answer(PATH, "[]");
        Activity main = RecordsKit.login();
        ARouter.getInstance().build("/order/movePath").withString("id", "w1").navigation(main);
        Activity path = RecordsKit.next(3000);
        assertTrue("opened " + path, path instanceof SeeMovePathActivity);
        assertTrue(RecordsKit.sent(PATH, 1));
        assertEquals("w1", RecordsKit.field(RecordsKit.last(PATH), "projectGroupMemberSettlementDetailedId"));
        assertTrue(RecordsKit.message(path, "该工人没有运动轨迹"));
    }
}
