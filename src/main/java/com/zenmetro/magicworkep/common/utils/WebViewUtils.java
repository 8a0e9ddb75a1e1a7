package com.zenmetro.magicworkep.common.utils;

import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.mvp.ui.widget.SmartWebView;

/**
 * Web view set-up for Java callers.
 */
public class WebViewUtils {

    /** The app's usual web view settings, as anko's initWebView applies them. */
    public static void initWebView(SmartWebView webView) {
        UIUtilsKt.initWebView(webView);
    }
}
