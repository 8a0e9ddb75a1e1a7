package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment password asked for when none is set yet: the screen offers to set it. */
@RunWith(RobolectricTestRunner.class)
public class InputPayPwdActivityTest {

    @Test
    public void withoutAPasswordItOffersToSetOne() {
        AppHost.answer("/users/isPassword/forMy", "{\"success\":false,\"errorCode\":\"6008\",\"message\":\"未设置支付密码\"}");
        // As the pay screens open it for a balance payment.
        Activity pwd = PayFlow.openFromMain(ARouter.getInstance().build("/wallet/inputPayPwd").withBoolean("verifyPayPassword", true));
        assertTrue("opened " + pwd, pwd instanceof InputPayPwdActivity);
        PayFlow.request("/users/isPassword/forMy");
        View ask = PayFlow.window("你还没有设置支付密码,是否前往设置？");

        // "Forgot the password" opens the change of the password.
        pwd.findViewById(R.id.tv_forget_pwd).performClick();
        assertTrue("opened the change", AppHost.next(5000) instanceof ChangePayPwdActivity);

        ask.findViewById(R.id.iv_public).performClick();
        assertTrue("opened the change", AppHost.next(5000) instanceof ChangePayPwdActivity);
        // The prompt closed: the pay screen gets result 100 and this screen closes.
        assertTrue(pwd.isFinishing());
        assertEquals(100, shadowOf(pwd).getResultCode());
    }
}
