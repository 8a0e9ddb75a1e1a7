/*
 * Exercises the general web screen in four uses: the settings' agreement page, the invitation page
 * with its JavaScript bridge, the activity page and the bank card page. The invitation test
 * fetches the bridge object registered under "hg" from the shadow web view and drives it by
 * reflection through call. It checks each bridge method's effect in the loaded script URLs, the
 * backend requests, the started intents or a snackbar. Page callbacks are invoked by hand on the
 * web view client, because the shadow runs no page.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.mvp.ui.widget.SmartWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** The web screen: the settings' agreement page from the backend, the invitation page's JavaScript bridge "hg", the activity and bank card pages. */
@RunWith(RobolectricTestRunner.class)
public class WebNewActivityTest {

    /** The system web view that the X5 view loads into where no X5 core is installed. */
    private static WebView systemView(Activity web) {
        // Under Robolectric the view the wrapper holds is the system web view.
        return (WebView) ((SmartWebView) web.findViewById(R.id.webview)).getView();
    }

    /**
     * Invokes the first public method that matches both the name and the number of arguments. The
     * argument types are not checked, so two overloads with the same count are not told apart.
     */
    private static Object call(Object bridge, String method, Object... args) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(bridge, args);
        }
        // Fails the test when the bridge has no such method.
        throw new NoSuchMethodException(method);
    }

    @Test
    public void settingsCompanyAgreementLoadsFromTheBackend() {
        Activity main = StartApp.loginAsCompany();
        main.findViewById(R.id.ll_setting).performClick();
        Activity settings = AppHost.next(3000);
        assertTrue("opened " + settings, settings instanceof SettingActivity);
        settings.findViewById(R.id.ll_hg).performClick();
        Activity web = AppHost.next(3000);
        assertTrue("opened " + web, web instanceof WebNewActivity);
        // The agreement URL is the configured domain followed by the page's file name.
        assertEquals(GlobalConfiguration.sDomain + "company_agreement.html", shadowOf(systemView(web)).getLastLoadedUrl());
    }

    @Test
    public void invitationPagesBridgeAnswersThePage() throws Exception {
        // Registered before the bridge asks, because obtainInfo requests this path.
        AppHost.answer("/page/details", "{\"id\":\"5\",\"title\":\"邀请有礼\"}");
        Activity main = StartApp.loginAsCompany();
        main.findViewById(R.id.ll_invate).performClick();
        Activity web = AppHost.next(3000);
        assertTrue("opened " + web, web instanceof WebNewActivity);
        WebView view = systemView(web);
        assertEquals(GlobalConfiguration.sDomain + "/page/toActivity", shadowOf(view).getLastLoadedUrl());
        // The bridge object the screen added to the web view under this name.
        Object hg = shadowOf(view).getJavascriptInterface("hg");

        assertTrue(((String) call(hg, "getUserInfo")).contains("\"jsessionid\":\"s1\""));

        // obtainInfo sends the page id to the details path; the answer is then passed back to the
        // page as setViewInfo with its JSON unchanged.
        call(hg, "obtainInfo", "{\"id\":\"5\",\"type\":\"2\"}");
        // The answer arrives asynchronously, so this waits for the script call to load.
        assertTrue(AppHost.waitFor(5000, () -> shadowOf(view).getLastLoadedUrl().startsWith("javascript:setViewInfo(")));
        assertEquals("5", Screens.last("/page/details").query.get("id"));
        assertEquals("javascript:setViewInfo({\"id\":\"5\",\"title\":\"邀请有礼\"})", shadowOf(view).getLastLoadedUrl());

        call(hg, "toShare", "2");
        // With no sharing app installed, the share call reports this through a snackbar on the web
        // screen.
        assertTrue(Screens.snackbar(web, "请先安装微信"));

        call(hg, "toInvite");
        // toInvite starts another web screen for the same invitation URL.
        Intent invite = Screens.started();
        assertEquals(WebNewActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(GlobalConfiguration.sDomain + "/page/toActivity", invite.getStringExtra("url"));

        call(hg, "toLogin");
        assertEquals(LoginActivity.class.getName(), Screens.started().getComponent().getClassName());

        // Counted first, so that only a request made by saveQrcode satisfies the wait.
        int pictures = AppHost.requests("/page/getInvetePic/forMy").size();
        call(hg, "saveQrcode");
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/page/getInvetePic/forMy").size() > pictures));

        // a link on to another site: the bridge stays, but no longer hands out the session
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://elsewhere.example/page.html", null);
        // After navigating to another host, getUserInfo returns an empty JSON object instead of
        // the session.
        assertEquals("{}", call(hg, "getUserInfo"));
    }

    @Test
    public void activityPageGetsItsListOnceLoaded() {
        AppHost.answer("/page/getList", "[{\"id\":\"7\",\"title\":\"春季抽奖\"}]");
        Activity main = StartApp.loginAsCompany();
        // as the home tab's activity icon opens it
        ARouter.getInstance().build("/common/webview").withString("type", WebNewActivity.Companion.getSHOW_TYPE_ACTIVITY())
                .withString("url", "http://protocols.example/operationalActivitiesH5_app/index.html").navigation(main);
        Activity web = AppHost.next(3000);
        WebView view = systemView(web);
        assertEquals("http://protocols.example/operationalActivitiesH5_app/index.html", shadowOf(view).getLastLoadedUrl());
        // The list is requested only once the page has finished, so the callback is invoked before
        // waiting for setListViewInfo.
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://protocols.example/operationalActivitiesH5_app/index.html");
        assertTrue(AppHost.waitFor(5000, () -> shadowOf(view).getLastLoadedUrl().startsWith("javascript:setListViewInfo(")));
        // The list request asks with role 1 for this company login.
        assertEquals("1", Screens.last("/page/getList").query.get("role"));
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("%E6%98%A5%E5%AD%A3%E6%8A%BD%E5%A5%96"));
    }

    @Test
    public void bankCardPagePostsTheBanksFormAndClosesOnTheBanksReturn() {
        Activity main = StartApp.loginAsCompany();
        // as the pay screens open it with the bank's form values
        Activity web = Screens.open(main, ARouter.getInstance().build("/common/webview")
                .withString("posturl", "https://bank.example/PayUnionAPI_Open.do").withString("orig", "a b").withString("sign", "s'1").withString("returnurl", "https://app.example/back")
                .withString("type", WebNewActivity.Companion.getSHOW_TYPE_BANK()), WebNewActivity.class);
        WebView view = systemView(web);
        // The bank type loads the same bundled form page as the bank card screen.
        assertEquals("file:///android_asset/addbank.html", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().onPageFinished(view, "file:///android_asset/addbank.html");
        // Form values are URL-encoded: the space in orig becomes +, the quote in sign becomes %27,
        // and the return URL's : and / become %3A and %2F.
        assertEquals("javascript:post_to('https://bank.example/PayUnionAPI_Open.do','a+b','s%271','https%3A%2F%2Fapp.example%2Fback')",
                shadowOf(view).getLastLoadedUrl());
        // A return address followed by a query string still finishes the screen.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://bank.example/PayUnionAPI_OpenReturn.do?r=1", null);
        assertTrue(web.isFinishing());
    }
}
