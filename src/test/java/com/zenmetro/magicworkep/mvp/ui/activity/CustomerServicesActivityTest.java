/*
 * Opens customer services by route after a company login and checks that calling dials the number
 * on screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customer services by its route: the call button dials the phone number shown. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServicesActivityTest {

    @Test
    public void theCallButtonDialsTheShownNumber() {
        Activity main = StartApp.loginAsCompany();
        Activity services = Screens.open(main, ARouter.getInstance().build("/user/customerServices"),
                CustomerServicesActivity.class);
        TextView phone = services.findViewById(R.id.tv_phone);
        // The intent must be ACTION_DIAL with a tel: URI built from the exact text of tv_phone, so
        // the shown number and the dialled one cannot differ.
        services.findViewById(R.id.tv_call).performClick();
        Intent dial = Screens.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone.getText(), dial.getDataString());
    }
}
