/*
 * Checks one ARouter path: from the main screen, building /login/inputPwd with a username extra
 * opens InputPwdActivity, and that value is injected into its username field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ARouter path from the running app opens its screen, with its @Autowired extras injected. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void pathOpensItsScreenWithItsExtras() {
        Activity main = StartApp.toMain();
        // Navigation starts from the main activity, and the opened screen is taken with
        // AppHost.next within 3 s.
        ARouter.getInstance().build("/login/inputPwd").withString("username", "13800000000").navigation(main);
        Activity opened = AppHost.next(3000);
        assertTrue("opened " + opened, opened instanceof InputPwdActivity);
        assertEquals("13800000000", ((InputPwdActivity) opened).username);
    }
}
