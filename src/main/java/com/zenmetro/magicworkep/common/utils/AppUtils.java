package com.zenmetro.magicworkep.common.utils;

import android.content.Context;

import com.zenmetro.magicworkep.MagicWorkEpApp;

/**
 * Facts about this device and its apps.
 */
public class AppUtils {

    /** True when the app with packageName is installed; see SystemUtils.isAvilible. */
    public static boolean checkAppIsInstalled(String packageName) {
        return SystemUtils.isAvilible(MagicWorkEpApp.instance, packageName);
    }

    /** The status bar height in pixels from the system dimension, 0 when the system has none. */
    public static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
