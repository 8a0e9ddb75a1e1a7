/*
 * Keeps accounts for a payment made outside the app. The screen is opened by route for pt1 with a
 * 500.00 amount and request code 100. It refuses to submit without a receipt picture and uploads a
 * picked image at once. It then sends the id, the note, the amount and the uploaded image's id,
 * and finishes with result code 100. The Before step prepares the answers the home tab needs
 * through AccountScreens.setUp.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;


import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.common.data.entity.SubPayPriceComputeInfo;
import com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Keeping accounts for a payment made outside the app: the amount the payment screen hands on, a
 * photo of the receipt (required), a note. Opened by its route as the payment screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAcountsActivityTest {

    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    @Test
    public void aReceiptIsRequiredThenTheAccountIsKept() {
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"img1\"}");
        // An answer of null counts as success for the submit, after which the screen finishes.
        AppHost.answer("/projectPayOrders/comPTOP/forMy", "null");
        Activity main = StartApp.loginAsCompany();
        // The request code 100 makes the screen's result readable through shadowOf at the end.
        ARouter.getInstance().build("/subpkg/keep_accounts").withString("id", "pt1")
                .withObject("payInfo", new SubPayPriceComputeInfo("500.00", "0.00", "0.00", "0.00"))
                .withString("payprice", "500.00")
                .navigation(main, 100);
        Activity keep = WalletSteps.opens(KeepAcountsActivity.class);
        assertTrue(shows(keep, "500.00"));

        int kept = count("/projectPayOrders/comPTOP/forMy");
        keep.findViewById(R.id.btn_pay).performClick();
        // With no picture the submit reports 请选择图片 and sends nothing, as the unchanged count
        // confirms.
        assertTrue(reports(keep, "请选择图片"));
        assertEquals("nothing sent", kept, count("/projectPayOrders/comPTOP/forMy"));

        int upload = count("/oss/uploadUniversal");
        // Picking an image uploads it straight away with role 1003. The answer's id img1 is what
        // the submit later sends as pics.
        WalletSteps.pickImage(keep, keep.findViewById(R.id.rv_pics));
        BackendStandIn.Recorded r = sent("/oss/uploadUniversal", upload);
        assertEquals("1003", r.fields.get("role"));
        // 1/5 counts the one picture against a limit of five.
        assertTrue(shows(keep, "相关凭证1/5（必填）"));

        ((EditText) keep.findViewById(R.id.et_pay_des)).setText("现金已付");
        // 4/100 is the note's length, four characters, out of at most 100.
        assertTrue(shows(keep, "4/100"));
        // A condition that never holds makes this a fixed one-second pause before the submit tap.
        AppHost.waitFor(1000, () -> false);
        keep.findViewById(R.id.btn_pay).performClick();
        // kept was read before the refused tap, and that tap sent nothing, so this index picks the
        // submit made now.
        r = sent("/projectPayOrders/comPTOP/forMy", kept);
        assertEquals("pt1", field(r, "id"));
        assertEquals("现金已付", field(r, "desc"));
        assertEquals("500.00", field(r, "amount"));
        assertEquals("img1", field(r, "pics"));
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, keep::isFinishing));
        assertEquals(100, shadowOf(keep).getResultCode());
    }
}
