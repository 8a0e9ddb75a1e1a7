/*
 * Opens the bank card web screen through its route with a post URL, form values and a signature,
 * and follows what the web view loads through the shadow's record of loaded URLs. The screen first
 * loads a bundled form page. Once that page finishes, it calls post_to with the escaped values,
 * and a page start on the bank's return address finishes the screen. Without a post URL, the
 * screen finishes as soon as it opens.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.mvp.ui.widget.SmartWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bank card web screen of its route: the form page, its post_to call, and the bank's return. */
@RunWith(RobolectricTestRunner.class)
public class WebJSActivityTest {

    /**
     * The orig value contains the characters & and =, so it shows how the screen encodes form
     * values.
     */
    private static Activity open(Activity from, String posturl) {
        return Screens.open(from, ARouter.getInstance().build("/common/webview_js").withString("posturl", posturl)
                .withString("orig", "o=1&p=2").withString("sign", "SIG"), WebJSActivity.class);
    }

    @Test
    public void postsTheBanksFormOnItsPageAndClosesOnTheBanksReturn() {
        Activity main = StartApp.loginAsCompany();
        Activity web = open(main, "https://bank.example/open?x=1");
        WebView view = (WebView) ((SmartWebView) web.findViewById(R.id.webview)).getView();
        assertEquals("file:///android_asset/addbank.html", shadowOf(view).getLastLoadedUrl());
        // The shadow web view runs no page, so the page-finished callback is invoked by hand.
        shadowOf(view).getWebViewClient().onPageFinished(view, "file:///android_asset/addbank.html");
        assertEquals("javascript:post_to('https://bank.example/open\\u003fx\\u003d1','o%3D1%26p%3D2','SIG','returnurl')",
                shadowOf(view).getLastLoadedUrl());
        // Starting a page on the bank's return address closes the screen.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://bank.example/PayUnionAPI_OpenReturn.do", null);
        assertTrue(web.isFinishing());

        // without a form to post the screen closes at once
        assertTrue(open(main, null).isFinishing());
    }
}
