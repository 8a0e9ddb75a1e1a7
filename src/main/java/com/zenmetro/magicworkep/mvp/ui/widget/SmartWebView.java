package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.zenmetro.magicworkep.anko.UIUtilsKt;

/**
 * The app's web view (X5, which falls back to the system web view where the X5 core is not
 * loaded), with the app's usual settings one call away.
 */
public class SmartWebView extends WebView {

    public SmartWebView(Context context) {
        super(context);
    }

    public SmartWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies anko's initWebView settings: DOM storage, JavaScript, wide view port, zoom. */
    public void initWebView() {
        UIUtilsKt.initWebView(this);
    }
}
