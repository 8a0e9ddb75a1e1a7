package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;
import com.zenmetro.magicworkep.mvp.ui.widget.gridpassword.GridPasswordView;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the payment password by typing it twice; a second entry that differs is reported and nothing sent. */
@RunWith(RobolectricTestRunner.class)
public class ChangePayPwdInputActivityTest {

    @Test
    public void typesTheNewPasswordTwice() {
        // No screen of the app opens it by path; it is opened by its path, as the start command's route does.
        Activity first = PayFlow.openFromMain(ARouter.getInstance().build("/user/changePayPwdInput"));
        assertTrue("opened " + first, first instanceof ChangePayPwdInputActivity);
        ((GridPasswordView) first.findViewById(R.id.grid_pwd)).setPassword("246810");
        assertTrue(first.isFinishing());
        Activity second = AppHost.next(5000);
        assertTrue("opened " + second, second instanceof ChangePayPwdInput2Activity);

        GridPasswordView again = second.findViewById(R.id.grid_pwd);
        again.setPassword("246811");
        assertTrue(PayFlow.shown(second, "两次输入密码不一致"));
        assertEquals("", again.getPassWord());
        assertTrue(AppHost.requests("/users/updatePassword/forMy").isEmpty());

        again.setPassword("246810");
        BackendStandIn.Recorded update = PayFlow.request("/users/updatePassword/forMy");
        assertEquals(PassWordHelper.MD5(second, "246810"), update.fields.get("password"));
        assertEquals(PassWordHelper.MD5(second, "246810"), update.fields.get("rePassword"));
        assertTrue(PayFlow.shown(second, "设置成功"));
        assertTrue(AppHost.waitFor(3000, second::isFinishing));
    }
}
