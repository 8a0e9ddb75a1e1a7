/*
 * Tests the online site screen and two screens next to it with Robolectric. The site test opens it
 * from the workbench and expects the page address from the backend answer, with a soleId first and
 * the session and user ids last. It then walks the device consent popup. Refusing stores nothing
 * and asks again; allowing stores the consent and requests fine location; and a denied result is
 * reported in a toast. With the permission granted and consent stored, a further tap must show no
 * popup and send no account check. The other tests cover the account binding form's field checks
 * and answers, and the Wi-Fi screen closing from its toolbar.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.utils.SpUtils;
import com.zenmetro.magicworkep.mvp.ui.widget.SmartWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The online site (the workbench's second entry): the site page the backend names, adding a device
 * (the Lechange module stands in for a phone without the device), binding a Lechange account and
 * the Wi-Fi join screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineSiteActivityTest {

    @Test
    public void sitePageShownAndAddingADeviceAsksConsentFirst() {
        AppHost.answer("/facility/getHgEquipment", "\"http://127.0.0.1/site/index.html\"");
        Activity main = RecordsKit.login();
        RecordsKit.click(main, R.id.tab_work);
        RecordsKit.click(main, R.id.ll_workbench_2);
        Activity site = AppHost.next(3000);
        assertTrue("opened " + site, site instanceof OnlineSiteActivity);
        assertTrue(RecordsKit.sent("/facility/getHgEquipment", 1));
        SmartWebView web = site.findViewById(R.id.sweb_online_site);
        assertTrue(AppHost.waitFor(3000, () -> web.getUrl() != null));
        // The loaded address must start with the answered page plus a soleId parameter and end
        // with the session s1 and user u1 from login.
        assertTrue(web.getUrl(), web.getUrl().startsWith("http://127.0.0.1/site/index.html?soleId="));
        assertTrue(web.getUrl(), web.getUrl().endsWith("&jsessionid=s1&usersId=u1"));

        // refused: asked again next time; allowed: remembered, the location asked for (told when the
        // system refuses it), and once it is given the device module starts (no device here)
        RecordsKit.click(site, R.id.tv_toolbar_right);
        assertTrue(RecordsKit.texts(AppHost.popup().getContentView()).contains("温馨提示"));
        RecordsKit.clickPopup(R.id.iv_private);
        // Refusing through iv_private must leave the sp_ADD_DEVICES preference false, so the next
        // tap asks again.
        assertTrue(!SpUtils.getInstance().getBoolean("sp_ADD_DEVICES", false));
        RecordsKit.click(site, R.id.tv_toolbar_right);
        RecordsKit.clickPopup(R.id.iv_public);
        assertTrue(SpUtils.getInstance().getBoolean("sp_ADD_DEVICES", false));
        // The first permission asked for after consent must be fine location.
        String[] asked = Shadows.shadowOf(site).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // Request code 1 with a denial must produce the location-forbidden string as a toast.
        site.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(site.getString(R.string.toast_permission_location_forbidden), ShadowToast.getTextOfLatestToast());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RecordsKit.click(site, R.id.tv_toolbar_right);
        // With consent stored and the permission granted, no popup may appear and no account check
        // request may be sent.
        assertNull("no consent asked again", AppHost.popup());
        assertEquals(0, AppHost.requests("/facility/judge_account/forMy").size());
    }

    @Test
    public void lechangeAccountBoundOnceBothFieldsAreGiven() {
        // The first answer is a failure, so the form must show its message and stay open; the
        // answer is later changed to null for the success case.
        AppHost.answer("/facility/add_account/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"账号或密码错误\"}");
        Activity main = RecordsKit.login();
        ARouter.getInstance().build("/main/bind_lechange").navigation(main);
        Activity bind = AppHost.next(3000);
        assertTrue("opened " + bind, bind instanceof BindLechangeActivity);

        RecordsKit.click(bind, R.id.btn_go);
        // The account is checked before the password, and neither missing field may send a
        // request.
        assertTrue(RecordsKit.message(bind, "请输入账号"));
        ((EditText) bind.findViewById(R.id.et_acount)).setText("lc001");
        RecordsKit.click(bind, R.id.btn_go);
        assertTrue(RecordsKit.message(bind, "请输入密码"));
        assertEquals(0, AppHost.requests("/facility/add_account/forMy").size());

        ((EditText) bind.findViewById(R.id.et_pwd)).setText("pw1");
        RecordsKit.click(bind, R.id.btn_go);
        assertTrue(RecordsKit.sent("/facility/add_account/forMy", 1));
        // The request must carry the typed account and password as entered.
        assertEquals("lc001", AccountScreens.field(RecordsKit.last("/facility/add_account/forMy"), "account"));
        assertEquals("pw1", AccountScreens.field(RecordsKit.last("/facility/add_account/forMy"), "password"));
        assertTrue(RecordsKit.message(bind, "账号或密码错误"));

        AppHost.answer("/facility/add_account/forMy", "null");
        RecordsKit.click(bind, R.id.btn_go);
        // A null answer counts as success: the form must show its success message and finish.
        assertTrue(RecordsKit.message(bind, "绑定成功"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void wifiJoinScreenClosesFromItsToolbar() {
        Activity main = RecordsKit.login();
        main.startActivity(new Intent(main, WifiJoinActivity.class));
        Activity wifi = AppHost.next(3000);
        // The toolbar title must be wifi, and the toolbar's back navigation must finish the
        // screen.
        assertEquals("wifi", ((WifiJoinActivity) wifi).getSupportActionBar().getTitle());
        RecordsKit.back(((WifiJoinActivity) wifi).toolbar);
        assertTrue(wifi.isFinishing());
    }
}
