/*
 * Opens the account commit check screen by route after a company login and drives its picture list
 * through WalletSteps.pickImage. The upload path is answered with a failure first and then with an
 * id, so one screen shows both outcomes. A failed upload leaves only the add tile; a successful
 * one adds a picture.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account commit check: its pictures are uploaded as they are added (its two buttons have no
 * action in the app). Nothing in the app opens this screen; it is opened by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class AcountCommitCheckActivityTest {

    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    @Test
    public void picturesAreUploadedAsTheyAreAdded() {
        // Answered before login, so the first upload fails with this message.
        AppHost.answer("/oss/uploadUniversal", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"图片过大\"}");
        Activity main = StartApp.loginAsCompany();
        ARouter.getInstance().build("/subpkg/acount_commit_check").navigation(main);
        Activity check = WalletSteps.opens(AcountCommitCheckActivity.class);
        // The screen opens showing a zero amount.
        assertTrue(shows(check, "￥ 0.00"));
        RecyclerView pics = check.findViewById(R.id.rv_pics);

        // This count is the base for both uploads: upload selects the first and upload + 1 the
        // second.
        int upload = count("/oss/uploadUniversal");
        WalletSteps.pickImage(check, pics);
        sent("/oss/uploadUniversal", upload);
        assertTrue(reports(check, "图片过大"));
        assertEquals("only the add tile", 1, pics.getAdapter().getItemCount());

        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"img2\"}");
        // The condition never holds, so this only lets 1000 pass before the next pick.
        AppHost.waitFor(1000, () -> false);
        WalletSteps.pickImage(check, pics);
        BackendStandIn.Recorded r = sent("/oss/uploadUniversal", upload + 1);
        // Each upload sends role 1003 and type 1 as form fields.
        assertEquals("1003", r.fields.get("role"));
        assertEquals("1", r.fields.get("type"));
        // On success the list grows to two items: the new picture and the add tile.
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> pics.getAdapter().getItemCount() == 2));
    }
}
